/*
 * Binds the adapter_balance_detail layout, whose outermost view is a LinearLayout, and gives typed
 * access to seven inner views: two LinearLayouts, four TextViews and one plain View. inflate
 * creates the tree and hands it to bind, and bind may also be given a tree inflated elsewhere.
 * Either way the binding is built only after every lookup succeeds.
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

public final class AdapterBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoMore;

  @NonNull
  public final TextView restaurantNumber;

  /**
   * This is a separate field from rootView and holds whatever view carries R.id.root. Because
   * findViewById also matches the view it is called on, it is the outermost view itself if that
   * view has this id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewJiange;

  private AdapterBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoMore, @NonNull TextView restaurantNumber,
      @NonNull LinearLayout root, @NonNull TextView tvFrom, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull View viewJiange) {
    this.rootView = rootView;
    this.llNoMore = llNoMore;
    this.restaurantNumber = restaurantNumber;
    this.root = root;
    this.tvFrom = tvFrom;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.viewJiange = viewJiange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still asking for no attachment lets the inflater build layout
    // parameters from the parent. The conditional addView then attaches the view, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBalanceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_no_more;
      LinearLayout llNoMore = rootView.findViewById(id);
      if (llNoMore == null) {
        break missingId;
      }

      id = R.id.restaurant_number;
      TextView restaurantNumber = rootView.findViewById(id);
      if (restaurantNumber == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_jiange;
      // viewJiange is typed as a plain View, so any view class under this id passes the lookup;
      // only its presence is checked.
      View viewJiange = rootView.findViewById(id);
      if (viewJiange == null) {
        break missingId;
      }

      return new AdapterBalanceDetailBinding((LinearLayout) rootView, llNoMore, restaurantNumber,
          root, tvFrom, tvMoney, tvTime, viewJiange);
    }
    // Reached only through a break, while id still holds the first id in lookup order that was not
    // found. If tv_money and tv_time were both absent, only tv_money would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
