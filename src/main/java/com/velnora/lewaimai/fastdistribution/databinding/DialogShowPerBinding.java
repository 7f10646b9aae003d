/*
 * Binds the dialog_show_per layout into a holder for its LinearLayout root and three TextViews.
 * inflate builds the tree and passes it to bind. bind fetches tv_info, tv_no and tv_yes in order.
 * It throws NullPointerException naming the first one not found, so a successful return guarantees
 * all three fields are non-null.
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
 * A view binding for the layout file dialog_show_per.xml
 */
public final class DialogShowPerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Only bind reaches this constructor, and only after every lookup has succeeded.
   */
  private DialogShowPerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent influences only the root's layout parameters at inflation; attaching is done by
    // addView, and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_show_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each findViewById, so when tv_yes alone is missing, the block exits
    // after two successful lookups with id set to R.id.tv_yes.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogShowPerBinding((LinearLayout) rootView, tvInfo, tvNo, tvYes);
    }
    // Builds the exception text from the resource name of the failed ID rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
