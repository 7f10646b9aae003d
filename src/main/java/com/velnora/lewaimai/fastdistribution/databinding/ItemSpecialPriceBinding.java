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
 * A view binding for the {@code item_special_price.xml} layout file.
 */
public final class ItemSpecialPriceBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns this same instance, whether or not it was attached to
   * a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The identifier for a view with ID R.id.special_name in the layout file.
   */
  @NonNull
  public final TextView specialName;

  /**
   * The identifier for a view with ID R.id.special_price in the layout file.
   */
  @NonNull
  public final TextView specialPrice;

  @UiThread
  private ItemSpecialPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView specialName,
      @NonNull TextView specialPrice) {
    this.rootView = rootView;
    this.specialName = specialName;
    this.specialPrice = specialPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ItemSpecialPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemSpecialPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root rather than the parent. The
    // addView call restores the attach behaviour, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemSpecialPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. On the first null, id still holds that view's ID for the message
    // below.
    missingId: {
      id = R.id.special_name;
      TextView specialName = rootView.findViewById(R.id.special_name);
      if (specialName == null) {
        break missingId;
      }

      id = R.id.special_price;
      TextView specialPrice = rootView.findViewById(R.id.special_price);
      if (specialPrice == null) {
        break missingId;
      }

      // This cast needs the root of item_special_price to be a LinearLayout.
      return new ItemSpecialPriceBinding((LinearLayout) rootView, specialName, specialPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
