/*
 * Lets the user search saved common addresses by keyword, mark them as collected, and pick one to
 * return to the caller. A search from the keyboard action or the search button goes through Search
 * to CommonAddressPresenter, which reports back through the ICommonAddressView callbacks, and
 * loadDataToView refills tmList, the list shown by the adapter. Tapping a row's collect control
 * calls Collect, which shows the loading dialog and sends a toggle request. The collect callback
 * re-runs the search so the row's new state appears, and opDismissDialog closes the dialog.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressBean;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressResponse;
import com.velnora.lewaimai.fastdistribution.function.send.adapter.CommonAddressAdapter;
import com.velnora.lewaimai.fastdistribution.function.send.internal.ICommonAddressView;
import com.velnora.lewaimai.fastdistribution.function.send.presenter.CommonAddressPresenter;
import com.velnora.lewaimai.fastdistribution.function.send.request.AddressRequest;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchCommonAddressActivity extends BaseActivity implements CommonAddressAdapter.BtnOnClickListener, ICommonAddressView {


    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * The adapter is built once in initView over tmList, while the presenter is created in
     * initData; both must exist before any search runs.
     */
    private CommonAddressAdapter adapter;
    private LoadingDialog2 loadingDialog;
    private CommonAddressPresenter presenter;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private ArrayList<CommonAddressBean> mList = new ArrayList<>();
    /**
     * Holds the rows currently displayed. It is the list object handed to the adapter, so it is
     * changed in place and never reassigned.
     */
    private ArrayList<CommonAddressBean> tmList = new ArrayList<>();

    @Override
    public void initData() {
        presenter = new CommonAddressPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_search_common_address);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("常用地址");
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

        adapter = new CommonAddressAdapter(SearchCommonAddressActivity.this, tmList, SearchCommonAddressActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(SearchCommonAddressActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Image loading is paused while a fling settles and resumed when scrolling stops
                // or the user drags, so rows flying past do not start image requests.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(SearchCommonAddressActivity.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(SearchCommonAddressActivity.this).pauseRequests();
                        break;
                }

            }

            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId,  KeyEvent event) {
                switch (actionId) {
                    // The keyboard's search action does the same as the search button: an empty
                    // box only shows a toast, and the listener returns false in every case.
                    case EditorInfo.IME_ACTION_SEARCH:

                        if (!TextUtils.isEmpty(et_search.getText().toString())) {
                            Search(et_search.getText().toString());
                            HideJP();
                        } else {
                            UIUtils.showToast("请输入关键字搜索");
                        }

                        return false;
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_search.getText().toString())) {
                    Search(et_search.getText().toString());
                    HideJP();
                } else {
                    UIUtils.showToast("请输入关键字搜索");
                }
            }
        });

    }

    /**
     * Builds the request parameters from the full URL and the keywords through AddressRequest,
     * while the presenter is given the relative path.
     */
    private void Search(String keywords) {
        String Url = RetrofitManager.BASE_URL + "address/searchAddress";
        HashMap<String, String> map = AddressRequest.SearchAddressRequest(Url, keywords);
        presenter.Search("address/searchAddress", map);
    }

    /**
     * 显示等待框
     */
    private void showLoadingDialog() {
        // The dialog is created lazily on first use and reused afterwards, so repeated collect
        // taps share one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(SearchCommonAddressActivity.this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        // Dismisses only when the dialog exists and is showing, so it can be called when no dialog
        // was ever opened.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Leaves the soft keyboard hidden, using the search field's window token after a search.
     */
    private void HideJP() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.showSoftInput(et_search, InputMethodManager.SHOW_FORCED);
        manager.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
    }

    /**
     * Collect clicks from the adapter arrive with the row position, which indexes tmList.
     */
    @Override
    public void OnCollectClick(int position) {
        Collect(position);
    }

    @Override
    public void OnItemClick(int position) {
        // Returns the chosen address's fields as RESULT_OK extras and closes the activity.
        // position indexes tmList, so it must match the rows currently shown.
        Intent intent = new Intent();
        intent.putExtra("address", tmList.get(position).address);
        intent.putExtra("address_name", tmList.get(position).address_name);
        intent.putExtra("lat", tmList.get(position).lat);
        intent.putExtra("lng", tmList.get(position).lng);
        intent.putExtra("sex", tmList.get(position).sex);
        intent.putExtra("name", tmList.get(position).name);
        intent.putExtra("phone", tmList.get(position).phone);
        intent.putExtra("province", tmList.get(position).province);
        intent.putExtra("city", tmList.get(position).city);
        intent.putExtra("district", tmList.get(position).district);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void addAddress() {

    }

    @Override
    public void deleteAddress() {

    }

    @Override
    public void loadDataToView(CommonAddressResponse data) {
        // Replaces the whole list with the latest response rather than appending to it, then
        // redraws every row.
        tmList.clear();
        tmList.addAll(data.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void collect() {
        // Re-runs the search with whatever is in the box now, which refreshes the collected state.
        // That text may differ from the last search if it was edited since.
        Search(et_search.getText().toString());
    }

    @Override
    public void opFial() {

    }

    @Override
    public void opDismissDialog() {
        dissLoadingDialog();
    }

    @Override
    public void editAddress() {

    }

    @Override
    public void dialogDismiss() {

    }

    @Override
    public void showToast(String msg) {
        // Concatenation turns a null message into the text null instead of passing null to the
        // toast helper.
        UIUtils.showToast(msg + "");
    }

    private void Collect(int position) {
        showLoadingDialog();
        String Url = RetrofitManager.BASE_URL + "address/collectAddress";
        // Sends the opposite of the row's is_collect flag: "0" becomes "1", and any other value,
        // such as "1", becomes "0". The dialog shown above stays up until the presenter calls
        // opDismissDialog.
        HashMap<String, String> map = AddressRequest.CollectAddressRequest(Url, tmList.get(position).id, tmList.get(position).is_collect.equals("0") ? "1" : "0");
        presenter.CollectAddress("address/collectAddress", map);
    }
}
