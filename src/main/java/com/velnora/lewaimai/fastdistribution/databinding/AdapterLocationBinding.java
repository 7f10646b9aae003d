/*
 * Binds the adapter_location layout: a LinearLayout root with the TextViews tv_search_des and
 * tv_search_name. Its ids, field types and lookup order are the same as in
 * AdapterLocationSearchBinding, so the two bindings differ only in which layout resource they
 * inflate.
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

public final class AdapterLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchDes;

  @NonNull
  public final TextView tvSearchName;

  private AdapterLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearchDes,
      @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.tvSearchDes = tvSearchDes;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.adapter_location is the only layout this class inflates. bind itself accepts any
    // tree and succeeds as long as the root is a LinearLayout that contains both ids.
    View root = inflater.inflate(R.layout.adapter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_des;
      TextView tvSearchDes = rootView.findViewById(id);
      if (tvSearchDes == null) {
        // If tv_search_des is missing the method stops here. tv_search_name is then never looked
        // up, and the message names only tv_search_des.
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = rootView.findViewById(id);
      if (tvSearchName == null) {
        break missingId;
      }

      return new AdapterLocationBinding((LinearLayout) rootView, tvSearchDes, tvSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
