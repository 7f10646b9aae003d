/*
 * ButterKnife binding for ConfirmFragment, filling the same five view fields from the source view
 * by id and failing fast through findRequiredView when one is missing or mistyped. unbind nulls
 * those fields and clears target, so a repeated call throws IllegalStateException.
 */
package com.velnora.lewaimai.fastdistribution.function.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;

public class ConfirmFragment_ViewBinding implements Unbinder {
    private ConfirmFragment target;

    public ConfirmFragment_ViewBinding(ConfirmFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Assigned as an untyped View, unlike the others, which are checked against their class.
        target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
        target.tv_empty_des = Utils.findRequiredViewAsType(source, R.id.tv_empty_des, "field 'tv_empty_des'", TextView.class);
        target.tv_empty_order = Utils.findRequiredViewAsType(source, R.id.tv_empty_order, "field 'tv_empty_order'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.ll_empty = null;
        target.tv_empty_des = null;
        target.tv_empty_order = null;
    }
}
