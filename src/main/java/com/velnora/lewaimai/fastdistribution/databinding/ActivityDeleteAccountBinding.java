/*
 * Provides typed access to the activity_delete_account layout: an ImageView, a Button, an info
 * LinearLayout, a CustomToolbar and a TextView under a LinearLayout root. Callers either use
 * inflate, which builds the tree and passes it to bind, or call bind on a tree they already hold.
 * bind checks the five IDs in a fixed order and either returns a fully populated binding or
 * throws, so no partly filled instance ever exists.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  /**
   * bind casts the view with ID ll_delete to Button, so the layout must put a Button or a subclass
   * there, otherwise ClassCastException is thrown.
   */
  @NonNull
  public final Button llDelete;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the null checks in bind cannot be bypassed.
   */
  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPerson, @NonNull Button llDelete, @NonNull LinearLayout llInfo,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.llDelete = llDelete;
    this.llInfo = llInfo;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which is what bind
    // and getRoot expect.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // Attaching is manual, so a null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // On a missing view, break skips the constructor, with id holding the failing ID.
    missingId: {
      id = R.id.iv_person;
      ImageView ivPerson = (ImageView) rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      Button llDelete = (Button) rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, ivPerson, llDelete, llInfo,
          toolbar, tvName);
    }
    // Builds the message from the resource name; if both iv_person and tv_name are absent, only
    // iv_person is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
