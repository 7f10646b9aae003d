/*
 * Lets the user pick a saved address or fill in a new sender or receiver address, then hands the
 * chosen values back to the caller through setResult. Intent extras prefill the form and set the
 * mode, and only mode 2 shows the extension row. Saved addresses load page by page through
 * CommonAddressPresenter into mList, which also backs the RecyclerView. The presenter reports back
 * through loadDataToView and dialogDismiss, and the isLoading and refreshPending flags delay a
 * refresh until a load-more has finished. Saving posts the form and returns it on the addAddress
 * callback, while tapping a list item returns that item at once.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressBean;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressResponse;
import com.velnora.lewaimai.fastdistribution.bean.send.RecognizeAddressResponse;
import com.velnora.lewaimai.fastdistribution.function.send.adapter.ChooseAddressAdapter;
import com.velnora.lewaimai.fastdistribution.function.send.internal.ICommonAddressView;
import com.velnora.lewaimai.fastdistribution.function.send.presenter.CommonAddressPresenter;
import com.velnora.lewaimai.fastdistribution.function.send.request.AddressRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseAddressActivity extends BaseActivity implements View.OnClickListener, ChooseAddressAdapter.BtnOnClickListener, ICommonAddressView {
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Detail text typed under the location; taken from et_detail_address on save and sent as the
     * "address" value.
     */
    private String address = "";
    /**
     * "0" marks the ll_male option and "1" the ll_female option; any other prefilled value shows
     * as female in initView.
     */
    private String sex = "0";
    @BindView(R.id.et_need_address)
    EditText et_need_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_male_choose)
    LinearLayout tv_male_choose;
    @BindView(R.id.tv_male_no)
    LinearLayout tv_male_no;
    @BindView(R.id.tv_female_choose)
    LinearLayout tv_female_choose;
    @BindView(R.id.tv_female_no)
    LinearLayout tv_female_no;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.ll_male)
    LinearLayout ll_male;
    @BindView(R.id.ll_female)
    LinearLayout ll_female;
    @BindView(R.id.tv_save)
    TextView tv_save;
    private String name = "";
    private String phone = "";
    @BindView(R.id.ll_fenji)
    LinearLayout ll_fenji;
    @BindView(R.id.et_fenji)
    EditText et_fenji;
    /**
     * Tells loadDataToView whether the reply is appended to mList (true) or replaces it (false).
     */
    private boolean isLoadMore = false;
    /**
     * Set only by loadMore and cleared only in dialogDismiss; while true, scrolling starts no new
     * page and loadNow is deferred.
     */
    private boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    /**
     * Next page number to request; loadNow resets it to 1 and loadDataToView advances it.
     */
    private int page = 1;
    private ChooseAddressAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private int type = 1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    /**
     * Shared with the adapter, so positions passed to OnItemClick and OnCollectClick index
     * straight into it.
     */
    private ArrayList<CommonAddressBean> mList = new ArrayList<>();
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_paste)
    TextView tv_paste;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_recognize)
    TextView tv_recognize;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    /**
     * Coordinates come from the intent, the location picker or address recognition, and the latest
     * value is what gets saved.
     */
    private String lat = "";
    private String lng = "";
    private CommonAddressPresenter commonAddressPresenter;
    private String currentCity = "";
    private String district;
    private String province;
    private LoadingDialog2 loadingDialog;
    /**
     * Location name shown in tv_address; on save it is re-read from that view.
     */
    private String locationAddress = "";

    private boolean isLoactionFail = false;
    private String extension_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // loadListData calls this presenter, so it must exist before the first loadNow.
        commonAddressPresenter = new CommonAddressPresenter(this);
        locationAddress = getIntent().getStringExtra("address_name");
        address = getIntent().getStringExtra("address");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        sex = getIntent().getStringExtra("sex");
        province = getIntent().getStringExtra("province");
        currentCity = getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("district");
        // 1是发货地址 2是收货地址
        type = getIntent().getIntExtra("type", 1);
        extension_number = getIntent().getStringExtra("extension_number");
        // Region parts and sex fall back to defaults so later string use and result extras don't
        // get null; address, name, phone, lat and lng may still be null here.
        if (TextUtils.isEmpty(province)) {
            province = "";
        }
        if (TextUtils.isEmpty(currentCity)) {
            currentCity = "";
        }
        if (TextUtils.isEmpty(district)) {
            district = "";
        }
        if (TextUtils.isEmpty(sex)) {
            sex = "0";
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_choose_address);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        if (type == 1) {
            mToolbar.setTitleText("选择发货地址");
        } else {
            mToolbar.setTitleText("选择收货地址");
        }
        mToolbar.setMenuText("");
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
            }
        });
        // 是否定位成功
        if (TextUtils.isEmpty(locationAddress) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            // Save starts disabled unless a location name and both coordinates arrived. In that
            // case the name, phone, detail and sex prefill is not shown.
            tv_save.setEnabled(false);
            tv_save.setTextColor(0xff999999);
            tv_save.setBackgroundResource(R.drawable.shape_grey_c2);
        } else {
            tv_address.setText(locationAddress);
            et_detail_address.setText(address);
            et_name.setText(name);
            et_phone.setText(phone);
            tv_save.setEnabled(true);
            tv_save.setTextColor(0xffffffff);
            tv_save.setBackgroundResource(R.drawable.shape_green_btn);
            // Each choice pairs a "chosen" view with the other option's "not chosen" view, so
            // exactly one of each pair is visible.
            if (sex.equals("0")) {
                tv_male_no.setVisibility(View.GONE);
                tv_male_choose.setVisibility(View.VISIBLE);
                tv_female_choose.setVisibility(View.GONE);
                tv_female_no.setVisibility(View.VISIBLE);
            } else {
                tv_male_no.setVisibility(View.VISIBLE);
                tv_male_choose.setVisibility(View.GONE);
                tv_female_choose.setVisibility(View.VISIBLE);
                tv_female_no.setVisibility(View.GONE);
            }
        }

        // phone
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only when name, phone and the location text are all non-empty;
                // the detail address is not part of this test.
                if (TextUtils.isEmpty(et_name.getText().toString()) || TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(tv_address.getText().toString())) {
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(0xff999999);
                    tv_save.setBackgroundResource(R.drawable.shape_grey_c2);
                } else {
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(0xffffffff);
                    tv_save.setBackgroundResource(R.drawable.shape_green_btn);
                }
            }
        });
        // name
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same test as the phone watcher, so a change in any watched field can toggle
                // Save.
                if (TextUtils.isEmpty(et_name.getText().toString()) || TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(tv_address.getText().toString())) {
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(0xff999999);
                    tv_save.setBackgroundResource(R.drawable.shape_grey_c2);
                } else {
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(0xffffffff);
                    tv_save.setBackgroundResource(R.drawable.shape_green_btn);
                }
            }
        });
        // detail address
        et_detail_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the detail address only re-runs the shared test; an empty detail never
                // disables Save by itself.
                if (TextUtils.isEmpty(et_name.getText().toString()) || TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(tv_address.getText().toString())) {
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(0xff999999);
                    tv_save.setBackgroundResource(R.drawable.shape_grey_c2);
                } else {
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(0xffffffff);
                    tv_save.setBackgroundResource(R.drawable.shape_green_btn);
                }
            }
        });
        // address
        tv_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires when onActivityResult or address recognition sets the location text,
                // so Save updates without typing.
                if (TextUtils.isEmpty(et_name.getText().toString()) || TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(tv_address.getText().toString())) {
                    tv_save.setEnabled(false);
                    tv_save.setTextColor(0xff999999);
                    tv_save.setBackgroundResource(R.drawable.shape_grey_c2);
                } else {
                    tv_save.setEnabled(true);
                    tv_save.setTextColor(0xffffffff);
                    tv_save.setBackgroundResource(R.drawable.shape_green_btn);
                }
            }
        });


        // The adapter holds the same mList instance, so notifyDataSetChanged shows changes made to
        // the list.
        adapter = new ChooseAddressAdapter(this, mList, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(ChooseAddressActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause during a fling (settling) and resume once the list is idle
                // or dragged by hand.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Glide.with(ChooseAddressActivity.this).resumeRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(ChooseAddressActivity.this).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当前展示的itemView的数量
                int visibleItemCount = recyclerView.getChildCount();
                // 一共的 item 数量
                int totalItemCount = layoutManager.getItemCount();
                // 到顶部的 item 的数量
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (dy > 0) {
                    if (!isLoading) {
                        // Triggers when the last item is on screen. Example: 20 items, 6 children,
                        // first visible 14 gives 20 - 6 = 14 <= 14, so loadMore runs. The dy check
                        // means only downward scrolls load.
                        if ((totalItemCount - visibleItemCount <= pastVisibleItems) && dy > 0) {
                            loadMore();
                        }
                    }
                }
            }
        });
        // The extension field exists only in mode 2 and is prefilled from the intent extra.
        if (type == 2) {
            ll_fenji.setVisibility(View.VISIBLE);
            et_fenji.setText(extension_number);
        } else {
            ll_fenji.setVisibility(View.GONE);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initPullRefresh();
        // Loads page 1 of saved addresses as soon as the screen is built.
        loadNow();
    }

    private void initPullRefresh() {
        UIUtils.setDefaultRefreshHeader();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down refresh goes through loadNow, so it is deferred the same way while a
                // load-more is running.
                loadNow();
            }
        });
    }

    public void loadNow() {
        // A running load-more makes this a deferred request that dialogDismiss replays; otherwise
        // it resets to page 1 in replace mode.
        if (isLoading) {
            refreshPending = true;
            return;
        }
        isLoadMore = false;
        page = 1;
        loadListData();
    }

    private void loadMore() {
        // Marked loading before the request so further scroll events don't fire duplicate page
        // requests until dialogDismiss clears it.
        isLoading = true;
        isLoadMore = true;
        loadListData();
    }

    private void loadListData() {
        // Sends the current page as a decimal string, for example "1" after loadNow.
        commonAddressPresenter.getData("address/addressList", page + "");
    }


    @OnClick({R.id.ll_address, R.id.tv_paste, R.id.tv_clear, R.id.tv_recognize, R.id.tv_save, R.id.ll_male, R.id.ll_female})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                // Request code 0 marks the location picker; its reply is read in onActivityResult.
                startActivityForResult(new Intent(this, ChAddressActivity2.class), 0);
                break;
            case R.id.ll_male:
                sex = "0";
                tv_male_no.setVisibility(View.GONE);
                tv_male_choose.setVisibility(View.VISIBLE);
                tv_female_choose.setVisibility(View.GONE);
                tv_female_no.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_female:
                sex = "1";
                tv_male_no.setVisibility(View.VISIBLE);
                tv_male_choose.setVisibility(View.GONE);
                tv_female_choose.setVisibility(View.VISIBLE);
                tv_female_no.setVisibility(View.GONE);
                break;
            case R.id.tv_paste:
                // Appends the first clip item's text to et_need_address and puts the cursor at the
                // end. A missing clip, an empty clip or non-text content each only shows a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (cm != null && cm.hasPrimaryClip()) {
                    ClipData data = cm.getPrimaryClip();
                    if (data != null && data.getItemCount() != 0) {
                        ClipData.Item item = data.getItemAt(0);
                        CharSequence pasteText = item.getText();
                        if (pasteText != null && !pasteText.toString().isEmpty()) {
                            String newText = et_need_address.getText().toString();
                            newText += pasteText;
                            // 设置粘贴后的光标位置
                            et_need_address.setText(newText);
                            et_need_address.setSelection(newText.length());
                            Toast.makeText(this, "已粘贴", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "剪切板中没有文本内容", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "剪切板为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "剪切板为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_clear:
                et_need_address.setText("");
                break;
            case R.id.tv_recognize:
                // 识别地址
                if (TextUtils.isEmpty(et_need_address.getText().toString())) {
                    return;
                }
                recognizeAddress();
                break;
            case R.id.tv_save:
                // Copies the form into the fields, which both the save request and the later
                // addAddress result read; name and phone are not trimmed, the other values are.
                name = et_name.getText().toString();
                phone = et_phone.getText().toString();
                address = et_detail_address.getText().toString().trim();
                locationAddress = tv_address.getText().toString().trim();
                extension_number = et_fenji.getText().toString().trim();
                addAdressRequest();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Reply from the location picker. The result code is not checked, only whether data is
            // present. Setting tv_address fires its watcher, which re-checks Save.
            case 0:
                if (data != null) {
                    lat = data.getStringExtra("lat");
                    lng = data.getStringExtra("lng");
                    String chosenAddress = data.getStringExtra("address");
                    province = data.getStringExtra("province");
                    currentCity = data.getStringExtra("city");
                    district = data.getStringExtra("district");
                    tv_address.setText(chosenAddress);

                }
                break;
            // Reply from EditAddressActivity. The local type hides the field of that name: an
            // extra value of 1 forwards the returned intent as this screen's result, and any other
            // value reloads the list.
            case 1:
                if (data != null) {
                    int type = data.getIntExtra("type", 1);
                    if (type == 1) {
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        loadNow();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnCollectClick(int position) {
        // Opens the editor with the tapped item's fields and this screen's mode under request code
        // 1.
        Intent intent = new Intent(ChooseAddressActivity.this, EditAddressActivity.class);
        intent.putExtra("address", mList.get(position).address);
        intent.putExtra("address_name", mList.get(position).address_name);
        intent.putExtra("lat", mList.get(position).lat);
        intent.putExtra("lng", mList.get(position).lng);
        intent.putExtra("sex", mList.get(position).sex);
        intent.putExtra("name", mList.get(position).name);
        intent.putExtra("phone", mList.get(position).phone);
        intent.putExtra("province", mList.get(position).province);
        intent.putExtra("city", mList.get(position).city);
        intent.putExtra("district", mList.get(position).district);
        intent.putExtra("id", mList.get(position).id);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }


    @Override
    public void OnItemClick(int position) {
        // Returns the tapped saved address straight away, with no server call and without the
        // extension number.
        Intent intent = new Intent();
        intent.putExtra("address", mList.get(position).address);
        intent.putExtra("address_name", mList.get(position).address_name);
        intent.putExtra("lat", mList.get(position).lat);
        intent.putExtra("lng", mList.get(position).lng);
        intent.putExtra("sex", mList.get(position).sex);
        intent.putExtra("name", mList.get(position).name);
        intent.putExtra("phone", mList.get(position).phone);
        intent.putExtra("province", mList.get(position).province);
        intent.putExtra("city", mList.get(position).city);
        intent.putExtra("district", mList.get(position).district);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showLoadingDialog() {
        // The dialog is created once and then reused for later saves.
        if (loadingDialog == null) loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so a repeated call does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void loadDataToView(CommonAddressResponse bean) {
        if (bean.data.size() > 0) {
            // page advances only when the response holds items. After loadNow (page 1), a reply of
            // 10 items sets page to 2 for the next loadMore. An empty reply leaves page as it was,
            // and on a refresh it empties mList.
            page++;
            // A refresh replaces the list and a load-more appends to it.
            if (!isLoadMore) {
                mList.clear();
                mList.addAll(bean.data);
            } else {
                mList.addAll(bean.data);
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty reply clears the list only on a refresh; an empty load-more keeps what is
            // shown.
            if (!isLoadMore) {
                mList.clear();
            }
            adapter.notifyDataSetChanged();
        }
        // The ll_normal section is hidden whenever there are no saved addresses.
        if (mList.size() == 0) {
            ll_normal.setVisibility(View.GONE);
        } else {
            ll_normal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addAddress() {
        // Presenter callback after a successful save. It returns the values captured when Save was
        // tapped, and adds the extension only in mode 2.
        Intent intent = new Intent();
        intent.putExtra("address", address);
        intent.putExtra("address_name", locationAddress);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("sex", sex);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("province", TextUtils.isEmpty(province) ? "" : province);
        intent.putExtra("city", TextUtils.isEmpty(currentCity) ? "" : currentCity);
        intent.putExtra("district", TextUtils.isEmpty(district) ? "" : district);
        if (type == 2) {
            intent.putExtra("extension_number", extension_number);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void opFial() {
    }

    @Override
    public void collect() {
    }

    @Override
    public void deleteAddress() {
    }

    @Override
    public void editAddress() {

    }

    @Override
    public void opDismissDialog() {
        // Closes the dialog shown by addAdressRequest.
        dissLoadingDialog();
    }

    @Override
    public void dialogDismiss() {
        // End of a list load: clears isLoading, then either runs a refresh deferred by loadNow or
        // settles the pull-to-refresh state.
        isLoading = false;
        if (refreshPending) {
            refreshPending = false;
            loadNow();
            return;
        }
        refreshComplete();
    }

    public void refreshComplete() {
        // The refresh header is closed with a 1000 ms delay only while a pull refresh is running;
        // ll_root becomes visible after any finished load.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(1000);
        }
        ll_root.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadFail() {
    }

    @Override
    public void showToast(String info) {
        // Adding "" means a null message shows as the text "null" and not an error.
        UIUtils.showToast("" + info);
    }


    /**
     * 识别地址
     */
    private void recognizeAddress() {
        // Posts the pasted text to the resolve-address service, parses the reply with Gson and
        // overwrites the coordinates, name, phone and location name. Province, city and district
        // are left as they were. Setting the views fires the Save watchers. A failed or finished
        // request changes nothing on screen.
        HashMap<String, String> map = AddressRequest.RecoginzeAddressRequest(et_need_address.getText().toString());
        HttpManager.sendRequest(RetrofitManager.BASE_WAP_URL + "common/helper/resolveaddress", map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                RecognizeAddressResponse recognizeAddressResponse = new Gson().fromJson(result, RecognizeAddressResponse.class);
                lat = recognizeAddressResponse.data.lat;
                lng = recognizeAddressResponse.data.lng;
                name = recognizeAddressResponse.data.name;
                phone = recognizeAddressResponse.data.phone;
                locationAddress = recognizeAddressResponse.data.address;
                tv_address.setText(locationAddress);
                et_name.setText(name);
                et_phone.setText(phone);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onRequestFail(String result, String code) {

            }

        });

    }

    private void addAdressRequest() {
        // The dialog is closed later by the presenter through opDismissDialog.
        showLoadingDialog();
        // Empty region parts go out as "" so the request map holds no null values.
        if (TextUtils.isEmpty(province)) {
            province = "";
        }
        if (TextUtils.isEmpty(currentCity)) {
            currentCity = "";
        }
        if (TextUtils.isEmpty(district)) {
            district = "";
        }
        // Builds the save parameters from the fields set in onClick; the presenter posts them and
        // then calls addAddress back.
        HashMap<String, String> map = AddressRequest.AddAddressRequest(RetrofitManager.BASE_URL + "address/addAddress", name, phone, address, lat, lng, locationAddress, province, currentCity, district, sex);
        commonAddressPresenter.AddAddress("address/addAddress", map);
    }

}
