/*
 * Wraps the fragment_guide layout, a RelativeLayout root holding a button and a vv_bg view, in
 * typed fields. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child and fails if any is absent.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGuide;

  @NonNull
  public final View vvBg;

  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGuide,
      @NonNull View vvBg) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends its layout params. The attaching is done by
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break skips the constructor. id still holds the id just tried, so the
    // error names the first missing view.
    missingId: {
      id = R.id.btn_guide;
      Button btnGuide = (Button) rootView.findViewById(id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      View vvBg = rootView.findViewById(id);
      if (vvBg == null) {
        break missingId;
      }

      return new FragmentGuideBinding((RelativeLayout) rootView, btnGuide, vvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
