/*
 * Wraps a layout of three LinearLayout rows, a CustomToolbar and three TextViews, keeping each as
 * a final field so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which finds every child by id under the given root and only then calls the private
 * constructor, so a binding exists only when all seven views were found. Each call builds a new,
 * independent binding.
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

public final class ActivityPriceProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final LinearLayout llWeigh;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvWeigh;

  private ActivityPriceProBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llSpecial, @NonNull LinearLayout llWeigh,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvDistance, @NonNull TextView tvSpecial,
      @NonNull TextView tvWeigh) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.llSpecial = llSpecial;
    this.llWeigh = llWeigh;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvSpecial = tvSpecial;
    this.tvWeigh = tvWeigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes get no
    // container to resolve against until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done below with addView, so the parent only
    // lends layout params during inflation.
    View root = inflater.inflate(R.layout.activity_price_pro, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceProBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and leaves this block on null, so the first missing view is the
    // one reported; if ll_special is absent, the ll_weigh lookup never runs.
    missingId: {
      id = R.id.ll_distance;
      LinearLayout llDistance = rootView.findViewById(R.id.ll_distance);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayout llSpecial = rootView.findViewById(R.id.ll_special);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.ll_weigh;
      LinearLayout llWeigh = rootView.findViewById(R.id.ll_weigh);
      if (llWeigh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(R.id.tv_special);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_weigh;
      TextView tvWeigh = rootView.findViewById(R.id.tv_weigh);
      if (tvWeigh == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityPriceProBinding((LinearLayout) rootView, llDistance, llSpecial, llWeigh,
          toolbar, tvDistance, tvSpecial, tvWeigh);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
