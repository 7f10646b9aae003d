/*
 * Assigns BindThirdActivity's toolbar, refresh layout and list view from a source view and clears
 * them on unbind, following the ButterKnife Unbinder pattern. Each lookup is required, so a
 * missing id or a wrong view type fails as soon as the binding is built.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public class BindThirdActivity_ViewBinding implements Unbinder {
  private BindThirdActivity target;

  @UiThread
  public BindThirdActivity_ViewBinding(BindThirdActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindThirdActivity_ViewBinding(BindThirdActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'mToolbar'", CustomToolbar.class);
    // The id is smartRefreshlayout with a lower-case l, unlike the field name, and the layout must
    // use this exact id.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindThirdActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
