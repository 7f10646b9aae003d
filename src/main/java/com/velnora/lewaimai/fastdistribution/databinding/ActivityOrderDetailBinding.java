/*
 * Binds the views of the activity_order_detail layout into one object with a typed, non-null field
 * per view. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or hand an already inflated root to bind directly. bind looks up each child ID
 * under the root and calls the private constructor only when all of them are found, so a built
 * instance never holds a null field. Otherwise it throws a NullPointerException naming the first
 * absent ID. The root must be a LinearLayout, and getRoot hands that same view back.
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

import com.amap.api.maps.TextureMapView;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * Instances can only come from bind, since the constructor is private; every public field is final
 * and assigned once, so the view references stay fixed for the life of the binding.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failedReason;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llBeizhuImg;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llFailedReason;

  @NonNull
  public final LinearLayout llGoodsMenu;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llPickTime;

  @NonNull
  public final LinearLayout llPlat;

  /**
   * Looked up by the ll_root ID like every other child, so it is a separate field from rootView
   * and refers to the same view only if the top element itself carries that ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSongdaImg;

  @NonNull
  public final LinearLayout llSpecialPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTotalFee;

  @NonNull
  public final LinearLayout llWeigh;

  /**
   * Map view class from the AMap SDK; bind treats it as required like any other view, so removing
   * it from the layout makes every bind call throw.
   */
  @NonNull
  public final TextureMapView map;

  /**
   * Typed as the app's CustomToolbar, so the view under the toolbar ID must be of that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBasicPrice;

  @NonNull
  public final TextView tvCInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvInitTime;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvPlat;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipsPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWeighPrice;

  /**
   * Receives views that bind has already checked for null and only copies them into fields, doing
   * no lookup or validation of its own.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView failedReason,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llBasic, @NonNull LinearLayout llBeizhuImg,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llFailedReason, @NonNull LinearLayout llGoodsMenu,
      @NonNull LinearLayout llMemo, @NonNull LinearLayout llOp, @NonNull LinearLayout llOrderTime,
      @NonNull LinearLayout llPickTime, @NonNull LinearLayout llPlat, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSongdaImg, @NonNull LinearLayout llSpecialPrice,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTips, @NonNull LinearLayout llTotalFee,
      @NonNull LinearLayout llWeigh, @NonNull TextureMapView map, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvAddTip, @NonNull TextView tvAddress, @NonNull TextView tvBasicPrice,
      @NonNull TextView tvCInfo, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvConnect, @NonNull TextView tvDelivery,
      @NonNull TextView tvDistance, @NonNull TextView tvIgnore, @NonNull TextView tvInitTime,
      @NonNull TextView tvMemo, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPickTime, @NonNull TextView tvPlat, @NonNull TextView tvSend,
      @NonNull TextView tvSerialNo, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTipsPrice, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvWeighPrice) {
    this.rootView = rootView;
    this.failedReason = failedReason;
    this.ivLogo = ivLogo;
    this.llBasic = llBasic;
    this.llBeizhuImg = llBeizhuImg;
    this.llComplete = llComplete;
    this.llDelivery = llDelivery;
    this.llFailedReason = llFailedReason;
    this.llGoodsMenu = llGoodsMenu;
    this.llMemo = llMemo;
    this.llOp = llOp;
    this.llOrderTime = llOrderTime;
    this.llPickTime = llPickTime;
    this.llPlat = llPlat;
    this.llRoot = llRoot;
    this.llSongdaImg = llSongdaImg;
    this.llSpecialPrice = llSpecialPrice;
    this.llTime = llTime;
    this.llTips = llTips;
    this.llTotalFee = llTotalFee;
    this.llWeigh = llWeigh;
    this.map = map;
    this.toolbar = toolbar;
    this.tvAddTip = tvAddTip;
    this.tvAddress = tvAddress;
    this.tvBasicPrice = tvBasicPrice;
    this.tvCInfo = tvCInfo;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvCompleteTime = tvCompleteTime;
    this.tvConnect = tvConnect;
    this.tvDelivery = tvDelivery;
    this.tvDistance = tvDistance;
    this.tvIgnore = tvIgnore;
    this.tvInitTime = tvInitTime;
    this.tvMemo = tvMemo;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPickTime = tvPickTime;
    this.tvPlat = tvPlat;
    this.tvSend = tvSend;
    this.tvSerialNo = tvSerialNo;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTipsPrice = tvTipsPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWeighPrice = tvWeighPrice;
  }

  /**
   * Returns the same LinearLayout that bind received, unchanged, which is the view a caller
   * displays or adds to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes in the XML are not
   * resolved against any parent at this point.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate but always with attachToRoot false, so the parent only supplies
   * layout params for the root, and the root is added afterward with addView when attachToParent
   * is true. parent may be null only when attachToParent is false; otherwise the addView call
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so when attachToParent is true and a required ID is absent, the
    // root has already been added to parent before bind throws.
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere; findViewById searches that root and its descendants, and its
   * generic result is cast to each local's declared class, so a view of the wrong class under an
   * ID throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break straight to the exception code below while
    // id still holds the ID that failed; the block never ends normally because its last statement
    // returns.
    missingId: {
      // id is reassigned before every lookup, so if failed_reason is absent the exception names
      // failed_reason, and if failed_reason exists but iv_logo does not, it names iv_logo; views
      // after the first missing one are never searched.
      id = R.id.failed_reason;
      TextView failedReason = rootView.findViewById(id);
      if (failedReason == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_basic;
      LinearLayout llBasic = rootView.findViewById(id);
      if (llBasic == null) {
        break missingId;
      }

      id = R.id.ll_beizhu_img;
      LinearLayout llBeizhuImg = rootView.findViewById(id);
      if (llBeizhuImg == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_failed_reason;
      LinearLayout llFailedReason = rootView.findViewById(id);
      if (llFailedReason == null) {
        break missingId;
      }

      id = R.id.ll_goods_menu;
      LinearLayout llGoodsMenu = rootView.findViewById(id);
      if (llGoodsMenu == null) {
        break missingId;
      }

      id = R.id.ll_memo;
      LinearLayout llMemo = rootView.findViewById(id);
      if (llMemo == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = rootView.findViewById(id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.ll_order_time;
      LinearLayout llOrderTime = rootView.findViewById(id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_pick_time;
      LinearLayout llPickTime = rootView.findViewById(id);
      if (llPickTime == null) {
        break missingId;
      }

      id = R.id.ll_plat;
      LinearLayout llPlat = rootView.findViewById(id);
      if (llPlat == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_songda_img;
      LinearLayout llSongdaImg = rootView.findViewById(id);
      if (llSongdaImg == null) {
        break missingId;
      }

      id = R.id.ll_special_price;
      LinearLayout llSpecialPrice = rootView.findViewById(id);
      if (llSpecialPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_total_fee;
      LinearLayout llTotalFee = rootView.findViewById(id);
      if (llTotalFee == null) {
        break missingId;
      }

      id = R.id.ll_weigh;
      LinearLayout llWeigh = rootView.findViewById(id);
      if (llWeigh == null) {
        break missingId;
      }

      id = R.id.map;
      TextureMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_tip;
      TextView tvAddTip = rootView.findViewById(id);
      if (tvAddTip == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_basic_price;
      TextView tvBasicPrice = rootView.findViewById(id);
      if (tvBasicPrice == null) {
        break missingId;
      }

      id = R.id.tv_c_info;
      TextView tvCInfo = rootView.findViewById(id);
      if (tvCInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = rootView.findViewById(id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_init_time;
      TextView tvInitTime = rootView.findViewById(id);
      if (tvInitTime == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = rootView.findViewById(id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_plat;
      TextView tvPlat = rootView.findViewById(id);
      if (tvPlat == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_serial_no;
      TextView tvSerialNo = rootView.findViewById(id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips_price;
      TextView tvTipsPrice = rootView.findViewById(id);
      if (tvTipsPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_weigh_price;
      TextView tvWeighPrice = rootView.findViewById(id);
      if (tvWeighPrice == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast to LinearLayout is the only check made on
      // the root itself, and it happens after all its children were found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, failedReason, ivLogo, llBasic,
          llBeizhuImg, llComplete, llDelivery, llFailedReason, llGoodsMenu, llMemo, llOp,
          llOrderTime, llPickTime, llPlat, llRoot, llSongdaImg, llSpecialPrice, llTime, llTips,
          llTotalFee, llWeigh, map, toolbar, tvAddTip, tvAddress, tvBasicPrice, tvCInfo, tvCancel,
          tvComplete, tvCompleteTime, tvConnect, tvDelivery, tvDistance, tvIgnore, tvInitTime,
          tvMemo, tvOrderNo, tvOrderTime, tvPickTime, tvPlat, tvSend, tvSerialNo, tvState, tvTime,
          tvTipsPrice, tvTotalPrice, tvWeighPrice);
    }
    // getResourceName turns the integer ID into its "package:type/entry" string, so an absent
    // tv_weigh_price gives a message ending in ":id/tv_weigh_price"; it throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException whichever view is missing, so a caller catching
    // it can tell which ID failed only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
