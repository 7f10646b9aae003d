/*
 * Binds R.layout.activity_all_delivery_location: an ImageView, a com.amap MapView and the
 * CustomToolbar become final fields over a LinearLayout root. It has the same ids as
 * ActivityAllDeliveryLocation2Binding, but here map must be the com.amap MapView class. inflate
 * builds the tree; bind checks each id in order and throws on the first missing one.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityAllDeliveryLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisappear;

  @NonNull
  public final MapView map;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private; bind constructs it only after every lookup has succeeded.
   */
  private ActivityAllDeliveryLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDisappear, @NonNull MapView map, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.ivDisappear = ivDisappear;
    this.map = map;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind expects; parent only
    // helps build LayoutParams.
    View root = inflater.inflate(R.layout.activity_all_delivery_location, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDeliveryLocationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.iv_disappear;
      ImageView ivDisappear = (ImageView) rootView.findViewById(id);
      if (ivDisappear == null) {
        break missingId;
      }

      id = R.id.map;
      // The view with id map must be this MapView class; any other type throws ClassCastException.
      MapView map = (MapView) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for this cast.
      return new ActivityAllDeliveryLocationBinding((LinearLayout) rootView, ivDisappear, map,
          toolbar);
    }
    // For example, a missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
