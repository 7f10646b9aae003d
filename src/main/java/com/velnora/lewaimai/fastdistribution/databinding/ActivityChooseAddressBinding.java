/*
 * Binds the twenty-three views of the activity_choose_address layout, among them five EditTexts, a
 * RecyclerView inside a SmartRefreshLayout, a CustomToolbar, several LinearLayout containers and a
 * set of text views. inflate creates the tree detached, attaches it only on request and then calls
 * bind. bind resolves each id in a fixed order and either returns a holder whose fields are all
 * non-null or throws naming the first missing id. The holder is immutable, and getRoot returns the
 * LinearLayout that bind was given.
 */
package com.velnora.lewaimai.fastdistribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * 选择地址页面
 */
public final class ActivityChooseAddressBinding implements ViewBinding {
  /**
   * Set to the view given to bind after a LinearLayout cast, not to any looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etDetailAddress, etFenji, etName, etNeedAddress and etPhone are the five EditText fields,
   * found under et_detail_address, et_fenji, et_name, et_need_address and et_phone.
   */
  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etFenji;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNeedAddress;

  @NonNull
  public final EditText etPhone;

  /**
   * llAddress through llRoot are six LinearLayouts. Any of them can be the same object as rootView
   * only if the root carries its id, since findViewById checks the view itself first.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llFenji;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * recyclerView and smartRefreshLayout come from separate lookups. bind does not check how the
   * two are nested, only that both exist somewhere in the tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Must be a CustomToolbar, since the lookup result is assigned to that type.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClear;

  /**
   * tvFemaleChoose, tvFemaleNo, tvMaleChoose and tvMaleNo are typed LinearLayout despite the tv
   * prefix. A TextView under one of those ids would fail the cast in bind.
   */
  @NonNull
  public final LinearLayout tvFemaleChoose;

  @NonNull
  public final LinearLayout tvFemaleNo;

  @NonNull
  public final LinearLayout tvMaleChoose;

  @NonNull
  public final LinearLayout tvMaleNo;

  /**
   * tvPaste, tvRecognize and tvSave are TextViews from tv_paste, tv_recognize and tv_save.
   */
  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvRecognize;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes the root plus twenty-three views in the same order bind looks them up, and only stores
   * them.
   */
  private ActivityChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailAddress, @NonNull EditText etFenji, @NonNull EditText etName,
      @NonNull EditText etNeedAddress, @NonNull EditText etPhone, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llFenji, @NonNull LinearLayout llMale,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvClear,
      @NonNull LinearLayout tvFemaleChoose, @NonNull LinearLayout tvFemaleNo,
      @NonNull LinearLayout tvMaleChoose, @NonNull LinearLayout tvMaleNo,
      @NonNull TextView tvPaste, @NonNull TextView tvRecognize, @NonNull TextView tvSave) {
    // Plain assignments with no checks; non-null is guaranteed by bind, the only caller.
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.etFenji = etFenji;
    this.etName = etName;
    this.etNeedAddress = etNeedAddress;
    this.etPhone = etPhone;
    this.llAddress = llAddress;
    this.llFemale = llFemale;
    this.llFenji = llFenji;
    this.llMale = llMale;
    this.llNormal = llNormal;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvClear = tvClear;
    this.tvFemaleChoose = tvFemaleChoose;
    this.tvFemaleNo = tvFemaleNo;
    this.tvMaleChoose = tvMaleChoose;
    this.tvMaleNo = tvMaleNo;
    this.tvPaste = tvPaste;
    this.tvRecognize = tvRecognize;
    this.tvSave = tvSave;
  }

  /**
   * Returns the stored root. The caller owns attaching it if inflate was called with
   * attachToParent false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. parent is still used for layout params when
    // non-null.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty-three lookups run in declaration order, and the first null breaks out of the block.
    // So if both et_name and tv_save are missing, the message names only et_name.
    missingId: {
      id = R.id.et_detail_address;
      // The assignment to EditText casts the generic result. A view of the wrong class under this
      // id throws ClassCastException, not the missing-view NullPointerException.
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_fenji;
      EditText etFenji = rootView.findViewById(id);
      if (etFenji == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_need_address;
      EditText etNeedAddress = rootView.findViewById(id);
      if (etNeedAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = rootView.findViewById(id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_fenji;
      LinearLayout llFenji = rootView.findViewById(id);
      if (llFenji == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_female_choose;
      // Assigned to a LinearLayout, which matches the field type despite the tv_ id.
      LinearLayout tvFemaleChoose = rootView.findViewById(id);
      if (tvFemaleChoose == null) {
        break missingId;
      }

      id = R.id.tv_female_no;
      LinearLayout tvFemaleNo = rootView.findViewById(id);
      if (tvFemaleNo == null) {
        break missingId;
      }

      id = R.id.tv_male_choose;
      LinearLayout tvMaleChoose = rootView.findViewById(id);
      if (tvMaleChoose == null) {
        break missingId;
      }

      id = R.id.tv_male_no;
      LinearLayout tvMaleNo = rootView.findViewById(id);
      if (tvMaleNo == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_recognize;
      TextView tvRecognize = rootView.findViewById(id);
      if (tvRecognize == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast to LinearLayout can still throw if the
      // root is another class.
      return new ActivityChooseAddressBinding((LinearLayout) rootView, etDetailAddress, etFenji,
          etName, etNeedAddress, etPhone, llAddress, llFemale, llFenji, llMale, llNormal, llRoot,
          recyclerView, smartRefreshLayout, toolbar, tvAddress, tvClear, tvFemaleChoose, tvFemaleNo,
          tvMaleChoose, tvMaleNo, tvPaste, tvRecognize, tvSave);
    }
    // id keeps the value assigned just before the failed lookup, so the resource name identifies
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
