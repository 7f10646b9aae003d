/*
 * Binds the activity_bind_mei_tuan_type layout to two image views, three linear layouts, a toolbar
 * and a text view. inflate builds the tree and passes its root to bind; bind can also be called on
 * a tree built elsewhere. Lookups run in a fixed order and the first missing id ends the search
 * with an exception naming it, so a returned object has all seven fields set.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityBindMeiTuanTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  /**
   * Found by the ll_root id inside the tree, so it is a separate field from rootView, which is
   * whatever view was passed to bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBind;

  private ActivityBindMeiTuanTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivType1, @NonNull ImageView ivType2, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llType1, @NonNull LinearLayout llType2,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.llRoot = llRoot;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.toolbar = toolbar;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMeiTuanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMeiTuanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; when attachToParent is true
    // the root is added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_bind_mei_tuan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMeiTuanTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_type1;
      ImageView ivType1 = rootView.findViewById(id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so this lookup succeeds if ll_root is the root's
      // own id, and llRoot is then the same object as rootView.
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      // Seven views found; the cast needs the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityBindMeiTuanTypeBinding((LinearLayout) rootView, ivType1, ivType2, llRoot,
          llType1, llType2, toolbar, tvBind);
    }
    // id is the one lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
