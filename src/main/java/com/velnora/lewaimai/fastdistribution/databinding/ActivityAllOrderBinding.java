/*
 * Ties the activity_all_order layout to typed fields, so an activity reaches its six radio
 * buttons, the radio group, the tab indicator, the toolbar and the view pager without looking each
 * one up. Callers either use inflate, which builds the view tree and passes it to bind, or call
 * bind on a tree that already exists. bind looks up every required id in a fixed order and throws
 * at the first one that is absent, so any object it returns has all ten fields set. The root
 * passed in must be a LinearLayout, because bind casts it.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.viewpagerindicator.TabPageIndicator;

public final class ActivityAllOrderBinding implements ViewBinding {
  /**
   * The top view of the layout, handed out only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCancel;

  @NonNull
  public final RadioButton rbComplete;

  @NonNull
  public final RadioButton rbDeivery;

  @NonNull
  public final RadioButton rbIgnore;

  @NonNull
  public final RadioButton rbSongda;

  @NonNull
  public final RadioGroup rgNavigation;

  @NonNull
  public final TabPageIndicator tab;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityAllOrderBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbCancel, @NonNull RadioButton rbComplete,
      @NonNull RadioButton rbDeivery, @NonNull RadioButton rbIgnore,
      @NonNull RadioButton rbSongda, @NonNull RadioGroup rgNavigation,
      @NonNull TabPageIndicator tab, @NonNull CustomToolbar toolbar, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbCancel = rbCancel;
    this.rbComplete = rbComplete;
    this.rbDeivery = rbDeivery;
    this.rbIgnore = rbIgnore;
    this.rbSongda = rbSongda;
    this.rgNavigation = rgNavigation;
    this.tab = tab;
    this.toolbar = toolbar;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built detached, and the inflater has no container from which
    // to build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because the inflater would then return the
    // parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_all_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants, so with a duplicated id the first match
      // found is the one taken.
      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      RadioButton rbCancel = rootView.findViewById(id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_complete;
      RadioButton rbComplete = rootView.findViewById(id);
      if (rbComplete == null) {
        break missingId;
      }

      id = R.id.rb_deivery;
      RadioButton rbDeivery = rootView.findViewById(id);
      if (rbDeivery == null) {
        break missingId;
      }

      id = R.id.rb_ignore;
      RadioButton rbIgnore = rootView.findViewById(id);
      if (rbIgnore == null) {
        break missingId;
      }

      id = R.id.rb_songda;
      RadioButton rbSongda = rootView.findViewById(id);
      if (rbSongda == null) {
        break missingId;
      }

      id = R.id.rg_navigation;
      RadioGroup rgNavigation = rootView.findViewById(id);
      if (rgNavigation == null) {
        break missingId;
      }

      id = R.id.tab;
      TabPageIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAllOrderBinding((LinearLayout) rootView, rbAll, rbCancel, rbComplete,
          rbDeivery, rbIgnore, rbSongda, rgNavigation, tab, toolbar, vpOrder);
    }
    // id still holds the lookup that failed, for example R.id.rb_cancel when rbCancel came back
    // null, and getResourceName turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
