/*
 * Binds every id-carrying view of the activity_setting layout to a final, non-null field. inflate
 * inflates the layout detached, optionally adds it to the given parent, and hands the root to
 * bind. bind checks each id in turn and constructs the object only when all are present. A missing
 * id becomes a NullPointerException that names it.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, so the layout's root element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGexinghua;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llPer;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * tvAutoChoose, tvAutoNo, tvManualChoose and tvManualNo are typed LinearLayout, matching how
   * bind looks them up, so TextView methods are not available on them.
   */
  @NonNull
  public final LinearLayout tvAutoChoose;

  @NonNull
  public final LinearLayout tvAutoNo;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final LinearLayout tvManualChoose;

  @NonNull
  public final LinearLayout tvManualNo;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGexinghua,
      @NonNull LinearLayout llAuto, @NonNull LinearLayout llDelete, @NonNull LinearLayout llManual,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llOpen, @NonNull LinearLayout llPer,
      @NonNull CustomToolbar toolbar, @NonNull LinearLayout tvAutoChoose,
      @NonNull LinearLayout tvAutoNo, @NonNull TextView tvChangeAccount, @NonNull TextView tvInfo,
      @NonNull TextView tvLoginOut, @NonNull LinearLayout tvManualChoose,
      @NonNull LinearLayout tvManualNo) {
    this.rootView = rootView;
    this.ivGexinghua = ivGexinghua;
    this.llAuto = llAuto;
    this.llDelete = llDelete;
    this.llManual = llManual;
    this.llNotice = llNotice;
    this.llOpen = llOpen;
    this.llPer = llPer;
    this.toolbar = toolbar;
    this.tvAutoChoose = tvAutoChoose;
    this.tvAutoNo = tvAutoNo;
    this.tvChangeAccount = tvChangeAccount;
    this.tvInfo = tvInfo;
    this.tvLoginOut = tvLoginOut;
    this.tvManualChoose = tvManualChoose;
    this.tvManualNo = tvManualNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in declaration order; a view whose class differs from its
   * field type causes a ClassCastException at that assignment.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check exits this labeled block with id set to the missing view's id, so the
    // constructor is skipped.
    missingId: {
      // Assigning id before each lookup is what lets the throw below name the first missing view.
      id = R.id.iv_gexinghua;
      ImageView ivGexinghua = rootView.findViewById(id);
      if (ivGexinghua == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = rootView.findViewById(id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_manual;
      LinearLayout llManual = rootView.findViewById(id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_per;
      LinearLayout llPer = rootView.findViewById(id);
      if (llPer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_choose;
      LinearLayout tvAutoChoose = rootView.findViewById(id);
      if (tvAutoChoose == null) {
        break missingId;
      }

      id = R.id.tv_auto_no;
      LinearLayout tvAutoNo = rootView.findViewById(id);
      if (tvAutoNo == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = rootView.findViewById(id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_manual_choose;
      LinearLayout tvManualChoose = rootView.findViewById(id);
      if (tvManualChoose == null) {
        break missingId;
      }

      id = R.id.tv_manual_no;
      LinearLayout tvManualNo = rootView.findViewById(id);
      if (tvManualNo == null) {
        break missingId;
      }

      // The cast of rootView is the final requirement; it succeeds only if the root is a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivGexinghua, llAuto, llDelete,
          llManual, llNotice, llOpen, llPer, toolbar, tvAutoChoose, tvAutoNo, tvChangeAccount,
          tvInfo, tvLoginOut, tvManualChoose, tvManualNo);
    }
    // Converts the int id into its package:type/entry name, e.g.
    // "com.velnora.lewaimai.fastdistribution:id/ll_auto" when ll_auto is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
