/*
 * Holds typed references to the views of the activity_mine layout so callers skip repeated
 * lookups. inflate creates the view tree from that layout, optionally adds it to a parent, and
 * passes it to bind. bind finds each required child by ID and builds the instance only when all
 * seventeen are present. The root itself must be a LinearLayout, and a missing child ends in a
 * NullPointerException naming its resource.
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

public final class ActivityMineBinding implements ViewBinding {

  /**
   * Returned by getRoot; every other field is a child found inside this view.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Every public field is non-null once the object exists, since bind reaches the constructor only
   * after each lookup succeeded.
   */
  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivPerson;

  @NonNull public final LinearLayout llAbout;

  @NonNull public final LinearLayout llAllOrder;

  @NonNull public final LinearLayout llId;

  @NonNull public final LinearLayout llPingtai;

  @NonNull public final LinearLayout llRoot;

  @NonNull public final LinearLayout llRoot1;

  @NonNull public final LinearLayout llSetting;

  @NonNull public final LinearLayout llStatic;

  @NonNull public final LinearLayout llThird;

  @NonNull public final TextView tvChangeAccount;

  @NonNull public final TextView tvCharge;

  @NonNull public final TextView tvCopy;

  @NonNull public final TextView tvId;

  @NonNull public final TextView tvMoney;

  @NonNull public final TextView tvName;

  /**
   * Private so that instances come only from bind, which supplies views already checked for null.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPerson, @NonNull LinearLayout llAbout, @NonNull LinearLayout llAllOrder,
      @NonNull LinearLayout llId, @NonNull LinearLayout llPingtai, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llRoot1, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llStatic, @NonNull LinearLayout llThird,
      @NonNull TextView tvChangeAccount, @NonNull TextView tvCharge, @NonNull TextView tvCopy,
      @NonNull TextView tvId, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPerson = ivPerson;
    this.llAbout = llAbout;
    this.llAllOrder = llAllOrder;
    this.llId = llId;
    this.llPingtai = llPingtai;
    this.llRoot = llRoot;
    this.llRoot1 = llRoot1;
    this.llSetting = llSetting;
    this.llStatic = llStatic;
    this.llThird = llThird;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCharge = tvCharge;
    this.tvCopy = tvCopy;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means the view is attached at most once; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup below breaks out of this labelled block on the first null, leaving id at the
    // failing ID; the lookups run in field order, so if iv_close and tv_name are both absent only
    // iv_close is reported.
    missingId: {
      // There is no explicit null check on rootView here; a null argument fails at the first
      // findViewById call with a NullPointerException lacking the message built below.
      id = R.id.iv_close;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_all_order;
      LinearLayout llAllOrder = rootView.findViewById(id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_pingtai;
      LinearLayout llPingtai = rootView.findViewById(id);
      if (llPingtai == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_root1;
      LinearLayout llRoot1 = rootView.findViewById(id);
      if (llRoot1 == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_static;
      LinearLayout llStatic = rootView.findViewById(id);
      if (llStatic == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = rootView.findViewById(id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMineBinding((LinearLayout) rootView, ivClose, ivPerson, llAbout,
          llAllOrder, llId, llPingtai, llRoot, llRoot1, llSetting, llStatic, llThird,
          tvChangeAccount, tvCharge, tvCopy, tvId, tvMoney, tvName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message points to
    // the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
