/*
 * Binds the views of the activity_order_pay layout to typed, non-null fields, using the same
 * inflate-then-bind path as the order detail binding. inflate builds the view tree, and bind
 * checks each of the twelve required IDs in the order they are written before calling the private
 * constructor. A missing ID stops the lookups and throws a NullPointerException carrying that ID's
 * resource name. The root must be a LinearLayout.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * The constructor is private, so bind is the only way to build one, and every field it sets is
 * final and checked non-null beforehand.
 */
public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGoCharge;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivBalance, @NonNull ImageView ivWeixin, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llWeixin, @NonNull CustomToolbar toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvGoCharge, @NonNull TextView tvMoney, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivBalance = ivBalance;
    this.ivWeixin = ivWeixin;
    this.llAlipay = llAlipay;
    this.llBalance = llBalance;
    this.llRoot = llRoot;
    this.llWeixin = llWeixin;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvGoCharge = tvGoCharge;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to inflate only for layout params, and the root is attached afterward with
   * addView, so attachToParent true requires a non-null parent; a missing ID then fails after the
   * root is already attached.
   */
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // id tracks the most recent lookup, so if iv_alipay is present but iv_balance is absent, the
    // exception names iv_balance and the lookups from iv_weixin onward never run.
    missingId: {
      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = rootView.findViewById(id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_go_charge;
      TextView tvGoCharge = rootView.findViewById(id);
      if (tvGoCharge == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view exception.
      return new ActivityOrderPayBinding((LinearLayout) rootView, ivAlipay, ivBalance, ivWeixin,
          llAlipay, llBalance, llRoot, llWeixin, toolbar, tvBalance, tvGoCharge, tvMoney, tvPay);
    }
    // The message is built from getResourceName, which renders the ID in "package:id/name" form,
    // for example ending in ":id/tv_pay" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
