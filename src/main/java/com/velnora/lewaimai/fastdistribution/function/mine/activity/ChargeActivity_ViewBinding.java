/*
 * Connects ChargeActivity's fields to views found under a root view and wires nine of them to the
 * activity's onClick through debouncing listeners. It must be built after the activity's content
 * view is set, because every lookup is required and fails when an id is absent or has the wrong
 * type. unbind undoes it once: it nulls each field, removes each click listener and drops the held
 * views, so the activity is no longer reachable from them; a second unbind throws.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.view.View;
import android.widget.EditText;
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

/**
 * Binds ChargeActivity's fields and routes clicks on tv_1..tv_6, ll_alipay, ll_weixin and
 * tv_charge to its onClick.
 */
public class ChargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as used up.
   */
  private ChargeActivity target;

  // The clickable views are kept so unbind can detach their listeners.
  private View tv1ClickView;
  private View tv2ClickView;
  private View tv3ClickView;
  private View tv4ClickView;
  private View tv5ClickView;
  private View tv6ClickView;
  private View llAlipayClickView;
  private View llWeixinClickView;
  private View tvChargeClickView;

  @UiThread
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type.
    View view;
    // Views without click handlers are looked up and cast in one step.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_row_1 = Utils.findRequiredViewAsType(source, R.id.ll_row_1, "field 'll_row_1'", LinearLayout.class);
    target.ll_row_2 = Utils.findRequiredViewAsType(source, R.id.ll_row_2, "field 'll_row_2'", LinearLayout.class);
    target.ll_row_3 = Utils.findRequiredViewAsType(source, R.id.ll_row_3, "field 'll_row_3'", LinearLayout.class);
    // The description names both the field and the method, so a failed lookup says what was
    // expected.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
    // Cast as a separate step because the untyped view is also needed for the listener and for
    // unbind.
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1ClickView = view;
    // Repeated taps are debounced, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets one onClick serve all nine views.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
    tv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv_5' and method 'onClick'");
    target.tv_5 = Utils.castView(view, R.id.tv_5, "field 'tv_5'", TextView.class);
    tv5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv_6' and method 'onClick'");
    target.tv_6 = Utils.castView(view, R.id.tv_6, "field 'tv_6'", TextView.class);
    tv6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The payment rows follow the same pattern with LinearLayout as their type.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onClick'");
    target.ll_alipay = Utils.castView(view, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
    llAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'll_weixin' and method 'onClick'");
    target.ll_weixin = Utils.castView(view, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    llWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_charge goes to the same onClick as the amount and payment views.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tv_charge' and method 'onClick'");
    target.tv_charge = Utils.castView(view, R.id.tv_charge, "field 'tv_charge'", TextView.class);
    tvChargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two payment icons and the amount field get no listener, so unbind only nulls them.
    target.iv_weixin_pay = Utils.findRequiredViewAsType(source, R.id.iv_weixin_pay, "field 'iv_weixin_pay'", ImageView.class);
    target.iv_alipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_alipay'", ImageView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled.
    ChargeActivity target = this.target;
    // unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order.
    target.mToolbar = null;
    target.ll_root = null;
    target.ll_row_1 = null;
    target.ll_row_2 = null;
    target.ll_row_3 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.ll_alipay = null;
    target.ll_weixin = null;
    target.tv_charge = null;
    target.iv_weixin_pay = null;
    target.iv_alipay = null;
    target.et_money = null;

    // Clearing the listeners drops their references to the activity.
    tv1ClickView.setOnClickListener(null);
    // Dropping the held view also frees the view tree from this binding.
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
    tv4ClickView.setOnClickListener(null);
    tv4ClickView = null;
    tv5ClickView.setOnClickListener(null);
    tv5ClickView = null;
    tv6ClickView.setOnClickListener(null);
    tv6ClickView = null;
    llAlipayClickView.setOnClickListener(null);
    llAlipayClickView = null;
    llWeixinClickView.setOnClickListener(null);
    llWeixinClickView = null;
    // All nine click views are cleared this way; views bound without a listener need no such step.
    tvChargeClickView.setOnClickListener(null);
    tvChargeClickView = null;
  }
}
