/*
 * Holds typed references to the six views of the activity_common layout: a LinearLayout root, a
 * TextView, a search LinearLayout, a RecyclerView, a SmartRefreshLayout and a CustomToolbar. Both
 * inflate overloads end in bind, which resolves every child by ID and builds the object only when
 * all are present. Once construction returns, every public field is non-null. The fields are final
 * and set once, so a caller who inflates the layout again must take a new binding.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; bind casts whatever sits at et_search to that type, so any TextView
   * subclass there is accepted.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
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
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new layout root rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    // Attaching is done by hand afterwards, so a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, and the
    // code after the block turns that ID into the error message.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = (TextView) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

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

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
      return new ActivityCommonBinding((LinearLayout) rootView, etSearch, llSearch, recyclerView,
          smartRefreshLayout, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing toolbar is reported by
    // its id/toolbar entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
