package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

/**
 * A view binding for the {@code layout_show_tips.xml} layout file.
 */
public final class LayoutShowTipsBinding implements ViewBinding {
  /**
   * The view passed to bind. getRoot returns this same instance, attached or not.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The identifier for a view with ID R.id.tv_des in the layout file.
   */
  @NonNull
  public final TextView tvDes;

  /**
   * The identifier for a view with ID R.id.tv_info in the layout file.
   */
  @NonNull
  public final TextView tvInfo;

  @UiThread
  private LayoutShowTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static LayoutShowTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static LayoutShowTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout_show_tips root rather than the
    // parent. The addView call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_show_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static LayoutShowTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. id keeps the current ID so the first missing view is named.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutShowTipsBinding((LinearLayout) rootView, tvDes, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
