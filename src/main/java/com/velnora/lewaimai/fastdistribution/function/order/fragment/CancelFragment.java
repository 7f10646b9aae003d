/*
 * Shows a list of orders in a RecyclerView, with pull-to-refresh, load-more when scrolled to the
 * bottom, and a switch to a one-month query. Pages come from OrderPresenter, which calls back into
 * the IOrderView methods here: loadDataToView fills mList, and dialogDismiss ends a load. mList is
 * shared with OrderAdapter and changed in place. page, isLoadMore, isMonth and isAlready decide
 * how each response is merged. Row buttons open a confirm dialog, then show a loading dialog and
 * call the presenter. Calling a courier may first ask for CALL_PHONE, and the number is kept in
 * pendingPhone until the result comes back.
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

public class CancelFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener {
    /**
     * Matched in onRequestPermissionsResult so that only this fragment's CALL_PHONE request dials
     * the number.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Holds the number across the permission request so that a later grant can dial it.
     */
    private String pendingPhone;
    /**
     * Inflated once and kept across onCreateView calls, so the same view tree is reused.
     */
    private View rootView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.tv_empty_des)
    TextView tv_empty_des;
    @BindView(R.id.tv_empty_order)
    TextView tv_empty_order;
    /**
     * Tells loadDataToView whether the response extends mList (true) or replaces it (false).
     */
    private boolean isLoadMore = false;
    /**
     * Sent as "1" or "0" by loadListData, and chooses the month branch in loadDataToView.
     */
    private boolean isMonth = false;
    private OrderAdapter adapter;
    /**
     * Next page to request; loadNow resets it to 1, and it only advances when a response brings
     * rows.
     */
    private int page = 1;
    /**
     * The same instance the adapter holds, so it is changed in place and then notifyDataSetChanged
     * is called.
     */
    private ArrayList<OrderBean> mList = new ArrayList<>();
    /**
     * True while the last element of mList is an empty OrderBean placeholder for the one-month
     * entry.
     */
    private boolean isAlready = false;
    private OrderPresenter presenter;
    /**
     * Kept so that onRequestPermissionsResult can dismiss the permission explanation.
     */
    private Dialog tipDialog;



    /**
     * Created on first use and then reused for every order action.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Set by loadMore and cleared by dialogDismiss; it blocks further scroll-triggered loads and
     * defers loadNow.
     */
    private boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists, so the first loadNow in onCreateView has a presenter.
        presenter = new OrderPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without a parent; on later calls the cached view is detached below before
            // it is returned again.
            rootView = inflater.inflate(R.layout.fragment_cancel, null);
        }
        //缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Binding comes after the reuse check, so the fields point into the kept rootView.
        ButterKnife.bind(this, rootView);
        // A new adapter on each view creation, wrapping the same mList.
        adapter = new OrderAdapter(getContext(), mList, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Clearing first keeps a reused RecyclerView from stacking a second scroll listener.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause during a fling (settling) and resume when the list is idle
                // or being dragged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Glide.with(CancelFragment.this.getContext()).resumeRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(CancelFragment.this.getContext()).pauseRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();//在屏幕上所有可见的item数
                int totalItemCount = layoutManager.getItemCount();//所有的item数
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();//记录第一项的位置
                // Only downward scrolls count, and isLoading stops repeat requests while a page is
                // in flight.
                if (dy > 0 && !isLoading) {
                    // Example: 20 items with 6 on screen and the first visible at 14 gives 20-6=14
                    // <= 14, so the end is reached and loadMore runs.
                    if ((totalItemCount - visibleItemCount) <= pastVisiblesItems) {
                        //上滑到底部时加载更多
                        if (dy > 0) {
                            loadMore();
                        }
                    }
                }
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initPullRefresh();
        // The first load starts at page 1 with the current isMonth.
        loadNow();
        return rootView;
    }

    private void initPullRefresh() {
        //全局设置主题颜色
        UIUtils.setDefaultRefreshHeader();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull resets to the normal query before reloading.
                isMonth = false;
                loadNow();
            }
        });
        //去月查看
        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-view link switches to the month query and reloads from page 1.
                isMonth = true;
                loadNow();
            }
        });
    }

    /**
     * Resets to page 1 in replace mode. While a load-more is running, it only sets refreshPending,
     * and dialogDismiss runs it once that request ends.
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
     * Presenter callback with one page of rows: it merges them into mList, advances page, keeps
     * the placeholder in step with isAlready, then toggles the empty view.
     */
    @Override
    public void loadDataToView(OrderResponse bean) {
        // Month results are appended, except that a page-1 reload without the placeholder
        // replaces mList. The placeholder is dropped first so the new rows follow the real orders.
        if (isMonth) {
            if (!isLoadMore && !isAlready) {
                mList.clear();
            }
            if (mList.size() != 0) {
                if (isAlready) {
                    mList.remove(mList.size() - 1);
                    isAlready = false;
                }
            }
            // An empty page leaves page unchanged, so the next load-more asks for the same page
            // again.
            if (bean.data.rows.size() > 0) {
                page++;
                mList.addAll(bean.data.rows);
            } else {
                UIUtils.showToast("暂无更多数据");
            }
            // Month results never show the one-month entry.
            adapter.ShowOneMonth(false);
            adapter.notifyDataSetChanged();
        } else {
            // A reload starts over, so any placeholder goes with the cleared list.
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
            //当不够一页时显示查看一个月前入口
            if (mList.size() > 0 && mList.size() % 20 != 0) {
                // Example: a reload with 13 rows gives 13 % 20 != 0, so a placeholder becomes the
                // 14th item and isAlready is set. A later empty page keeps the entry shown without
                // adding a second placeholder.
                if (bean.data.rows.size() > 0) {
                    mList.add(new OrderBean());
                    isAlready = true;
                }
                adapter.ShowOneMonth(true);
            }
            adapter.notifyDataSetChanged();
        }
        //处理空数据提示
        if (mList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无待发订单");
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    private void loadMore() {
        // Only set here; dialogDismiss clears it.
        isLoading = true;
        isLoadMore = true;
        loadListData();
    }

    private void loadListData() {
        // page goes as text, and isMonth selects "1" or "0".
        presenter.getOtherOrderData("order/getorderlist", page + "", "9", isMonth ? "1" : "0");
    }

    @Override
    public void ignore() {
        UIUtils.showToast("已忽略该订单");
        // After an ignore the list reloads from page 1.
        loadNow();
    }

    @Override
    public void cancel() {
        UIUtils.showToast("已取消发单");
        loadNow();
    }

    @Override
    public void send(SendOrderResponse bean) {
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        // The response's id, order_no and price are handed to OrderPayActivity as extras.
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);
    }

    @Override
    public void dialogDismiss() {
        // Ends any load. A deferred loadNow runs now and returns early, so the refresh header
        // stays until that reload ends.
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
        // Only an active pull-to-refresh is finished; calls after a load-more or a tapped reload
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
        // Looks up the row's id in mList, then shows the loading dialog and sends it.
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
        // The id goes through a static field rather than an extra, so it must be set before
        // startActivity.
        OrderDetailActivity2.order_id = mList.get(position).id;
        startActivity(new Intent(getContext(), OrderDetailActivity2.class));
    }

    @Override
    public void OnOnMonthClick(int position) {
        // Tapping the month entry does the same as the empty-view link.
        isMonth = true;
        loadNow();
    }

    @Override
    public void load() {

    }

    @Override
    public void loadFail() {

    }

    private void showIgnoreDialog(final int position) {
        // The id is captured when the dialog opens, not looked up again on confirm.
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        // Looks up the platform title divider by name and makes it transparent if this dialog has
        // one.
        int divierId = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = cancelDialog.findViewById(divierId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        tv_tips1.setText("您确定要忽略当前订单吗?");
        tv_tips2.setText("被忽略后在【我的页面-全部订单】查看");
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
        // Confirm is found through the dialog after setContentView, so it is the same view tree as
        // the inflated layout.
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

    @Override
    public void ignoreFail() {

    }

    @Override
    public void cancelFial() {

    }

    @Override
    public void sendFial() {

    }

    private void showCancelDialog(final int position) {
        // Same flow as showIgnoreDialog, but confirm calls CancelOrder.
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        int divierId = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = cancelDialog.findViewById(divierId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        tv_tips1.setText("您确定要取消发单吗?");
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
                CancelOrder(id);
            }
        });
        cancelDialog.show();
    }

    private void ShowPhoneDialog(final String phone) {
        View view = View.inflate(getContext(), R.layout.dialog_call_phone, null);
        // A bottom dialog; tapping the number closes it and goes to callPhone.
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

    private void callPhone(String phone) {
        // Without the permission, the explanation dialog is shown alongside the request. A later
        // grant places the call.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Saved before the request, because the result arrives in a separate callback.
            pendingPhone = phone;
            showTopDialog();
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        } else {
            Uri uri = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            startActivity(intent);
        }
    }

    /**
     * Non-cancelable explanation shown alongside the system prompt; onRequestPermissionsResult
     * closes it.
     */
    private void showTopDialog() {
        View view = UIUtils.inflate(R.layout.layout_show_tips);
        TextView tv_des = view.findViewById(R.id.tv_info);
        tv_des.setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = DialogUtils.topDialog(getActivity(), view);
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    private void dismissTopDialog() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closed for every request code, before the code is checked.
        dismissTopDialog();
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // An empty grantResults, as from an interrupted request, counts as a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                UIUtils.showToast("请允许使用电话权限");
            } else {
                // Runs callPhone again; this time the permission check passes and it dials.
                callPhone(pendingPhone);
            }
        }
    }

    private void IgnoreOrder(String id) {
        // Each order action shows the loading dialog first; dismissOther hides it.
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
        // One instance is reused across actions.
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
    public void dismissOther() {
        // Closes only the action loading dialog; list load state is cleared in dialogDismiss.
        dissLoadingDialog();
    }
}
