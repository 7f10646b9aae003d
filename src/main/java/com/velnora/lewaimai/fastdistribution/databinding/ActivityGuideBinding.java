/*
 * Binds the activity_guide layout, whose RelativeLayout root holds a LinearLayout and a ViewPager.
 * inflate builds the tree and passes it to bind, which checks the two child IDs and throws if
 * either is absent. The root itself is exposed twice, privately as rootView and publicly as
 * activityGuide, and both refer to the same object.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnora.lewaimai.fastdistribution.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root by a cast, with no ID lookup.
   */
  @NonNull
  public final RelativeLayout activityGuide;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGuide, @NonNull LinearLayout llViews,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.activityGuide = activityGuide;
    this.llViews = llViews;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // A non-null parent is needed when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast directly, with no lookup or null check and before any child lookup, so a
      // root that is not a RelativeLayout throws ClassCastException first; id stays unset until
      // ll_views.
      RelativeLayout activityGuide = (RelativeLayout) rootView;

      id = R.id.ll_views;
      LinearLayout llViews = (LinearLayout) rootView.findViewById(id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, activityGuide, llViews, viewpager);
    }
    // Only ll_views or viewpager can be named here, since the root is never looked up by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
