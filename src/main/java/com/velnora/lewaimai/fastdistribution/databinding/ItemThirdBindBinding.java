package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

/**
 * A view binding for the {@code item_third_bind.xml} layout file.
 */
public final class ItemThirdBindBinding implements ViewBinding {
  /**
   * The view handed to bind. getRoot returns it unchanged whether or not inflate attached it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The identifier for a view with ID R.id.iv_pingtai in the layout file.
   */
  @NonNull
  public final ImageView ivPingtai;

  /**
   * The identifier for a view with ID R.id.tv_bind in the layout file.
   */
  @NonNull
  public final TextView tvBind;

  /**
   * The identifier for a view with ID R.id.tv_name in the layout file.
   */
  @NonNull
  public final TextView tvName;

  @UiThread
  private ItemThirdBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPingtai,
      @NonNull TextView tvBind, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPingtai = ivPingtai;
    this.tvBind = tvBind;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ItemThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the item_third_bind root, never the parent. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_third_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemThirdBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order. id keeps the current ID so the exception can name the first view
    // not found.
    missingId: {
      id = R.id.iv_pingtai;
      // The lookup result is cast to ImageView on assignment, so a view of another type with this
      // ID throws ClassCastException here.
      ImageView ivPingtai = rootView.findViewById(R.id.iv_pingtai);
      if (ivPingtai == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(R.id.tv_bind);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemThirdBindBinding((LinearLayout) rootView, ivPingtai, tvBind, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
