/*
 * Binds SelectDateActivity's alidate field to the AliDateView with the id alidate and clears it
 * again in unbind.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.AliDateView.AliDateView;

public class SelectDateActivity_ViewBinding implements Unbinder {
  private SelectDateActivity target;

  public SelectDateActivity_ViewBinding(SelectDateActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateActivity_ViewBinding(SelectDateActivity target, View source) {
    this.target = target;

    target.alidate = Utils.findRequiredViewAsType(source, R.id.alidate, "field 'alidate'", AliDateView.class);
  }

  @Override
  public void unbind() {
    SelectDateActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alidate = null;
  }
}
