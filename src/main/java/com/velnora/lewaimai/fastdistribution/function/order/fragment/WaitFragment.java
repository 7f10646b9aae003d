/*
 * Shows a pull-to-refresh, paged list of open orders fetched through OrderPresenter from
 * "order/getopenlist", in a mode chosen by isMonth and sent as "1" or "0". loadNow restarts at
 * page 1, and loadMore, fired by scrolling near the end, asks for the next page. Both go through
 * loadListData, and loadDataToView either replaces or appends to mList, which the adapter draws.
 * isLoading, isLoadMore, refreshPending and page are state shared by those paths, and
 * dialogDismiss ends a load by clearing isLoading and running any deferred reload. Row buttons
 * open confirm dialogs that ask the presenter to ignore, cancel or send an order, or dial the
 * courier once CALL_PHONE is granted, while a 30 s handler timer redraws the list when visible and
 * an EventBus UpdateMessage triggers a reload.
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
import androidx.annotation.Nullable;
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
import com.velnora.lewaimai.fastdistribution.bean.UpdateMessage;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//未抢单的订单
public class WaitFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener, View.OnClickListener {
    /**
     * Request code passed to requestPermissions in callPhone and matched in
     * onRequestPermissionsResult to route the grant result back to the call.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Number the user asked to call while CALL_PHONE was not granted; onRequestPermissionsResult
     * retries callPhone with it on grant.
     */
    private String pendingPhone;
    /**
     * True while the latest request is a next-page load, so loadDataToView appends to mList
     * instead of clearing it; loadNow resets it to false.
     */
    private boolean isLoadMore = false;//是否加载更多
    /**
     * Set only by loadMore and cleared only by dialogDismiss, so it marks a load-more in flight;
     * it blocks further scroll-triggered loads, makes loadNow defer, and skips the timer redraw.
     */
    private boolean isLoading;//是否正在加载
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    /**
     * Inflated once and kept across view recreations, so onCreateView reuses it and the rows in
     * mList stay on screen.
     */
    private View rootView;
    private OrderPresenter presenter;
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
    private LoadingDialog2 loadingDialog;
    private OrderAdapter adapter;
    /**
     * Chooses the list mode sent to the server; pull-to-refresh sets it false, while the
     * empty-state button and a row's month button set it true.
     */
    private boolean isMonth = false;
    /**
     * Next page number to request, starting at 1; it advances only when a response has rows, so
     * after loadNow gets 10 rows it becomes 2 and the next loadMore asks for page 2.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter; it is changed in place and never reassigned, and the row
     * callbacks index it by adapter position.
     */
    private ArrayList<OrderBean> mList = new ArrayList<>();
    //30s刷新一次该页面
    private Handler handler = new Handler();
    /**
     * Redraws the list every 30 s so time-dependent rows refresh without a network call. It skips
     * the redraw while a page is loading, and it reposts itself until setUserVisibleHint(false)
     * or onDestroy clears the handler.
     */
    private Runnable timeRun = new Runnable() {

        @Override
        public void run() {
            System.out.println("测试更新");
            if (!isLoading){
                adapter.notifyDataSetChanged();
            }

            handler.postDelayed(timeRun, 30000);//30秒
            //handler自带方法实现定时器
        }
    };
    private Dialog tipDialog;
    /**
     * Becomes true once onCreateView has bound the views; until then loadNow and
     * setUserVisibleHint load nothing, since the list and refresh layout are not ready.
     */
    private boolean isInit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("测试：1111");
        // The presenter is handed this fragment as its IOrderView; the EventBus registration that
        // follows is paired with the unregister in onDestroy.
        presenter = new OrderPresenter(this);
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_wait, null);
        }

        // A View can have only one parent, so the reused rootView is detached from the container
        // it was last attached to before being returned again; adding it while a parent is still
        // set would throw.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding runs on every view creation so the @BindView fields point at views inside
        // rootView.
        ButterKnife.bind(this, rootView);//注册初始化

        //recyclerview适配器
        adapter = new OrderAdapter(getContext(), mList, this);
        // The adapter is rebuilt each time over the same mList, so rows loaded earlier show at
        // once.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //滚动时暂停或恢复图片加载，滚到底部时加载更多
        recyclerView.clearOnScrollListeners();
        // rootView is reused, so old listeners are cleared first; otherwise each onCreateView
        // would add another listener and one scroll would call loadMore several times.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 当不滚动时
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动的时候
                        // Idle and dragging both resume image loading; only a fling (settling)
                        // pauses it, so images are not fetched for rows that fly past.
                        Glide.with(getContext()).resumeRequests();//取消暂停加载
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滚动
                        Glide.with(getContext()).pauseRequests();//暂停加载
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildCount counts the rows laid out on screen, not the total in the adapter.
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                //判断是非加载更多的以及是否滚到底部
                if (dy > 0) {
                    // Near-end test: with 20 items, 5 on screen and the first visible at 15, 20 -
                    // 5 = 15 <= 15, so loadMore fires; isLoading stops a second request until
                    // dialogDismiss.
                    if (!isLoading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
                        //加载数据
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
        // isInit must be true before this call, because loadNow ignores calls while it is false.
        loadNow();
        // Starts the redraw timer only if the fragment is already visible, otherwise
        // setUserVisibleHint(true) starts it later; removeCallbacks comes first so two repost
        // chains never run at once.
        if (getUserVisibleHint()) {
            handler.removeCallbacks(timeRun);
            handler.postDelayed(timeRun, 30000);
        }
        return rootView;
    }

    private void initPullRefresh() {
        //代码中添加
        UIUtils.setDefaultRefreshHeader();
        // Pull-to-refresh returns to normal mode; the spinner keeps going until refreshComplete
        // runs from dialogDismiss.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isMonth = false;
                loadNow();
            }
        });

        // Switches to month mode and reloads from page 1.
        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMonth = true;
                loadNow();
            }
        });
    }

    /**
     * 立即刷新页面
     */
    public void loadNow() {
        // A load-more is running; rather than racing it, note the reload and let dialogDismiss
        // start it when that load ends, so the two responses do not both update mList and page.
        if (isLoading) {
            refreshPending = true;
            return;
        }
        // Before onCreateView nothing is loaded; the first load comes from onCreateView itself.
        if (isInit) {
            // Reset to page 1 with isLoadMore false so loadDataToView clears mList before adding
            // the response rows; isLoading is not raised for this kind of load.
            isLoadMore = false;
            page = 1;
            loadListData();
        }
    }

    @Override
    public void loadDataToView(OrderResponse bean) {
        // In month mode, a page-1 load replaces the list and a load-more appends to it. An empty
        // page shows a toast and leaves page unchanged.
        if (isMonth){
            if (!isLoadMore) {
                mList.clear();
            }
            if (bean.data.rows.size()>0){
                page++;
                mList.addAll(bean.data.rows);
            }else {
                UIUtils.showToast("暂无更多数据");
            }
            // Month mode calls ShowOneMonth(false) on the adapter before redrawing; normal mode
            // leaves that setting as it is.
            adapter.ShowOneMonth(false);
            adapter.notifyDataSetChanged();
        }else {
            // Normal mode adds the rows even when the page is empty and shows no toast; page
            // advances only on a non-empty page.
            if (!isLoadMore) {
                mList.clear();
            }

            mList.addAll(bean.data.rows);
            if (bean.data.rows.size()>0){
                page++;
            }
            adapter.notifyDataSetChanged();
        }

        // The empty view depends on the whole list, not the last page, so an empty load-more on a
        // filled list keeps the rows visible.
        if (mList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无待发订单");
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail() {

    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // isLoading is raised before the request so further scroll events do not start a second
        // page; dialogDismiss lowers it.
        isLoading = true;
        isLoadMore = true;
        loadListData();
    }

    private void loadListData() {
        // page is sent as a string, and isMonth as "1" or "0".
        presenter.getOrderData("order/getopenlist", "" + page, isMonth ? "1" : "0");
    }

    @Override
    public void ignore() {
        // Called after an ignore succeeds; reloads from page 1 to show the updated list.
        UIUtils.showToast("已忽略该订单");
        loadNow();
    }

    @Override
    public void ignoreFail() {

    }

    @Override
    public void cancel() {
        // Same as ignore: toast, then a reload from page 1.
        UIUtils.showToast("已取消发单");
        loadNow();
    }

    @Override
    public void send(SendOrderResponse bean) {
        // Opens the payment screen for the order in the response, passing its id, order number and
        // price as extras.
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);
    }

    @Override
    public void load() {
    }

    @Override
    public void dialogDismiss() {
        // Ends a load: clears isLoading, then either runs the reload loadNow deferred, leaving the
        // pull spinner running until that reload ends, or finishes the spinner.
        isLoading = false;
        if (refreshPending) {
            refreshPending = false;
            loadNow();
            return;
        }
        refreshComplete();
    }

    @Override
    public void dismissOther() {
        // Closes the loading dialog opened by IgnoreOrder, CancelOrder or SendOrder.
        dissLoadingDialog();
    }

    @Override
    public void showToast(String s) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        UIUtils.showToast("" + s);
    }

    @Override
    public void cancelFial() {

    }

    @Override
    public void sendFial() {

    }

    public void refreshComplete() {
        // finishRefresh is called only during an active pull, so loads started by scrolling,
        // events or visibility changes leave the header alone.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void OnIgnoreClick(int position) {
        showIgnoreDialog(position);
    }

    @Override
    public void OnAddFeeClick(int positon) {

    }

    @Override
    public void OnSendClick(int position) {
        // position indexes mList, so the id comes from the row that was tapped.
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
        // The order id is handed over through a static field on OrderDetailActivity2, so it must
        // be set before startActivity.
        OrderDetailActivity2.order_id = mList.get(position).id;
        startActivity(new Intent(getContext(), OrderDetailActivity2.class));
    }

    @Override
    public void OnOnMonthClick(int position) {
        // Same as the empty-state button: month mode from page 1.
        isMonth = true;
        loadNow();
    }

    /**
     * 忽略弹窗
     */
    private void showIgnoreDialog(int position) {
        // The id is read when the dialog opens, not on confirm, so a reload while the dialog is up
        // cannot change which order is ignored.
        final String id = mList.get(position).id;
        //window样式，带取消确定
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        //去掉对话框标题的分割线
        View v = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        // The titleDivider lookup may find nothing, so the view is recoloured only when it exists.
        if (v != null) {
            v.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要忽略当前订单吗?");
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被忽略后在【我的页面-全部订单】查看");
        TextView tv_quit = (TextView) view.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");

        cancelDialog.setContentView(view);
        // Only the two buttons close the dialog; touches outside it are ignored.
        cancelDialog.setCanceledOnTouchOutside(false);

        //取消
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        //确定
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                // The dialog is closed first, then IgnoreOrder shows the loading dialog and sends
                // the request.
                IgnoreOrder(id);
            }
        });

        cancelDialog.show();
    }

    /**
     * 关于取消发单弹窗
     */
    private void showCancelDialog(int position) {
        // As in showIgnoreDialog, the id is captured when the dialog opens.
        final String id = mList.get(position).id;
        //window样式，带取消确定
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        //去掉对话框标题的分割线
        View v = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (v != null) {
            v.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要取消发单吗?");
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被取消后在我的—全部订单中查看");
        TextView tv_quit = (TextView) view.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");

        cancelDialog.setContentView(view);
        cancelDialog.setCanceledOnTouchOutside(false);

        //取消
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        //确定
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                // CancelOrder shows the loading dialog and sends the cancel request.
                CancelOrder(id);
            }
        });

        cancelDialog.show();
    }

    /**
     * Bottom sheet showing the number; tapping it closes the sheet and calls callPhone, which may
     * first ask for CALL_PHONE.
     */
    private void ShowPhoneDialog(String phone) {
        View view = View.inflate(getContext(), R.layout.dialog_call_phone, null);
        Dialog cancelDialog = DialogUtils.BottomDialog(getContext(), view);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone.setText("呼叫 " + phone);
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
     * ACTION_CALL dials without a confirmation screen and needs CALL_PHONE at run time. Without it
     * the number is kept in pendingPhone, an explanation dialog is shown and the permission is
     * requested; onRequestPermissionsResult calls this method again on grant.
     */
    private void callPhone(String number) {
        //用intent启动拨打电话
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //申请CALL_PHONE权限
            pendingPhone = number;
            showTopDialog();
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        } else {
            // The number is put into the tel: URI as given.
            Uri uri = Uri.parse("tel:" + number);
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            startActivity(intent);
        }
    }

    //提醒用户使用电话权限
    private void showTopDialog() {
        View view = UIUtils.inflate(R.layout.layout_show_tips);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");

        tipDialog = DialogUtils.topDialog(getActivity(), view);
        // Not cancelable, so it stays up beside the system permission prompt until
        // onRequestPermissionsResult closes it.
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    private void dismissTopDialog() {
        //关闭提示弹窗
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog is closed on every result, whatever the request code.
        dismissTopDialog();
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // An empty result array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(pendingPhone);
            } else {
                //没有给权限
                UIUtils.showToast("请允许使用电话权限");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (isInit) {
                // Becoming visible reloads from page 1 and restarts the timer; removeCallbacks
                // first keeps it to a single chain.
                loadNow();
                handler.removeCallbacks(timeRun);
                handler.postDelayed(timeRun, 30000);//开始定时器
            }
        } else {
            // Hidden: every callback on this handler is dropped, which stops the 30 s redraw
            // chain; this also runs before onCreateView.
            handler.removeCallbacksAndMessages(null);//结束定时器
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * 忽略订单
     */
    private void IgnoreOrder(String id) {
        // Shows the loading dialog, then sends the ignore request; dismissOther closes the dialog
        // later.
        showLoadingDialog();
        presenter.ignoreOrderData("order/ignoreOrder", id);
    }

    /**
     * 取消发单
     */
    private void CancelOrder(String id) {
        showLoadingDialog();
        presenter.cancelOrderData("order/cancelOrder", id);
    }

    /**
     * 发起订单
     */
    private void SendOrder(String id) {
        showLoadingDialog();
        presenter.sendOrderData("order/setOrder", id);
    }

    private void showLoadingDialog() {
        // Created on first use and reused by ignore, cancel and send.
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

    @Override
    public void onDestroy() {
        System.out.println("测试：3333");
        //解除注册
        EventBus.getDefault().unregister(this);
        // Drops the redraw chain so timeRun does not run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //声明方法并添加注解
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateMessage event) {
        System.out.println("测试来这里2");
         // Any UpdateMessage reloads from page 1 on the main thread; the event's content is not
         // read.
         loadNow();
    }
}
