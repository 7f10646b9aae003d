/*
 * Connects the views of the activity's layout to MineActivity's fields and sends clicks on ten of
 * those views to MineActivity.onClick, which tells them apart by view id. The constructor looks up
 * every view under one root, fills the activity's fields and attaches a listener to each clickable
 * view. It also keeps each clickable view in a private field of its own, because unbind needs
 * those references to detach the listeners. After unbind, the activity's view fields are null and
 * this object cannot be used again.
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

/**
 * Holds the activity being bound and the clickable views. The activity reference is cleared in
 * unbind and serves as the marker that unbinding has happened.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind checks it to refuse a second
   * call.
   */
  private MineActivity target;

  /**
   * Each of these ten fields keeps one clickable view only so unbind can remove its listener. The
   * activity's own fields cannot be used for this because tv_change_account has no field there.
   */
  private View closeClick;
  private View personClick;
  private View chargeClick;
  private View allOrderClick;
  private View aboutClick;
  private View settingClick;
  private View pingtaiClick;
  private View thirdClick;
  private View staticClick;
  private View changeAccountClick;

  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing under source, and puts
    // this description in the message. castView does the same when the view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeClick = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person, "field 'iv_person' and method 'onClick'");
    target.iv_person = Utils.castView(view, R.id.iv_person, "field 'iv_person'", ImageView.class);
    personClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_name and tv_money are only assigned to fields and receive no click listener.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tv_charge' and method 'onClick'");
    target.tv_charge = Utils.castView(view, R.id.tv_charge, "field 'tv_charge'", TextView.class);
    chargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_order, "field 'll_all_order' and method 'onClick'");
    target.ll_all_order = Utils.castView(view, R.id.ll_all_order, "field 'll_all_order'", LinearLayout.class);
    allOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'll_about' and method 'onClick'");
    target.ll_about = Utils.castView(view, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    aboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'onClick'");
    target.ll_setting = Utils.castView(view, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    settingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both root layouts are bound as fields only, with no click handling.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_root1 = Utils.findRequiredViewAsType(source, R.id.ll_root1, "field 'll_root1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pingtai, "field 'll_pingtai' and method 'onClick'");
    target.ll_pingtai = Utils.castView(view, R.id.ll_pingtai, "field 'll_pingtai'", LinearLayout.class);
    pingtaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_id = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'll_id'", LinearLayout.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_third, "field 'll_third' and method 'onClick'");
    target.ll_third = Utils.castView(view, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    thirdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_static, "field 'll_static' and method 'onClick'");
    target.ll_static = Utils.castView(view, R.id.ll_static, "field 'll_static'", LinearLayout.class);
    staticClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only wired to onClick and is not stored on the activity, so the only reference
    // to it is changeAccountClick.
    view = Utils.findRequiredView(source, R.id.tv_change_account, "method 'onClick'");
    changeAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the field can be nulled first, which makes any later call
    // fail fast.
    MineActivity target = this.target;
    // A second unbind call ends here instead of running the clearing code again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.iv_close = null;
    target.iv_person = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_charge = null;
    target.ll_all_order = null;
    target.ll_about = null;
    target.ll_setting = null;
    target.ll_root = null;
    target.ll_root1 = null;
    target.ll_pingtai = null;
    target.ll_id = null;
    target.tv_id = null;
    target.tv_copy = null;
    target.ll_third = null;
    target.ll_static = null;

    // Each anonymous listener captures the activity; detaching it breaks the reference from the
    // view back to the activity.
    closeClick.setOnClickListener(null);
    closeClick = null;
    personClick.setOnClickListener(null);
    personClick = null;
    chargeClick.setOnClickListener(null);
    chargeClick = null;
    allOrderClick.setOnClickListener(null);
    allOrderClick = null;
    aboutClick.setOnClickListener(null);
    aboutClick = null;
    settingClick.setOnClickListener(null);
    settingClick = null;
    pingtaiClick.setOnClickListener(null);
    pingtaiClick = null;
    thirdClick.setOnClickListener(null);
    thirdClick = null;
    staticClick.setOnClickListener(null);
    staticClick = null;
    changeAccountClick.setOnClickListener(null);
    changeAccountClick = null;
  }
}
