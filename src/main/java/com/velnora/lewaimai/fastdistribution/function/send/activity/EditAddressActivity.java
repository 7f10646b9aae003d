/*
 * Edits or deletes one saved address. initData reads the address from intent extras, turning nulls
 * into empty strings, and initView fills the form. Save stays enabled only while name, phone and
 * place name are non-empty. Tapping the place row opens ChAddressActivity2, whose result replaces
 * the coordinates, region and place name. Save sends the form with the stored coordinates through
 * EditAddress, and a confirmed delete goes through DeleteAddress; the editAddress and
 * deleteAddress callbacks then set the result and finish.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressResponse;
import com.velnora.lewaimai.fastdistribution.databinding.ActivityEditAddressBinding;
import com.velnora.lewaimai.fastdistribution.databinding.DialogNormalBinding;
import com.velnora.lewaimai.fastdistribution.function.send.internal.ICommonAddressView;
import com.velnora.lewaimai.fastdistribution.function.send.presenter.CommonAddressPresenter;
import com.velnora.lewaimai.fastdistribution.function.send.request.AddressRequest;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.HashMap;

/**
 * 编辑或删除一个已保存的地址（由 ChooseAddressActivity 以请求码 1 打开）。
 * 返回 int "type"：保存后为 1，并带上改好的地址，选择页把它当作选中的地址返回发单页；
 * 删除后为 0，选择页重新加载列表。
 */
public class EditAddressActivity extends BaseActivity implements View.OnClickListener, ICommonAddressView {
    private ActivityEditAddressBinding bind;
    private CommonAddressPresenter presenter;
    private LoadingDialog2 loadingDialog;
    /**
     * Unlike the other extras, this is not defaulted, so a missing id is sent as null in both the
     * update and delete requests.
     */
    private String id;
    private String address;
    private String address_name;
    private String lat;
    private String lng;
    /**
     * "0" means male and "1" means female, matching the click handlers below.
     */
    private String sex;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String district;
    // 1 发货地址 2 收货地址，只用于标题
    private int type;

    @Override
    public void initData() {
        presenter = new CommonAddressPresenter(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        address = text(intent.getStringExtra("address"));
        address_name = text(intent.getStringExtra("address_name"));
        lat = text(intent.getStringExtra("lat"));
        lng = text(intent.getStringExtra("lng"));
        // Any value other than "1", including null, becomes "0". For example, "2" shows as male.
        sex = "1".equals(intent.getStringExtra("sex")) ? "1" : "0";
        name = text(intent.getStringExtra("name"));
        phone = text(intent.getStringExtra("phone"));
        province = text(intent.getStringExtra("province"));
        city = text(intent.getStringExtra("city"));
        district = text(intent.getStringExtra("district"));
        // A missing extra defaults to 1, which gives the send-address title.
        type = intent.getIntExtra("type", 1);
    }

    @Override
    public void initView() {
        bind = ActivityEditAddressBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.toolbar.setBackImageViewVisibility(View.VISIBLE);
        bind.toolbar.setTitleText(type == 1 ? "编辑发货地址" : "编辑收货地址");
        // The menu item opens a confirmation dialog; nothing is deleted until it is confirmed.
        bind.toolbar.setMenuText("删除");
        bind.toolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
                showDeleteDialog();
            }
        });
        bind.tvAddress.setText(address_name);
        bind.etDetailAddress.setText(address);
        bind.etName.setText(name);
        bind.etPhone.setText(phone);
        // The sex markers are drawn from the value read in initData.
        showSex();
        // 姓名、电话、地址都有才能保存
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSave();
            }
        };
        bind.etName.addTextChangedListener(watcher);
        bind.etPhone.addTextChangedListener(watcher);
        // The place name is watched because a map pick changes it in code. The detail address is
        // not watched, so it may be left empty.
        bind.tvAddress.addTextChangedListener(watcher);
        // The setText calls above ran before the watcher was attached, so the button state is
        // computed once here.
        checkSave();
        bind.llAddress.setOnClickListener(this);
        bind.llMale.setOnClickListener(this);
        bind.llFemale.setOnClickListener(this);
        bind.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 0 is the one onActivityResult matches.
            case R.id.ll_address:
                // 重新在地图上选点
                startActivityForResult(new Intent(this, ChAddressActivity2.class), 0);
                break;
            case R.id.ll_male:
                sex = "0";
                showSex();
                break;
            case R.id.ll_female:
                sex = "1";
                showSex();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选点页返回坐标、地址名和省市区，没有返回数据则不变
        if (requestCode == 0 && data != null) {
            // resultCode is not checked; ChAddressActivity2 only builds data in choose, so a back
            // press returns null data and changes nothing.
            lat = text(data.getStringExtra("lat"));
            lng = text(data.getStringExtra("lng"));
            province = text(data.getStringExtra("province"));
            city = text(data.getStringExtra("city"));
            district = text(data.getStringExtra("district"));
            // Setting this text fires the watcher, which re-runs checkSave.
            bind.tvAddress.setText(data.getStringExtra("address"));
        }
    }

    private void showSex() {
        // Exactly one marker of each pair is visible, so the two rows always show opposite states.
        boolean male = "0".equals(sex);
        bind.tvMaleChoose.setVisibility(male ? View.VISIBLE : View.GONE);
        bind.tvMaleNo.setVisibility(male ? View.GONE : View.VISIBLE);
        bind.tvFemaleChoose.setVisibility(male ? View.GONE : View.VISIBLE);
        bind.tvFemaleNo.setVisibility(male ? View.VISIBLE : View.GONE);
    }

    private void checkSave() {
        boolean ok = !TextUtils.isEmpty(bind.etName.getText().toString()) && !TextUtils.isEmpty(bind.etPhone.getText().toString())
                && !TextUtils.isEmpty(bind.tvAddress.getText().toString());
        bind.tvSave.setEnabled(ok);
        // White text on green when enabled, grey on grey when not.
        bind.tvSave.setTextColor(ok ? 0xffffffff : 0xff999999);
        bind.tvSave.setBackgroundResource(ok ? R.drawable.shape_green_btn : R.drawable.shape_grey_c2);
    }

    private void save() {
        // The trimmed values are stored back into the fields so editAddress returns exactly what
        // was sent.
        name = bind.etName.getText().toString().trim();
        phone = bind.etPhone.getText().toString().trim();
        address = bind.etDetailAddress.getText().toString().trim();
        address_name = bind.tvAddress.getText().toString().trim();
        showLoadingDialog();
        // Coordinates and region are not edited on this page; they come from the launch intent or
        // from the last map pick.
        HashMap<String, String> map = AddressRequest.EditAddressRequest(RetrofitManager.BASE_URL + "address/updateAddress",
                id, name, phone, address, lat, lng, address_name, province, city, district, sex);
        presenter.EditAddress("address/updateAddress", map);
    }

    private void showDeleteDialog() {
        DialogNormalBinding dialogBind = DialogNormalBinding.inflate(getLayoutInflater());
        final Dialog dialog = DialogUtils.centerDialog(this, dialogBind.getRoot());
        dialogBind.tvTips1.setText("提示");
        dialogBind.tvTips2.setText("确定删除该地址吗?");
        dialogBind.tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBind.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog closes before the loading dialog opens, so only one is
                // on screen at a time.
                dialog.dismiss();
                showLoadingDialog();
                presenter.DeleteAddress("address/deleteAddress",
                        AddressRequest.DeleteAddressRequest(RetrofitManager.BASE_URL + "address/deleteAddress", id));
            }
        });
        dialog.show();
    }

    /**
     * 保存成功：type 1，带上改好的地址，由选择页直接返回发单页
     */
    @Override
    public void editAddress() {
        Intent intent = new Intent();
        // The keys match those of CommonActivity's row pick, without extension_number, so the
        // choose page can pass this address on as if it had been picked.
        intent.putExtra("type", 1);
        intent.putExtra("address", address);
        intent.putExtra("address_name", address_name);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("sex", sex);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("district", district);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 删除成功：type 0，选择页重新加载列表
     */
    @Override
    public void deleteAddress() {
        UIUtils.showToast("已删除");
        Intent intent = new Intent();
        // No address is attached; the choose page only reloads its list.
        intent.putExtra("type", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void opDismissDialog() {
        // Closes the loading dialog opened by save or delete, whichever request ran.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * On failure the page stays open with the form unchanged, so the user can try again.
     */
    @Override
    public void opFial() {
    }

    @Override
    public void addAddress() {
    }

    @Override
    public void collect() {
    }

    @Override
    public void loadFail() {
    }

    @Override
    public void loadDataToView(CommonAddressResponse data) {
    }

    @Override
    public void dialogDismiss() {
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast("" + msg);
    }

    private void showLoadingDialog() {
        // Created once and reused for both save and delete.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private static String text(String s) {
        // Maps null to an empty string so the form and request fields never receive null.
        return s == null ? "" : s;
    }
}
