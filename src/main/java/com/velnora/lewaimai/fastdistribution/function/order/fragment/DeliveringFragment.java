/*
 * Shows orders waiting to be dispatched in a paged, pull-to-refresh list, and lets the user
 * ignore, cancel, send or call about each one. Loads go through OrderPresenter, which answers
 * through the IOrderView callbacks. loadDataToView merges each page into mList, which OrderAdapter
 * renders, and dialogDismiss ends a load-more and runs any reload queued meanwhile. The flags
 * page, isLoadMore, isMonth, isLoading and isAlready are shared along this path: loadNow restarts
 * at page 1, loadMore asks for the next page, and isMonth switches requests to the month list.
 * While the fragment is visible a 30-second handler loop rebinds the rows, and calling a contact
 * goes through a runtime CALL_PHONE request.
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
 * 描述:待发单订单
 */
public class DeliveringFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener {

    /**
     * Inflated once and reused whenever the view is recreated, so onCreateView must detach it from
     * any old parent before returning it.
     */
    private View rootView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * True while the current request is a next-page load, which tells loadDataToView to append
     * instead of replacing the list.
     */
    private boolean isLoadMore = false;
    /**
     * Selects the month list: it is sent to the server as "1" instead of "0", and it makes
     * loadDataToView add rows after the existing orders. Pull-to-refresh turns it off; the
     * empty-view button and the month entry turn it on.
     */
    private boolean isMonth = false;

    /**
     * Next page to request. loadNow resets it to 1, and it advances only when a response brings at
     * least one row, so after an empty page the same page is asked for again on the next
     * load-more.
     */
    private int page = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.tv_empty_des)
    TextView tv_empty_des;
    @BindView(R.id.tv_empty_order)
    TextView tv_empty_order;
    private OrderPresenter presenter;
    // 加载进度框
    private LoadingDialog2 loadingDialog;
    private OrderAdapter adapter;

    /**
     * Backing list handed to OrderAdapter. It is changed in place and each change is followed by
     * notifyDataSetChanged, and positions from adapter callbacks index into it.
     */
    private ArrayList<OrderBean> mList = new ArrayList<>();
    /**
     * Created on the thread that constructs the fragment, so timeRun runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Rebinds every row every 30 seconds, skipped while a load-more is in flight, then posts
     * itself again; setUserVisibleHint starts and stops the chain.
     */
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            //自定义的更新ui的代码
            System.out.println("测试更新");
            if (!isLoading) {
                adapter.notifyDataSetChanged();
            }

            //通过递归不断地执行线程
            handler.postDelayed(timeRun, 30000L);
        }
    };
    /**
     * Explanation shown above the system permission prompt, kept so onRequestPermissionsResult can
     * dismiss it.
     */
    private Dialog tipDialog;
    /**
     * Set only by loadMore and cleared in dialogDismiss. While it is true, scroll paging and the
     * timed rebind are skipped, and loadNow defers through refreshPending.
     */
    private boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    /**
     * Matched in onRequestPermissionsResult to pick out the call-phone request.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Number chosen before the permission prompt, so the call can be placed once the grant
     * arrives.
     */
    private String pendingPhone;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, before any view exists; it reports back through the
        // IOrderView methods.
        presenter = new OrderPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_delivering, null);
        }
        // A view can have only one parent, so the cached view leaves its old container before the
        // framework attaches it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding runs on each call so the annotated fields point into the cached view.
        ButterKnife.bind(this, rootView);
        // A new adapter is built on each view creation over the same mList, so rows already loaded
        // appear before loadNow's response arrives.
        adapter = new OrderAdapter(getContext(), mList, this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The RecyclerView lives on with the cached view, so older listeners are removed to keep a
        // single paging listener.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                             @Override
                                             public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                                 super.onScrollStateChanged(recyclerView, newState);
                                                 // Image requests pause during a fling (settling) and
                                                 // resume once the user drags or scrolling stops, so
                                                 // images for rows passing during a fling are not
                                                 // fetched.
                                                 switch (newState) {
                                                     case RecyclerView.SCROLL_STATE_DRAGGING:
                                                     case RecyclerView.SCROLL_STATE_IDLE:
                                                         Glide.with(getContext()).resumeRequests();
                                                         break;
                                                     case RecyclerView.SCROLL_STATE_SETTLING:
                                                         Glide.with(getContext()).pauseRequests();
                                                         break;
                                                 }
                                             }

                                             @Override
                                             public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                                 super.onScrolled(recyclerView, dx, dy);
                                                 int visibleItemCount = recyclerView.getChildCount();
                                                 int totalItemCount = layoutManager.getItemCount();
                                                 int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                                                 // Loads the next page when scrolling down with the
                                                 // last row on screen. Example: with 20 rows, 8
                                                 // visible and the first visible at 12, 20 - 8 = 12
                                                 // <= 12, so loadMore runs; isLoading then stops
                                                 // later scroll events from starting another request.
                                                 if (dy > 0) {
                                                     if (!isLoading) {
                                                         if ((totalItemCount - visibleItemCount) <= pastVisibleItems) {
                                                             if (dy > 0) {
                                                                 loadMore();
                                                             }
                                                         }
                                                     }
                                                 }
                                             }
                                         }
        );
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        initPullRefresh();
        // Page 1 is requested on every view creation, in whichever mode isMonth holds.
        loadNow();

        return rootView;
    }


    /**
     * 下拉刷新设置
     */
    private void initPullRefresh() {
        UIUtils.setDefaultRefreshHeader();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always returns to the normal list, starting at page 1.
                isMonth = false;
                loadNow();
            }
        });
        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list and no placeholder, the month response replaces the list.
                isMonth = true;
                loadNow();
            }
        });

    }


    public void loadNow() {
        // A reload during a load-more is deferred rather than run alongside it, since both use
        // page and isLoadMore; dialogDismiss replays it.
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
        // Month results are appended, except that a page-1 reload without the placeholder
        // replaces the list. The trailing placeholder added in normal mode is dropped first, so
        // the new rows follow the real orders.
        if (isMonth) {
            // When the placeholder is present (the month entry was tapped), the normal orders are
            // kept on a page-1 month load.
            if (!isLoadMore && !isAlready) {
                mList.clear();
            }
            // Example: 7 normal orders plus the placeholder make 8 items. Tapping the month entry
            // loads page 1 with isLoadMore false, the list is kept, the placeholder goes (7), and
            // 5 month rows make 12.
            if (mList.size() != 0) {
                if (isAlready) {
                    mList.remove(mList.size() - 1);
                    isAlready = false;
                }
            }
            // An empty page leaves page unchanged and only shows a toast, so scrolling again
            // requests the same page.
            if (bean.data.rows.size() > 0) {
                page++;
                mList.addAll(bean.data.rows);

            } else {
                UIUtils.showToast("暂无更多数据");
            }
            // The month entry is hidden whenever month rows are being shown.
            adapter.ShowOneMonth(false);

            adapter.notifyDataSetChanged();
        } else {
            // A fresh normal load drops everything, month rows included.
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
            // When the count is not a multiple of 20, the adapter's month entry is shown. Example:
            // 7 rows gives 7 % 20 = 7, so a placeholder is appended (8 items); 20 rows gives 0, so
            // there is no placeholder and paging can continue.
            if (mList.size() > 0) {
                if (mList.size() % 20 != 0) {
                    // Added only when this response had rows, so an empty load-more keeps the
                    // existing placeholder instead of adding a second one.
                    if (bean.data.rows.size() > 0) {
                        mList.add(new OrderBean());
                        isAlready = true;
                    }
                    adapter.ShowOneMonth(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
        // Checked after either branch, so the empty view follows the final list size, placeholder
        // included.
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
     * Unlike loadNow, this marks a load as in progress and keeps the page that the previous
     * response advanced.
     */
    private void loadMore() {
        isLoading = true;
        isLoadMore = true;
        loadListData();
    }

    private void loadListData() {
        // The month flag travels as the third argument, and page is sent as text.
        presenter.getOrderData("order/getDeliverylist", page + "", isMonth ? "1" : "0");

    }

    @Override
    public void ignore() {
        UIUtils.showToast("已忽略该订单");
        loadNow();
    }

    @Override
    public void ignoreFail() {
    }

    @Override
    public void dismissOther() {
        // Closes the loading dialog that the ignore, cancel and send actions open.
        dissLoadingDialog();
    }


    @Override
    public void cancel() {
        UIUtils.showToast("已取消发单");
        loadNow();
    }

    @Override
    public void send(SendOrderResponse bean) {
        // Opens payment for the order the server returned, passing its id, order number and price
        // as extras.
        Intent intent = new Intent(getContext(), OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);
    }

    @Override
    public void cancelFial() {

    }

    @Override
    public void sendFial() {

    }

    @Override
    public void dialogDismiss() {
        // Ends a load: it releases isLoading, then either runs the deferred reload or stops the
        // pull-to-refresh animation.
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

    public void refreshComplete() {
        // finishRefresh runs only while the header is refreshing, so other completions leave the
        // header alone.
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
    public void OnAddFeeClick(int positon) {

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
        // The detail screen takes the order id from a static field, so the field is set before the
        // activity starts.
        OrderDetailActivity2.order_id = mList.get(position).id;
        startActivity(new Intent(getContext(), OrderDetailActivity2.class));

    }

    @Override
    public void OnOnMonthClick(int position) {
        // Tapping the adapter's month entry switches to the month list. Because the placeholder is
        // present, loadDataToView keeps the current rows and appends after them.
        isMonth = true;
        loadNow();
    }

    private void showIgnoreDialog(final int position) {
        // Taking the id before the dialog shows ties the action to this order, even if mList is
        // reloaded while the dialog is up.
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        // The platform title divider is looked up by name and made transparent when the dialog has
        // one; otherwise nothing changes.
        View viewById = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (null != viewById) {
            viewById.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = view.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要忽略当前订单吗?");
        TextView tv_tips2 = view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被忽略后在【我的页面-全部订单】查看");
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        cancelDialog.setContentView(view);
        // Touching outside does not close the dialog; the buttons do.
        cancelDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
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
        // As in the ignore dialog, the id is fixed before the dialog opens.
        final String id = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        View viewById = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (null != viewById) {
            viewById.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = view.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要取消发单吗?");
        TextView tv_tips2 = view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被取消后在我的—全部订单中查看");
        TextView tv_quit = view.findViewById(R.id.tv_quit);
        tv_quit.setText("取消");
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        cancelDialog.setContentView(view);
        cancelDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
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
                // On success the presenter answers through cancel(), which reloads the list.
                CancelOrder(id);

            }
        });


        cancelDialog.show();
    }


    private void ShowPhoneDialog(final String phone) {
        View view = View.inflate(getContext(), R.layout.dialog_call_phone, null);
        // Bottom dialog showing the number; tapping the number closes it before dialing.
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

    /**
     * 直接拨打电话
     */
    private void callPhone(String phone) {

        // ACTION_CALL needs CALL_PHONE, so without it the permission is requested and an
        // explanation is shown over the system prompt. A grant places the call.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            pendingPhone = phone;
            showTopDialog();
            // The fragment's own requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
        } else {
            Intent i = new Intent(Intent.ACTION_CALL, Uri
                    .parse("tel:" + phone));
            startActivity(i);
        }
    }


    private void showTopDialog() {
        View view = UIUtils.inflate(R.layout.layout_show_tips);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = DialogUtils.topDialog(getActivity(), view);
        // Neither back nor an outside touch removes the tip; only dismissTopDialog does.
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    /**
     * 移除顶部弹窗
     */
    private void dismissTopDialog() {
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        // The tip goes away whatever the answer.
        dismissTopDialog();
        switch (requestCode) {
            case CALL_PHONE_REQUEST_CODE: {
                // An empty result array, which the system gives when the request is interrupted,
                // counts as a denial. On a grant, callPhone runs again and now passes the check.
                if (paramArrayOfInt.length > 0 && paramArrayOfInt[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(pendingPhone);
                } else {
                    UIUtils.showToast("请允许使用电话权限");
                }
            }
            break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {

            // Pending posts are removed first, so repeated visible hints keep a single 30-second
            // chain.
            handler.removeCallbacks(timeRun);
            handler.postDelayed(timeRun, 30000L);
        } else {
            // Clears every callback and message on this handler, which stops the chain.
            handler.removeCallbacksAndMessages(null);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onDestroy() {
        // Stops the loop so it no longer rebinds the adapter after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void IgnoreOrder(String id) {
        // Each action shows the loading dialog, and dismissOther closes it.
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
        if (null != loadingDialog&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void load() {
    }

    /**
     * True while mList ends with the empty OrderBean placeholder added in normal mode;
     * loadDataToView removes it before putting new rows after the real orders.
     */
    private boolean isAlready = false;

}
