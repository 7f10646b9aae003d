/*
 * Fills OtherLoginActivity's eight annotated view fields by looking up each id in a root view and
 * checking its type, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set. Each lookup is
 * required: a missing id or a wrong view type fails with the quoted field name in the message.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;

public class OtherLoginActivity_ViewBinding implements Unbinder {
  private OtherLoginActivity target;

  public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherLoginActivity_ViewBinding(OtherLoginActivity target, View source) {
    this.target = target;

    target.toolbar_img_back = Utils.findRequiredViewAsType(source, R.id.toolbar_img_back, "field 'toolbar_img_back'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.iv_xieyi = Utils.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'iv_xieyi'", ImageView.class);
    target.tv_zhengce = Utils.findRequiredViewAsType(source, R.id.tv_zhengce, "field 'tv_zhengce'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherLoginActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call; after unbinding, the
    // activity's view fields are all null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_img_back = null;
    target.et_name = null;
    target.et_pass = null;
    target.tv_login = null;
    target.ll_xieyi = null;
    target.tv_xieyi = null;
    target.iv_xieyi = null;
    target.tv_zhengce = null;
  }
}
