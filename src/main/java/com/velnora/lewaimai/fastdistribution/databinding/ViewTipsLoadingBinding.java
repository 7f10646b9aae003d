/*
 * Binds the view_tips_loading layout, a RelativeLayout root containing an image and an inner
 * LinearLayout. Both inflate overloads inflate the layout and delegate to bind. bind searches for
 * the two children in order and either builds the binding or throws with the resource name of the
 * first child it could not find.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class ViewTipsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final LinearLayout linearLayout;

  private ViewTipsLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRoute,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.ivRoute = ivRoute;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches the view itself, so
    // addView below is the only place it joins the parent.
    View root = inflater.inflate(R.layout.view_tips_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipsLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If iv_route is missing, the block is left at once and id still holds iv_route, so
    // linearLayout is not searched and the message names iv_route.
    missingId: {
      id = R.id.iv_route;
      ImageView ivRoute = rootView.findViewById(id);
      if (ivRoute == null) {
        break missingId;
      }

      // This searches for a child whose ID is literally linearLayout. The root is a RelativeLayout
      // and does not satisfy this lookup.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root class makes bind fail with
      // ClassCastException.
      return new ViewTipsLoadingBinding((RelativeLayout) rootView, ivRoute, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
