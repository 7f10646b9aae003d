package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

/**
 * A view binding for the {@code marker_view.xml} layout file.
 */
public final class MarkerViewBinding implements ViewBinding {
  /**
   * Always the view passed to bind. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The identifier for a view with ID R.id.city in the layout file.
   */
  @NonNull
  public final TextView city;

  /**
   * The identifier for a view with ID R.id.delivery_view in the layout file.
   */
  @NonNull
  public final ImageView deliveryView;

  @UiThread
  private MarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull ImageView deliveryView) {
    this.rootView = rootView;
    this.city = city;
    this.deliveryView = deliveryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The manual addView keeps the returned root equal to
    // the marker_view root, and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static MarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Both views are required. id holds the lookup in progress, so the exception names the first
    // one absent.
    missingId: {
      id = R.id.city;
      TextView city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.delivery_view;
      ImageView deliveryView = rootView.findViewById(R.id.delivery_view);
      if (deliveryView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of marker_view is not a LinearLayout.
      return new MarkerViewBinding((LinearLayout) rootView, city, deliveryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
