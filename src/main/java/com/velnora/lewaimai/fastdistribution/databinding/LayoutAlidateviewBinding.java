package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.velnora.lewaimai.fastdistribution.R;

/**
 * A view binding for the {@code layout_alidateview.xml} layout file.
 */
public final class LayoutAlidateviewBinding implements ViewBinding {
  /**
   * The view handed to bind. All nineteen child fields below are looked up beneath it, or are it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The identifier for a view with ID R.id.day in the layout file.
   */
  @NonNull
  public final WheelView day;

  /**
   * The identifier for a view with ID R.id.hour in the layout file.
   */
  @NonNull
  public final WheelView hour;

  /**
   * The identifier for a view with ID R.id.iv_delete in the layout file.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * The identifier for a view with ID R.id.ll_day in the layout file.
   */
  @NonNull
  public final LinearLayout llDay;

  /**
   * The identifier for a view with ID R.id.ll_month in the layout file.
   */
  @NonNull
  public final LinearLayout llMonth;

  /**
   * The identifier for a view with ID R.id.ll_switch in the layout file.
   */
  @NonNull
  public final LinearLayout llSwitch;

  /**
   * The identifier for a view with ID R.id.min in the layout file.
   */
  @NonNull
  public final WheelView min;

  /**
   * The identifier for a view with ID R.id.month in the layout file.
   */
  @NonNull
  public final WheelView month;

  /**
   * The identifier for a view with ID R.id.rl_cancel in the layout file.
   */
  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * The identifier for a view with ID R.id.rl_sure in the layout file.
   */
  @NonNull
  public final RelativeLayout rlSure;

  /**
   * The identifier for a view with ID R.id.second in the layout file.
   */
  @NonNull
  public final WheelView second;

  /**
   * The identifier for a view with ID R.id.timepicker in the layout file.
   */
  @NonNull
  public final LinearLayout timepicker;

  /**
   * The identifier for a view with ID R.id.tv_day1 in the layout file.
   */
  @NonNull
  public final TextView tvDay1;

  /**
   * The identifier for a view with ID R.id.tv_day2 in the layout file.
   */
  @NonNull
  public final TextView tvDay2;

  /**
   * The identifier for a view with ID R.id.tv_switch in the layout file.
   */
  @NonNull
  public final TextView tvSwitch;

  /**
   * The identifier for a view with ID R.id.tv_zhi in the layout file.
   */
  @NonNull
  public final TextView tvZhi;

  /**
   * The identifier for a view with ID R.id.view1 in the layout file.
   */
  @NonNull
  public final View view1;

  /**
   * The identifier for a view with ID R.id.view2 in the layout file.
   */
  @NonNull
  public final View view2;

  /**
   * The identifier for a view with ID R.id.year in the layout file.
   */
  @NonNull
  public final WheelView year;

  /**
   * The argument order must match the call in bind exactly. Several arguments share a type, so a
   * swap would still compile.
   */
  @UiThread
  private LayoutAlidateviewBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivDelete, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llSwitch, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlSure,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull TextView tvSwitch, @NonNull TextView tvZhi,
      @NonNull View view1, @NonNull View view2, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivDelete = ivDelete;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llSwitch = llSwitch;
    this.min = min;
    this.month = month;
    this.rlCancel = rlCancel;
    this.rlSure = rlSure;
    this.second = second;
    this.timepicker = timepicker;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvSwitch = tvSwitch;
    this.tvZhi = tvZhi;
    this.view1 = view1;
    this.view2 = view2;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static LayoutAlidateviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static LayoutAlidateviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching afterwards keeps the view passed to
    // bind as the layout_alidateview root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_alidateview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static LayoutAlidateviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every one of the nineteen views must exist, including any a caller may later hide. A single
    // missing ID aborts the whole bind, and id then names that view in the exception. Lookups run
    // in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.day;
      // The result is cast to WheelView on assignment, so a view of another class using this ID
      // throws ClassCastException here rather than at the null check.
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // As with the wheels, a non-ImageView carrying iv_delete throws ClassCastException at this
      // assignment.
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = rootView.findViewById(R.id.ll_day);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(R.id.ll_month);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = rootView.findViewById(R.id.ll_switch);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(R.id.min);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(R.id.rl_cancel);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = rootView.findViewById(R.id.rl_sure);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(R.id.tv_day1);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(R.id.tv_day2);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(R.id.tv_switch);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_zhi;
      TextView tvZhi = rootView.findViewById(R.id.tv_zhi);
      if (tvZhi == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are typed as plain View, so any view class with these IDs is accepted.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. If the root itself has one of the IDs
      // above, findViewById returns it, so that field and getRoot() are the same view.
      return new LayoutAlidateviewBinding((LinearLayout) rootView, day, hour, ivDelete, llDay,
          llMonth, llSwitch, min, month, rlCancel, rlSure, second, timepicker, tvDay1, tvDay2,
          tvSwitch, tvZhi, view1, view2, year);
    }
    // getResourceName gives the package:id/entry form, so the exception message shows the XML ID
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
