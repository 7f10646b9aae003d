/*
 * Binds DeliveryFragment's five view fields for ButterKnife: the constructor looks each one up by
 * id in the source view and checks its type, and unbind sets them back to null.
 */
package com.velnora.lewaimai.fastdistribution.function.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;

public class DeliveryFragment_ViewBinding implements Unbinder {
  private DeliveryFragment target;

  public DeliveryFragment_ViewBinding(DeliveryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.tv_empty_des = Utils.findRequiredViewAsType(source, R.id.tv_empty_des, "field 'tv_empty_des'", TextView.class);
    target.tv_empty_order = Utils.findRequiredViewAsType(source, R.id.tv_empty_order, "field 'tv_empty_order'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ll_empty = null;
    target.tv_empty_des = null;
    target.tv_empty_order = null;
  }
}
