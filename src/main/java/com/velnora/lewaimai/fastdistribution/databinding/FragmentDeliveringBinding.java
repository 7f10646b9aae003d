/*
 * Inflates or wraps the fragment_delivering layout and holds its LinearLayout root, a
 * RecyclerView, a SmartRefreshLayout and ll_empty bound as an EmptyViewBinding. The inflate
 * overloads defer to bind. bind checks ll_empty, recycler_view and smart_refresh_layout in that
 * fixed order and throws a NullPointerException naming the first one absent. Because the nested
 * binding is built mid-pass, its own required TextViews are verified before the list and refresh
 * views.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;

public final class FragmentDeliveringBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding whose root is the ll_empty view inside this layout, not this layout's root.
   */
  public final EmptyViewBinding llEmpty;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDeliveringBinding(LinearLayout rootView, EmptyViewBinding llEmpty,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDeliveringBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeliveringBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_delivering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeliveringBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // EmptyViewBinding.bind casts ll_empty to LinearLayout and checks its two TextViews, so a
      // failure there throws before recycler_view is looked up.
      EmptyViewBinding binding_llEmpty = EmptyViewBinding.bind(llEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentDeliveringBinding((LinearLayout) rootView, binding_llEmpty, recyclerView,
          smartRefreshLayout);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
