/*
 * Binds CancelFragment's annotated view fields to views found by id in a source view, and clears
 * them on unbind. Running the constructor performs the binding that ButterKnife.bind starts in
 * CancelFragment.
 */
package com.velnora.lewaimai.fastdistribution.function.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;

public class CancelFragment_ViewBinding implements Unbinder {
  private CancelFragment target;

  @UiThread
  public CancelFragment_ViewBinding(CancelFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.tv_empty_des = Utils.findRequiredViewAsType(source, R.id.tv_empty_des, "field 'tv_empty_des'", TextView.class);
    target.tv_empty_order = Utils.findRequiredViewAsType(source, R.id.tv_empty_order, "field 'tv_empty_order'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ll_empty = null;
    target.tv_empty_des = null;
    target.tv_empty_order = null;
  }
}
