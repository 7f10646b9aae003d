/*
 * Wraps the activity_other_login layout, exposing its root RelativeLayout and twelve child views
 * as final fields. The one-argument inflate delegates to the three-argument one. That one inflates
 * the layout without attaching it, optionally adds it to a parent, and passes the inflated root to
 * bind; bind can also be called directly on a view inflated elsewhere. The constructor is private
 * and bind calls it only after every lookup has succeeded, so any instance a caller holds has
 * every field non-null.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class ActivityOtherLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so a layout whose root is not a
   * RelativeLayout fails there with ClassCastException, but only after all twelve children were
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivXieyi;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final TextView textview;

  @NonNull
  public final ImageView toolbarImgBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhengce;

  /**
   * Private, so bind is the only caller. It stores the references without checking them and relies
   * on bind's null checks.
   */
  private ActivityOtherLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottom,
      @NonNull EditText etName, @NonNull EditText etPass, @NonNull ImageView ivLogo,
      @NonNull ImageView ivXieyi, @NonNull LinearLayout llInput, @NonNull LinearLayout llXieyi,
      @NonNull TextView textview, @NonNull ImageView toolbarImgBack, @NonNull TextView tvLogin,
      @NonNull TextView tvXieyi, @NonNull TextView tvZhengce) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etName = etName;
    this.etPass = etPass;
    this.ivLogo = ivLogo;
    this.ivXieyi = ivXieyi;
    this.llInput = llInput;
    this.llXieyi = llXieyi;
    this.textview = textview;
    this.toolbarImgBack = toolbarImgBack;
    this.tvLogin = tvLogin;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater returns the parent instead of
    // the inflated view when asked to attach, and bind must receive the layout's own root. A
    // non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_other_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on the first miss the break leaves id naming
      // exactly that view. For example, if only tv_login were absent, the nine earlier lookups
      // succeed, the later ones never run, and id ends as R.id.tv_login.
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = rootView.findViewById(R.id.et_pass);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_xieyi;
      ImageView ivXieyi = rootView.findViewById(R.id.iv_xieyi);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(R.id.ll_input);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = rootView.findViewById(R.id.ll_xieyi);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(R.id.textview);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar_img_back;
      ImageView toolbarImgBack = rootView.findViewById(R.id.toolbar_img_back);
      if (toolbarImgBack == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(R.id.tv_xieyi);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_zhengce;
      TextView tvZhengce = rootView.findViewById(R.id.tv_zhengce);
      if (tvZhengce == null) {
        break missingId;
      }

      return new ActivityOtherLoginBinding((RelativeLayout) rootView, bottom, etName, etPass,
          ivLogo, ivXieyi, llInput, llXieyi, textview, toolbarImgBack, tvLogin, tvXieyi, tvZhengce);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing et_name gives a message ending in id/et_name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
