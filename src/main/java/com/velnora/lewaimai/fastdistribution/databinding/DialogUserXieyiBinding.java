/*
 * Inflates or wraps the dialog_user_xieyi layout and holds its LinearLayout root and the TextViews
 * with ids tv_content, tv_no and tv_yes. Both inflate overloads end in bind, where the views are
 * looked up. An instance is built only after all three views are found, and a missing one raises a
 * NullPointerException naming its id.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class DialogUserXieyiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvNo;

  public final TextView tvYes;

  private DialogUserXieyiBinding(LinearLayout rootView, TextView tvContent, TextView tvNo,
      TextView tvYes) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogUserXieyiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUserXieyiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here: a non-null parent only supplies layout params for the root.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_user_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUserXieyiBinding bind(View rootView) {
    int id;
    // The labeled block leaves id holding the lookup that failed. If tv_no is absent, the break
    // happens with id equal to R.id.tv_no, so the message names tv_no and not tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogUserXieyiBinding((LinearLayout) rootView, tvContent, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
