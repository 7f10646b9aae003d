/*
 * Gives typed, non-null access to every view with an id in the activity_send_order layout, so
 * callers avoid repeated findViewById calls. Either inflate method inflates the layout without
 * attaching it, optionally adds it to a parent, and then passes the root to bind. bind looks up
 * each id in a fixed order, fails on the first one it cannot find, and only then calls the private
 * constructor. The nested price section is wrapped in its own DialogPriceBinding rather than
 * stored as a plain view. After construction the object holds only final references and is never
 * modified.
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

public final class ActivitySendOrderBinding implements ViewBinding {
  /**
   * Same object that bind received; bind casts it to LinearLayout, so the layout's top element has
   * to be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final EditText etSerial;

  /**
   * Held as a TextView, unlike etMemo, etSerial and etTips, because bind looks up et_serial_info
   * with that type.
   */
  @NonNull
  public final TextView etSerialInfo;

  @NonNull
  public final EditText etTips;

  /**
   * iv1 and iv2 are typed as plain View, so bind accepts any view class under iv_1 and iv_2
   * without a cast failure.
   */
  @NonNull
  public final View iv1;

  @NonNull
  public final View iv2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDouyin;

  @NonNull
  public final ImageView ivEleme;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final ImageView ivLewaimai;

  @NonNull
  public final ImageView ivMeituan;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llChooseGoods;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Not a view but a child binding built from the view found under ll_price_dialog; use its
   * getRoot() for the view itself.
   */
  @NonNull
  public final DialogPriceBinding llPriceDialog;

  @NonNull
  public final LinearLayout llReceiveAddress;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSendAddress;

  @NonNull
  public final LinearLayout llSerial;

  @NonNull
  public final LinearLayout llSerialInfo;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvCommon2;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private ActivitySendOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etMemo,
      @NonNull EditText etSerial, @NonNull TextView etSerialInfo, @NonNull EditText etTips,
      @NonNull View iv1, @NonNull View iv2, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDouyin, @NonNull ImageView ivEleme,
      @NonNull ImageView ivJd, @NonNull ImageView ivLewaimai, @NonNull ImageView ivMeituan,
      @NonNull ImageView ivOther, @NonNull ImageView ivTop, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llChooseGoods,
      @NonNull LinearLayout llChooseTime, @NonNull LinearLayout llPrice,
      @NonNull DialogPriceBinding llPriceDialog, @NonNull LinearLayout llReceiveAddress,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSendAddress,
      @NonNull LinearLayout llSerial, @NonNull LinearLayout llSerialInfo,
      @NonNull CustomToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCommon, @NonNull TextView tvCommon2, @NonNull TextView tvGoods,
      @NonNull TextView tvPrice, @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceiveName,
      @NonNull TextView tvSend, @NonNull TextView tvSendAddress, @NonNull TextView tvSendName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etMemo = etMemo;
    this.etSerial = etSerial;
    this.etSerialInfo = etSerialInfo;
    this.etTips = etTips;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDouyin = ivDouyin;
    this.ivEleme = ivEleme;
    this.ivJd = ivJd;
    this.ivLewaimai = ivLewaimai;
    this.ivMeituan = ivMeituan;
    this.ivOther = ivOther;
    this.ivTop = ivTop;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llChooseGoods = llChooseGoods;
    this.llChooseTime = llChooseTime;
    this.llPrice = llPrice;
    this.llPriceDialog = llPriceDialog;
    this.llReceiveAddress = llReceiveAddress;
    this.llRoot = llRoot;
    this.llSendAddress = llSendAddress;
    this.llSerial = llSerial;
    this.llSerialInfo = llSerialInfo;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommon = tvCommon;
    this.tvCommon2 = tvCommon2;
    this.tvGoods = tvGoods;
    this.tvPrice = tvPrice;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvSend = tvSend;
    this.tvSendAddress = tvSendAddress;
    this.tvSendName = tvSendName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view passed to bind, which is the view to pass to setContentView or to add to a
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static ActivitySendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so the parent is used only to build correct layout params;
    // the attach step below is done by hand so bind always gets the layout's own root view.
    View root = inflater.inflate(R.layout.activity_send_order, parent, false);
    // With attachToParent true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind, so both inflate paths and a direct bind of an
    // existing view behave the same way.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id, casting each result to the field's
   * type; a view of a different class under an id throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivitySendOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // reaching the throw below with id still holding the id that was not found.
    missingId: {
      // id is set before each lookup, so a break always leaves id pointing at the first missing
      // view in this order, even if later ones are missing too.
      id = R.id.et_memo;
      EditText etMemo = rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.et_serial;
      EditText etSerial = rootView.findViewById(id);
      if (etSerial == null) {
        break missingId;
      }

      id = R.id.et_serial_info;
      TextView etSerialInfo = rootView.findViewById(id);
      if (etSerialInfo == null) {
        break missingId;
      }

      id = R.id.et_tips;
      EditText etTips = rootView.findViewById(id);
      if (etTips == null) {
        break missingId;
      }

      id = R.id.iv_1;
      View iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      View iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_douyin;
      ImageView ivDouyin = rootView.findViewById(id);
      if (ivDouyin == null) {
        break missingId;
      }

      id = R.id.iv_eleme;
      ImageView ivEleme = rootView.findViewById(id);
      if (ivEleme == null) {
        break missingId;
      }

      id = R.id.iv_jd;
      ImageView ivJd = rootView.findViewById(id);
      if (ivJd == null) {
        break missingId;
      }

      id = R.id.iv_lewaimai;
      ImageView ivLewaimai = rootView.findViewById(id);
      if (ivLewaimai == null) {
        break missingId;
      }

      id = R.id.iv_meituan;
      ImageView ivMeituan = rootView.findViewById(id);
      if (ivMeituan == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = rootView.findViewById(id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_choose_goods;
      LinearLayout llChooseGoods = rootView.findViewById(id);
      if (llChooseGoods == null) {
        break missingId;
      }

      id = R.id.ll_choose_time;
      LinearLayout llChooseTime = rootView.findViewById(id);
      if (llChooseTime == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_dialog;
      // Looked up as a plain View because it only serves as the root handed to
      // DialogPriceBinding.bind, which does its own lookups inside it.
      View llPriceDialog = rootView.findViewById(id);
      if (llPriceDialog == null) {
        break missingId;
      }
      // Binding the nested section here means any failure inside DialogPriceBinding.bind surfaces
      // from this call, before the remaining ids are checked.
      DialogPriceBinding binding_llPriceDialog = DialogPriceBinding.bind(llPriceDialog);

      id = R.id.ll_receive_address;
      LinearLayout llReceiveAddress = rootView.findViewById(id);
      if (llReceiveAddress == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_send_address;
      LinearLayout llSendAddress = rootView.findViewById(id);
      if (llSendAddress == null) {
        break missingId;
      }

      id = R.id.ll_serial;
      LinearLayout llSerial = rootView.findViewById(id);
      if (llSerial == null) {
        break missingId;
      }

      id = R.id.ll_serial_info;
      LinearLayout llSerialInfo = rootView.findViewById(id);
      if (llSerialInfo == null) {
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

      id = R.id.tv_common;
      TextView tvCommon = rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_common2;
      TextView tvCommon2 = rootView.findViewById(id);
      if (tvCommon2 == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = rootView.findViewById(id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = rootView.findViewById(id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the last check and
      // assumes the root is a LinearLayout.
      return new ActivitySendOrderBinding((LinearLayout) rootView, etMemo, etSerial, etSerialInfo,
          etTips, iv1, iv2, ivAdd, ivClose, ivDelete, ivDouyin, ivEleme, ivJd, ivLewaimai,
          ivMeituan, ivOther, ivTop, ll1, ll2, llChooseGoods, llChooseTime, llPrice,
          binding_llPriceDialog, llReceiveAddress, llRoot, llSendAddress, llSerial, llSerialInfo,
          toolbar, tv1, tv2, tvCommon, tvCommon2, tvGoods, tvPrice, tvReceiveAddress,
          tvReceiveName, tvSend, tvSendAddress, tvSendName, tvTime);
    }
    // getResourceName gives the full package:type/entry form, so a missing et_memo produces the
    // message "Missing required view with ID: com.velnora.lewaimai.fastdistribution:id/et_memo".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
