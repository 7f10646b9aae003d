/*
 * Binds the adapter_common_address layout: an ImageView, a LinearLayout, two TextViews and one
 * plain View, all inside a LinearLayout root. Its fields match AdapterChooseAddressBinding except
 * that the image field is ivCollect, looked up by iv_collect, in place of ivEdit. inflate and bind
 * work the same way, and bind does not construct the object until all five views are found.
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

public final class AdapterCommonAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewJiange;

  private AdapterCommonAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout root, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull View viewJiange) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.viewJiange = viewJiange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_common_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.root;
      // findViewById checks the view it is called on before that view's children. This field
      // therefore equals rootView when the outermost view itself carries the root id.
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_jiange;
      View viewJiange = rootView.findViewById(id);
      if (viewJiange == null) {
        break missingId;
      }

      return new AdapterCommonAddressBinding((LinearLayout) rootView, ivCollect, root, tvAddress,
          tvName, viewJiange);
    }
    // Every R.id value used above is defined in the app's resources, so it resolves here even when
    // the layout lacks it, and the exception names the entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
