package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;

/**
 * A view binding for the {@code item_static_list.xml} layout file.
 */
public final class ItemStaticListBinding implements ViewBinding {
  /**
   * Always the view passed to bind. llRoot is a separate lookup and is not assumed to be this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The identifier for a view with ID R.id.jiange in the layout file.
   */
  @NonNull
  public final View jiange;

  /**
   * The identifier for a view with ID R.id.ll_no_more in the layout file.
   */
  @NonNull
  public final LinearLayout llNoMore;

  /**
   * The identifier for a view with ID R.id.ll_root in the layout file.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The identifier for a view with ID R.id.tv_date in the layout file.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * The identifier for a view with ID R.id.tv_money in the layout file.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * The identifier for a view with ID R.id.tv_num in the layout file.
   */
  @NonNull
  public final TextView tvNum;

  @UiThread
  private ItemStaticListBinding(@NonNull LinearLayout rootView, @NonNull View jiange,
      @NonNull LinearLayout llNoMore, @NonNull LinearLayout llRoot, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.jiange = jiange;
    this.llNoMore = llNoMore;
    this.llRoot = llRoot;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ItemStaticListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes give no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemStaticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching afterwards lets bind see the item root
    // rather than the parent, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_static_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemStaticListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All six views are required. The first missing one stops the lookups, and id then names it in
    // the exception.
    missingId: {
      id = R.id.jiange;
      // Typed as plain View, so a view of any class with this ID satisfies the lookup.
      View jiange = rootView.findViewById(R.id.jiange);
      if (jiange == null) {
        break missingId;
      }

      id = R.id.ll_no_more;
      LinearLayout llNoMore = rootView.findViewById(R.id.ll_no_more);
      if (llNoMore == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // findViewById also checks rootView itself, so if the root carries ll_root, llRoot and
      // getRoot() are the same view.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ItemStaticListBinding((LinearLayout) rootView, jiange, llNoMore, llRoot, tvDate,
          tvMoney, tvNum);
    }
    // The name comes out as package:id/entry, so the message shows the XML ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
