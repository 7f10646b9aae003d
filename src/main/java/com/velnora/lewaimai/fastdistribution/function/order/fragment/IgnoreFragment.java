/*
 * Shows a paged list of orders with pull-to-refresh, load-more on scroll, and per-order actions:
 * ignore, cancel, send, call the courier and open the detail screen. Each request goes through
 * OrderPresenter, which is given this fragment as its IOrderView. loadDataToView merges each page
 * into mList, which OrderAdapter displays, and dialogDismiss ends the load cycle. page, isLoadMore
 * and isMonth choose what the next request asks for, while isLoading and refreshPending keep a
 * page-1 reload from starting during a load-more. Ignore and cancel go through a confirm dialog,
 * then a loading dialog and a presenter call, and on success reload from page 1.
 */
package com.velnora.lewaimai.fastdistribution.function.order.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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

public class IgnoreFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener {
    /**
     * Ties the CALL_PHONE request made in callPhone to its result in onRequestPermissionsResult.
     */
    private static final int CALL_PHONE_REQUEST_CODE=0x09;
    /**
     * Number saved while the permission prompt is open, so it can be dialed once the permission is
     * granted.
     */
    private String pendingPhone;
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
     * Created on first use and reused for every order action; hidden again through dismissOther.
     */
    private LoadingDialog2 loadingDialog;

    /**
     * Set only by loadMore and cleared in dialogDismiss; while true the scroll listener starts no
     * further load-more and loadNow defers to refreshPending.
     */
    private boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    /**
     * Rebuilt in each onCreateView around the same mList, so loaded rows survive view recreation.
     */
    private OrderAdapter adapter;
    /**
     * True makes loadDataToView append the page; false makes it replace the list (normal mode) or
     * keep it only while a placeholder is present (month mode).
     */
    private boolean isLoadMore=false;
    /**
     * Month mode: sent as "1" instead of "0" in the request and selects the month branch of
     * loadDataToView. Pull-to-refresh turns it off; the empty-view link and the month item turn it
     * on.
     */
    private boolean isMonth=false;
    /**
     * Next page to request; reset to 1 by loadNow and advanced only when a response has rows.
     */
    private int page=1;
    private ArrayList<OrderBean> mList=new ArrayList<>();
    private OrderPresenter presenter;
    private Dialog tipDialog;
    /**
     * True while the last entry of mList is the empty OrderBean placeholder, which has to be
     * removed before real rows are appended after it.
     */
    private boolean isAlready=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new OrderPresenter(this);
    }

    private View rootView;
    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused when the fragment's view is created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ignore, null);
        }
        // A view can have only one parent, so a reused rootView is detached from its old container
        // first; otherwise adding it again would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding fills recyclerView, smartRefreshLayout and the empty-view fields, so it has to
        // come before any of them is used below.
        ButterKnife.bind(this, rootView);
        adapter=new OrderAdapter(getContext(),mList,this);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Clearing first stops a reused view from collecting one more scroll listener on each
        // recreation.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused while a fling settles and resumed on drag or idle, so
                // rows flying past do not start image requests.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE){
                    Glide.with(getContext()).resumeRequests();
                }else if(newState == RecyclerView.SCROLL_STATE_SETTLING){
                    Glide.with(getContext()).pauseRequests();
                }

            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                final int visibleItemCount = recyclerView.getChildCount();
                final int totalItemCount = mLayoutManager.getItemCount();
                final int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                if (dy > 0) { // check for scroll down
                    if (!isLoading) {
                        // True once the last item is on screen. Example: 20 items, 5 children,
                        // first visible position 15 gives 20 − 5 = 15 <= 15, so loadMore runs.
                        if ((totalItemCount - visibleItemCount) <= (pastVisibleItems)
                                 && dy>0) {
                            loadMore();
                        }
                    }
                }
            }

        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initPullRefresh();
        loadNow();
        return rootView;
    }

    /**
     * 刷新头部的设置
     */
    @SuppressLint("RestrictedApi")
    private void initPullRefresh() {

        //全局设置（优先级最低）
        UIUtils.setDefaultRefreshHeader();
        //设置下拉刷新监听器
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isMonth=false;
                loadNow();
            }
        });
        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMonth=true;
                loadNow();
            }
        });

    }

    /**
     * Starts a page-1 reload unless a load-more is running; then it only sets refreshPending, and
     * dialogDismiss runs the reload afterwards.
     */
    public void loadNow() {
        if (isLoading) {
            refreshPending = true;
            return;
        }
        isLoadMore=false;
        page=1;
        loadListData();
    }

    /**
     * Merges one page into mList according to isMonth, isLoadMore and isAlready, keeps page in
     * step, and switches between the list and the empty view.
     */
    @Override
    public void loadDataToView(OrderResponse bean) {

        // Month mode clears mList only on a page-1 reload without the placeholder. Otherwise each
        // month page is appended after whatever list is already shown.
        if(isMonth)
        {
            if (!isLoadMore && !isAlready) {
                mList.clear();
            }
            if(mList.size()!=0 && isAlready)
            {
                //删除占位项
                mList.remove(mList.size()-1);
                isAlready=false;
            }
            // Example: 13 rows plus placeholder are shown and the month item is tapped; the page-1
            // reply keeps those rows, drops the placeholder, appends its rows, and page becomes 2.
            // An empty reply adds nothing and only shows a toast.
            if(bean.data.rows.size()>0)
            {
                page++;
                mList.addAll(bean.data.rows);
            }else {
                UIUtils.showToast("暂无更多数据");
            }
            adapter.ShowOneMonth(false);
            adapter.notifyDataSetChanged();
        }else {
            // Normal mode: a page-1 reload replaces the list, while a load-more appends to it.
            if(!isLoadMore)
            {
                mList.clear();
                isAlready = false;//清空后不再有本月占位项
                adapter.ShowOneMonth(false);
            } else if (isAlready && bean.data.rows.size() > 0) {
                mList.remove(mList.size() - 1);
                isAlready = false;
            }
            mList.addAll(bean.data.rows);

            if(bean.data.rows.size()>0)
            {
                page++;
            }
            // Example: 13 rows gives 13 % 20 = 13, so a placeholder is added (14 entries) and the
            // month item is shown; 20 or 40 rows add none. The placeholder is added only when this
            // page had rows, so an empty load-more cannot add a second one.
            if(mList.size()>0 && mList.size()%20!=0)
            {
                if(bean.data.rows.size()>0)
                {
                    //添加占位项
                    mList.add(new OrderBean());
                    isAlready=true;
                }
                adapter.ShowOneMonth(true);
            }
            adapter.notifyDataSetChanged();
        }

        // Checked after either branch, so an empty result in either mode shows the empty view.
        if(mList.size()==0)
        {
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无待发订单");
        }else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void load() {

    }

    @Override
    public void loadFail() {

    }

    @Override
    public void sendFial() {

    }

    @Override
    public void cancelFial() {

    }

    @Override
    public void ignoreFail() {

    }

    /**
     * Marks the fragment busy, then requests the current page, which loadDataToView appends.
     */
    private void loadMore() {
        isLoading=true;
        isLoadMore=true;
        loadListData();
    }

    private void loadListData() {

        // The page number and the month flag ("1" in month mode, "0" otherwise) are sent as
        // strings.
        presenter.getOtherOrderData("order/getorderlist",page+"","2",isMonth ?"1" :"0");
    }

    @Override
    public void ignore() {
        // The order is removed from view by reloading page 1; if a load-more is running, the
        // reload waits for it.
        UIUtils.showToast("已忽略该订单");
        loadNow();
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
    public void send(SendOrderResponse bean) {
        Intent intent=new Intent(getContext(), OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);
    }

    /**
     * Clears isLoading. A reload deferred by loadNow runs now instead of finishing the refresh
     * header; that header ends on the later call that follows the reload.
     */
    @Override
    public void dialogDismiss() {
        isLoading=false;
        if (refreshPending) {
            refreshPending = false;
            loadNow();
            return;
        }
        refreshComplete();
    }

    @Override
    public void showToast(String s) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        UIUtils.showToast(""+s);
    }

    /**
     * 加载完毕
     */
    public void refreshComplete() {

        // Only finishes the header while pull-to-refresh is active, so load-more and button
        // reloads leave it alone.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void OnIgnoreClick(int position) {
        //忽略订单
       showIgnoreDialog(position);
    }

    @Override
    public void OnSendClick(int position) {
        //发单
        SendOrder(mList.get(position).id);
    }

    @Override
    public void OnCancelClick(int position) {
        //取消发单
        showCancelDialog(position);
    }

    @Override
    public void OnConnectClick(int position) {
        //联系骑手
       ShowPhoneDialog(mList.get(position).courier_phone);
    }

    @Override
    public void OnItemClick(int position) {
        //跳转到订单详情
        OrderDetailActivity2.order_id=mList.get(position).id;
        startActivity(new Intent(getContext(), OrderDetailActivity2.class));
    }

    @Override
    public void OnOnMonthClick(int position) {
        //点击本月 更多
        isMonth=true;
        // Reloads page 1 in month mode; while the placeholder is present, loadDataToView keeps the
        // current rows instead of clearing them.
        loadNow();
    }

    @Override
    public void OnAddFeeClick(int positon) {

    }

    private void showIgnoreDialog(final int position) {
        // Keeping the id instead of the position means a reload of mList while the dialog is open
        // cannot change which order is acted on.
        final String id = mList.get(position).id;
        View view= View.inflate(getContext(), R.layout.dialog_normal,null);
        final Dialog cancelDialog=new Dialog(getContext(),R.style.CenterDialogTheme2);
        // If the platform provides a title divider view, it is painted with color 0 (transparent);
        // the null check covers themes where none is found.
        View view1 = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (view1 != null)
            view1.setBackgroundColor(0);
        ((TextView)view.findViewById(R.id.tv_tips1)).setText("您确定要忽略当前订单吗?");
        ((TextView)view.findViewById(R.id.tv_tips2)).setText("被忽略后在【我的页面-全部订单】查看");
        ((TextView)view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView)view.findViewById(R.id.tv_confirm)).setText("确定");
        cancelDialog.setContentView(view);
        // Only the two buttons close the dialog; a touch outside does nothing.
        cancelDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelDialog.isShowing())
                {
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelDialog.isShowing())
                {
                    cancelDialog.dismiss();
                }
                // The id was read from mList when the dialog opened.
                IgnoreOrder(id);
            }
        });
        cancelDialog.show();
    }

    /**
     * Same flow as showIgnoreDialog, but the confirm button cancels the order.
     */
    private void showCancelDialog(final int position) {
        final String id = mList.get(position).id;
        View view= View.inflate(getContext(), R.layout.dialog_normal,null);
        final Dialog cancelDialog=new Dialog(getContext(),R.style.CenterDialogTheme2);
        View view1 = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (view1 != null)
            view1.setBackgroundColor(0);
        ((TextView)view.findViewById(R.id.tv_tips1)).setText("您确定要取消发单吗?");
        ((TextView)view.findViewById(R.id.tv_tips2)).setText("被取消后在我的—全部订单中查看");
        ((TextView)view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView)view.findViewById(R.id.tv_confirm)).setText("确定");
        cancelDialog.setContentView(view);
        cancelDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelDialog.isShowing())
                {
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelDialog.isShowing())
                {
                    cancelDialog.dismiss();
                }
                // The id was read from mList when the dialog opened.
                CancelOrder(id);
            }
        });
        cancelDialog.show();
    }

    private void ShowPhoneDialog(final String phone) {
        View view= View.inflate(getContext(), R.layout.dialog_call_phone,null);
        // DialogUtils.BottomDialog wraps the inflated view in the dialog that both buttons below
        // close.
        final Dialog cancelDialog=DialogUtils.BottomDialog(getContext(),view);
        ((TextView)view.findViewById(R.id.tv_phone)).setText("呼叫 "+phone);


        view.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelDialog.isShowing())
                {
                    cancelDialog.dismiss();
                }
                // The sheet is closed first; callPhone may then show the permission prompt instead
                // of dialing.
                callPhone(phone);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelDialog.isShowing())
                {
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.show();
    }

    /**
     * Without CALL_PHONE, the permission is requested and the number is dialed after granting.
     */
    private void callPhone(String phone) {
        // 检查是否获得了权限（Android6.0运行时权限）
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 没有获得授权，申请授权
            pendingPhone = phone;
            // The explanation dialog stays up while the system prompt is open and is closed in
            // onRequestPermissionsResult.
            showTopDialog();
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);

        } else {
            // 有权限，进行具体的逻辑操作
            Uri data = Uri.parse("tel:" + phone);
            // This intent action dials at once without the dialer's confirmation, which is why
            // CALL_PHONE is checked first.
            startActivity(new Intent("android.intent.action.CALL", data));
        }
    }

    private void showTopDialog() {
        View view = UIUtils.inflate(R.layout.layout_show_tips);
        ((TextView) view.findViewById(R.id.tv_info)).setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        ((TextView) view.findViewById(R.id.tv_des)).setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");

        // Made non-cancelable, so only onRequestPermissionsResult closes it.
        tipDialog = DialogUtils.topDialog(getActivity(), view);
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Closed before the request code is checked, so the dialog never outlives a permission
        // result.
        dismissTopDialog();
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // 权限被拒绝
                UIUtils.showToast("请允许使用电话权限");
            } else {
                // Runs callPhone again with the saved number, which now takes the dialing branch.
                callPhone(pendingPhone);
            }
        }
    }

    /**
     * Shows the loading dialog before the request; it is hidden through dismissOther, and success
     * arrives in ignore().
     */
    private void IgnoreOrder(String id) {
        showLoadingDialog();
        presenter.ignoreOrderData("order/ignoreOrder",id);
    }

    /**
     * Same pattern; success arrives in cancel().
     */
    private void CancelOrder(String id) {
        showLoadingDialog();
        presenter.cancelOrderData("order/cancelOrder",id);
    }
    /**
     * Same pattern; success arrives in send(bean), which opens the payment screen.
     */
    private void SendOrder(String id) {
        showLoadingDialog();
        presenter.sendOrderData("order/setOrder",id);
    }

    private void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog2(getActivity(), R.style.transparentDialog);
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }
}
