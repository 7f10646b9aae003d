/*
 * Gives typed access to the eleven child views of the activity_home layout under a LinearLayout
 * root: an ImageView, two LinearLayouts, four RadioButtons with a RadioGroup, two TextViews and a
 * ViewPager. inflate creates the tree and hands it to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks each ID up in a fixed order and returns a binding only when all eleven are
 * found, otherwise throwing with the first missing ID. No listeners or links between the radio
 * buttons, the group and the pager are set up here; callers wire them through the public fields.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnora.lewaimai.fastdistribution.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout llPer;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Each RadioButton and the RadioGroup are fetched by separate IDs; bind does not check that the
   * buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbConfirm;

  @NonNull
  public final RadioButton rbDelivering;

  @NonNull
  public final RadioButton rbPick;

  @NonNull
  public final RadioButton rbWait;

  @NonNull
  public final RadioGroup rgNavigation;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSendorder;

  /**
   * Held as found; bind sets no adapter on it.
   */
  @NonNull
  public final ViewPager vpOrder;

  /**
   * Private; the parameter order matches the argument order in bind's final call.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPerson,
      @NonNull LinearLayout llPer, @NonNull LinearLayout llSearch, @NonNull RadioButton rbConfirm,
      @NonNull RadioButton rbDelivering, @NonNull RadioButton rbPick, @NonNull RadioButton rbWait,
      @NonNull RadioGroup rgNavigation, @NonNull TextView tvOpen, @NonNull TextView tvSendorder,
      @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.llPer = llPer;
    this.llSearch = llSearch;
    this.rbConfirm = rbConfirm;
    this.rbDelivering = rbDelivering;
    this.rbPick = rbPick;
    this.rbWait = rbWait;
    this.rgNavigation = rgNavigation;
    this.tvOpen = tvOpen;
    this.tvSendorder = tvSendorder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent.addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the return below, with the failing ID carried in id.
    missingId: {
      id = R.id.iv_person;
      ImageView ivPerson = (ImageView) rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_per;
      LinearLayout llPer = (LinearLayout) rootView.findViewById(id);
      if (llPer == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The four radio buttons are checked before their group, so a layout missing both rb_confirm
      // and rg_navigation reports rb_confirm.
      id = R.id.rb_confirm;
      RadioButton rbConfirm = (RadioButton) rootView.findViewById(id);
      if (rbConfirm == null) {
        break missingId;
      }

      id = R.id.rb_delivering;
      RadioButton rbDelivering = (RadioButton) rootView.findViewById(id);
      if (rbDelivering == null) {
        break missingId;
      }

      id = R.id.rb_pick;
      RadioButton rbPick = (RadioButton) rootView.findViewById(id);
      if (rbPick == null) {
        break missingId;
      }

      id = R.id.rb_wait;
      RadioButton rbWait = (RadioButton) rootView.findViewById(id);
      if (rbWait == null) {
        break missingId;
      }

      id = R.id.rg_navigation;
      RadioGroup rgNavigation = (RadioGroup) rootView.findViewById(id);
      if (rgNavigation == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_sendorder;
      TextView tvSendorder = (TextView) rootView.findViewById(id);
      if (tvSendorder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = (ViewPager) rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // Reached only after all eleven lookups; the root's LinearLayout cast comes last, so a wrong
      // root type surfaces as ClassCastException only when every child exists.
      return new ActivityHomeBinding((LinearLayout) rootView, ivPerson, llPer, llSearch, rbConfirm,
          rbDelivering, rbPick, rbWait, rgNavigation, tvOpen, tvSendorder, vpOrder);
    }
    // Turns the int into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
