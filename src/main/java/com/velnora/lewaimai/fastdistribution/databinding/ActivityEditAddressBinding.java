/*
 * Exposes the activity_edit_address form as final typed fields: thirteen views under a
 * LinearLayout root, made up of three EditTexts, two TextViews, a CustomToolbar and seven
 * LinearLayouts. inflate builds the view tree from the layout and delegates to bind, while bind
 * alone can wrap a tree inflated elsewhere. bind resolves the thirteen IDs one by one in
 * declaration order and stops at the first absent one, so either all fields are set or an
 * exception is thrown. Four of the LinearLayout fields carry tv_ IDs: bind casts by declared type,
 * not by name prefix, so those views must be LinearLayouts in the layout.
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
import androidx.viewbinding.ViewBinding;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order matches both the constructor parameters and the lookup order in bind, so the three
   * must be kept in step when a view is added.
   */
  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed LinearLayout despite the tv_ prefix, as are tvFemaleNo, tvMaleChoose and tvMaleNo.
   */
  @NonNull
  public final LinearLayout tvFemaleChoose;

  @NonNull
  public final LinearLayout tvFemaleNo;

  @NonNull
  public final LinearLayout tvMaleChoose;

  @NonNull
  public final LinearLayout tvMaleNo;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; only bind calls it, after confirming that all thirteen views exist.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llFemale,
      @NonNull LinearLayout llMale, @NonNull CustomToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull LinearLayout tvFemaleChoose, @NonNull LinearLayout tvFemaleNo,
      @NonNull LinearLayout tvMaleChoose, @NonNull LinearLayout tvMaleNo,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llAddress = llAddress;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvFemaleChoose = tvFemaleChoose;
    this.tvFemaleNo = tvFemaleNo;
    this.tvMaleChoose = tvMaleChoose;
    this.tvMaleNo = tvMaleNo;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than parent, so bind
    // receives the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    // Attaching is manual and needs a non-null parent when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Any break leaves the block with id set to the last ID tried, so the error names exactly that
    // view.
    missingId: {
      // Lookups run in declaration order: with et_name and tv_save both absent, the break happens
      // at et_name and tv_save is never queried.
      id = R.id.et_detail_address;
      EditText etDetailAddress = (EditText) rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = (LinearLayout) rootView.findViewById(id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = (LinearLayout) rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // This cast is what enforces the container type for the tv_ IDs; a TextView at
      // tv_female_choose would throw ClassCastException, not the missing-view exception.
      id = R.id.tv_female_choose;
      LinearLayout tvFemaleChoose = (LinearLayout) rootView.findViewById(id);
      if (tvFemaleChoose == null) {
        break missingId;
      }

      id = R.id.tv_female_no;
      LinearLayout tvFemaleNo = (LinearLayout) rootView.findViewById(id);
      if (tvFemaleNo == null) {
        break missingId;
      }

      id = R.id.tv_male_choose;
      LinearLayout tvMaleChoose = (LinearLayout) rootView.findViewById(id);
      if (tvMaleChoose == null) {
        break missingId;
      }

      id = R.id.tv_male_no;
      LinearLayout tvMaleNo = (LinearLayout) rootView.findViewById(id);
      if (tvMaleNo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityEditAddressBinding((LinearLayout) rootView, etDetailAddress, etName,
          etPhone, llAddress, llFemale, llMale, toolbar, tvAddress, tvFemaleChoose, tvFemaleNo,
          tvMaleChoose, tvMaleNo, tvSave);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
