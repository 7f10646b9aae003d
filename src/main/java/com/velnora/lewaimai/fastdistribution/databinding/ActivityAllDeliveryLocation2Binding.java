/*
 * Binds R.layout.activity_all_delivery_location2: an ImageView, a TextureMapView from the Tencent
 * map SDK and the CustomToolbar become final fields over a LinearLayout root. It uses the same ids
 * as ActivityAllDeliveryLocationBinding, but here the map view must be a TextureMapView. inflate
 * builds the tree, and bind checks the ids in order.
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

import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityAllDeliveryLocation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisappear;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private; only bind creates instances, after every lookup has returned a view.
   */
  private ActivityAllDeliveryLocation2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDisappear, @NonNull TextureMapView map,
      @NonNull CustomToolbar toolbar) {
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
  public static ActivityAllDeliveryLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDeliveryLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root that bind needs; parent only
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_all_delivery_location2, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDeliveryLocation2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.iv_disappear;
      ImageView ivDisappear = (ImageView) rootView.findViewById(id);
      if (ivDisappear == null) {
        break missingId;
      }

      id = R.id.map;
      // The view with id map must be a TextureMapView; a different map class in the layout throws
      // ClassCastException here.
      TextureMapView map = (TextureMapView) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast requires a LinearLayout.
      return new ActivityAllDeliveryLocation2Binding((LinearLayout) rootView, ivDisappear, map,
          toolbar);
    }
    // For example, a layout without iv_disappear gives a message ending in id/iv_disappear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
