/*
 * Connects a ChooseAddressActivity to its layout. The constructor finds every view by id under the
 * given root and stores it in a target field. For the clickable views it also installs a debounced
 * listener that passes the tapped view to target.onClick. Those views are remembered so that
 * unbind can null every target field and remove the listeners. The activity's content view must be
 * set before construction, and unbind may run only once per instance.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * Binds ChooseAddressActivity's fields and routes clicks on ll_address, tv_paste, tv_clear,
 * tv_recognize, tv_save, ll_male and ll_female to its onClick.
 */
public class ChooseAddressActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that the bindings are already cleared.
   */
  private ChooseAddressActivity target;

  // The clickable views are kept so unbind can detach their listeners.
  private View llAddressClickView;
  private View llMaleClickView;
  private View llFemaleClickView;
  private View tvSaveClickView;
  private View tvPasteClickView;
  private View tvClearClickView;
  private View tvRecognizeClickView;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    // Stored first, so unbind can later tell whether this binding is still live.
    this.target = target;

    // Each lookup throws if the id is missing or has another type.
    View view;
    // The description string appears in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onClick'");
    // The same view object becomes both the typed field and the remembered click view.
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    llAddressClickView = view;
    // Repeated taps are debounced, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the activity's single onClick can tell the seven
        // sources apart by id.
        target.onClick(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_need_address = Utils.findRequiredViewAsType(source, R.id.et_need_address, "field 'et_need_address'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // The layout must declare these four ids as LinearLayout or a subclass; any other type makes
    // the lookup throw.
    target.tv_male_choose = Utils.findRequiredViewAsType(source, R.id.tv_male_choose, "field 'tv_male_choose'", LinearLayout.class);
    target.tv_male_no = Utils.findRequiredViewAsType(source, R.id.tv_male_no, "field 'tv_male_no'", LinearLayout.class);
    target.tv_female_choose = Utils.findRequiredViewAsType(source, R.id.tv_female_choose, "field 'tv_female_choose'", LinearLayout.class);
    target.tv_female_no = Utils.findRequiredViewAsType(source, R.id.tv_female_no, "field 'tv_female_no'", LinearLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_male, "field 'll_male' and method 'onClick'");
    target.ll_male = Utils.castView(view, R.id.ll_male, "field 'll_male'", LinearLayout.class);
    llMaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_female, "field 'll_female' and method 'onClick'");
    target.ll_female = Utils.castView(view, R.id.ll_female, "field 'll_female'", LinearLayout.class);
    llFemaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_fenji = Utils.findRequiredViewAsType(source, R.id.ll_fenji, "field 'll_fenji'", LinearLayout.class);
    target.et_fenji = Utils.findRequiredViewAsType(source, R.id.et_fenji, "field 'et_fenji'", EditText.class);
    // The field name and the layout id differ here, so renaming the id means editing this line as
    // well.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Bound to the id toolbar and cast to CustomToolbar, so that layout view must be that type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_paste, "field 'tv_paste' and method 'onClick'");
    target.tv_paste = Utils.castView(view, R.id.tv_paste, "field 'tv_paste'", TextView.class);
    tvPasteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onClick'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recognize, "field 'tv_recognize' and method 'onClick'");
    target.tv_recognize = Utils.castView(view, R.id.tv_recognize, "field 'tv_recognize'", TextView.class);
    tvRecognizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the fields can still be cleared after this.target is nulled.
    ChooseAddressActivity target = this.target;
    // unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so activity code that reads them after
    // unbind will throw a NullPointerException.
    target.ll_address = null;
    target.tv_address = null;
    target.et_need_address = null;
    target.et_name = null;
    target.tv_male_choose = null;
    target.tv_male_no = null;
    target.tv_female_choose = null;
    target.tv_female_no = null;
    target.et_phone = null;
    target.et_detail_address = null;
    target.ll_male = null;
    target.ll_female = null;
    target.tv_save = null;
    target.ll_fenji = null;
    target.et_fenji = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.mToolbar = null;
    target.ll_root = null;
    target.tv_paste = null;
    target.tv_clear = null;
    target.tv_recognize = null;
    target.ll_normal = null;

    // Clearing the listeners drops their references to the activity.
    llAddressClickView.setOnClickListener(null);
    // Nulling the stored view after removing its listener releases this binding's own hold on it.
    llAddressClickView = null;
    llMaleClickView.setOnClickListener(null);
    llMaleClickView = null;
    llFemaleClickView.setOnClickListener(null);
    llFemaleClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    tvPasteClickView.setOnClickListener(null);
    tvPasteClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvRecognizeClickView.setOnClickListener(null);
    tvRecognizeClickView = null;
  }
}
