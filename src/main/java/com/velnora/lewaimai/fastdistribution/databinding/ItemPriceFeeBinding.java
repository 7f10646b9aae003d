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
 * A view binding for the {@code item_price_fee.xml} layout file.
 */
public final class ItemPriceFeeBinding implements ViewBinding {
  /**
   * Always the exact view given to bind, never the parent it may later be added to; getRoot hands
   * back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The identifier for a view with ID R.id.tv_1 in the layout file.
   */
  @NonNull
  public final TextView tv1;

  /**
   * The identifier for a view with ID R.id.tv_2 in the layout file.
   */
  @NonNull
  public final TextView tv2;

  @UiThread
  private ItemPriceFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ItemPriceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemPriceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching happens below, so
    // bind always receives the item_price_fee root itself. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_price_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemPriceFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the lookup in progress, so a failed lookup reports the first missing view.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even when both text views exist.
      return new ItemPriceFeeBinding((LinearLayout) rootView, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
