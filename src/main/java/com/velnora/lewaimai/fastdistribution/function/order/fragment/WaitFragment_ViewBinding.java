/*
 * Connects WaitFragment to its layout: the constructor looks up five views by ID in source, casts
 * each to its field's type and stores it in the fragment's @BindView fields, failing when a
 * required view is missing.
 */
package com.velnora.lewaimai.fastdistribution.function.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;

public class WaitFragment_ViewBinding implements Unbinder {
  private WaitFragment target;

  public WaitFragment_ViewBinding(WaitFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing view reports which field failed.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.tv_empty_des = Utils.findRequiredViewAsType(source, R.id.tv_empty_des, "field 'tv_empty_des'", TextView.class);
    target.tv_empty_order = Utils.findRequiredViewAsType(source, R.id.tv_empty_order, "field 'tv_empty_order'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitFragment target = this.target;
    // unbind works once: it nulls the view fields and drops the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ll_empty = null;
    target.tv_empty_des = null;
    target.tv_empty_order = null;
  }
}
