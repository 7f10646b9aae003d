/*
 * Binds the views of the order detail screen OrderDetailActivity2 and clears them on unbind. Most
 * fields are plain lookups by id, checked against the field type. Five action texts (ignore, send,
 * cancel, add tip, connect) also get click listeners that forward to the activity's single
 * onClick, which tells them apart by the view passed in. The binding keeps its own references to
 * those five views, so unbind can still remove their listeners after the activity's fields are
 * nulled. unbind works once; a second call throws.
 */
package com.velnora.lewaimai.fastdistribution.function.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public class OrderDetailActivity2_ViewBinding implements Unbinder {
  private OrderDetailActivity2 target;

  /**
   * References held only so unbind can detach the click listeners; they are separate from the
   * activity's own fields.
   */
  private View tvIgnoreView;
  private View tvSendView;
  private View tvCancelView;
  private View tvAddTipView;
  private View tvConnectView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public OrderDetailActivity2_ViewBinding(OrderDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call its onClick.
   */
  public OrderDetailActivity2_ViewBinding(final OrderDetailActivity2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_serial_no = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tv_serial_no'", TextView.class);
    target.ll_goods_menu = Utils.findRequiredViewAsType(source, R.id.ll_goods_menu, "field 'll_goods_menu'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_delivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'll_delivery'", LinearLayout.class);
    target.tv_delivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tv_delivery'", TextView.class);
    target.ll_order_time = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'll_order_time'", LinearLayout.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.ll_pick_time = Utils.findRequiredViewAsType(source, R.id.ll_pick_time, "field 'll_pick_time'", LinearLayout.class);
    target.tv_pick_time = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tv_pick_time'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_init_time = Utils.findRequiredViewAsType(source, R.id.tv_init_time, "field 'tv_init_time'", TextView.class);
    // Views used for both a field and a click handler are looked up once, then cast for the field.
    // A missing view is reported with both the field and the method in the message.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ignore, "field 'tv_ignore' and method 'onClick'");
    target.tv_ignore = Utils.castView(view, R.id.tv_ignore, "field 'tv_ignore'", TextView.class);
    tvIgnoreView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has finished being handled, so a quick double tap on ignore runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as tv_ignore: store the field, keep the view for unbind, and forward clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel, add-tip and connect texts repeat that pattern, so all five actions reach the
    // same onClick, which must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_tip, "field 'tv_add_tip' and method 'onClick'");
    target.tv_add_tip = Utils.castView(view, R.id.tv_add_tip, "field 'tv_add_tip'", TextView.class);
    tvAddTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tv_connect' and method 'onClick'");
    target.tv_connect = Utils.castView(view, R.id.tv_connect, "field 'tv_connect'", TextView.class);
    tvConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are layout containers and text or image views with no click handling;
    // map is a TextureMapView from the Tencent map SDK.
    target.ll_op = Utils.findRequiredViewAsType(source, R.id.ll_op, "field 'll_op'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.ll_basic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'll_basic'", LinearLayout.class);
    target.tv_basic_price = Utils.findRequiredViewAsType(source, R.id.tv_basic_price, "field 'tv_basic_price'", TextView.class);
    target.ll_weigh = Utils.findRequiredViewAsType(source, R.id.ll_weigh, "field 'll_weigh'", LinearLayout.class);
    target.tv_weigh_price = Utils.findRequiredViewAsType(source, R.id.tv_weigh_price, "field 'tv_weigh_price'", TextView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.tv_tips_price = Utils.findRequiredViewAsType(source, R.id.tv_tips_price, "field 'tv_tips_price'", TextView.class);
    target.ll_special_price = Utils.findRequiredViewAsType(source, R.id.ll_special_price, "field 'll_special_price'", LinearLayout.class);
    target.ll_total_fee = Utils.findRequiredViewAsType(source, R.id.ll_total_fee, "field 'll_total_fee'", LinearLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.ll_complete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'll_complete'", LinearLayout.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.tv_complete_time = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tv_complete_time'", TextView.class);
    target.ll_failed_reason = Utils.findRequiredViewAsType(source, R.id.ll_failed_reason, "field 'll_failed_reason'", LinearLayout.class);
    target.failed_reason = Utils.findRequiredViewAsType(source, R.id.failed_reason, "field 'failed_reason'", TextView.class);
    target.tv_c_info = Utils.findRequiredViewAsType(source, R.id.tv_c_info, "field 'tv_c_info'", TextView.class);
    // Only the reference is bound here; map lifecycle calls are left to the activity.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.ll_memo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'll_memo'", LinearLayout.class);
    target.ll_plat = Utils.findRequiredViewAsType(source, R.id.ll_plat, "field 'll_plat'", LinearLayout.class);
    target.tv_plat = Utils.findRequiredViewAsType(source, R.id.tv_plat, "field 'tv_plat'", TextView.class);
    target.ll_songda_img = Utils.findRequiredViewAsType(source, R.id.ll_songda_img, "field 'll_songda_img'", LinearLayout.class);
    target.ll_beizhu_img = Utils.findRequiredViewAsType(source, R.id.ll_beizhu_img, "field 'll_beizhu_img'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity2 target = this.target;
    // Reading target before nulling the field lets this method still clear the activity's fields
    // while the binding is marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, including the five clickable views.
    target.mToolbar = null;
    target.tv_state = null;
    target.iv_logo = null;
    target.tv_serial_no = null;
    target.ll_goods_menu = null;
    target.tv_time = null;
    target.tv_address = null;
    target.ll_delivery = null;
    target.tv_delivery = null;
    target.ll_order_time = null;
    target.tv_order_time = null;
    target.ll_pick_time = null;
    target.tv_pick_time = null;
    target.tv_order_no = null;
    target.tv_init_time = null;
    target.tv_ignore = null;
    target.tv_send = null;
    target.tv_cancel = null;
    target.tv_add_tip = null;
    target.tv_connect = null;
    target.ll_op = null;
    target.ll_time = null;
    target.ll_root = null;
    target.tv_distance = null;
    target.ll_basic = null;
    target.tv_basic_price = null;
    target.ll_weigh = null;
    target.tv_weigh_price = null;
    target.ll_tips = null;
    target.tv_tips_price = null;
    target.ll_special_price = null;
    target.ll_total_fee = null;
    target.tv_total_price = null;
    target.ll_complete = null;
    target.tv_complete = null;
    target.tv_complete_time = null;
    target.ll_failed_reason = null;
    target.failed_reason = null;
    target.tv_c_info = null;
    target.map = null;
    target.tv_memo = null;
    target.ll_memo = null;
    target.ll_plat = null;
    target.tv_plat = null;
    target.ll_songda_img = null;
    target.ll_beizhu_img = null;

    // Listeners are removed through the binding's own view references, because the activity's
    // matching fields were nulled just above.
    tvIgnoreView.setOnClickListener(null);
    tvIgnoreView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAddTipView.setOnClickListener(null);
    tvAddTipView = null;
    tvConnectView.setOnClickListener(null);
    // After this, every view reference the binding held is null.
    tvConnectView = null;
  }
}
