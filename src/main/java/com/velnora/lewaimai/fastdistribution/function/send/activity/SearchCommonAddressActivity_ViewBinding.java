/*
 * Binds the toolbar, search field, search button and list of SearchCommonAddressActivity to their
 * views by id, and sets them to null again on unbind. The one-argument constructor searches the
 * activity's window decor view.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public class SearchCommonAddressActivity_ViewBinding implements Unbinder {
  private SearchCommonAddressActivity target;

  public SearchCommonAddressActivity_ViewBinding(SearchCommonAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCommonAddressActivity_ViewBinding(SearchCommonAddressActivity target, View source) {
    this.target = target;

    // Required lookups throw when an id is missing or the view has a different class; the list
    // field is bound from the id rv.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCommonAddressActivity target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.et_search = null;
    target.tv_search = null;
    target.recyclerView = null;
  }
}
