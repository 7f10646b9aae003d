/*
 * Finds the load row's tv_load TextView in the inflated layout and stores it on the holder; unbind
 * later drops that reference so the holder no longer holds the view.
 */
package com.velnora.lewaimai.fastdistribution.function.order.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;

public class OrderAdapter$MyLoadHolder_ViewBinding implements Unbinder {
  private OrderAdapter.MyLoadHolder target;

  public OrderAdapter$MyLoadHolder_ViewBinding(OrderAdapter.MyLoadHolder target, View source) {
    this.target = target;

    target.tv_load = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tv_load'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.MyLoadHolder target = this.target;
    // A second unbind throws, because the first call already cleared the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_load = null;
  }
}
