/*
 * Binds the activity_date_static_detail layout: a LinearLayout root holding an included
 * empty-state section, a RecyclerView, a SmartRefreshLayout and a CustomToolbar. inflate creates
 * the view tree and hands it to bind, and bind may also be called directly on an existing root.
 * The empty-state section is exposed as a nested EmptyViewBinding rather than a raw view, so
 * callers reach its children through that object.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityDateStaticDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View: bind wraps whatever view carries ll_empty in EmptyViewBinding
   * before the remaining lookups run.
   */
  @NonNull
  public final EmptyViewBinding llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityDateStaticDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewBinding llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateStaticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateStaticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_date_static_detail, parent, false);
    // A non-null parent is required when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateStaticDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the ID that failed, and the code after the block uses it to build
    // the error message.
    missingId: {
      id = R.id.ll_empty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // This runs before the recycler_view lookup, so a failure inside EmptyViewBinding.bind
      // propagates before any later missing view is reported.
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

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All four children were found, so every field of the new instance is non-null; the root
      // cast can still throw ClassCastException if rootView is not a LinearLayout.
      return new ActivityDateStaticDetailBinding((LinearLayout) rootView, binding_llEmpty,
          recyclerView, smartRefreshLayout, toolbar);
    }
    // Resolves the integer ID to its resource name for the message, so toolbar is reported by name
    // when it is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
