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

public final class ActivityPayingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its LinearLayout type is enforced by the cast in bind, not by
   * the layout lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llCodePay;

  /**
   * findViewById also tests rootView itself, so this can be the same object as the root if the
   * root carries ll_root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout paying;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CustomToolbar toolbar;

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

  @NonNull
  public final WebView webAgreement;

  private ActivityPayingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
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
  public static ActivityPayingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, LayoutInflater would
    // return the parent and bind would look up and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_paying, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_code and tv_status were both missing, only iv_code is reported, because the block
      // breaks at the first null and later ids are never checked.
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(R.id.iv_code);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_code_pay;
      LinearLayout llCodePay = rootView.findViewById(R.id.ll_code_pay);
      if (llCodePay == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.paying;
      LinearLayout paying = rootView.findViewById(R.id.paying);
      if (paying == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back2;
      TextView tvBack2 = rootView.findViewById(R.id.tv_back2);
      if (tvBack2 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.web_agreement;
      WebView webAgreement = rootView.findViewById(R.id.web_agreement);
      if (webAgreement == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned non-null, so every field of the new holder
      // is set. The cast assumes the inflated root is a LinearLayout.
      return new ActivityPayingBinding((LinearLayout) rootView, ivCode, ivInfo, llCodePay, llRoot,
          paying, progressbar, toolbar, tvBack, tvBack2, tvInfo, tvSave, tvStatus, webAgreement);
    }
    // getResourceName maps the int id held at the failed lookup back to its resource name. For
    // example, a missing tv_save gives a message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
