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
 * A view binding for the {@code layout_toolbar.xml} layout file.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * The view given to bind. getRoot returns it whether or not inflate attached it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The identifier for a view with ID R.id.toolbar_img_back in the layout file.
   */
  @NonNull
  public final ImageView toolbarImgBack;

  /**
   * The identifier for a view with ID R.id.toolbar_img_menu in the layout file.
   */
  @NonNull
  public final ImageView toolbarImgMenu;

  /**
   * The identifier for a view with ID R.id.toolbar_tv_menu in the layout file.
   */
  @NonNull
  public final TextView toolbarTvMenu;

  /**
   * The identifier for a view with ID R.id.toolbar_tv_title in the layout file.
   */
  @NonNull
  public final TextView toolbarTvTitle;

  /**
   * Both ImageView and both TextView arguments share a type, so their order must match the call in
   * bind or the fields swap silently.
   */
  @UiThread
  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarImgBack,
      @NonNull ImageView toolbarImgMenu, @NonNull TextView toolbarTvMenu,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.toolbarImgBack = toolbarImgBack;
    this.toolbarImgMenu = toolbarImgMenu;
    this.toolbarTvMenu = toolbarTvMenu;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching afterwards keeps bind working on
    // the layout_toolbar root, not the parent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All four views are required, including the menu image and menu text. The first one missing
    // stops the lookups, and id then names it.
    missingId: {
      id = R.id.toolbar_img_back;
      // Cast to ImageView on assignment, so a view of another class with this ID throws
      // ClassCastException here.
      ImageView toolbarImgBack = rootView.findViewById(R.id.toolbar_img_back);
      if (toolbarImgBack == null) {
        break missingId;
      }

      id = R.id.toolbar_img_menu;
      ImageView toolbarImgMenu = rootView.findViewById(R.id.toolbar_img_menu);
      if (toolbarImgMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_menu;
      TextView toolbarTvMenu = rootView.findViewById(R.id.toolbar_tv_menu);
      if (toolbarTvMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(R.id.toolbar_tv_title);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all four lookups succeed.
      return new LayoutToolbarBinding((LinearLayout) rootView, toolbarImgBack, toolbarImgMenu,
          toolbarTvMenu, toolbarTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
