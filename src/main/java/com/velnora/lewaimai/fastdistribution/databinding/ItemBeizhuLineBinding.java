/*
 * Binds the item_beizhu_line layout, a LinearLayout root with a nested LinearLayout, ll_beizhu.
 * The inflate overloads create the tree and call bind, which finds the nested layout or throws a
 * NullPointerException naming its id.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class ItemBeizhuLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBeizhu;

  private ItemBeizhuLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBeizhu) {
    this.rootView = rootView;
    this.llBeizhu = llBeizhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeizhuLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeizhuLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent lends only its layout params. The addView call
    // performs the attachment and needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_beizhu_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeizhuLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_beizhu;
      LinearLayout llBeizhu = (LinearLayout) rootView.findViewById(id);
      if (llBeizhu == null) {
        break missingId;
      }

      // Both the root and ll_beizhu must be LinearLayouts; a different type at either point throws
      // ClassCastException.
      return new ItemBeizhuLineBinding((LinearLayout) rootView, llBeizhu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
