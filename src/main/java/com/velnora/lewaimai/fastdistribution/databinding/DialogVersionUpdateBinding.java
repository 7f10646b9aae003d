/*
 * Inflates or wraps the dialog_version_update layout and holds its LinearLayout root and the four
 * TextViews tv_cancel, tv_update, tv_version and tv_version_info. Each inflate path funnels into
 * bind. bind looks the ids up in that fixed order and throws a NullPointerException naming the
 * first absent one, so a layout missing several of them reports only the earliest. Fields are
 * final and assigned once in the private constructor.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvUpdate;

  public final TextView tvVersion;

  public final TextView tvVersionInfo;

  private DialogVersionUpdateBinding(LinearLayout rootView, TextView tvCancel, TextView tvUpdate,
      TextView tvVersion, TextView tvVersionInfo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogVersionUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogVersionUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false in this call; a true attachToParent is honored by the explicit
    // addView, which dereferences parent.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVersionUpdateBinding bind(View rootView) {
    int id;
    // Every break jumps past the return to the throw, carrying the id of the failing lookup. A
    // missing tv_version, for example, leaves id as R.id.tv_version.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = (TextView) rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // The found views are cast to TextView and the root to LinearLayout; a view of another type
      // gives a ClassCastException instead of the missing-id error.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, tvCancel, tvUpdate, tvVersion,
          tvVersionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
