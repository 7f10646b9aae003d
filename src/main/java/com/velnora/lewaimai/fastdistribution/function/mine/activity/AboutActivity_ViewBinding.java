/*
 * Binds the About screen's views into an AboutActivity and routes taps on five of them to its
 * single onClick handler; unbind later reverses all of it. The constructor looks up each view by
 * id, stores it in the activity's field and, for the clickable ones, keeps its own reference so
 * the listener can be removed later. unbind clears the activity's fields and those listeners, and
 * it may run only once per binding.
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

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private AboutActivity target;

  /**
   * The five click views are kept here only so unbind can remove the listeners it attached.
   */
  private View phoneClickView;

  private View xieyiClickView;

  private View yingsiClickView;

  private View updateClickView;

  private View beiClickView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws when the id is missing from the layout; the quoted text is used in
    // that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    phoneClickView = view;
    // All five listeners call the same target.onClick, so the activity must tell them apart by the
    // view passed in; the debouncing base drops a tap that arrives too soon after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'onClick'");
    target.ll_xieyi = Utils.castView(view, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    xieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingsi, "field 'll_yingsi' and method 'onClick'");
    target.ll_yingsi = Utils.castView(view, R.id.ll_yingsi, "field 'll_yingsi'", LinearLayout.class);
    yingsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'll_update' and method 'onClick'");
    target.ll_update = Utils.castView(view, R.id.ll_update, "field 'll_update'", LinearLayout.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound as fields only and get no click listener.
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.ll_com = Utils.findRequiredViewAsType(source, R.id.ll_com, "field 'll_com'", LinearLayout.class);
    target.tv_com = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tv_com'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bei, "field 'll_bei' and method 'onClick'");
    target.ll_bei = Utils.castView(view, R.id.ll_bei, "field 'll_bei'", LinearLayout.class);
    beiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_version = null;
    target.tv_phone = null;
    target.ll_xieyi = null;
    target.ll_yingsi = null;
    target.ll_update = null;
    target.tv_update = null;
    target.ll_com = null;
    target.tv_com = null;
    target.ll_bei = null;

    // Each anonymous listener captures target, so detaching it keeps the views from holding the
    // activity after unbind.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
    yingsiClickView.setOnClickListener(null);
    yingsiClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    beiClickView.setOnClickListener(null);
    beiClickView = null;
  }
}
