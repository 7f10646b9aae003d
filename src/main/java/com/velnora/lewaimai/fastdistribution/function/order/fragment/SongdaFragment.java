/*
 * Shows a paged list of orders in a pull-to-refresh RecyclerView and handles the actions on each
 * row. Loads go through OrderPresenter with the current page and a month flag, and results come
 * back through the IOrderView methods implemented here: loadDataToView merges rows into mList, and
 * dialogDismiss ends the in-flight state. Scrolling, refreshing and result handling all share
 * isLoading, isLoadMore, isMonth, page and isAlready, so a reload asked for during a load-more
 * waits until dialogDismiss. Row buttons lead to confirm dialogs, to presenter calls under a
 * loading dialog, to the detail and pay screens, or to a phone call gated by the CALL_PHONE
 * runtime permission.
 */
package com.velnora.lewaimai.fastdistribution.function.order.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class SongdaFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener {
    //是否是上拉加载更多
    private boolean isLoadMore = false;
    //是否是点击近一个月的
    private boolean isMonth = false;
    /**
     * Next page to request. loadNow resets it to 1, and loadDataToView increments it only when the
     * response had rows, so after an empty page the same page number is asked for again.
     */
    private int page = 1;
    /**
     * Handed to OrderAdapter and changed in place here, followed by notifyDataSetChanged. When
     * isAlready is true, its last element is an empty OrderBean that stands for the "view last
     * month" row.
     */
    private ArrayList<OrderBean> mList = new ArrayList<>();
    //是否已经加了查看近一个月置灰
    private boolean isAlready = false;

    /**
     * 拨打电话权限请求码
     */
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Number kept while the CALL_PHONE request is open; onRequestPermissionsResult dials it if
     * permission is granted.
     */
    private String pendingPhone;

    private OrderPresenter presenter;
    private OrderAdapter adapter;
    /**
     * Created on first use in showLoadingDialog and reused after that.
     */
    private LoadingDialog2 loadingDialog;
    private View rootView;
    /**
     * Permission explanation dialog; onRequestPermissionsResult closes it.
     */
    private Dialog tipDialog;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView calls loadNow through it.
        presenter = new OrderPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_complete, null);
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误。
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding and the adapter are redone on every onCreateView, but over the same mList, so
        // rows already loaded survive the view being recreated.
        ButterKnife.bind(this, rootView);
        adapter = new OrderAdapter(getContext(), mList, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Clearing first keeps repeated onCreateView calls from stacking listeners, each of which
        // would fire its own loadMore.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses while a fling settles and resumes once the list is idle or
                // touched again.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(getContext()).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(getContext()).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();//屏幕可见的item数量
                int totalItemCount = layoutManager.getItemCount();//x项目中的项目总数
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                //滑动到最后
                if (dy > 0) {
                    // Fires when the last item is in view. Example: 20 items, 6 visible and first
                    // visible at 14 gives 20 - 6 = 14 <= 14, so the next page loads; isLoading
                    // stops a second trigger until dialogDismiss.
                    if (!isLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
                        if (dy > 0) {
                            loadMore();
                        }
                    }
                }
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initPullRefresh();
        // The first load asks for page 1, using the current isMonth.
        loadNow();
        return rootView;
    }

    /**
     * Set only by loadMore and cleared in dialogDismiss; while it is true, scrolling triggers
     * nothing and loadNow is deferred.
     */
    private boolean isLoading = false;//是否正在刷新
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;

    private void initPullRefresh() {
        UIUtils.setDefaultRefreshHeader();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull refresh leaves month mode.
                isMonth = false;
                loadNow();
            }
        });
        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state text switches to month mode and reloads from page 1.
                isMonth = true;
                loadNow();
            }
        });
    }

    /**
     * Restarts the list at page 1. While a load-more is running it only records refreshPending,
     * which dialogDismiss picks up to run the reload afterwards.
     */
    public void loadNow() {
        if (isLoading) {
            refreshPending = true;
            return;
        }
        isLoadMore = false;
        page = 1;
        loadListData();
    }

    @Override
    public void loadDataToView(OrderResponse bean) {
        // Month mode clears mList only when page 1 is reloaded without the placeholder. Otherwise
        // new rows are appended after the existing ones, after first dropping the trailing placeholder.
        if (isMonth) {
            if (!isLoadMore && !isAlready) {
                mList.clear();
            }
            // When the placeholder is still there it is dropped before new rows are appended, so
            // it never sits in the middle of the list.
            if (mList.size() != 0 && isAlready) {
                //移除查看近一个月订单的条目
                mList.remove(mList.size() - 1);
                isAlready = false;
            }
            // In month mode the page advances only on a non-empty response; an empty one just
            // shows a toast.
            if (bean.data.rows.size() > 0) {
                page++;
                mList.addAll(bean.data.rows);
            } else {
                //说明没有返回新的数据了，则不显示加载更多了
                UIUtils.showToast("暂无更多数据");
            }
            // Month results never show the month entry row.
            adapter.ShowOneMonth(false);
            adapter.notifyDataSetChanged();
        } else {
            if (!isLoadMore) {
                //点击刷新的时候清理list
                mList.clear();
                isAlready = false;//清空后不再有本月占位项
                adapter.ShowOneMonth(false);
            } else if (isAlready && bean.data.rows.size() > 0) {
                mList.remove(mList.size() - 1);
                isAlready = false;
            }
            mList.addAll(bean.data.rows);
            if (bean.data.rows.size() > 0) {
                page++;
            }
            // Example: page 1 returns 15 rows, and 15 % 20 = 15, so an empty OrderBean is appended
            // and shown as the month row. With 20 rows, 20 % 20 = 0, so nothing is added and
            // scrolling can fetch page 2; if that page brings 5 more (25 in all), the placeholder
            // is added then.
            if (mList.size() > 0 && mList.size() % 20 != 0) {
                // 数据&20不整除则是最近一个月没有数据了
                if (bean.data.rows.size() > 0) {
                    //新加载的数据为空时，不加去查看最近一个月的条目
                    mList.add(new OrderBean());
                    isAlready = true;
                }
                adapter.ShowOneMonth(true);
            }
            adapter.notifyDataSetChanged();
        }
        // This check runs after both branches, so month mode with no rows also shows the empty
        // view.
        if (mList.size() == 0) {
            //说明这种状态下没有订单：展示空
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无待发订单");
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void load() {

    }

    @Override
    public void loadFail() {

    }

    /**
     * Requests the current page, which loadDataToView has already moved past the last page that
     * had rows.
     */
    private void loadMore() {
        isLoading = true;
        isLoadMore = true;
        loadListData();
    }

    /**
     * 加载数据
     */
    private void loadListData() {
        // The page is sent as a string, and the last argument is "1" in month mode and "0"
        // otherwise.
        presenter.getOrderData("order/getArrivedlist", page + "", isMonth ? "1" : "0");
    }

    @Override
    public void ignore() {
        UIUtils.showToast("已忽略该订单");
        // After a successful ignore, the list reloads from page 1 to drop the row.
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
        loadNow();
    }

    @Override
    public void cancelFial() {

    }

    @Override
    public void send(SendOrderResponse bean) {
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);
    }

    @Override
    public void sendFial() {

    }

    /**
     * Called when a request finishes. A deferred reload runs first, and the refresh header is
     * finished only when no reload is waiting.
     */
    @Override
    public void dialogDismiss() {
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
        UIUtils.showToast("" + s);
    }

    /**
     * finishRefresh is called only while the header is actually refreshing, so calls after a
     * load-more or a button action leave the layout alone.
     */
    public void refreshComplete() {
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
        // position indexes mList directly; the OrderBean there supplies the id.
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
        // The detail screen gets the order id through its static field, not an intent extra.
        OrderDetailActivity2.order_id = mList.get(position).id;
        startActivity(new Intent(getContext(), OrderDetailActivity2.class));
    }

    @Override
    public void OnAddFeeClick(int positon) {
    }

    /**
     * Clicking the month row switches to month mode and starts again from page 1.
     */
    @Override
    public void OnOnMonthClick(int position) {
        isMonth = true;
        loadNow();
    }

    private void showIgnoreDialog(final int position) {
        final String id = mList.get(position).id;
        final View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        // If the platform dialog has a title divider, it is made transparent.
        int titleDividerId = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View titleDivider = cancelDialog.findViewById(titleDividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        }
        ((TextView) view.findViewById(R.id.tv_tips1)).setText("您确定要忽略当前订单吗?");
        ((TextView) view.findViewById(R.id.tv_tips2)).setText("被忽略后在【我的页面-全部订单】查看");
        ((TextView) view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView) view.findViewById(R.id.tv_confirm)).setText("确定");
        cancelDialog.setContentView(view);
        // The dialog closes only through its two buttons, not by tapping outside.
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
                // The id was read from mList when the dialog opened.
                IgnoreOrder(id);
            }
        });
        cancelDialog.show();
    }

    /**
     * Same layout and flow as showIgnoreDialog, with cancel wording, and the confirm button calls
     * CancelOrder.
     */
    private void showCancelDialog(final int position) {
        final String id = mList.get(position).id;
        final View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        int titleDividerId = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View titleDivider = cancelDialog.findViewById(titleDividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        }
        ((TextView) view.findViewById(R.id.tv_tips1)).setText("您确定要取消发单吗?");
        ((TextView) view.findViewById(R.id.tv_tips2)).setText("被取消后在我的—全部订单中查看");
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
                CancelOrder(id);
            }
        });
        cancelDialog.show();
    }

    /**
     * 点击拨打电话时的确认弹框
     */
    private void ShowPhoneDialog(final String phone) {
        final View view = View.inflate(getContext(), R.layout.dialog_call_phone, null);
        final Dialog cancelDialog = DialogUtils.BottomDialog(getContext(), view);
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

    /**
     * 拨打电话
     */
    private void callPhone(String number) {
        // Without permission the number is kept and dialed after granting.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //用户未授权，弹出提示
            pendingPhone = number;
            // The explanation dialog is shown together with the system prompt and stays up until
            // the result arrives.
            showTopDialog();
            //显式申请权限
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        } else {
            //已授权则直接去拨打电话
            Uri uri = Uri.parse("tel:" + number);
            // ACTION_CALL places the call directly, which is why the CALL_PHONE permission is
            // checked first.
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            startActivity(intent);
        }
    }

    /**
     * 用户未授权，自定义弹出提示
     */
    private void showTopDialog() {
        View view = UIUtils.inflate(R.layout.layout_show_tips);
        ((TextView) view.findViewById(R.id.tv_info)).setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        ((TextView) view.findViewById(R.id.tv_des)).setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = DialogUtils.topDialog(getActivity(), view);
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    /**
     * 关闭提示
     */
    private void dismissTopDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The tip dialog is closed for any request code, before the code is checked.
        dismissTopDialog();
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // 如果请求被取消，则结果数组为空。
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //授权失败
                UIUtils.showToast("请允许使用电话权限");
            } else {
                // callPhone checks the permission again, finds it granted and dials the stored
                // number.
                callPhone(pendingPhone);
            }
        }
    }

    /**
     * Each presenter action shows the shared loading dialog first; dismissOther hides it again.
     */
    private void IgnoreOrder(String id) {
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

    /**
     * show is called on the same instance each time, so only one loading dialog exists per
     * fragment.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(getActivity(), R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
