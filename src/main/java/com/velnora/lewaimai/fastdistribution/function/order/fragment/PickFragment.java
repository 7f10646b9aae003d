/*
 * Shows the pick list of orders in a pull-to-refresh RecyclerView and lets the user ignore,
 * cancel, send, call about or open an order. Requests go through OrderPresenter, which reports
 * back through the IOrderView callbacks. loadDataToView fills the shared mList page by page, and
 * dialogDismiss ends a scroll load and replays any reload that was deferred during it. The isMonth
 * flag is sent with every list request and stays set until a pull refresh clears it. While the
 * fragment is visible, a handler re-posts timeRun every 30 seconds to rebind the rows; hiding or
 * destroying the fragment clears that queue.
 */
package com.velnora.lewaimai.fastdistribution.function.order.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.velnora.lewaimai.fastdistribution.base.BaseFragment;
import com.velnora.lewaimai.fastdistribution.bean.SendOrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderBean;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse;
import com.velnora.lewaimai.fastdistribution.function.order.activity.OrderDetailActivity2;
import com.velnora.lewaimai.fastdistribution.function.order.adpter.OrderAdapter;
import com.velnora.lewaimai.fastdistribution.function.order.internal.IOrderView;
import com.velnora.lewaimai.fastdistribution.function.order.presenter.OrderPresenter;
import com.velnora.lewaimai.fastdistribution.function.send.activity.OrderPayActivity;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;

public class PickFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.tv_empty_des)
    TextView tv_empty_des;
    @BindView(R.id.tv_empty_order)
    TextView tv_empty_order;

    /**
     * True after a scroll load and false after loadNow. loadDataToView appends when it is true and
     * clears mList first when it is false.
     */
    private boolean isLoadMore = false;
    /**
     * Sent as "1" or "0" with each list request. The month click and the empty-view button set it,
     * and only a pull refresh clears it.
     */
    private boolean isMonth = false;
    /**
     * Next page to request. loadNow resets it to 1 and each non-empty result bumps it, so after a
     * first page with rows the next scroll load asks for page 2.
     */
    private int page = 1;
    /**
     * Set only by loadMore and cleared in dialogDismiss. While it is true, scrolling starts no
     * other load, the timer skips its rebind and loadNow defers.
     */
    private boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    private OrderAdapter adapter;
    /**
     * Outlives the views: each onCreateView builds a new adapter over this same list, so rows
     * survive view recreation.
     */
    private ArrayList<OrderBean> mList = new ArrayList<OrderBean>();
    private LoadingDialog2 loadingDialog;
    private Handler handler = new Handler();
    /**
     * Rebinds all rows every 30 seconds and queues itself again, so it keeps running until the
     * handler's callbacks are removed in setUserVisibleHint(false) or onDestroy.
     */
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            System.out.println("测试更新");
            if (!isLoading) {
                adapter.notifyDataSetChanged();
            }
            handler.postDelayed(timeRun, 30000);
        }
    };
    /**
     * Set once the views exist. loadNow and setUserVisibleHint send no request before that.
     */
    private boolean isInit = false;
    private OrderPresenter presenter;
    /**
     * Matched again in onRequestPermissionsResult.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    private String pendingPhone;
    /**
     * Kept across onCreateView calls so the inflated layout is reused instead of inflated again.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before onCreateView starts loading.
        presenter = new OrderPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Drops every queued message, timeRun included, so it cannot fire after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated only on the first call; later calls reuse rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pick, null);
        }
        // A reused rootView may still be attached to its old container, and adding a view that
        // already has a parent throws, so it is detached first.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);

        adapter = new OrderAdapter(getContext(), mList, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The RecyclerView may be reused, so old listeners are cleared first; otherwise each
        // recreation would add one more and a single scroll would call loadMore several times.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests pause during a fling (settling) and resume when the list stops or
                // the finger is down.
                switch (newState) {
                    // 当不滚动时
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(getContext()).resumeRequests();

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(getContext()).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(getContext()).pauseRequests();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();// 当前屏幕可见的条目个数
                int totalItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                if (dy > 0) {
                    // Fires when the last item is on screen. With 20 items, 6 children and the
                    // first visible at 14, 20 - 6 = 14 <= 14, so loadMore runs; isLoading blocks
                    // repeats until dialogDismiss.
                    if (!isLoading && (totalItemCount - visibleItemCount <= pastVisiblesItems)) {
                        // 加载更多功能的代码
                        if (dy > 0) {
                            loadMore();
                        }

                    }
                }
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        tv_empty_order.setVisibility(View.GONE);

        initPullRefresh();
        isInit = true;
        // The first load runs here, since loadNow does nothing before isInit is set.
        loadNow();
        // The timer starts here only if the fragment is already visible; otherwise
        // setUserVisibleHint(true) starts it.
        if (getUserVisibleHint()) {
            handler.removeCallbacks(timeRun);
            handler.postDelayed(timeRun, 30000);
        }

        return rootView;

    }

    private void initPullRefresh() {
        //创建默认的header
        UIUtils.setDefaultRefreshHeader();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull refresh always returns to the normal list by clearing isMonth before
                // reloading.
                isMonth = false;
                loadNow();
            }
        });

        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads in month mode. onCreateView hides this button, so it only acts if
                // something shows it again.
                isMonth = true;
                loadNow();
            }
        });
    }

    /**
     * Restarts from page 1. A non-empty result then replaces mList rather than appending. Before
     * isInit is set, no request is sent.
     */
    public void loadNow() {
        // Only loadMore sets isLoading, so this branch catches a reload that arrives during a
        // scroll load. dialogDismiss replays it once that load ends.
        if (isLoading) {
            refreshPending = true;
            return;
        }
        if (isInit) {
            // With isLoadMore false, loadDataToView clears mList before adding, even when the
            // result is empty.
            isLoadMore = false;
            page = 1;
            loadListData();
        }
    }

    @Override
    public void loadDataToView(OrderResponse bean) {

        // In month mode a page-1 load replaces the list and a scroll load appends. An empty
        // result only adds a toast.
        if (isMonth) {//更多数据的展示
            if (!isLoadMore) {
                mList.clear();
            }
            if (bean.data.rows.size() > 0) {
                page++;
                mList.addAll(bean.data.rows);
            } else {
                UIUtils.showToast("暂无更多数据");
            }
            adapter.ShowOneMonth(false);
            adapter.notifyDataSetChanged();
        } else {
            if (!isLoadMore) {
                mList.clear();
            }
            // Rows are appended even when there are none. page moves only on a non-empty result,
            // so an empty scroll load leaves page unchanged and the next scroll asks for the same
            // page again.
            mList.addAll(bean.data.rows);
            if (bean.data.rows.size() > 0) {
                page++;
            }
            adapter.notifyDataSetChanged();
        }
        // The empty view is decided from the whole list after the merge, so an empty scroll load
        // that follows earlier rows keeps those rows showing.
        if (mList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无待发订单");
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void load() {

    }

    private void loadMore() {
        // isLoading is set before the request so that further scroll events and loadNow wait until
        // dialogDismiss clears it.
        isLoading = true;
        isLoadMore = true;
        loadListData();
    }

    private void loadListData() {

        presenter.getOrderData("order/getPickinglist", page + "", isMonth ? "1" : "0");

    }

    @Override
    public void loadFail() {

    }

    @Override
    public void ignore() {
        UIUtils.showToast("已忽略该订单");
        // After a successful ignore, the list reloads from page 1 and replaces mList.
        loadNow();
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
        // After a successful cancel, the list reloads from page 1 and replaces mList.
        loadNow();
    }

    @Override
    public void cancelFial() {

    }

    @Override
    public void sendFial() {

    }

    @Override
    public void send(SendOrderResponse bean) {
        // The payment screen gets the id, number and price of the sent order as extras taken from
        // the response.
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);
    }

    @Override
    public void dialogDismiss() {
        // This is the presenter's end-of-request callback. When a reload was deferred it runs now,
        // and refreshComplete is skipped on this pass.
        isLoading = false;
        if (refreshPending) {
            refreshPending = false;
            loadNow();
            return;
        }
        refreshComplete();
    }

    @Override
    public void showToast(String s) {
        UIUtils.showToast(s + "");
    }

    public void refreshComplete() {
        // The header is finished only while it is actually refreshing, so the end of a scroll load
        // leaves it alone.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void OnIgnoreClick(int position) {
        showIgnoreDialog(position);
    }

    @Override
    public void OnSendClick(int position) {
        // position indexes mList directly, the same list the adapter shows.
        SendOrder(mList.get(position).id);
    }

    @Override
    public void OnCancelClick(int position) {
        showCancelDialog(position);
    }

    @Override
    public void OnConnectClick(int position) {
        ShowPhoneDialog(mList.get(position).courier_phone);
    }

    @Override
    public void OnItemClick(int position) {
        // The order id reaches the detail screen through a static field rather than an intent
        // extra, so it must be set before startActivity.
        OrderDetailActivity2.order_id = mList.get(position).id;
        Intent intent1 = new Intent(getContext(), OrderDetailActivity2.class);
        startActivity(intent1);
    }

    @Override
    public void OnAddFeeClick(int positon) {
    }

    @Override
    public void OnOnMonthClick(int position) {
        // Switches to month mode and reloads from page 1, which replaces the list.
        isMonth = true;
        loadNow();
    }


    private void showIgnoreDialog(final int position) {
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final android.app.Dialog cancelDialog = new android.app.Dialog(getContext(), R.style.CenterDialogTheme2);
        // Looks up the platform title divider by name and makes it transparent if this dialog has
        // one; findViewById returns null when it does not.
        int dividerId = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = cancelDialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要忽略当前订单吗?");
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被忽略后在【我的页面-全部订单】查看");

        ((TextView) view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView) view.findViewById(R.id.tv_confirm)).setText("确定");

        cancelDialog.setContentView(view);
        // Touches outside do not close it; the two buttons do.
        cancelDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        // The confirm dialog closes before the request, and the request then shows its own loading
        // dialog.
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                // The id was read from mList when the dialog opened, using the tapped position.
                IgnoreOrder(id);
            }
        });
        cancelDialog.show();
    }

    private void showCancelDialog(final int position) {
        // Same dialog as showIgnoreDialog with other text. The id is captured when the dialog
        // opens, so the later tap does not read mList again.
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final android.app.Dialog cancelDialog = new android.app.Dialog(getContext(), R.style.CenterDialogTheme2);
        int dividerId = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = cancelDialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }

        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要取消发单吗?");
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被取消后在我的—全部订单中查看");

        ((TextView) view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView) view.findViewById(R.id.tv_confirm)).setText("确定");

        cancelDialog.setContentView(view);
        cancelDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                // Runs after the dialog closes. CancelOrder shows the loading dialog and sends the
                // request.
                CancelOrder(id);
            }
        });
        cancelDialog.show();
    }

    /**
     * 呼叫骑手的电话dialog
     */
    private void ShowPhoneDialog(final String phone) {
        View view = View.inflate(getContext(), R.layout.dialog_call_phone, null);
        // A bottom sheet showing the number; tapping it closes the sheet and dials through
        // callPhone's permission check.
        final Dialog cancelDialog = com.velnora.lewaimai.fastdistribution.utils.DialogUtils.BottomDialog(getContext(), view);
        ((TextView) view.findViewById(R.id.tv_phone)).setText("呼叫 " + phone);
        view.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                callPhone(phone);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.show();
    }

    private void callPhone(String phone) {
        // Without the permission, an explanation dialog is shown and the system request is made.
        // A grant then places the call.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The number is saved so that onRequestPermissionsResult can call again after a grant.
            pendingPhone = phone;
            showTopDialog();
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        } else {
            Uri uri = Uri.parse("tel:" + phone);
            // ACTION_CALL dials straight away without a confirm screen, which is why this branch
            // needs the CALL_PHONE grant.
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            startActivity(intent);
        }
    }

    private android.app.Dialog tipDialog;

    private void showTopDialog() {
        View view = UIUtils.inflate(R.layout.layout_show_tips);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        tv_info.setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        TextView tv_des = (TextView) view.findViewById(R.id.tv_des);
        tv_des.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = com.velnora.lewaimai.fastdistribution.utils.DialogUtils.topDialog(getActivity(), view);
        // Not cancellable, so it stays up until dismissTopDialog runs in
        // onRequestPermissionsResult.
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    private void dismissTopDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog closes for any request code, before the code is checked.
        dismissTopDialog();
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This time callPhone passes the permission check and dials the saved number.
                callPhone(pendingPhone);
            } else {
                UIUtils.showToast("请允许使用电话权限");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible reloads from page 1 and restarts the timer. Before onCreateView nothing
        // happens here, because onCreateView does the first load itself.
        if (isVisibleToUser) {
            if (isInit) {
                loadNow();
                // Each time the fragment becomes visible timeRun is queued again. Removing any
                // pending copy first keeps these from piling up.
                handler.removeCallbacks(timeRun);
                handler.postDelayed(timeRun, 30000);
            }
        } else {
            // Hiding drops every queued callback, which stops timeRun until the fragment is
            // visible again.
            handler.removeCallbacksAndMessages(null);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 发单按钮点击事件
     */
    private void SendOrder(String id) {
        // The loading dialog opens before the request, and the dismissOther callback closes it.
        showLoadingDialog();
        presenter.sendOrderData("order/setOrder", id);
    }

    /**
     * 忽略单的点击事件
     */
    private void IgnoreOrder(String id) {
        showLoadingDialog();
        presenter.ignoreOrderData("order/ignoreOrder", id);
    }

    /**
     * 接口请求时的加载框
     */
    private void showLoadingDialog() {
        // A single dialog is created on first use and reused for every request.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog2(getActivity(), R.style.transparentDialog);
        loadingDialog.show();
    }

    /**
     * 取消发单
     */
    private void CancelOrder(String id) {
        showLoadingDialog();
        presenter.cancelOrderData("order/cancelOrder", id);
    }

    /**
     * 取消接口请求时的加载框
     */
    private void dissLoadingDialog() {
        // Does nothing when no dialog exists or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
