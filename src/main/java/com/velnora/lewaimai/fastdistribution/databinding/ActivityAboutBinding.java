/*
 * Binds the views of R.layout.activity_about to typed final fields, so callers skip findViewById.
 * inflate builds the view tree and hands its root to bind. bind looks up each id in turn and then
 * either constructs the binding or throws, naming the first id that came back null. The root must
 * be a LinearLayout, because bind casts it. Instances come only from bind, since the constructor
 * is private.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llBei;

  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llYingsi;

  /**
   * The cast in bind requires the view with id toolbar to be the app's CustomToolbar class.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, and only after all eleven lookups have succeeded, which is why every
   * field can be marked NonNull.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAllOrder,
      @NonNull LinearLayout llBei, @NonNull LinearLayout llCom, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llXieyi, @NonNull LinearLayout llYingsi,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvCom, @NonNull TextView tvPhone,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAllOrder = llAllOrder;
    this.llBei = llBei;
    this.llCom = llCom;
    this.llUpdate = llUpdate;
    this.llXieyi = llXieyi;
    this.llYingsi = llYingsi;
    this.toolbar = toolbar;
    this.tvCom = tvCom;
    this.tvPhone = tvPhone;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same LinearLayout that bind received, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_ attributes get no container to build
   * LayoutParams from until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's LayoutParams
    // from parent while still returning the layout root itself rather than parent. bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    // The labeled block is an early exit: any null lookup breaks out to the throw below. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.ll_all_order;
      // findViewById searches the whole subtree under rootView, so the view may sit at any depth.
      // A view of the wrong class throws ClassCastException here instead.
      LinearLayout llAllOrder = (LinearLayout) rootView.findViewById(id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_bei;
      LinearLayout llBei = (LinearLayout) rootView.findViewById(id);
      if (llBei == null) {
        break missingId;
      }

      id = R.id.ll_com;
      LinearLayout llCom = (LinearLayout) rootView.findViewById(id);
      if (llCom == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = (LinearLayout) rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = (LinearLayout) rootView.findViewById(id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_yingsi;
      LinearLayout llYingsi = (LinearLayout) rootView.findViewById(id);
      if (llYingsi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = (TextView) rootView.findViewById(id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, llAllOrder, llBei, llCom, llUpdate,
          llXieyi, llYingsi, toolbar, tvCom, tvPhone, tvUpdate, tvVersion);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing ll_bei gives a message ending in id/ll_bei.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than returning null, so a layout that lacks any of the eleven
    // views fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
