/*
 * Gives typed access to the children of the activity_notice_setting layout: eight ImageViews, a
 * SeekBar, a CustomToolbar and a TextView beneath a LinearLayout root. inflate builds the tree and
 * optionally attaches it to a parent, then bind looks up each child by ID in the order the fields
 * are declared and constructs the instance only if none is missing. The first absent child stops
 * binding with a NullPointerException carrying its resource name.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityNoticeSettingBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivCancel;

  @NonNull public final ImageView ivCancelNotice;

  @NonNull public final ImageView ivCourier;

  @NonNull public final ImageView ivNew;

  @NonNull public final ImageView ivNo;

  @NonNull public final ImageView ivNoNotice;

  @NonNull public final ImageView ivTimeOut;

  @NonNull public final ImageView ivVoice;

  @NonNull public final SeekBar sk;

  @NonNull public final CustomToolbar toolbar;

  @NonNull public final TextView tvOpen;

  /**
   * Private so that instances exist only through bind, with every argument already checked for
   * null.
   */
  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCancelNotice, @NonNull ImageView ivCourier, @NonNull ImageView ivNew,
      @NonNull ImageView ivNo, @NonNull ImageView ivNoNotice, @NonNull ImageView ivTimeOut,
      @NonNull ImageView ivVoice, @NonNull SeekBar sk, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivCancelNotice = ivCancelNotice;
    this.ivCourier = ivCourier;
    this.ivNew = ivNew;
    this.ivNo = ivNo;
    this.ivNoNotice = ivNoNotice;
    this.ivTimeOut = ivTimeOut;
    this.ivVoice = ivVoice;
    this.sk = sk;
    this.toolbar = toolbar;
    this.tvOpen = tvOpen;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout parameters; the addView
    // below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On the first null lookup the break skips the return, leaving id on the missing view; with
    // iv_new absent, for example, iv_cancel through iv_courier are found and the exception names
    // iv_new.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_cancel_notice;
      ImageView ivCancelNotice = rootView.findViewById(id);
      if (ivCancelNotice == null) {
        break missingId;
      }

      id = R.id.iv_courier;
      ImageView ivCourier = rootView.findViewById(id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_no_notice;
      ImageView ivNoNotice = rootView.findViewById(id);
      if (ivNoNotice == null) {
        break missingId;
      }

      id = R.id.iv_time_out;
      ImageView ivTimeOut = rootView.findViewById(id);
      if (ivTimeOut == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.sk;
      SeekBar sk = rootView.findViewById(id);
      if (sk == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById is generic, so the result is cast to CustomToolbar at this assignment; a view
      // of another class under this ID throws ClassCastException rather than yielding null.
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only after all eleven children were found; the LinearLayout cast fails with
      // ClassCastException if the layout root has another type.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, ivCancel, ivCancelNotice,
          ivCourier, ivNew, ivNo, ivNoNotice, ivTimeOut, ivVoice, sk, toolbar, tvOpen);
    }
    // Resolving the name uses rootView's Resources, so the message gives the full resource name of
    // the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
