/*
 * Wraps the my_notification layout, whose root is a RelativeLayout holding an icon and three text
 * views, in one object with typed references. Both inflate overloads end in bind, which looks up
 * each child by ID once. bind either returns a binding whose fields never change or throws naming
 * the first view it could not find.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class MyNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final TextView tvCustomContent;

  @NonNull
  public final TextView tvCustomTime;

  @NonNull
  public final TextView tvCustomTitle;

  private MyNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView customIcon,
      @NonNull TextView tvCustomContent, @NonNull TextView tvCustomTime,
      @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.customIcon = customIcon;
    this.tvCustomContent = tvCustomContent;
    this.tvCustomTime = tvCustomTime;
    this.tvCustomTitle = tvCustomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching stays
    // false here so the view is added below only when the caller asks.
    View root = inflater.inflate(R.layout.my_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. Because id always holds
    // the ID just searched, on exit it names the missing view. Example: if tv_custom_time is
    // absent, the message names it and tv_custom_title is never looked up.
    missingId: {
      id = R.id.custom_icon;
      ImageView customIcon = rootView.findViewById(id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.tv_custom_content;
      TextView tvCustomContent = rootView.findViewById(id);
      if (tvCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_time;
      TextView tvCustomTime = rootView.findViewById(id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = rootView.findViewById(id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-ID error.
      return new MyNotificationBinding((RelativeLayout) rootView, customIcon, tvCustomContent,
          tvCustomTime, tvCustomTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
