/*
 * Binds the dialog_price layout, exposing five LinearLayout containers and six TextViews under a
 * LinearLayout root. inflate builds the tree and forwards it to bind. bind looks up all eleven
 * children in a fixed order. It either constructs the holder with every reference or throws at the
 * first ID that findViewById cannot resolve. Because the lookups stop early, a layout missing
 * several of these IDs only reports the first one in this order.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

/**
 * A view binding for the layout file dialog_price.xml
 */
public final class DialogPriceBinding implements ViewBinding {

  /**
   * The root is kept private and is reached through getRoot; the eleven child views are public
   * final fields set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOutside;

  @NonNull
  public final LinearLayout llPriceToShow;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final LinearLayout llTipsFee;

  @NonNull
  public final LinearLayout llWeighFee;

  @NonNull
  public final TextView tvBasicPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPricePro;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeigh;

  /**
   * Parameter order must match the call in bind: the five LinearLayouts first, then the six
   * TextViews, each in the same order as the lookups.
   */
  private DialogPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOutside,
      @NonNull LinearLayout llPriceToShow, @NonNull LinearLayout llSpecial,
      @NonNull LinearLayout llTipsFee, @NonNull LinearLayout llWeighFee,
      @NonNull TextView tvBasicPrice, @NonNull TextView tvCancel, @NonNull TextView tvDistance,
      @NonNull TextView tvPricePro, @NonNull TextView tvTips, @NonNull TextView tvWeigh) {
    this.rootView = rootView;
    this.llOutside = llOutside;
    this.llPriceToShow = llPriceToShow;
    this.llSpecial = llSpecial;
    this.llTipsFee = llTipsFee;
    this.llWeighFee = llWeighFee;
    this.tvBasicPrice = tvBasicPrice;
    this.tvCancel = tvCancel;
    this.tvDistance = tvDistance;
    this.tvPricePro = tvPricePro;
    this.tvTips = tvTips;
    this.tvWeigh = tvWeigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the resulting root is unattached and has no container-derived
   * layout parameters.
   */
  @NonNull
  public static DialogPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the addView below is the only
    // place it joins the parent; passing true with a null parent would throw there.
    View root = inflater.inflate(R.layout.dialog_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceBinding bind(@NonNull View rootView) {
    int id;
    // Inside this block, any null lookup breaks out to the exception below and skips the
    // constructor call. For example, if ll_tips_fee is absent, ll_outside, ll_price_to_show and
    // ll_special have already been found, id now holds R.id.ll_tips_fee, and the seven remaining
    // lookups never run.
    missingId: {
      id = R.id.ll_outside;
      LinearLayout llOutside = rootView.findViewById(id);
      if (llOutside == null) {
        break missingId;
      }

      id = R.id.ll_price_to_show;
      LinearLayout llPriceToShow = rootView.findViewById(id);
      if (llPriceToShow == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayout llSpecial = rootView.findViewById(id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.ll_tips_fee;
      LinearLayout llTipsFee = rootView.findViewById(id);
      if (llTipsFee == null) {
        break missingId;
      }

      id = R.id.ll_weigh_fee;
      LinearLayout llWeighFee = rootView.findViewById(id);
      if (llWeighFee == null) {
        break missingId;
      }

      id = R.id.tv_basic_price;
      TextView tvBasicPrice = rootView.findViewById(id);
      if (tvBasicPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_price_pro;
      TextView tvPricePro = rootView.findViewById(id);
      if (tvPricePro == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_weigh;
      TextView tvWeigh = rootView.findViewById(id);
      if (tvWeigh == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; rootView must also be a LinearLayout,
      // or the cast throws ClassCastException.
      return new DialogPriceBinding((LinearLayout) rootView, llOutside, llPriceToShow, llSpecial,
          llTipsFee, llWeighFee, tvBasicPrice, tvCancel, tvDistance, tvPricePro, tvTips, tvWeigh);
    }
    // id holds the ID of the lookup that failed, and getResourceName converts it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
