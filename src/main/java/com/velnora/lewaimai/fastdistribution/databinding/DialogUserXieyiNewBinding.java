/*
 * Inflates or wraps the dialog_user_xieyi_new layout and holds its LinearLayout root and the
 * TextViews tv_content, tv_no and tv_yes. The inflate overloads delegate to bind, which checks the
 * ids in that order and stops at the first one not found. The view that is missing is reported by
 * its resource name in a NullPointerException, so no partly filled binding is ever returned.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class DialogUserXieyiNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvNo;

  public final TextView tvYes;

  private DialogUserXieyiNewBinding(LinearLayout rootView, TextView tvContent, TextView tvNo,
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

  public static DialogUserXieyiNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUserXieyiNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false so its layout params apply to the root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_user_xieyi_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUserXieyiNewBinding bind(View rootView) {
    int id;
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException even when all
      // three ids were found.
      return new DialogUserXieyiNewBinding((LinearLayout) rootView, tvContent, tvNo, tvYes);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
