/*
 * Maps the id-carrying views of the activity_static_listctivity layout, including a list, its
 * refresh container and a nested empty-state section, to non-null fields. inflate inflates
 * detached, optionally attaches, then calls bind. bind checks each id in order and builds the
 * object only if all are found, otherwise it throws naming the first missing id.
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

public final class ActivityStaticListctivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View jiange;

  @NonNull
  public final LinearLayout llDate;

  /**
   * A child binding built from the view under ll_empty; its getRoot() is the empty-state view
   * itself.
   */
  @NonNull
  public final EmptyViewBinding llEmpty;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Reached only from bind, after every lookup succeeded.
   */
  private ActivityStaticListctivityBinding(@NonNull LinearLayout rootView, @NonNull View jiange,
      @NonNull LinearLayout llDate, @NonNull EmptyViewBinding llEmpty, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.jiange = jiange;
    this.llDate = llDate;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticListctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticListctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching, if requested, is done by addView so the result is the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_static_listctivity, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView; a view of an unexpected class throws ClassCastException at
   * its assignment.
   */
  @NonNull
  public static ActivityStaticListctivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block with id set skips construction and goes to the throw.
    missingId: {
      id = R.id.jiange;
      View jiange = rootView.findViewById(id);
      if (jiange == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Found as a plain View because it serves only as the root for EmptyViewBinding.bind.
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // Any failure inside EmptyViewBinding.bind surfaces here, before the ids after ll_empty are
      // checked.
      EmptyViewBinding binding_llEmpty = EmptyViewBinding.bind(llEmpty);

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityStaticListctivityBinding((LinearLayout) rootView, jiange, llDate,
          binding_llEmpty, llRoot, recyclerView, smartRefreshLayout, toolbar, tvDate);
    }
    // The message uses the full name, e.g. "...:id/recycler_view", so the failing id is readable
    // without decoding the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
