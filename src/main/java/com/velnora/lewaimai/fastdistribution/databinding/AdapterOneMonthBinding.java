/*
 * Binds the adapter_one_month layout, whose outermost view is a ConstraintLayout, exposing an
 * inner LinearLayout and a TextView. inflate hands the new tree to bind. bind finds ll_load_more
 * and then tv_load, and constructs the binding only if both exist.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class AdapterOneMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final TextView tvLoad;

  private AdapterOneMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLoadMore, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.llLoadMore = llLoadMore;
    this.tvLoad = tvLoad;
  }

  /**
   * getRoot is declared with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOneMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOneMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_one_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOneMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_load_more;
      LinearLayout llLoadMore = rootView.findViewById(id);
      if (llLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast needs a ConstraintLayout root. A tree
      // with another root type throws ClassCastException here, after both lookups have already
      // succeeded.
      return new AdapterOneMonthBinding((ConstraintLayout) rootView, llLoadMore, tvLoad);
    }
    // The message uses the resource name of ll_load_more or tv_load, whichever check failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
