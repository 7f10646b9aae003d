package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * Binds PayWebViewActivity's fields and clears them again in unbind. The activity has no click
 * bindings.
 */
public class PayWebViewActivity_ViewBinding implements Unbinder {
  private PayWebViewActivity target;

  @UiThread
  public PayWebViewActivity_ViewBinding(PayWebViewActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWebViewActivity_ViewBinding(PayWebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type. web_agreement is the platform
    // android.webkit.WebView, as declared on the activity.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.webAgreement = Utils.findRequiredViewAsType(source, R.id.web_agreement, "field 'webAgreement'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWebViewActivity target = this.target;
    // unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.progressBar = null;
    target.webAgreement = null;
  }
}
