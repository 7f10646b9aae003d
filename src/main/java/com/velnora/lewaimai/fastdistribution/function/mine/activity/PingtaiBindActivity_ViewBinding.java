/*
 * Wires PingtaiBindActivity's annotated fields and its onClick handler to views in its layout, and
 * undoes that wiring in unbind. The constructor finds each id under the given root and assigns the
 * matching field. For the three bind buttons it also installs a DebouncingOnClickListener that
 * forwards to target.onClick. Those three views are kept so that unbind can remove their listeners
 * after nulling every field.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public class PingtaiBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PingtaiBindActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View elemeBindView;

  private View ebaiBindView;

  private View meituanBindView;

  public PingtaiBindActivity_ViewBinding(PingtaiBindActivity target) {
    // The window's decor view is used as the search root, so the activity's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PingtaiBindActivity_ViewBinding(final PingtaiBindActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted text names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.ll_eleme = Utils.findRequiredViewAsType(source, R.id.ll_eleme, "field 'll_eleme'", LinearLayout.class);
    target.ll_eleme_bind_info = Utils.findRequiredViewAsType(source, R.id.ll_eleme_bind_info, "field 'll_eleme_bind_info'", LinearLayout.class);
    target.tv_eleme_info = Utils.findRequiredViewAsType(source, R.id.tv_eleme_info, "field 'tv_eleme_info'", TextView.class);
    // The view is found once and then cast separately, so the same instance serves as both the
    // field and the click source. The description names both the field and the method for error
    // messages.
    View view = Utils.findRequiredView(source, R.id.tv_eleme_bind, "field 'tv_eleme_bind' and method 'onClick'");
    target.tv_eleme_bind = Utils.castView(view, R.id.tv_eleme_bind, "field 'tv_eleme_bind'", TextView.class);
    elemeBindView = view;
    // The debouncing listener ignores further clicks until the main thread has run its next pass,
    // so a fast double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_ebai = Utils.findRequiredViewAsType(source, R.id.ll_ebai, "field 'll_ebai'", LinearLayout.class);
    target.ll_ebai_bind_info = Utils.findRequiredViewAsType(source, R.id.ll_ebai_bind_info, "field 'll_ebai_bind_info'", LinearLayout.class);
    target.tv_ebai_info = Utils.findRequiredViewAsType(source, R.id.tv_ebai_info, "field 'tv_ebai_info'", TextView.class);
    // The ebai button is routed to the same target.onClick as the other two buttons.
    View view2 = Utils.findRequiredView(source, R.id.tv_ebai_bind, "field 'tv_ebai_bind' and method 'onClick'");
    target.tv_ebai_bind = Utils.castView(view2, R.id.tv_ebai_bind, "field 'tv_ebai_bind'", TextView.class);
    ebaiBindView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_meituan = Utils.findRequiredViewAsType(source, R.id.ll_meituan, "field 'll_meituan'", LinearLayout.class);
    target.ll_meituan_bind_info = Utils.findRequiredViewAsType(source, R.id.ll_meituan_bind_info, "field 'll_meituan_bind_info'", LinearLayout.class);
    target.tv_meituan_info = Utils.findRequiredViewAsType(source, R.id.tv_meituan_info, "field 'tv_meituan_info'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.tv_meituan_bind, "field 'tv_meituan_bind' and method 'onClick'");
    target.tv_meituan_bind = Utils.castView(view3, R.id.tv_meituan_bind, "field 'tv_meituan_bind'", TextView.class);
    meituanBindView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bind_meituan_type = Utils.findRequiredViewAsType(source, R.id.tv_bind_meituan_type, "field 'tv_bind_meituan_type'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PingtaiBindActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ll_eleme = null;
    target.ll_eleme_bind_info = null;
    target.tv_eleme_info = null;
    target.tv_eleme_bind = null;
    target.ll_ebai = null;
    target.ll_ebai_bind_info = null;
    target.tv_ebai_info = null;
    target.tv_ebai_bind = null;
    target.ll_meituan = null;
    target.ll_meituan_bind_info = null;
    target.tv_meituan_info = null;
    target.tv_meituan_bind = null;
    target.tv_bind_meituan_type = null;
    target.ll_root = null;

    // Removing the listeners drops the views' references to this binding and its target.
    elemeBindView.setOnClickListener(null);
    elemeBindView = null;
    ebaiBindView.setOnClickListener(null);
    ebaiBindView = null;
    meituanBindView.setOnClickListener(null);
    meituanBindView = null;
  }
}
