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

public final class ActivityPingtaiBindBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is checked only by the cast at the end of bind, after every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEbai;

  @NonNull
  public final LinearLayout llEbaiBindInfo;

  @NonNull
  public final LinearLayout llEleme;

  @NonNull
  public final LinearLayout llElemeBindInfo;

  @NonNull
  public final LinearLayout llMeituan;

  @NonNull
  public final LinearLayout llMeituanBindInfo;

  /**
   * findViewById also matches the root itself, so this can be the same object as rootView if the
   * root carries ll_root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBindMeituanType;

  @NonNull
  public final TextView tvEbaiBind;

  @NonNull
  public final TextView tvEbaiInfo;

  @NonNull
  public final TextView tvElemeBind;

  @NonNull
  public final TextView tvElemeInfo;

  @NonNull
  public final TextView tvMeituanBind;

  @NonNull
  public final TextView tvMeituanInfo;

  /**
   * Stores the references unchecked; bind's null checks are what keep every field non-null.
   */
  private ActivityPingtaiBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEbai,
      @NonNull LinearLayout llEbaiBindInfo, @NonNull LinearLayout llEleme,
      @NonNull LinearLayout llElemeBindInfo, @NonNull LinearLayout llMeituan,
      @NonNull LinearLayout llMeituanBindInfo, @NonNull LinearLayout llRoot,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvBindMeituanType,
      @NonNull TextView tvEbaiBind, @NonNull TextView tvEbaiInfo, @NonNull TextView tvElemeBind,
      @NonNull TextView tvElemeInfo, @NonNull TextView tvMeituanBind,
      @NonNull TextView tvMeituanInfo) {
    this.rootView = rootView;
    this.llEbai = llEbai;
    this.llEbaiBindInfo = llEbaiBindInfo;
    this.llEleme = llEleme;
    this.llElemeBindInfo = llElemeBindInfo;
    this.llMeituan = llMeituan;
    this.llMeituanBindInfo = llMeituanBindInfo;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvBindMeituanType = tvBindMeituanType;
    this.tvEbaiBind = tvEbaiBind;
    this.tvEbaiInfo = tvEbaiInfo;
    this.tvElemeBind = tvElemeBind;
    this.tvElemeInfo = tvElemeInfo;
    this.tvMeituanBind = tvMeituanBind;
    this.tvMeituanInfo = tvMeituanInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingtaiBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes produce no layout params
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingtaiBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the layout's own root rather than the parent, which is
    // what bind expects and casts.
    View root = inflater.inflate(R.layout.activity_pingtai_bind, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingtaiBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its id, so a break reports the right view. For example, if
      // tv_ebai_info were missing, the ten lookups before it succeed, the later four never run,
      // and id ends as R.id.tv_ebai_info.
      id = R.id.ll_ebai;
      LinearLayout llEbai = rootView.findViewById(R.id.ll_ebai);
      if (llEbai == null) {
        break missingId;
      }

      id = R.id.ll_ebai_bind_info;
      LinearLayout llEbaiBindInfo = rootView.findViewById(R.id.ll_ebai_bind_info);
      if (llEbaiBindInfo == null) {
        break missingId;
      }

      id = R.id.ll_eleme;
      LinearLayout llEleme = rootView.findViewById(R.id.ll_eleme);
      if (llEleme == null) {
        break missingId;
      }

      id = R.id.ll_eleme_bind_info;
      LinearLayout llElemeBindInfo = rootView.findViewById(R.id.ll_eleme_bind_info);
      if (llElemeBindInfo == null) {
        break missingId;
      }

      id = R.id.ll_meituan;
      LinearLayout llMeituan = rootView.findViewById(R.id.ll_meituan);
      if (llMeituan == null) {
        break missingId;
      }

      id = R.id.ll_meituan_bind_info;
      LinearLayout llMeituanBindInfo = rootView.findViewById(R.id.ll_meituan_bind_info);
      if (llMeituanBindInfo == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result of findViewById is cast to CustomToolbar on assignment, so a view of
      // another class with this id fails with ClassCastException here rather than being reported
      // as missing.
      CustomToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind_meituan_type;
      TextView tvBindMeituanType = rootView.findViewById(R.id.tv_bind_meituan_type);
      if (tvBindMeituanType == null) {
        break missingId;
      }

      id = R.id.tv_ebai_bind;
      TextView tvEbaiBind = rootView.findViewById(R.id.tv_ebai_bind);
      if (tvEbaiBind == null) {
        break missingId;
      }

      id = R.id.tv_ebai_info;
      TextView tvEbaiInfo = rootView.findViewById(R.id.tv_ebai_info);
      if (tvEbaiInfo == null) {
        break missingId;
      }

      id = R.id.tv_eleme_bind;
      TextView tvElemeBind = rootView.findViewById(R.id.tv_eleme_bind);
      if (tvElemeBind == null) {
        break missingId;
      }

      id = R.id.tv_eleme_info;
      TextView tvElemeInfo = rootView.findViewById(R.id.tv_eleme_info);
      if (tvElemeInfo == null) {
        break missingId;
      }

      id = R.id.tv_meituan_bind;
      TextView tvMeituanBind = rootView.findViewById(R.id.tv_meituan_bind);
      if (tvMeituanBind == null) {
        break missingId;
      }

      id = R.id.tv_meituan_info;
      TextView tvMeituanInfo = rootView.findViewById(R.id.tv_meituan_info);
      if (tvMeituanInfo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The LinearLayout cast applies to
      // the root alone.
      return new ActivityPingtaiBindBinding((LinearLayout) rootView, llEbai, llEbaiBindInfo,
          llEleme, llElemeBindInfo, llMeituan, llMeituanBindInfo, llRoot, toolbar,
          tvBindMeituanType, tvEbaiBind, tvEbaiInfo, tvElemeBind, tvElemeInfo, tvMeituanBind,
          tvMeituanInfo);
    }
    // Only a break reaches here. getResourceName turns the stored int id into its resource name,
    // so the message ends in the id/ name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
