/*
 * Binds R.layout.activity_agreement: a ProgressBar, the app's CustomToolbar and a WebView become
 * final fields over a LinearLayout root. inflate creates the tree, and bind looks up the three ids
 * in order, throwing on the first one absent.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final WebView webAgreement;

  /**
   * Private; bind calls it only once all three views exist.
   */
  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull CustomToolbar toolbar,
      @NonNull WebView webAgreement) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.webAgreement = webAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root, which bind expects; parent only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error message below names the view that failed.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_agreement;
      // The element with id web_agreement must be a WebView or a subclass; another type throws
      // ClassCastException.
      WebView webAgreement = (WebView) rootView.findViewById(id);
      if (webAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAgreementBinding((LinearLayout) rootView, progressbar, toolbar,
          webAgreement);
    }
    // For example, a layout lacking web_agreement yields a message ending in id/web_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
