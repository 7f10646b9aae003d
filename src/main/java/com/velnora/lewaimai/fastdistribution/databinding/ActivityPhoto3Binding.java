package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnora.lewaimai.fastdistribution.R;

public final class ActivityPhoto3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button photoBtDel;

  @NonNull
  public final Button photoBtEnter;

  @NonNull
  public final Button photoBtExit;

  /**
   * Found by id in bind. findViewById also matches rootView itself, so this may be the root if the
   * root carries photo_relativeLayout.
   */
  @NonNull
  public final RelativeLayout photoRelativeLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPhoto3Binding(@NonNull RelativeLayout rootView, @NonNull Button photoBtDel,
      @NonNull Button photoBtEnter, @NonNull Button photoBtExit,
      @NonNull RelativeLayout photoRelativeLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.photoBtDel = photoBtDel;
    this.photoBtEnter = photoBtEnter;
    this.photoBtExit = photoBtExit;
    this.photoRelativeLayout = photoRelativeLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoto3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoto3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts. Attaching with a
    // null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_photo3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoto3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path can name the view. For example, a
      // missing viewpager leaves id as R.id.viewpager after the four earlier lookups succeeded.
      id = R.id.photo_bt_del;
      Button photoBtDel = rootView.findViewById(R.id.photo_bt_del);
      if (photoBtDel == null) {
        break missingId;
      }

      id = R.id.photo_bt_enter;
      Button photoBtEnter = rootView.findViewById(R.id.photo_bt_enter);
      if (photoBtEnter == null) {
        break missingId;
      }

      id = R.id.photo_bt_exit;
      Button photoBtExit = rootView.findViewById(R.id.photo_bt_exit);
      if (photoBtExit == null) {
        break missingId;
      }

      id = R.id.photo_relativeLayout;
      RelativeLayout photoRelativeLayout = rootView.findViewById(R.id.photo_relativeLayout);
      if (photoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPhoto3Binding((RelativeLayout) rootView, photoBtDel, photoBtEnter,
          photoBtExit, photoRelativeLayout, viewpager);
    }
    // getResourceName converts the int id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
