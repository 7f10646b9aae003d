/*
 * Binds R.layout.activity_account_man: a ListView plus the toolbar's back image, menu text and
 * title text become final fields over a LinearLayout root. inflate builds the tree and passes it
 * to bind. bind finds the four ids in order and throws on the first one missing.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class ActivityAccountManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final ImageView toolbarImgBack;

  @NonNull
  public final TextView toolbarTvMenu;

  @NonNull
  public final TextView toolbarTvTitle;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ActivityAccountManBinding(@NonNull LinearLayout rootView, @NonNull ListView lv,
      @NonNull ImageView toolbarImgBack, @NonNull TextView toolbarTvMenu,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.lv = lv;
    this.toolbarImgBack = toolbarImgBack;
    this.toolbarTvMenu = toolbarTvMenu;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; parent is used
    // only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_account_man, parent, false);
    // When this is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      id = R.id.lv;
      // If the view with id lv is not a ListView, this throws ClassCastException rather than
      // reaching the NullPointerException below.
      ListView lv = (ListView) rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.toolbar_img_back;
      ImageView toolbarImgBack = (ImageView) rootView.findViewById(id);
      if (toolbarImgBack == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_menu;
      TextView toolbarTvMenu = (TextView) rootView.findViewById(id);
      if (toolbarTvMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = (TextView) rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityAccountManBinding((LinearLayout) rootView, lv, toolbarImgBack,
          toolbarTvMenu, toolbarTvTitle);
    }
    // For example, a layout without toolbar_tv_menu yields a message ending in id/toolbar_tv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
