package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * Binds DeleteAccountActivity's fields and routes clicks on ll_delete to its onClick.
 */
public class DeleteAccountActivity_ViewBinding implements Unbinder {
  private DeleteAccountActivity target;

  // Kept so unbind can detach the listener again.
  private View deleteClickView;

  @UiThread
  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", Button.class);
    deleteClickView = view;
    // Repeated taps are debounced, so a double tap calls onClick once.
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
    DeleteAccountActivity target = this.target;
    // unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_person = null;
    target.mToolbar = null;
    target.ll_delete = null;

    // Clearing the listener drops its reference to the activity.
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
