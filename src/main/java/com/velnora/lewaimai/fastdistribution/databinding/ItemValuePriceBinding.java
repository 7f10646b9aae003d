package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

/**
 * A view binding for the {@code item_value_price.xml} layout file.
 */
public final class ItemValuePriceBinding implements ViewBinding {
  /**
   * Always the view passed to bind. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The identifier for a view with ID R.id.tv_name in the layout file.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The identifier for a view with ID R.id.tv_price in the layout file.
   */
  @NonNull
  public final TextView tvPrice;

  @UiThread
  private ItemValuePriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ItemValuePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemValuePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The manual addView keeps the returned root
    // equal to the layout root, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_value_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemValuePriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Both views are required. id names whichever lookup failed first.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_value_price is not a LinearLayout.
      return new ItemValuePriceBinding((LinearLayout) rootView, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
