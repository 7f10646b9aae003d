/*
 * Wires each field of an order row holder to its view in the inflated row. The constructor looks
 * up every id in source and assigns it, and unbind sets the same fields back to null.
 * OrderAdapter's MyOrderViewHolder reaches this through ButterKnife.bind, so the fields are set
 * before onBindViewHolder reads them. Unbind may run only once per binding.
 */
package com.velnora.lewaimai.fastdistribution.function.order.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;

public class OrderAdapter$MyOrderViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.MyOrderViewHolder target;

  public OrderAdapter$MyOrderViewHolder_ViewBinding(OrderAdapter.MyOrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout or its view is not of the given
    // class, the lookup throws with the quoted field description. Construction then stops there.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // root is kept as a plain View with no cast, since the adapter only attaches a click listener
    // to it.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_serial_no = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tv_serial_no'", TextView.class);
    target.ll_goods_menu = Utils.findRequiredViewAsType(source, R.id.ll_goods_menu, "field 'll_goods_menu'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_ignore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tv_ignore'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_connect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tv_connect'", TextView.class);
    target.tv_want = Utils.findRequiredViewAsType(source, R.id.tv_want, "field 'tv_want'", TextView.class);
    target.tv_add_fee = Utils.findRequiredViewAsType(source, R.id.tv_add_fee, "field 'tv_add_fee'", TextView.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.MyOrderViewHolder target = this.target;
    // Clearing this.target before the fields means a repeat call hits the null check and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.root = null;
    target.tv_time = null;
    target.tv_serial_no = null;
    target.ll_goods_menu = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_ignore = null;
    target.tv_send = null;
    target.tv_cancel = null;
    target.tv_connect = null;
    target.tv_want = null;
    target.tv_add_fee = null;
    target.ll_button = null;
  }
}
