/*
 * Inflates or wraps the empty_view layout and holds its LinearLayout root twice, as rootView and
 * as the public root, along with the TextViews tv_empty_des and tv_empty_order. bind checks those
 * two ids in order and throws a NullPointerException naming the first one missing. Other bindings
 * call bind on a nested view, so this class also checks that nested part.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

public final class EmptyViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the passed view once and stores it in both fields.
   */
  public final LinearLayout root;

  public final TextView tvEmptyDes;

  public final TextView tvEmptyOrder;

  private EmptyViewBinding(LinearLayout rootView, LinearLayout root, TextView tvEmptyDes,
      TextView tvEmptyOrder) {
    this.rootView = rootView;
    this.root = root;
    this.tvEmptyDes = tvEmptyDes;
    this.tvEmptyOrder = tvEmptyOrder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is taken directly and never looked up by id, so it can't be reported missing. A
      // root that is not a LinearLayout throws a ClassCastException here, before either TextView
      // is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = (TextView) rootView.findViewById(id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = (TextView) rootView.findViewById(id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      return new EmptyViewBinding((LinearLayout) rootView, root, tvEmptyDes, tvEmptyOrder);
    }
    // Reached only by a break; id holds tv_empty_order if the description was found but the order
    // text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
