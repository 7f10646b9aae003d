/*
 * Wraps the activity_statics layout so callers reach its CustomToolbar, two inner LinearLayouts
 * and four TextViews through typed fields. Both inflate overloads end in bind, which can also take
 * a view tree inflated elsewhere. bind looks up every child first and calls the private
 * constructor only after all of them are found, so each instance has no null fields and stays tied
 * to one view tree.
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
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityStaticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFadan;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvMonthNum;

  @NonNull
  public final TextView tvTodayMoney;

  @NonNull
  public final TextView tvTodayNum;

  private ActivityStaticsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFadan,
      @NonNull LinearLayout llRoot, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvMonthMoney, @NonNull TextView tvMonthNum,
      @NonNull TextView tvTodayMoney, @NonNull TextView tvTodayNum) {
    this.rootView = rootView;
    this.llFadan = llFadan;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvMonthMoney = tvMonthMoney;
    this.tvMonthNum = tvMonthNum;
    this.tvTodayMoney = tvTodayMoney;
    this.tvTodayNum = tvTodayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching, when asked, is done by addView on the next lines, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves this block, id names the first
    // absent view in this order. With ll_fadan present and ll_root absent, the message ends in the
    // resource name for ll_root, not ll_fadan.
    missingId: {
      id = R.id.ll_fadan;
      LinearLayout llFadan = rootView.findViewById(id);
      if (llFadan == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_month_money;
      TextView tvMonthMoney = rootView.findViewById(id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_month_num;
      TextView tvMonthNum = rootView.findViewById(id);
      if (tvMonthNum == null) {
        break missingId;
      }

      id = R.id.tv_today_money;
      TextView tvTodayMoney = rootView.findViewById(id);
      if (tvTodayMoney == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = rootView.findViewById(id);
      if (tvTodayNum == null) {
        break missingId;
      }

      // The cast needs the layout's outermost view to be a LinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityStaticsBinding((LinearLayout) rootView, llFadan, llRoot, toolbar,
          tvMonthMoney, tvMonthNum, tvTodayMoney, tvTodayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
