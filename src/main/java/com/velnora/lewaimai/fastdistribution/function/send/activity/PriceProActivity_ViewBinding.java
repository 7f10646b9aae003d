/*
 * Binds the seven annotated view fields of PriceProActivity to views found by id, and clears them
 * again on unbind. The one-argument constructor uses the activity's window decor view as the
 * search root, and unbind may run only once per instance.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public class PriceProActivity_ViewBinding implements Unbinder {
  private PriceProActivity target;

  public PriceProActivity_ViewBinding(PriceProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceProActivity_ViewBinding(PriceProActivity target, View source) {
    this.target = target;

    // Each lookup uses the required variant, which throws if the id is absent or the view is not
    // of the given class, so the layout must contain all seven ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.ll_distance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'll_distance'", LinearLayout.class);
    target.tv_weigh = Utils.findRequiredViewAsType(source, R.id.tv_weigh, "field 'tv_weigh'", TextView.class);
    target.ll_weigh = Utils.findRequiredViewAsType(source, R.id.ll_weigh, "field 'll_weigh'", LinearLayout.class);
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tv_special'", TextView.class);
    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PriceProActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_distance = null;
    target.ll_distance = null;
    target.tv_weigh = null;
    target.ll_weigh = null;
    target.tv_special = null;
    target.ll_special = null;
  }
}
