/*
 * Binds the ten views that AllOrderActivity declares with @BindView and clears them again on
 * unbind. Each view is looked up by id and checked against the field's type. A missing view or a
 * type mismatch throws, and the message names the field.
 */
package com.velnora.lewaimai.fastdistribution.function.order.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.viewpagerindicator.TabPageIndicator;

public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  /**
   * Searches the whole window's decor view, so the activity's content must already be set when
   * this is built.
   */
  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each activity field from source. The string argument is used only in the error raised
   * when the id is absent or has the wrong type.
   */
  public AllOrderActivity_ViewBinding(AllOrderActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.rg_navigation = Utils.findRequiredViewAsType(source, R.id.rg_navigation, "field 'rg_navigation'", RadioGroup.class);
    target.rb_all = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rb_all'", RadioButton.class);
    target.rb_deivery = Utils.findRequiredViewAsType(source, R.id.rb_deivery, "field 'rb_deivery'", RadioButton.class);
    target.rb_songda = Utils.findRequiredViewAsType(source, R.id.rb_songda, "field 'rb_songda'", RadioButton.class);
    target.rb_complete = Utils.findRequiredViewAsType(source, R.id.rb_complete, "field 'rb_complete'", RadioButton.class);
    target.rb_ignore = Utils.findRequiredViewAsType(source, R.id.rb_ignore, "field 'rb_ignore'", RadioButton.class);
    target.rb_cancel = Utils.findRequiredViewAsType(source, R.id.rb_cancel, "field 'rb_cancel'", RadioButton.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabPageIndicator.class);
  }

  @Override
  public void unbind() {
    AllOrderActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views after unbinding.
    target.mToolbar = null;
    target.rg_navigation = null;
    target.rb_all = null;
    target.rb_deivery = null;
    target.rb_songda = null;
    target.rb_complete = null;
    target.rb_ignore = null;
    target.rb_cancel = null;
    target.vp_order = null;
    target.tab = null;
  }
}
