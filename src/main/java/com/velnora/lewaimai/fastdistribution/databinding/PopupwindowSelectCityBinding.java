/*
 * Gives typed access to the popupwindow_select_city layout: a city list, the custom SideLetterBar,
 * a current-city label and an overlay label inside a LinearLayout root. The inflate overloads
 * inflate that layout and hand the root to bind. bind finds the four children in a fixed order and
 * stops at the first one that is absent, throwing an exception that names its resource ID.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.SideLetterBar;

public final class PopupwindowSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewCity;

  @NonNull
  public final SideLetterBar sideBar;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvOverlay;

  private PopupwindowSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewCity, @NonNull SideLetterBar sideBar,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvOverlay) {
    this.rootView = rootView;
    this.listviewCity = listviewCity;
    this.sideBar = sideBar;
    this.tvCurrentCity = tvCurrentCity;
    this.tvOverlay = tvOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while leaving attachment to
    // the explicit addView step.
    View root = inflater.inflate(R.layout.popupwindow_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectCityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still identifies the view whose
    // search returned null. The views after that one are never searched.
    missingId: {
      id = R.id.listview_city;
      ListView listviewCity = rootView.findViewById(id);
      if (listviewCity == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // findViewById is generic, so the result goes straight into the SideLetterBar type. A view
      // of another class under side_bar makes this assignment throw ClassCastException.
      SideLetterBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      // The lookup uses the exact spelling tv_Overlay, so renaming that ID in the layout without
      // changing it here makes bind throw.
      id = R.id.tv_Overlay;
      TextView tvOverlay = rootView.findViewById(id);
      if (tvOverlay == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new PopupwindowSelectCityBinding((LinearLayout) rootView, listviewCity, sideBar,
          tvCurrentCity, tvOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
