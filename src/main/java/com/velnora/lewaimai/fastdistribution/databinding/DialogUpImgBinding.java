/*
 * Wraps the dialog_up_img layout in a holder for its root LinearLayout, two nested LinearLayouts
 * and one TextView. inflate creates the view tree and hands it to bind. bind resolves ll_picture,
 * ll_take_photo and tv_cancel in that sequence. It aborts with the name of the first ID that
 * cannot be found.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

/**
 * A view binding for the layout file dialog_up_img.xml
 */
public final class DialogUpImgBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Both nested containers are exposed as LinearLayout, so bind's typed lookups assign them to
   * that type.
   */
  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the references bind has already checked; nothing here re-validates them.
   */
  private DialogUpImgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llTakePhoto, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llPicture = llPicture;
    this.llTakePhoto = llTakePhoto;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the following addView does, only when attachToParent is
    // true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_up_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpImgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still set to it, so the message names
    // the first missing child; for example, without ll_take_photo, tv_cancel is never searched.
    missingId: {
      id = R.id.ll_picture;
      LinearLayout llPicture = rootView.findViewById(id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; the two nested LinearLayouts are separate
      // views from the root.
      return new DialogUpImgBinding((LinearLayout) rootView, llPicture, llTakePhoto, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
