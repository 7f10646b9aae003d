/*
 * Shows the picked-order list, fetched in pages from "order/getpickedlist" through OrderPresenter,
 * with pull-to-refresh, load-more on scroll and a month mode that the empty-view button and the
 * adapter's month click turn on and pull-to-refresh turns off. loadNow restarts at page 1 and
 * loadMore asks for the current page; loadDataToView replaces or appends rows, and dialogDismiss
 * clears isLoading and runs any reload deferred while a load-more was running. Row buttons lead to
 * confirm dialogs for ignore and cancel, or straight to send, and their success callbacks reload
 * the list or open the pay screen. While visible, a 30-second handler loop redraws the list.
 * Calling a courier goes through a runtime CALL_PHONE request, and the number is kept until the
 * result arrives.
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
 * Implements IOrderView to receive the presenter's results and OrderAdapter.BtnOnClickListener to
 * receive row button taps.
 */
public class DeliveryFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener{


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

    private OrderAdapter adapter;
    private OrderPresenter presenter;
    /**
     * Set only by loadMore and cleared only by dialogDismiss, so loadNow itself never blocks other
     * loads; only a running load-more does.
     */
    private  boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    /**
     * Tells loadDataToView whether to append the rows (load-more) or replace the list (fresh
     * load).
     */
    private boolean isLoadMore=false;
    /**
     * Sent as "1" or "0" with each request and picks the branch in loadDataToView.
     */
    private boolean isMonth=false;
    /**
     * Next page to request: loadNow resets it to 1 and each non-empty response adds one, so after
     * pages 1 and 2 both return rows it is 3.
     */
    private int page = 1;
    /**
     * The same list is handed to the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<OrderBean> mList = new ArrayList<>();
    private  Handler handler=new Handler();
    /**
     * Redraws every 30 seconds by re-posting itself; the chain stops when
     * setUserVisibleHint(false) or onDestroy clears the handler.
     */
    private  Runnable timeRun=new Runnable() {
        @Override
        public void run() {
            System.out.println("测试更新");
            // Skips the redraw while a load-more is running, but the next run is still scheduled.
            if(!isLoading){
                adapter.notifyDataSetChanged();
            }
            handler.postDelayed(timeRun,30000);
        }
    };
    /**
     * Kept across onCreateView calls so the layout is inflated only once per fragment instance.
     */
    private View rootView;
    private boolean isInit=false;
    private Dialog tipDialog;
    private static final int CALL_PHONE_REQUEST_CODE=9;
    /**
     * Holds the number to dial while the permission prompt is open; onRequestPermissionsResult
     * reads it.
     */
    private String pendingPhone;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView starts the first load.
        presenter = new OrderPresenter(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView==null){
            rootView = inflater.inflate(R.layout.fragment_delivery, null);
        }
        // A reused rootView may still be attached to its old container, and a view with a parent
        // cannot be added to another, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent!=null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);

        // A new adapter is built on every view creation, but it wraps the same mList, so loaded
        // rows survive.
        adapter = new OrderAdapter(getContext(), mList,this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Without this, each recreation of the view would stack one more scroll listener and
        // trigger extra loads.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: // 滑动停止
                    case RecyclerView.SCROLL_STATE_DRAGGING://手指没有离开屏幕，这时屏幕滚动依赖于user的拖动
                        Glide.with(getContext()).resumeRequests(); // 从暂停中恢复加载
                        break;
                    // Image requests are paused only during a fling and resumed once it becomes
                    // idle or the user drags again.
                    case RecyclerView.SCROLL_STATE_SETTLING://手指做了抛的动作（手指离开屏幕前，用力滑了一下）
                        Glide.with(getContext()).pauseRequests(); // 暂停加载
                        break;
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite the variable name, this is the first visible position.
                int lastCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                int itemCount = layoutManager.getItemCount();
                if (dy > 0) {
                    // Loads more when the first visible position reaches itemCount minus the
                    // visible children: with 20 items and 6 children this fires once position 14
                    // is first.
                    if (!isLoading && itemCount  - childCount <= lastCompletelyVisibleItemPosition&& dy > 0){
                        loadMore();
                    }
                }

            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        tv_empty_order.setVisibility(View.GONE);
        initPullRefresh();
        // Must be set before loadNow, which does nothing while isInit is false.
        isInit=true;
        loadNow();
        // Starts the redraw loop only if visible now; an earlier setUserVisibleHint(true) skipped
        // it because isInit was still false.
        if(getUserVisibleHint()){
            handler.removeCallbacks(timeRun);
            handler.postDelayed(timeRun,30000);
        }
        return  rootView;
    }

    @Override
    public void onDestroy() {
        // Removes every pending post, including the self-rescheduling timeRun.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private void initPullRefresh(){

        //全局设置刷新头
        UIUtils.setDefaultRefreshHeader();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                isMonth=false;
                loadNow();
            }
        });

        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to month mode and reloads from page 1.
                isMonth=true;
                loadNow();
            }
        });
    }

    public  void  loadNow(){
        // Deferred rather than dropped: dialogDismiss runs it once the running load-more ends.
        if (isLoading) {
            refreshPending = true;
            return;
        }
        //立即刷新
        if(isInit){
            isLoadMore=false;
            page = 1;
            loadListData();

        }
    }

    @Override
    public void load() {

    }

    /**
     * In either mode the list is replaced unless this is a load-more. page advances only on a
     * non-empty response, so an empty page is requested again next time.
     */
    @Override
    public void loadDataToView(OrderResponse bean) {
        // Only month mode shows a toast when nothing comes back, and it also calls
        // ShowOneMonth(false) on the adapter.
        if(isMonth){
            if (!isLoadMore) {
                // A fresh load replaces the rows, so an empty first page leaves the list empty.
                mList.clear();
            }
            if(bean.data.rows.size()>0){
                page++;
                mList.addAll(bean.data.rows);
            }else{
                UIUtils.showToast("暂无更多数据");
            }
            adapter.ShowOneMonth(false);
            adapter.notifyDataSetChanged();
        }else{
            if(!isLoadMore){
                mList.clear();
            }
            mList.addAll(bean.data.rows);
            if(bean.data.rows.size()>0){
                page++;
            }
            adapter.notifyDataSetChanged();
        }
        // The empty view depends on the whole list, not on this response, so an empty load-more
        // page keeps the rows already shown.
        if(mList.size()==0){
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无待发订单");
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing here, so isLoading stays true until dialogDismiss is called.
     */
    @Override
    public void loadFail() {

    }
    private void loadMore() {
        // Set before the request so further scroll events do not start duplicate load-mores.
        isLoading = true;
        isLoadMore=true;
        loadListData();
    }

    private void loadListData() {
        // The page number and the month flag are both passed as strings.
        presenter.getOrderData("order/getpickedlist", page + "",isMonth?"1":"0");
    }

    @Override
    public void ignore() {
        UIUtils.showToast("已忽略该订单");
        // Reloads from page 1, or defers the reload if a load-more is running.
        loadNow();
    }

    @Override
    public void ignoreFail() {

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
        // Opens the pay screen with the id, order number and price of the order just sent.
        Intent intent=new Intent(getContext(), OrderPayActivity.class);
        intent.putExtra("id",bean.data.id);
        intent.putExtra("order_no",bean.data.order_no);
        intent.putExtra("price",bean.data.price);
        startActivity(intent);
    }

    @Override
    public void sendFial() {

    }

    @Override
    public void dialogDismiss() {
        // When a deferred reload runs, refreshComplete is skipped here; the indicator is finished
        // by a later dialogDismiss that has nothing pending.
        isLoading = false;
        if (refreshPending) {
            refreshPending = false;
            loadNow();
            return;
        }
        refreshComplete();
    }

    @Override
    public void showToast(String msg) {
        // The concatenation turns a null msg into the text "null" instead of passing null.
        UIUtils.showToast(""+msg);
    }

    @Override
    public void dismissOther() {
        // Closes the loading dialog opened by SendOrder, CancelOrder or IgnoreOrder.
        dissLoadingDialog();
    }

    public void refreshComplete() {
        // finishRefresh is called only while the layout is in the Refreshing state.
        if(smartRefreshLayout.getState()== RefreshState.Refreshing){
            smartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void OnIgnoreClick(int position) {
        showIgnoreDialog(position);
    }

    @Override
    public void OnSendClick(int position) {
        // Sending starts at once, without a confirm dialog like ignore and cancel have.
        SendOrder(mList.get(position).id);
    }

    @Override
    public void OnCancelClick(int position) {
        showCancelDialog(position);
    }

    @Override
    public void OnAddFeeClick(int positon) {

    }

    @Override
    public void OnConnectClick(int position) {
        ShowPhoneDialog(mList.get(position).courier_phone);
    }

    @Override
    public void OnItemClick(int position) {
        // The id goes through a static field on the activity, set before the activity starts.
        OrderDetailActivity2.order_id= mList.get(position).id;
        startActivity(new Intent(getContext(),OrderDetailActivity2.class));
    }

    @Override
    public void OnOnMonthClick(int position) {
        isMonth=true;
        loadNow();
    }

    private LoadingDialog2 loadingDialog;
    /**
     * Created on first use and reused for every later action.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(getActivity(), R.style.transparentDialog);
        }
        loadingDialog .show();
    }

    private void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    private void SendOrder(String id) {
        showLoadingDialog();
        presenter.sendOrderData("order/setOrder",id);
    }

    //取消订单
    private void CancelOrder(String id) {
        showLoadingDialog();
        presenter.cancelOrderData("order/cancelOrder",id);
    }

    //忽略订单
    private void IgnoreOrder(String id) {
        showLoadingDialog();
        presenter.ignoreOrderData("order/ignoreOrder",id);
    }
    private void showIgnoreDialog(final int position) {
        // The id is read when the dialog opens, so a reload while it is open does not change which
        // order is ignored.
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        // The system title divider is looked up by name and recolored only if such a view is
        // found.
        final View divider = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        ((TextView)view.findViewById(R.id.tv_tips1)).setText("您确定要忽略当前订单吗?");
        ((TextView)view.findViewById(R.id.tv_tips2)).setText("被忽略后在【我的页面-全部订单】查看");
        ((TextView)view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView)view.findViewById(R.id.tv_confirm)).setText("确定");
        cancelDialog.setContentView(view);
        // Tapping outside does not close the dialog; only the two buttons do.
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

    private void showCancelDialog(final int position) {
        // As in showIgnoreDialog, the id is fixed when the dialog opens.
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        final View divider = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        ((TextView)view.findViewById(R.id.tv_tips1)).setText("您确定要取消发单吗?");
        ((TextView)view.findViewById(R.id.tv_tips2)).setText("被取消后在我的—全部订单中查看");
        ((TextView)view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView)view.findViewById(R.id.tv_confirm)).setText("确定");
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
                // The id was read from mList when the dialog opened.
                CancelOrder(id);

            }
        });
        cancelDialog.show();
    }

    private void ShowPhoneDialog(final String phone) {
        final View view = View.inflate(getContext(), R.layout.dialog_call_phone, null);
        // The bottom dialog holds one dial button showing the number and one cancel button.
        final Dialog cancelDialog = DialogUtils.BottomDialog(getContext(), view);
        ((TextView)view.findViewById(R.id.tv_phone)).setText("呼叫 "+phone);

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
     * Without CALL_PHONE, shows an explanation and requests the permission. Granting it dials.
     */
    private void callPhone(String phone){
        // ACTION_CALL places the call directly and needs CALL_PHONE, so the number is dialed only
        // after the permission check passes.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.
                permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // The explanation dialog is shown over the screen while the system permission prompt
            // is open.
            pendingPhone = phone;
            showTopDialog();
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        } else {
            Uri data = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_CALL, data);
            startActivity(intent);
        }
    }

    private void showTopDialog(){
        View v = UIUtils.inflate(R.layout.layout_show_tips);
        TextView mTvInfo = (TextView) v.findViewById(R.id.tv_info);
        TextView mTvDes = (TextView) v.findViewById(R.id.tv_des);
        mTvInfo.setText("请允许"+ getString(R.string.app_name)+"使用“电话”权限");
        mTvDes.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = DialogUtils.topDialog(getActivity(),v);
        // The user cannot dismiss it; only onRequestPermissionsResult closes it.
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    private void dismissTopDialog(){
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The explanation is closed whatever the result is.
        dismissTopDialog();
        // An empty grantResults, as when the request is interrupted, counts as a denial.
        if (requestCode == CALL_PHONE_REQUEST_CODE && !(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            UIUtils.showToast("请允许使用电话权限");
        } else if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // With the permission now granted, this call takes the dial branch with the saved
            // number.
            callPhone(pendingPhone);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if(isInit){
                loadNow();
                handler.removeCallbacks(timeRun);
                handler.postDelayed(timeRun,30000);
            }

        } else {
            // Hiding the page cancels every pending post, which stops the redraw loop.
            handler.removeCallbacksAndMessages(null);
        }
        // super is called only after the loop has been started or stopped.
        super.setUserVisibleHint(isVisibleToUser);
    }

}
