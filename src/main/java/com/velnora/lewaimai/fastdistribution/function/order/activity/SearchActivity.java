/*
 * Shows a searchable, paged list of orders and lets the user act on each one. A keyword typed in
 * the edit box, sent by the keyboard's search key or the search button, starts a fresh search at
 * page 1. Pull-to-refresh repeats that search, and scrolling down to the last item requests the
 * next page. Results arrive in loadDataToView, which replaces or extends tmList, the list the
 * adapter shows; the dialogDismiss callback clears the loading flag and runs any reload that was
 * held back during a load-more. Item buttons open confirm dialogs that ask the presenter to
 * ignore, cancel or send an order, and the call button gets the phone permission before dialing.
 */
package com.velnora.lewaimai.fastdistribution.function.order.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.SendOrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderBean;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse;
import com.velnora.lewaimai.fastdistribution.function.order.adpter.OrderAdapter;
import com.velnora.lewaimai.fastdistribution.function.order.internal.IOrderView;
import com.velnora.lewaimai.fastdistribution.function.order.presenter.OrderPresenter;
import com.velnora.lewaimai.fastdistribution.function.send.activity.OrderPayActivity;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements IOrderView, OrderAdapter.BtnOnClickListener {
    @BindView(R.id.toolbar_img_back)
    ImageView toolbar_img_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private OrderAdapter adapter;
    private OrderPresenter presenter;
    /**
     * True from the moment a search request is sent until dialogDismiss; while set, scrolling does
     * not start another load-more.
     */
    private boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    private LoadingDialog2 loadingDialog;
    /**
     * Marks the request in flight as a next-page load, so loadDataToView appends its rows instead
     * of replacing the list.
     */
    private boolean isLoadMore = false;
    /**
     * The last submitted keyword. Pull-to-refresh, load-more and the reloads after ignore or
     * cancel all reuse it.
     */
    private String key = "";
    /**
     * Static, so one value is shared by every instance; it is sent as a string with every search
     * request.
     */
    public static int type = 1;
    private ArrayList<OrderBean> mList = new ArrayList<>();
    /**
     * Adapter positions index straight into this list, so every item callback reads the order from
     * here.
     */
    private ArrayList<OrderBean> tmList = new ArrayList<>();
    /**
     * The next page to request. SearchNew resets it to 1, and it only advances when a response has
     * rows, so a load-more after an empty page asks for the same page again.
     */
    private int page = 1;
    private Dialog tipDialog;
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Holds the number across the permission request so it can be dialed once permission is
     * granted.
     */
    private String pendingPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        toolbar_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HideJP();
                finish();
            }
        });
        // The adapter holds tmList itself, so changing tmList and then calling
        // notifyDataSetChanged is enough to update the rows.
        adapter = new OrderAdapter(this, tmList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused while the list flings on its own (settling) and resumed
                // once the finger is down or the list stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(SearchActivity.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(SearchActivity.this).pauseRequests();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if (dy > 0) {
                    // Loads more once the items not attached to the screen are no more than the
                    // first visible index, which means the last item is on screen. For example,
                    // with 20 items, 6 children and first visible 14: 20 - 6 = 14 <= 14, so
                    // SearchMore runs. Only scrolls toward the end count, and isLoading stops
                    // repeat requests.
                    if (!isLoading && (totalItemCount - visibleItemCount) <= firstVisibleItemPosition && dy > 0) {
                        SearchMore();
                    }
                }

            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        presenter = new OrderPresenter(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box only shows a toast. Returning false lets the editor also run its
                // default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_search.getText().toString())) {
                        key = et_search.getText().toString();
                        SearchNew();
                        HideJP();
                    } else {
                        UIUtils.showToast("请输入关键字搜索");
                    }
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
            public void onClick(View view) {
                // Same rule as the keyboard search action: non-empty text becomes the key for a
                // new search from page 1.
                if (!TextUtils.isEmpty(et_search.getText().toString())) {
                    key = et_search.getText().toString();
                    SearchNew();
                    HideJP();
                } else {
                    UIUtils.showToast("请输入关键字搜索");
                }
            }
        });
        initPullRefresh();
    }

    private void initPullRefresh() {
        UIUtils.setDefaultRefreshHeader();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Repeats the current key from page 1; refreshComplete later ends the refresh
                // animation.
                SearchNew();
            }
        });
    }

    /**
     * If a load-more is still in flight, the reload is only flagged and dialogDismiss runs it
     * later. This keeps its page-1 reset from mixing with the next-page response. A new search
     * during another page-1 search is not held back and sends a second request.
     */
    private void SearchNew() {
        if (isLoading && isLoadMore) {
            refreshPending = true;
            return;
        }
        isLoading = true;
        // Page 1 with isLoadMore cleared makes loadDataToView replace the list instead of
        // appending.
        page = 1;
        isLoadMore = false;
        presenter.searchOrder("order/searchorderlist", key, type + "", page + "");
    }

    private void SearchMore() {
        isLoading = true;
        isLoadMore = true;
        // Requests the current page, which loadDataToView has already moved past the last page
        // loaded.
        presenter.searchOrder("order/searchorderlist", key, type + "", page + "");

    }

    public void refreshComplete() {
        // The refresh is only finished when the pull-to-refresh header is actually refreshing, so
        // searches from the button or from scrolling leave it alone.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(true);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void showToast(String msg) {

    }

    private void showLoadingDialog() {
        // The loading dialog is built on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void OnIgnoreClick(int position) {
        showIgnoreDialog(position);
    }

    @Override
    public void OnSendClick(int position) {
        // Shows the loading dialog and asks the presenter to send the order; on success, send()
        // opens the payment screen.
        SendOrder(tmList.get(position).id);
    }

    @Override
    public void OnCancelClick(int position) {
        showCancelDialog(position);
    }

    @Override
    public void OnConnectClick(int position) {
        ShowPhoneDialog(tmList.get(position).courier_phone);
    }

    @Override
    public void OnItemClick(int position) {
        // The order id goes to the detail screen through a static field, not an intent extra.
        OrderDetailActivity2.order_id = tmList.get(position).id;
        startActivity(new Intent(this, OrderDetailActivity2.class));
    }

    @Override
    public void OnAddFeeClick(int positon) {

    }

    @Override
    public void OnOnMonthClick(int position) {

    }

    /**
     * When rows come back, page advances and the rows replace the list on a fresh search or are
     * added on a load-more. An empty response clears the list only on a fresh search. For example,
     * a first search with 10 rows gives page 2 and 10 items; a load-more returning 0 rows keeps
     * page 2 and 10 items.
     */
    @Override
    public void loadDataToView(OrderResponse bean) {
        if (bean.data.rows.size() > 0) {
            page++;
            if (!isLoadMore) {
                tmList.clear();
                tmList.addAll(bean.data.rows);
            } else {
                tmList.addAll(bean.data.rows);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (!isLoadMore) {
                tmList.clear();
            }
            adapter.notifyDataSetChanged();
        }
        // With no items, the whole refresh layout is hidden and the empty view shown, so
        // pull-to-refresh cannot be reached until a search returns rows.
        if (tmList.size() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        } else {
            smartRefreshLayout.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void ignore() {
        UIUtils.showToast("已忽略该订单");
        // Reloads from page 1 with the same key so the ignored order's new state shows.
        SearchNew();
    }

    @Override
    public void ignoreFail() {

    }

    @Override
    public void dismissOther() {
        dissLoadingDialog();
    }

    @Override
    public void cancel() {
        UIUtils.showToast("已取消发单");
        // Reloads from page 1 with the same key after the cancel succeeds.
        SearchNew();
    }

    @Override
    public void cancelFial() {

    }

    @Override
    public void send(SendOrderResponse bean) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);
    }

    @Override
    public void sendFial() {

    }

    @Override
    public void dialogDismiss() {
        // Clearing isLoading first lets the deferred SearchNew pass its own guard. When that
        // reload runs, finishing the refresh is left to its own later dialogDismiss.
        isLoading = false;
        if (refreshPending) {
            refreshPending = false;
            SearchNew();
            return;
        }
        refreshComplete();
    }

    /**
     * Hides the keyboard using et_search's window token; it runs after a search is submitted and
     * before leaving the screen.
     */
    private void HideJP() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        imm.showSoftInput(et_search, InputMethodManager.SHOW_FORCED);
        // 关闭软键盘
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
    }

    private void showIgnoreDialog(final int position) {
        // The order id is taken when the dialog opens, so confirming acts on that order even if
        // the list is reloaded meanwhile.
        final String id = tmList.get(position).id;
        View inflate = View.inflate(this, R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        // Looks up the system title divider by name and makes it transparent when the dialog has
        // one.
        int dividerID = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = cancelDialog.findViewById(dividerID);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) inflate.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要忽略当前订单吗?");
        TextView tv_tips2 = (TextView) inflate.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被忽略后在【我的页面-全部订单】查看");
        TextView tv_quit = (TextView) inflate.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        cancelDialog.setContentView(inflate);
        //设置点击外部不可消失
        cancelDialog.setCanceledOnTouchOutside(false);
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        // This is the same tv_confirm view, found through the dialog after setContentView.
        // Confirming closes the dialog and then sends the ignore request.
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                IgnoreOrder(id);
            }
        });
        cancelDialog.show();
    }

    private void showCancelDialog(final int position) {
        // Same pattern as the ignore dialog, but confirming sends a cancel request for the order
        // captured here.
        final String id = tmList.get(position).id;
        View inflate = View.inflate(this, R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        int dividerID = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = cancelDialog.findViewById(dividerID);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) inflate.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要取消发单吗?");
        TextView tv_tips2 = (TextView) inflate.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被取消后在我的—全部订单中查看");
        TextView tv_quit = (TextView) inflate.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        cancelDialog.setContentView(inflate);
        //设置点击外部不可消失
        cancelDialog.setCanceledOnTouchOutside(false);
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                CancelOrder(id);
            }
        });
        cancelDialog.show();
    }

    private void ShowPhoneDialog(final String phone) {
        View inflate = View.inflate(this, R.layout.dialog_call_phone, null);
        // A bottom dialog showing the number: tapping it closes the dialog and goes to callPhone,
        // and the cancel text only closes it.
        final Dialog cancelDialog = DialogUtils.BottomDialog(this, inflate);
        TextView tv_phone = (TextView) inflate.findViewById(R.id.tv_phone);
        tv_phone.setText("呼叫 " + phone);
        inflate.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                callPhone(phone);
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.show();
    }

    /**
     * Without permission, this shows the explanation dialog and asks for it. The call is placed
     * on grant.
     */
    private void callPhone(String phone) {
        int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            // pendingPhone is stored before the request so onRequestPermissionsResult can try the
            // call again.
            pendingPhone = phone;
            showTopDialog();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        } else {
            Uri data = Uri.parse("tel:" + phone);
            // ACTION_CALL starts the call straight away, which is why the CALL_PHONE permission is
            // checked first.
            Intent intent = new Intent(Intent.ACTION_CALL, data);
            startActivity(intent);
        }
    }

    private void showTopDialog() {
        View inflate = UIUtils.inflate(R.layout.layout_show_tips);
        TextView tv_info = (TextView) inflate.findViewById(R.id.tv_info);
        tv_info.setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        TextView tv_des = (TextView) inflate.findViewById(R.id.tv_des);
        tv_des.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = DialogUtils.topDialog(this, inflate);
        // The explanation dialog cannot be dismissed by the user; onRequestPermissionsResult
        // closes it.
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog is closed for any request code before the result is handled.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        switch (requestCode) {
            case CALL_PHONE_REQUEST_CODE://拨打电话权限
                // An empty result array, as when the request is interrupted, is treated the same
                // as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) { //判断是否赋予权限
                    UIUtils.showToast("请允许使用电话权限");
                } else {
                    // callPhone checks the permission again, finds it granted and dials the stored
                    // number.
                    callPhone(pendingPhone);
                }
                break;
        }
    }

    private void IgnoreOrder(String id) {
        // Each order action shows the loading dialog first; the dismissOther callback closes it.
        showLoadingDialog();
        presenter.ignoreOrderData("order/ignoreOrder", id);
    }

    private void CancelOrder(String id) {
        showLoadingDialog();
        presenter.cancelOrderData("order/cancelOrder", id);
    }

    private void SendOrder(String id) {
        showLoadingDialog();
        presenter.sendOrderData("order/setOrder", id);
    }
}
