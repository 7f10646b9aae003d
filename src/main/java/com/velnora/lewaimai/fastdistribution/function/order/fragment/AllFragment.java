/*
 * Shows a paged list of orders in a pull-to-refresh RecyclerView, and lets the user ignore,
 * cancel, send or open an order, or call its courier. Every list load goes through loadNow or
 * loadMore into loadListData, which asks OrderPresenter for one page. Results come back through
 * the IOrderView methods implemented here, chiefly loadDataToView, which merges rows into mList;
 * OrderAdapter draws from that same list. The page, isLoadMore, isMonth and isAlready fields carry
 * paging state from a request to its reply, while isLoading and refreshPending keep a reload from
 * overlapping a load-more. While the fragment is visible, a Handler redraws the list every 30
 * seconds.
 */
package com.velnora.lewaimai.fastdistribution.function.order.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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

/**
 * Serves two roles: it is the presenter's view, and it is the button listener for every row of
 * OrderAdapter.
 */
public class AllFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener {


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
     * Kept across onCreateView calls, so the inflated layout is reused rather than inflated again.
     */
    private View rootView;

    private boolean isLoadMore = false;//是否是上拉加载更多
    /**
     * When true, the list request sends "1" as its last argument and loadDataToView takes its
     * month branch; a pull-to-refresh sets it back to false.
     */
    private boolean isMonth = false;
    /**
     * Next page to request: loadNow resets it to 1, and it grows only when a reply holds rows.
     */
    private int page = 1;
    private boolean isFirst = false;
    /**
     * The adapter reads this same list, so every change is followed by notifyDataSetChanged.
     */
    private ArrayList<OrderBean> mList = new ArrayList<>();
    private OrderAdapter adapter;

    //Handler对象，用来定时刷新列表
    private Handler handler = new Handler();
    /**
     * Posts itself again each run, so one post starts a 30-second chain that runs until
     * removeCallbacksAndMessages(null) is called.
     */
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            System.out.println("测试更新");
            if (!isLoading) {
                adapter.notifyDataSetChanged();
            }
            //每30秒刷新一次
            handler.postDelayed(timeRun, 30000);
        }
    };
    /**
     * Set only by loadMore and cleared only by dialogDismiss; it blocks a second load-more and
     * defers loadNow.
     */
    private boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    private LoadingDialog2 loadingDialog;

    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Holds the number while the permission prompt is open, so the grant result can still dial it.
     */
    private String pendingPhone;
    private Dialog tipDialog;
    private OrderPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OrderPresenter(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_all, null);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            // A view can have only one parent, and adding one that is still attached throws, so it
            // is detached first.
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);

        // A new adapter over the same mList, so rows that are already loaded show at once.
        adapter = new OrderAdapter(getContext(), mList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);// 布局管理器
        recyclerView.setAdapter(adapter);// 设置Adapter
        // Without this, a reused RecyclerView would collect one more listener per onCreateView and
        // call loadMore several times per scroll.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image loading is paused while a fling settles and resumed when the list is
                // idle or being dragged.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(AllFragment.this.getContext()).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(AllFragment.this.getContext()).pauseRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();// 可见条目的总数
                int itemCount = layoutManager.getItemCount();// recyclerView中总条目数
                // Holds the first visible position.
                int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();// 当前可见条目中，第一个条目的位置
                if (dy > 0) {
                    if (!isLoading) {
                        // Example: with 20 items, 5 on screen and the first visible at 15, 20 - 5
                        // = 15 <= 15, so the end of the list is showing and loadMore starts.
                        if (itemCount - childCount <= lastVisibleItemPosition) {
                            if (dy > 0) {
                                loadMore();
                            }
                        }
                    }
                }

            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initPullRefresh();
        // Each view creation starts again from page 1.
        loadNow();
        return rootView;
    }


    //这里实现了下拉刷新的功能
    private void initPullRefresh() {
        UIUtils.setDefaultRefreshHeader();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //请求第一页
                isMonth = false;
                // A pull always returns the list to the normal, non-month mode.
                loadNow();
            }
        });
        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button in the empty view switches to month mode.
                isMonth = true;
                loadNow();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean boo) {
        // The visibility hint acts as pause and resume for the 30-second redraw timer.
        if (!boo) {
            //相当于Fragment的onPause

            handler.removeCallbacksAndMessages(null);
        } else {
            //相当于Fragment的onResume
            handler.postDelayed(timeRun, 30 * 1000);
        }
        super.setUserVisibleHint(boo);
    }

    /**
     * Reloads from page 1, replacing the list instead of appending to it; during a load-more it
     * only records the request, so the two replies never interleave in mList.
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


    /**
     * 加载完数据
     */
    @Override
    public void loadDataToView(OrderResponse bean) {

        // If the placeholder row is present, it is removed and the month rows are appended below
        // the existing rows, even on a page-1 load; the list is cleared only when there is no
        // placeholder.
        if (isMonth) {//本月
            if (mList.size() != 0 && isAlready) {
                mList.remove(mList.size() - 1);//移除最后添加的本月占位项
                isAlready = false;
            } else if (!isLoadMore) {
                mList.clear();//本月范围内重新加载第一页，清空后再添加
            }
            // An empty reply leaves page unchanged, so the next request asks for the same page
            // again.
            if (bean.data.rows.size() > 0) {
                page++;
                mList.addAll(bean.data.rows);
            } else {
                //显示没有更多数据了
                UIUtils.showToast("暂无更多数据");
            }
            // Month rows never get the placeholder row at the end.
            adapter.ShowOneMonth(false);
            adapter.notifyDataSetChanged();
        } else {
            if (!isLoadMore) {//不是上拉加载更多，也就是加载更新
                mList.clear();//请求第一页数据清空，然后添加即可实现刷新功能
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
            // Example: page 1 brings 20 rows, 20 % 20 == 0, so nothing is added and page becomes
            // 2; a load-more brings 5 rows, giving 25, so an empty OrderBean is appended (26) and
            // isAlready is set.
            if (mList.size() > 0 && mList.size() % 20 != 0) {//总数不为空，并且总数不能被20整除，
                //本月加载完数据
                if (bean.data.rows.size() > 0) {//且本次加载到了数据，才在列表后面添加
                    mList.add(new OrderBean());//在最后一个添加数据
                    isAlready = true;
                }
                adapter.ShowOneMonth(true);
            }
            adapter.notifyDataSetChanged();
        }

        // The empty view shows in either mode once mList has no items.
        if (mList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无待发订单");
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    /**
     * True while the last item in mList is the empty OrderBean placeholder added by
     * loadDataToView.
     */
    private boolean isAlready = false;

    /**
     * isLoading is set before the request so that later scroll events skip loadMore until
     * dialogDismiss runs.
     */
    private void loadMore() {
        isLoading = true;
        isLoadMore = true;
        loadListData();
    }


    //1：获取订单列表   2：上拉加载更多的时候
    private void loadListData() {
        // The page number and the month flag are sent as strings.
        presenter.getOrderData("order/getalllist", page + "", isMonth ? "1" : "0");


    }

    /**
     * Reports the ignore and reloads from page 1 so the list reflects the change.
     */
    @Override
    public void ignore() {
        UIUtils.showToast("已忽略该订单");
        loadNow();
    }

    @Override
    public void dismissOther() {
        // Hides the loading dialog opened by IgnoreOrder, CancelOrder or SendOrder.
        dissLoadingDialog();
    }

    @Override
    public void cancel() {
        UIUtils.showToast("已取消发单");
        loadNow();
    }

    @Override
    public void send(SendOrderResponse bean) {
        // Opens the payment screen with the id, order number and price from the response.
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);

    }

    @Override
    public void loadFail() {

    }

    @Override
    public void load() {

    }

    @Override
    public void dialogDismiss() {
        // Clears the load-more guard; a deferred reload runs before the refresh header is
        // finished, so the header closes only on the later call.
        isLoading = false;
        if (refreshPending) {
            refreshPending = false;
            loadNow();
            return;
        }
        refreshComplete();
    }

    @Override
    public void ignoreFail() {

    }

    @Override
    public void sendFial() {

    }

    @Override
    public void cancelFial() {

    }

    @Override
    public void showToast(String s) {
        UIUtils.showToast("" + s);
    }

    /**
     * 完成刷新
     */
    public void refreshComplete() {
        // The header is finished only while it is refreshing, so loads from scrolling or buttons
        // leave it alone.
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
        SendOrder(mList.get(position).id);
    }

    @Override
    public void OnCancelClick(int position) {
        showCancelDialog(position);
    }

    @Override
    public void OnConnectClick(int position) {
        //联系配送员
        ShowPhoneDialog(mList.get(position).courier_phone);
    }

    @Override
    public void OnItemClick(int position) {
        //跳转到订单详情
        OrderDetailActivity2.order_id = mList.get(position).id;
        startActivity(new Intent(getContext(), OrderDetailActivity2.class));

    }

    @Override
    public void OnOnMonthClick(int position) {
        //加载更多显示本月数据
        isMonth = true;
        loadNow();
    }

    @Override
    public void OnAddFeeClick(int positon) {

    }

    private void showIgnoreDialog(final int position) {
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        // Looks up the platform title divider by resource name and, if the dialog has one, colours
        // it transparent.
        int dividerId = cancelDialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View titleDivider = cancelDialog.findViewById(dividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(0);
        }

        TextView tv_tips1 = view.findViewById(R.id.tv_tips1);
        TextView tv_tips2 = view.findViewById(R.id.tv_tips2);
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_tips1.setText("您确定要忽略当前订单吗?");
        tv_tips2.setText("被忽略后在【我的页面-全部订单】查看");
        tv_quit.setText("取消");
        tv_confirm.setText("确定");
        cancelDialog.setContentView(view);
        // Touches outside the dialog do not close it, so it closes through its two buttons.
        cancelDialog.setCanceledOnTouchOutside(false);

        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        // The dialog is dismissed before IgnoreOrder opens the loading dialog.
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
     * Uses the same layout and button wiring as showIgnoreDialog, but confirming calls
     * CancelOrder.
     */
    private void showCancelDialog(final int position) {
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        int dividerId = cancelDialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View titleDivider = cancelDialog.findViewById(dividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(0);
        }

        TextView tv_tips1 = view.findViewById(R.id.tv_tips1);
        TextView tv_tips2 = view.findViewById(R.id.tv_tips2);
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_tips1.setText("您确定要取消发单吗?");
        tv_tips2.setText("被取消后在我的—全部订单中查看");
        tv_quit.setText("取消");
        tv_confirm.setText("确定");
        cancelDialog.setContentView(view);
        cancelDialog.setCanceledOnTouchOutside(false);

        tv_quit.setOnClickListener(new View.OnClickListener() {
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

    private void ShowPhoneDialog(final String phone) {
        View view = View.inflate(getContext(), R.layout.dialog_call_phone, null);
        // The bottom sheet closes before dialling, and its cancel button just closes it.
        final Dialog cancelDialog = DialogUtils.BottomDialog(getContext(), view);

        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone.setText("呼叫 " + phone);
        view.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                //打电话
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

    private void callPhone(String number) {
        // Without CALL_PHONE, an explanation dialog is shown above the system permission prompt,
        // and a grant places the call.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            pendingPhone = number;
            showTopDialog();
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        } else {
            // ACTION_CALL dials at once without the dialer's confirmation, which is why CALL_PHONE
            // is checked first.
            Uri uri = Uri.parse("tel:" + number);
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            startActivity(intent);

        }

    }

    private void showTopDialog() {
        View dialog = UIUtils.inflate(R.layout.layout_show_tips);
        TextView tvInfo = dialog.findViewById(R.id.tv_info);
        TextView tvDes = dialog.findViewById(R.id.tv_des);
        tvInfo.setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        tvDes.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = DialogUtils.topDialog(getActivity(), dialog);
        // The tip cannot be cancelled, so it stays above the system prompt until dismissTopDialog
        // runs here.
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    //权限请求返回结果后，在onRequestPermissionsResult方法中dismiss
    private void dismissTopDialog() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The tip dialog is closed for any request code.
        dismissTopDialog();

        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // An empty grantResults array, as from an interrupted request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calls callPhone again: its permission check now passes and the stored number is
                // dialled.
                callPhone(pendingPhone);
            } else {
                UIUtils.showToast("请允许使用电话权限");
            }
        }
    }

    private void IgnoreOrder(String id) {
        // Each order action opens the loading dialog first, then passes the endpoint path and
        // order id to the presenter.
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

    private void showLoadingDialog() {
        // Created on first use and reused for every later action.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(getActivity(), R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        //销毁Fragment的时候关闭Handler
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
