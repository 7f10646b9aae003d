/*
 * Binds the activity_login layout: eight children of a LinearLayout root, made up of two
 * EditTexts, four TextViews, an ImageView and a LinearLayout. inflate produces the tree and passes
 * it to bind, and bind also accepts a root inflated by other means. Lookup order follows field
 * order, and the first absent ID stops the process and is named in a NullPointerException. A
 * successful call yields a binding whose fields are all non-null and never reassigned.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout missing it reports bottom whatever else is absent.
   */
  @NonNull
  public final TextView bottom;

  /**
   * The EditText fields hold the live widgets, so reading their text gives whatever they contain
   * at the moment of the read.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView ivXieyi;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhengce;

  /**
   * Private: bind is the only caller, after every null check.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView bottom,
      @NonNull EditText etName, @NonNull EditText etPass, @NonNull ImageView ivXieyi,
      @NonNull LinearLayout llXieyi, @NonNull TextView tvLogin, @NonNull TextView tvXieyi,
      @NonNull TextView tvZhengce) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etName = etName;
    this.etPass = etPass;
    this.ivXieyi = ivXieyi;
    this.llXieyi = llXieyi;
    this.tvLogin = tvLogin;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the LinearLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // break missingId jumps past the return, leaving id as the ID that was not found.
    missingId: {
      id = R.id.bottom;
      TextView bottom = (TextView) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = (EditText) rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.iv_xieyi;
      ImageView ivXieyi = (ImageView) rootView.findViewById(id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = (LinearLayout) rootView.findViewById(id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = (TextView) rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_zhengce;
      TextView tvZhengce = (TextView) rootView.findViewById(id);
      if (tvZhengce == null) {
        break missingId;
      }

      // All eight lookups succeeded here, so no field of the result is null.
      return new ActivityLoginBinding((LinearLayout) rootView, bottom, etName, etPass, ivXieyi,
          llXieyi, tvLogin, tvXieyi, tvZhengce);
    }
    // getResourceName maps the failing int ID to its name; an absent et_pass, with bottom and
    // et_name present, is reported under et_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
