/*
 * Binds the horizonal_line layout, which has no child views with ids. The binding holds only the
 * root view and accepts any View type.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class HorizonalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HorizonalLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizonalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.horizonal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonalLineBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A null root throws
    // NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HorizonalLineBinding(rootView);
  }
}
