/*
 * Gives typed access to the seventeen views of the activity_charge layout: an amount field, two
 * image/container pairs, three row containers, six numbered text views, a charge text view and a
 * CustomToolbar. inflate builds the tree without attaching it, attaches it by hand only when
 * asked, and then hands the root to bind. bind resolves each id in a fixed order. It either
 * returns a fully populated, immutable holder or throws naming the first id it could not find.
 * Callers read the public final fields and use getRoot for the top view.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * 充值页面
 */
public final class ActivityChargeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. A root of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.et_money. Like every public field here it is final, so callers can change the
   * view's state but cannot swap the view.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWeixinPay;

  @NonNull
  public final LinearLayout llAlipay;

  /**
   * Found by its own lookup of R.id.ll_root. It is the same object as rootView only if the root
   * itself carries that id, since findViewById checks the view it is called on before its
   * children.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * llRow1, llRow2 and llRow3 come from R.id.ll_row_1, ll_row_2 and ll_row_3, and the digit in
   * each field name matches the id suffix.
   */
  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llWeixin;

  /**
   * Typed as the app's CustomToolbar, so the view under R.id.toolbar must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final CustomToolbar toolbar;

  /**
   * tv1 through tv6 map one to one onto R.id.tv_1 through tv_6.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCharge;

  /**
   * Receives the already-checked views from bind and only stores them.
   */
  private ActivityChargeBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWeixinPay, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llWeixin, @NonNull CustomToolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvCharge) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivAlipay = ivAlipay;
    this.ivWeixinPay = ivWeixinPay;
    this.llAlipay = llAlipay;
    this.llRoot = llRoot;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llWeixin = llWeixin;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCharge = tvCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    // This step needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All seventeen lookups run in declaration order, and the first null jumps past the return. So
    // if both et_money and tv_3 are missing, only et_money is reported.
    missingId: {
      id = R.id.et_money;
      // findViewById is generic, so assigning to EditText inserts a cast. A view with this id but
      // of another class throws ClassCastException here rather than returning null.
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_weixin_pay;
      ImageView ivWeixinPay = rootView.findViewById(id);
      if (ivWeixinPay == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_row_1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row_2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row_3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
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

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ActivityChargeBinding((LinearLayout) rootView, etMoney, ivAlipay, ivWeixinPay,
          llAlipay, llRoot, llRow1, llRow2, llRow3, llWeixin, toolbar, tv1, tv2, tv3, tv4, tv5, tv6,
          tvCharge);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
