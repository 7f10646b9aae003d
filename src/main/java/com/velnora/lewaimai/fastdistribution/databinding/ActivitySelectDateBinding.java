/*
 * Wraps a layout whose root is a LinearLayout holding one AliDateView found by id. Inflating
 * builds the tree and passes it to bind, which returns a binding or throws a NullPointerException
 * naming the date view's id if it is absent.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.AliDateView.AliDateView;

public final class ActivitySelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AliDateView alidate;

  private ActivitySelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull AliDateView alidate) {
    this.rootView = rootView;
    this.alidate = alidate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so attaching, if requested, happens only through addView on a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDateBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // With a single lookup, breaking out here always means the alidate view was missing.
    missingId: {
      id = R.id.alidate;
      AliDateView alidate = rootView.findViewById(R.id.alidate);
      if (alidate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivitySelectDateBinding((LinearLayout) rootView, alidate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
