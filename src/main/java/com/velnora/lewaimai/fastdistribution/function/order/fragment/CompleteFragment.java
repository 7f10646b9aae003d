/*
 * Shows a paged, pull-to-refresh order list whose data comes from OrderPresenter, which calls back
 * into this fragment through IOrderView. loadNow restarts at page 1 and loadMore fetches the next
 * page when the last rows scroll into view. Both go through loadListData, and loadDataToView
 * merges each response into mList, the list the adapter draws. isLoading is set by loadMore and
 * cleared in dialogDismiss; it blocks scroll loads and defers any loadNow asked for meanwhile. Row
 * buttons open confirm dialogs or a call sheet, then call the presenter while a loading dialog is
 * shown.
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

public class CompleteFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener {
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
     * True while the request in flight is a next-page load, so loadDataToView appends rows instead
     * of clearing the list first.
     */
    private boolean isLoadMore = false;
    /**
     * Chooses "1" over "0" as the last request argument and the branch taken in loadDataToView;
     * the empty-view link and the placeholder row set it, pull-to-refresh clears it.
     */
    private boolean isMonth = false;
    /**
     * Next page to request: loadNow resets it to 1, and it only grows when a response carries at
     * least one row.
     */
    private int page = 1;
    /**
     * Set only by loadMore and cleared in dialogDismiss; a loadNow call does not set it.
     */
    private boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    /**
     * The adapter is built over this same list, so adapter positions index straight into it,
     * including any placeholder row.
     */
    private ArrayList<OrderBean> mList = new ArrayList<>();
    private OrderAdapter adapter;
    /**
     * Matched in onRequestPermissionsResult to recognise the reply to the CALL_PHONE request.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Number saved when the permission must be asked first, dialled again once it is granted.
     */
    private String pendingPhone;
    private Dialog tipDialog;
    private OrderPresenter presenter;
    private LoadingDialog2 loadingDialog;
    /**
     * Kept across onCreateView calls so the inflated views and loaded rows are reused when the
     * view is rebuilt.
     */
    private View rootView;
    /**
     * True while the last element of mList is a blank OrderBean placeholder added by
     * loadDataToView; it must come off before real rows are appended after it.
     */
    private boolean isAlready = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, with this fragment as the view the presenter reports
        // back to.
        presenter = new OrderPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //防止重复加载或多次添加
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_complete, null);
        }
        // A reused rootView may still be attached to its previous container, and returning it
        // without detaching would make the new attach throw IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);

        // A new adapter is built on every onCreateView but over the same mList, so rows loaded
        // before survive the rebuild.
        adapter = new OrderAdapter(getContext(), mList, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Cleared first because the RecyclerView is reused, and listeners from earlier
        // onCreateView calls would otherwise stack up and fire loadMore several times.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests are paused only while a fling settles and resumed on drag or
                // idle, keeping decoding off fast scrolls.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(CompleteFragment.this.getContext()).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(CompleteFragment.this.getContext()).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(CompleteFragment.this.getContext()).pauseRequests();
                        break;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more when the attached rows reach the end; e.g. 30 items, 6 attached
                // views, first visible 24 gives 30 - 6 = 24 <= 24, so loadMore runs.
                int childCount = recyclerView.getChildCount();
                int mLayoutManager = layoutManager.getItemCount();
                int first = layoutManager.findFirstVisibleItemPosition();
                if (dy > 0 && !isLoading) {// 向下滚动
                    if (mLayoutManager - childCount <= first) {
                        if (dy > 0) {
                            // 在这里写上拉加载动作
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

    private void initPullRefresh() {
        UIUtils.setDefaultRefreshHeader();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pulling to refresh always returns to the non-month request.
                isMonth = false;
                loadNow();
            }
        });
        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-view link switches to the month request and reloads from page 1.
                isMonth = true;
                loadNow();
            }
        });
    }

    /**************加载本页****************/

    public void loadNow() {
        // A load-more is in flight, so the reload is remembered and dialogDismiss starts it once
        // that load ends.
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
        // In month mode the list is cleared only when page 1 is reloaded without the placeholder.
        // Otherwise rows are appended after the placeholder is removed.
        if (isMonth) {
            if (!isLoadMore && !isAlready) {
                mList.clear();
            }
            if (mList.size() != 0 && isAlready) {
                mList.remove(mList.size() - 1);
                isAlready = false;
            }
            // Month example: the list holds 16 rows plus the placeholder when it is tapped; since
            // isAlready is true nothing is cleared, the placeholder goes (16), and the month rows
            // are added after the 16.
            if (bean.data.rows.size() > 0) {
                page++;
                mList.addAll(bean.data.rows);

            } else {
                UIUtils.showToast("暂无更多数据");
            }
            adapter.ShowOneMonth(false);
            adapter.notifyDataSetChanged();
        } else {
            // Non-month page-1 loads drop everything, including any placeholder; a load-more
            // removes the placeholder only if new rows arrived, otherwise it stays last.
            if (!isLoadMore) {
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
            // Example with 8-row responses: page 1 gives 8, 8 % 20 != 0, so a placeholder makes 9;
            // the next 8 remove it (8), append (16) and add it back (17); an empty response keeps
            // 17 and adds nothing.
            if (mList.size() > 0 && mList.size() % 20 != 0) {
                if (bean.data.rows.size() > 0) {
                    mList.add(new OrderBean());
                    isAlready = true;
                }
                adapter.ShowOneMonth(true);
            }
            adapter.notifyDataSetChanged();
        }
        // The empty view follows the merged list, so a page-1 response with no rows leaves it
        // showing.
        if (mList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无待发订单");
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    /**************上拉加载更多****************/

    private void loadMore() {
        // Set before the request so the scroll listener does not fire a second load while this one
        // is pending.
        isLoading = true;
        isLoadMore = true;
        loadListData();
    }

    private void loadListData() {
        // The page number and the fixed "8" go as strings, and the last argument is "1" in month
        // mode, else "0".
        presenter.getOtherOrderData("order/getorderlist", page + "", "8", isMonth ? "1" : "0");
    }

    @Override
    public void load() {

    }

    @Override
    public void loadFail() {

    }

    @Override
    public void ignore() {
        // After the presenter reports the ignore went through, the list reloads from page 1.
        UIUtils.showToast("已忽略该订单");
        loadNow();
    }

    @Override
    public void ignoreFail() {

    }

    @Override
    public void dismissOther() {
        // Closes the loading dialog opened by IgnoreOrder, CancelOrder or SendOrder.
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
        // Opens the payment screen with the id, order number and price taken from the send
        // response.
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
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
        // Ends any load, letting scroll loads resume.
        isLoading = false;
        // A deferred reload runs first and returns, leaving the pull-to-refresh indicator to the
        // dialogDismiss that follows it.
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

    public void refreshComplete() {
        // Only finishes the header when a pull-to-refresh is running, so calls after scroll loads
        // change nothing.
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
        // The order id is read at tap time and sent without a confirm dialog.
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
    public void OnAddFeeClick(int positon) {

    }

    @Override
    public void OnItemClick(int position) {
        // The order id goes to the detail screen through a static field on that activity, not an
        // intent extra.
        OrderDetailActivity2.order_id = mList.get(position).id;
        Intent intent = new Intent(getContext(), OrderDetailActivity2.class);
        startActivity(intent);
    }

    @Override
    public void OnOnMonthClick(int position) {
        // Tapping the placeholder row switches to the month request and reloads from page 1.
        isMonth = true;
        loadNow();
    }

    private void showIgnoreDialog(final int position) {
        // The id is taken when the dialog opens, so the confirm button acts on this order even if
        // mList changes before it is tapped.
        final String id = mList.get(position).id;
        View view_picker = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        // getIdentifier returns 0 when no such id exists, and the null check then skips
        // recolouring the divider.
        int dividerId = cancelDialog
                .getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = cancelDialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_info = view_picker.findViewById(R.id.tv_tips1);
        tv_info.setText("您确定要忽略当前订单吗?");
        TextView tv_des = view_picker.findViewById(R.id.tv_tips2);
        tv_des.setText("被忽略后在【我的页面-全部订单】查看");
        TextView tv_quit = view_picker.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = view_picker.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        cancelDialog.setContentView(view_picker);
        cancelDialog.setCanceledOnTouchOutside(false);
        view_picker.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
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
                // The id was read from mList when the dialog opened.
                IgnoreOrder(id);

            }
        });
        cancelDialog.show();
    }

    private void showCancelDialog(final int position) {
        // Same layout and flow as the ignore dialog; confirm hands the captured id to CancelOrder.
        final String id = mList.get(position).id;
        View view_picker = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        int dividerId = cancelDialog
                .getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = cancelDialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_info = view_picker.findViewById(R.id.tv_tips1);
        tv_info.setText("您确定要取消发单吗?");
        TextView tv_des = view_picker.findViewById(R.id.tv_tips2);
        tv_des.setText("被取消后在我的—全部订单中查看");
        TextView tv_quit = view_picker.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = view_picker.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        cancelDialog.setContentView(view_picker);
        cancelDialog.setCanceledOnTouchOutside(false);
        view_picker.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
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
        View view = View.inflate(getContext(), R.layout.dialog_call_phone, null);
        // Bottom sheet offering the number; tapping it closes the sheet, then dials.
        final Dialog cancelDialog = DialogUtils.BottomDialog(getContext(), view);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone.setText("呼叫 " + phone);
        view.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                callPhone(phone);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });


        cancelDialog.show();

    }

    private void callPhone(String phone) {
        // ACTION_CALL dials directly and needs CALL_PHONE. Without it, an explanation is shown and
        // the permission requested; granting places the call.
        int phoneRequest = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        //没有拨打电话权限
        if (phoneRequest != PackageManager.PERMISSION_GRANTED) {
            // Saved because the permission callback only receives the request code, not the
            // number.
            pendingPhone = phone;
            showTopDialog();
            requestPermissions(new
                    String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        } else {
            Uri uri = Uri.parse("tel:" + phone);
            Intent dialIntent = new Intent(Intent.ACTION_CALL,
                    uri);
            startActivity(dialIntent);
        }
    }

    /**
     * Non-cancellable explanation shown alongside the system prompt; onRequestPermissionsResult
     * closes it whatever the answer.
     */
    private void showTopDialog() {
        View v = UIUtils.inflate(R.layout.layout_show_tips);
        TextView tv_info = v.findViewById(R.id.tv_info);
        tv_info.setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        TextView tv_des = v.findViewById(R.id.tv_des);
        tv_des.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = DialogUtils.topDialog(getActivity(), v);
        tipDialog.setCancelable(false);//不可取消
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    private void dismissTopDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        // Closed before checking the request code, so the tip never outlives the system prompt.
        dismissTopDialog();
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // An interrupted request returns an empty grantResults, which is handled as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//成功
                // Permission is now granted, so this call takes the ACTION_CALL branch with the
                // saved number.
                callPhone(pendingPhone);
            } else {
                UIUtils.showToast("请允许使用电话权限");
            }
        }
    }

    private void IgnoreOrder(String id) {
        // The loading dialog stays up until the presenter calls dismissOther.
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
        if (loadingDialog == null) {
            // One LoadingDialog2 is created lazily and reused by every later request.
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
