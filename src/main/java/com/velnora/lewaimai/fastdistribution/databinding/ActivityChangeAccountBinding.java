/*
 * Holds direct references to the views of the activity_change_account layout so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and end in bind, and bind can also
 * be called on a tree the caller already has. bind finds the five required children by id and
 * passes them, with the root, to the private constructor. getRoot then returns the top
 * LinearLayout.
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

/**
 * 切换账号页面
 */
public final class ActivityChangeAccountBinding implements ViewBinding {
  /**
   * Top of the tree, readable only through getRoot. It is the very view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final ListView lv;

  @NonNull
  public final ImageView toolbarImgBack;

  @NonNull
  public final TextView toolbarTvMenu;

  @NonNull
  public final TextView toolbarTvTitle;

  /**
   * Only bind reaches this constructor, and only after all five lookups succeeded, so no field is
   * ever null on a built instance.
   */
  private ActivityChangeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOther, @NonNull ListView lv, @NonNull ImageView toolbarImgBack,
      @NonNull TextView toolbarTvMenu, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.llOther = llOther;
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
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of parent,
    // while parent can still shape the layout params. If attachment were done here, bind would
    // receive parent and search and cast that instead.
    View root = inflater.inflate(R.layout.activity_change_account, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in lookup
    // order. For example, if ll_other is found but lv is not, id holds R.id.lv when the block
    // exits.
    missingId: {
      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.toolbar_img_back;
      ImageView toolbarImgBack = rootView.findViewById(id);
      if (toolbarImgBack == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_menu;
      TextView toolbarTvMenu = rootView.findViewById(id);
      if (toolbarTvMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      return new ActivityChangeAccountBinding((LinearLayout) rootView, llOther, lv, toolbarImgBack,
          toolbarTvMenu, toolbarTvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
