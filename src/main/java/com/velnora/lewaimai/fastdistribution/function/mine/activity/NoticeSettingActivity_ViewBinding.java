/*
 * Connects the views of NoticeSettingActivity's layout to its fields and sends taps on the eight
 * toggle and info icons to the activity's onClick. The toolbar, status text and seek bar are
 * stored as fields only. Each clickable view is also kept here so that unbind can detach its
 * listener after clearing the activity's fields. unbind works once; a second call throws.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * Holds the bound activity until unbind, and one reference to each view that has a click listener.
 */
public class NoticeSettingActivity_ViewBinding implements Unbinder {
  private NoticeSettingActivity target;

  /**
   * These eight fields exist only so unbind can remove the listeners; the activity's fields are
   * nulled before that happens.
   */
  private View voiceClick;
  private View newClick;
  private View noNoticeClick;
  private View noClick;
  private View cancelNoticeClick;
  private View cancelClick;
  private View timeOutClick;
  private View courierClick;

  public NoticeSettingActivity_ViewBinding(NoticeSettingActivity target) {
    // Searches from the window's decor view, so this must run after setContentView, or the lookups
    // throw for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view missing from source, or one of the wrong type, makes the lookup throw
   * IllegalStateException with the given description. Binding therefore either completes for every
   * field or fails.
   */
  public NoticeSettingActivity_ViewBinding(final NoticeSettingActivity target, View source) {
    this.target = target;

    View view;
    // Toolbar and status text get no click listener here; the toolbar handles its own back and
    // menu callbacks.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'onClick'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    voiceClick = view;
    // Debouncing drops a click that arrives while another is still being handled, so a fast double
    // tap flips a toggle only once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'iv_new' and method 'onClick'");
    target.iv_new = Utils.castView(view, R.id.iv_new, "field 'iv_new'", ImageView.class);
    newClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The info icon uses the same onClick method as the toggles; the activity uses its id to open
    // the dialog.
    view = Utils.findRequiredView(source, R.id.iv_no_notice, "field 'iv_no_notice' and method 'onClick'");
    target.iv_no_notice = Utils.castView(view, R.id.iv_no_notice, "field 'iv_no_notice'", ImageView.class);
    noNoticeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no, "field 'iv_no' and method 'onClick'");
    target.iv_no = Utils.castView(view, R.id.iv_no, "field 'iv_no'", ImageView.class);
    noClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_notice, "field 'iv_cancel_notice' and method 'onClick'");
    target.iv_cancel_notice = Utils.castView(view, R.id.iv_cancel_notice, "field 'iv_cancel_notice'", ImageView.class);
    cancelNoticeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onClick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time_out, "field 'iv_time_out' and method 'onClick'");
    target.iv_time_out = Utils.castView(view, R.id.iv_time_out, "field 'iv_time_out'", ImageView.class);
    timeOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_courier, "field 'iv_courier' and method 'onClick'");
    target.iv_courier = Utils.castView(view, R.id.iv_courier, "field 'iv_courier'", ImageView.class);
    courierClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seek bar is bound last and gets its change listener in initView, not here.
    target.sk = Utils.findRequiredViewAsType(source, R.id.sk, "field 'sk'", SeekBar.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before the work below, so a repeated call fails on
    // the check instead of clearing twice.
    NoticeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of its layout.
    target.mToolbar = null;
    target.tv_open = null;
    target.iv_voice = null;
    target.iv_new = null;
    target.iv_no_notice = null;
    target.iv_no = null;
    target.iv_cancel_notice = null;
    target.iv_cancel = null;
    target.iv_time_out = null;
    target.iv_courier = null;
    target.sk = null;

    // Removing each listener drops the view's reference back to the activity, which every listener
    // holds through target.
    voiceClick.setOnClickListener(null);
    voiceClick = null;
    newClick.setOnClickListener(null);
    newClick = null;
    noNoticeClick.setOnClickListener(null);
    noNoticeClick = null;
    noClick.setOnClickListener(null);
    noClick = null;
    cancelNoticeClick.setOnClickListener(null);
    cancelNoticeClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    timeOutClick.setOnClickListener(null);
    timeOutClick = null;
    courierClick.setOnClickListener(null);
    courierClick = null;
  }
}
