/*
 * Wraps the activity_charge_ing layout: a code image and an info image, a code-pay container, a
 * paying container, a ProgressBar, a WebView, a CustomToolbar and five text views. The caller gets
 * the tree from inflate or passes an existing one to bind. bind checks the thirteen ids one after
 * another and returns the holder only when every one resolved. Otherwise it throws a
 * NullPointerException naming the first absent id. The holder keeps no other state beyond these
 * final references.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * 充值正在页面
 */
public final class ActivityChargeIngBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llCodePay;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Despite its plain name, paying is a LinearLayout found under R.id.paying.
   */
  @NonNull
  public final LinearLayout paying;

  /**
   * Resolved from R.id.progressbar as a plain ProgressBar.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * Uses R.id.toolbar, the same id name other layouts use. bind searches only this tree, so there
   * is no clash.
   */
  @NonNull
  public final CustomToolbar toolbar;

  /**
   * tvBack and tvBack2 are separate views, from R.id.tv_back and R.id.tv_back2.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBack2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStatus;

  /**
   * The one WebView in this holder, bound from R.id.web_agreement.
   */
  @NonNull
  public final WebView webAgreement;

  /**
   * Private, so an instance is obtainable only through bind or inflate, both of which guarantee
   * that every argument is non-null.
   */
  private ActivityChargeIngBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llCodePay, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout paying, @NonNull ProgressBar progressbar, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvBack, @NonNull TextView tvBack2, @NonNull TextView tvInfo,
      @NonNull TextView tvSave, @NonNull TextView tvStatus, @NonNull WebView webAgreement) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivInfo = ivInfo;
    this.llCodePay = llCodePay;
    this.llRoot = llRoot;
    this.paying = paying;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvBack2 = tvBack2;
    this.tvInfo = tvInfo;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
    this.webAgreement = webAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root and not parent. Attaching here
    // would hand parent to bind.
    View root = inflater.inflate(R.layout.activity_charge_ing, parent, false);
    // parent must not be null when this branch is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeIngBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block exits through break on the first missing view. id then holds that view's
    // id: if iv_code and iv_info are present but ll_code_pay is not, id is R.id.ll_code_pay.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_code_pay;
      LinearLayout llCodePay = rootView.findViewById(id);
      if (llCodePay == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.paying;
      LinearLayout paying = rootView.findViewById(id);
      if (paying == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back2;
      TextView tvBack2 = rootView.findViewById(id);
      if (tvBack2 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.web_agreement;
      WebView webAgreement = rootView.findViewById(id);
      if (webAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityChargeIngBinding((LinearLayout) rootView, ivCode, ivInfo, llCodePay,
          llRoot, paying, progressbar, toolbar, tvBack, tvBack2, tvInfo, tvSave, tvStatus,
          webAgreement);
    }
    // getResourceName converts the leftover id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
