/*
 * Binds the item_account_info layout, a LinearLayout root with three TextViews: tv_clear, tv_name
 * and tv_now. Both inflate overloads create the tree and delegate to bind, which resolves each
 * TextView in that order and throws on the first missing one. A returned binding therefore has all
 * three fields set.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class ItemAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNow;

  private ItemAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClear,
      @NonNull TextView tvName, @NonNull TextView tvNow) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.tvNow = tvNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params without adding the
    // view. The explicit addView does the adding and fails when parent is null.
    View root = inflater.inflate(R.layout.item_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so if tv_name is absent the break leaves id at
    // tv_name and the message reports it.
    missingId: {
      id = R.id.tv_clear;
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = (TextView) rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      return new ItemAccountInfoBinding((LinearLayout) rootView, tvClear, tvName, tvNow);
    }
    // The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
