/*
 * Links SettingActivity's annotated fields to views found under a root view, and routes clicks on
 * eight views to SettingActivity.onClick through debouncing listeners. Each required lookup fails
 * with an exception naming the field or method when the view is missing or of another type. unbind
 * reverses all of it: it clears the fields, removes the listeners and refuses a second call.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener; tv_change_account has only this
   * reference and no field in the activity.
   */
  private View manualClickView;
  private View autoClickView;
  private View noticeClickView;
  private View logoutClickView;
  private View gexinghuaClickView;
  private View perClickView;
  private View deleteClickView;
  private View changeAccountClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // The toolbar is only looked up; it gets no click listener here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    View view;
    // Each clickable view is found once, cast into its field, remembered, and then given a
    // listener that forwards the clicked view to onClick, whose switch tells the views apart by
    // id.
    view = Utils.findRequiredView(source, R.id.ll_manual, "field 'manual' and method 'onClick'");
    target.manual = Utils.castView(view, R.id.ll_manual, "field 'manual'", LinearLayout.class);
    manualClickView = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the main looper, so a
    // burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_manual_choose = Utils.findRequiredViewAsType(source, R.id.tv_manual_choose, "field 'tv_manual_choose'", LinearLayout.class);
    target.tv_manual_no = Utils.findRequiredViewAsType(source, R.id.tv_manual_no, "field 'tv_manual_no'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_auto, "field 'll_auto' and method 'onClick'");
    target.ll_auto = Utils.castView(view, R.id.ll_auto, "field 'll_auto'", LinearLayout.class);
    autoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_auto_choose = Utils.findRequiredViewAsType(source, R.id.tv_auto_choose, "field 'tv_auto_choose'", LinearLayout.class);
    target.tv_auto_no = Utils.findRequiredViewAsType(source, R.id.tv_auto_no, "field 'tv_auto_no'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice' and method 'onClick'");
    target.ll_notice = Utils.castView(view, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    noticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out' and method 'onClick'");
    target.tv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_info and ll_open are bound without a listener; onResume writes the notice summary into
    // tv_info.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.ll_open = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'll_open'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gexinghua, "field 'iv_gexinghua' and method 'onClick'");
    target.iv_gexinghua = Utils.castView(view, R.id.iv_gexinghua, "field 'iv_gexinghua'", ImageView.class);
    gexinghuaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_per, "field 'll_per' and method 'onClick'");
    target.ll_per = Utils.castView(view, R.id.ll_per, "field 'll_per'", LinearLayout.class);
    perClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is set up here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_change_account, "method 'onClick'");
    changeAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // this.target is cleared first, so a second unbind hits this check and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to the views.
    target.mToolbar = null;
    target.manual = null;
    target.tv_manual_choose = null;
    target.tv_manual_no = null;
    target.ll_auto = null;
    target.tv_auto_choose = null;
    target.tv_auto_no = null;
    target.ll_notice = null;
    target.tv_login_out = null;
    target.tv_info = null;
    target.ll_open = null;
    target.iv_gexinghua = null;
    target.ll_per = null;
    target.ll_delete = null;

    // Removing each listener breaks the link from the views back to the activity before the
    // references are dropped.
    manualClickView.setOnClickListener(null);
    manualClickView = null;
    autoClickView.setOnClickListener(null);
    autoClickView = null;
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    gexinghuaClickView.setOnClickListener(null);
    gexinghuaClickView = null;
    perClickView.setOnClickListener(null);
    perClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    changeAccountClickView.setOnClickListener(null);
    changeAccountClickView = null;
  }
}
