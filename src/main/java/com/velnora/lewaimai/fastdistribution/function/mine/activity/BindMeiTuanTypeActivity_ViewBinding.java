/*
 * Connects BindMeiTuanTypeActivity's views and click handling, following the ButterKnife Unbinder
 * pattern. The constructor finds each required view under a source view and assigns it to the
 * activity field. For the two mode rows and the bind button it also installs a
 * DebouncingOnClickListener that forwards the click to the activity's onClick. The clickable views
 * are held in this class's own fields, so unbind can still remove their listeners after it has
 * cleared the activity's fields. Calling unbind twice throws.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public class BindMeiTuanTypeActivity_ViewBinding implements Unbinder {
  private BindMeiTuanTypeActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * views to detach the listeners.
   */
  private View llType1ClickView;
  private View llType2ClickView;
  private View tvBindClickView;

  @UiThread
  public BindMeiTuanTypeActivity_ViewBinding(BindMeiTuanTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMeiTuanTypeActivity_ViewBinding(final BindMeiTuanTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'mToolbar'", CustomToolbar.class);
    // The message names both the field and the click method, so a missing view reports both uses
    // of the id.
    view = Utils.findRequiredView(source, R.id.ll_type1, "field 'll_type1' and method 'onClick'");
    target.ll_type1 = Utils.castView(view, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    llType1ClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable step has run
    // on the main thread. A quick double tap on bind therefore produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_type1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'iv_type1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_type2, "field 'll_type2' and method 'onClick'");
    target.ll_type2 = Utils.castView(view, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
    llType2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_type2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'iv_type2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tv_bind' and method 'onClick'");
    target.tv_bind = Utils.castView(view, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    tvBindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMeiTuanTypeActivity target = this.target;
    // Throws on a second call, since target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ll_type1 = null;
    target.iv_type1 = null;
    target.ll_type2 = null;
    target.iv_type2 = null;
    target.tv_bind = null;

    // Clearing the listeners releases the anonymous listeners, which reach the activity through
    // the final target parameter.
    llType1ClickView.setOnClickListener(null);
    llType1ClickView = null;
    llType2ClickView.setOnClickListener(null);
    llType2ClickView = null;
    tvBindClickView.setOnClickListener(null);
    tvBindClickView = null;
  }
}
