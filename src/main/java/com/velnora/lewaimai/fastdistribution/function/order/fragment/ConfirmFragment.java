/*
 * Shows a paged list of confirmed orders and lets the user act on each row. OrderPresenter fetches
 * pages from "order/getconfirmedlist" and answers through the IOrderView callbacks, which merge
 * rows into mList and redraw the adapter. Three triggers load the list: pull-to-refresh, scrolling
 * near the bottom, and a one-month mode switched on from the empty view or a row button. The
 * fields isLoading, refreshPending, isLoadMore, page and isMonth are shared across those paths and
 * decide whether a response replaces or extends the list. Row actions (ignore, cancel, send, call,
 * add tip, open detail) either open dialogs that call the presenter or start other activities. An
 * EventBus UpdateMessage and each return to visibility reload page 1, and loads are ignored until
 * onCreateView has set isInit.
 */
package com.velnora.lewaimai.fastdistribution.function.order.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.velnora.lewaimai.fastdistribution.bean.UpdateMessage;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderBean;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse;
import com.velnora.lewaimai.fastdistribution.function.order.activity.OrderDetailActivity2;
import com.velnora.lewaimai.fastdistribution.function.order.adpter.OrderAdapter;
import com.velnora.lewaimai.fastdistribution.function.order.internal.IOrderView;
import com.velnora.lewaimai.fastdistribution.function.order.presenter.OrderPresenter;
import com.velnora.lewaimai.fastdistribution.function.order.request.OrderRequest;
import com.velnora.lewaimai.fastdistribution.function.send.activity.OrderPayActivity;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IOrderView so presenter results come back through its callbacks, and
 * OrderAdapter.BtnOnClickListener so every row button routes here with its adapter position.
 */
public class ConfirmFragment extends BaseFragment implements IOrderView, OrderAdapter.BtnOnClickListener {

    /**
     * Empty-state container; loadDataToView shows it when mList ends up empty and hides it
     * otherwise.
     */
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Hidden in onCreateView; a click switches to one-month mode and reloads from page 1.
     */
    @BindView(R.id.tv_empty_order)
    TextView tv_empty_order;

    /**
     * Raised only by loadMore and lowered in dialogDismiss. While it is true, scrolling starts no
     * further load-more, the timer skips its redraw and loadNow defers through refreshPending. It
     * therefore guards first-page reloads only while a load-more is in flight.
     */
    private boolean isLoading;
    // A reload asked for while a load-more is in flight waits until that one ends.
    private boolean refreshPending;
    /**
     * Tells loadDataToView whether to append (true, set by loadMore) or replace the list (false,
     * set by loadNow).
     */
    private boolean isLoadMore = false;
    /**
     * Chooses the request flag in loadListData ("1" when true, "0" when false) and changes how
     * loadDataToView treats an empty page. Pull-to-refresh clears it; the empty-view click and
     * OnOnMonthClick set it.
     */
    private boolean isMonth = false;
    /**
     * Created on first use in showLoadingDialog and reused for every later ignore, cancel and send
     * request.
     */
    private LoadingDialog2 loadingDialog;

    @BindView(R.id.tv_empty_des)
    TextView tv_empty_des;
    /**
     * Next page to request. loadNow resets it to 1, and loadDataToView raises it only when a
     * non-empty page arrives. Example: a first load returns 10 rows, so page becomes 2; a
     * load-more that returns 0 rows leaves it at 2, so the next load-more asks for page 2 again.
     */
    private int page = 1;
    private OrderAdapter adapter;
    /**
     * Handed to OrderAdapter in onCreateView and changed only here, each change followed by
     * notifyDataSetChanged. The positions reported by the adapter callbacks index into this list.
     */
    private ArrayList<OrderBean> mList = new ArrayList<>();
    private OrderPresenter presenter;
    /**
     * Kept across onCreateView calls so a recreated view reuses the same inflated tree and bound
     * widgets.
     */
    private View rootView;
    /**
     * Created with no looper argument, so it runs timeRun on the looper of the thread that built
     * the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Redraws the list every 30 seconds while the fragment is visible, skipping the redraw during
     * a load-more. It reposts itself, so the chain only stops when setUserVisibleHint(false) or
     * onDestroy removes every pending callback on the handler.
     */
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            System.out.println("测试更新");
            if (!isLoading) {
                adapter.notifyDataSetChanged();
            }
            handler.postDelayed(timeRun, 30 * 1000);
        }
    };

    /**
     * Set at the end of onCreateView. Before that, adapter and the bound views do not exist, so
     * loadNow and setUserVisibleHint do nothing.
     */
    private boolean isInit = false;

    /**
     * Builds the presenter and registers for EventBus once per fragment instance; onDestroy undoes
     * the registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OrderPresenter(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Rebinds views and builds a fresh adapter over the same mList on every call, then starts an
     * initial page-1 load. The 30-second redraw timer starts here only if the fragment is already
     * visible; otherwise setUserVisibleHint starts it later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_confirm, null);
        }

        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding runs after the cached root is detached, so the fields point into the tree that
        // is about to be returned.
        ButterKnife.bind(this, rootView);
        adapter = new OrderAdapter(getContext(), mList, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The cached root keeps the same RecyclerView, so clearing first stops listeners piling
        // up; duplicate listeners would fire loadMore more than once per scroll.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Glide帮助类优化：刷卡的时候是不进行加载的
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
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A load-more starts on a downward scroll, outside a load, once the first visible
                // position reaches total minus attached children. Example: 20 items, 6 children
                // and first visible 14 give 20 - 6 = 14 <= 14, which triggers. getChildCount
                // counts attached views, including partly visible ones.
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (dy > 0) {
                    if (!isLoading) {
                        if ((totalItemCount - visibleItemCount) <= (pastVisibleItems)) {
                            if (dy > 0) {
                                loadMore();
                            }
                        }
                    }
                }
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // The one-month entry stays hidden until something in unshown layout or adapter logic
        // shows it; only its click handler lives here.
        tv_empty_order.setVisibility(View.GONE);

        // The listeners must be set before isInit turns true and the first load runs.
        initPullRefresh();
        isInit = true;
        // Runs on every view creation, including while the fragment is off screen, so the list is
        // filled before it is first shown.
        loadNow();
        // removeCallbacks before posting keeps a single redraw chain alive when the view is
        // recreated while visible.
        if (getUserVisibleHint()) {
            handler.removeCallbacks(timeRun);
            handler.postDelayed(timeRun, 30 * 1000);
        }
        return rootView;
    }

    /**
     * Pull-to-refresh leaves one-month mode and reloads page 1. The spinning header is closed
     * later by refreshComplete from dialogDismiss.
     */
    private void initPullRefresh() {
        UIUtils.setDefaultRefreshHeader();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isMonth = false;
                loadNow();
            }
        });

        tv_empty_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMonth = true;
                loadNow();
            }
        });
    }

    /**
     * Starts a page-1 load in the current mode. During a load-more it only records refreshPending,
     * and dialogDismiss replays the request. Example: the user pulls to refresh while page 3 is
     * loading; when that load ends, loadNow runs again with page reset to 1.
     */
    public void loadNow() {
        if (isLoading) {
            refreshPending = true;
            return;
        }
        // Calls made before onCreateView are dropped, not queued.
        if (isInit) {
            isLoadMore = false;
            page = 1;
            loadListData();
        }
    }

    /**
     * Merges a page into mList. In one-month mode an empty page only shows a toast. In either
     * mode the list is cleared first unless this was a load-more. The
     * empty-state view is toggled on the final size either way.
     */
    @Override
    public void loadDataToView(OrderResponse bean) {
        // In one-month mode an empty page leaves mList cleared (on a reload) or unchanged (on a
        // load-more) and only shows a toast. In normal mode an empty page silently adds nothing.
        if (isMonth) {
            if (!isLoadMore) {
                mList.clear();
            }
            if (bean.data.rows.size() > 0) {
                page++;
                mList.addAll(bean.data.rows);
            } else {
                UIUtils.showToast("暂无更多数据");
            }
            // One-month responses always call the adapter's ShowOneMonth with false before
            // redrawing.
            adapter.ShowOneMonth(false);
            adapter.notifyDataSetChanged();
        } else {
            if (!isLoadMore) {
                mList.clear();
            }
            mList.addAll(bean.data.rows);
            if (bean.data.rows.size() > 0) {
                page++;
            }
            adapter.notifyDataSetChanged();
        }

        // Runs after both branches, so it reflects the merged result. Example: a one-month reload
        // with 0 rows clears the list, shows the toast, then reveals the empty view with its text.
        if (mList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无待发订单");
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    /**
     * isLoading is raised before the request goes out, so scroll events arriving before the
     * response cannot start a second load-more. The request uses the page value that the last
     * non-empty response advanced.
     */
    private void loadMore() {
        isLoading = true;
        isLoadMore = true;
        loadListData();
    }

    /**
     * Example: one-month mode on page 3 sends ("order/getconfirmedlist", "3", "1").
     */
    private void loadListData() {
        presenter.getOrderData("order/getconfirmedlist", page + "", isMonth ? "1" : "0");
    }

    @Override
    public void load() {

    }

    @Override
    public void loadFail() {

    }

    /**
     * After a successful ignore the whole list reloads from page 1, so the ignored row disappears
     * only if the server no longer returns it.
     */
    @Override
    public void ignore() {
        UIUtils.showToast("已忽略该订单");
        loadNow();
    }

    /**
     * Closes the loading dialog that IgnoreOrder, CancelOrder and SendOrder open.
     */
    @Override
    public void dismissOther() {
        dissLoadingDialog();
    }

    @Override
    public void ignoreFail() {

    }

    /**
     * Like ignore, shows a toast and reloads from page 1 so the list follows the server state.
     */
    @Override
    public void cancel() {
        UIUtils.showToast("已取消发单");
        loadNow();
    }

    @Override
    public void cancelFial() {

    }

    /**
     * Hands the response's id, order_no and price to OrderPayActivity. The list is not reloaded
     * here.
     */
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
     * Ends the load-more state. If a reload was deferred meanwhile, it starts now and
     * refreshComplete is skipped, so the pull header stays open until a later dialogDismiss.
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
    public void showToast(String message) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // on.
        UIUtils.showToast("" + message);
    }

    /**
     * Finishes the header only while it is actually refreshing, so completions after load-more or
     * programmatic reloads leave it alone.
     */
    public void refreshComplete() {
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(true);
        }
    }


    /**
     * Becoming visible reloads and starts one 30-second redraw chain, replacing any pending one.
     * Hiding removes every callback and message on the handler, which stops all of
     * them.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A hint that arrives before the view exists is ignored; onCreateView checks
        // getUserVisibleHint itself to cover that case.
        if (isVisibleToUser) {
            if (isInit) {
                loadNow();
                handler.removeCallbacks(timeRun);
                handler.postDelayed(timeRun, 30 * 1000);
            }
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void OnIgnoreClick(int position) {
        showIgnoreDialog(position);
    }

    /**
     * Sends right away with no confirmation dialog, unlike ignore and cancel.
     */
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
        ShowPhoneDialog(mList.get(position).courier_phone);
    }

    /**
     * The order id travels through a static field on OrderDetailActivity2, not an Intent extra, so
     * it must be set before startActivity.
     */
    @Override
    public void OnItemClick(int position) {
        OrderDetailActivity2.order_id = mList.get(position).id;
        startActivity(new Intent(getContext(), OrderDetailActivity2.class));
    }

    /**
     * The position is not used; any row's button switches the whole list to one-month mode.
     */
    @Override
    public void OnOnMonthClick(int position) {
        isMonth = true;
        loadNow();
    }

    /**
     * Reads id and order_no from the row now, so the dialog keeps them even if mList reloads while
     * it is open.
     */
    @Override
    public void OnAddFeeClick(int position) {
        showAddTip(mList.get(position).id, mList.get(position).order_no);
    }


    /**
     * Opens a bottom sheet of preset tips plus a custom field, with the current choice held in
     * choose_type. Codes 1 to 5 mean the same amounts, 6 to 9 mean 10, 15, 20 and 25, 10 means the
     * typed amount and 0 means no tip. Confirm turns the code into a price string and opens
     * OrderPayActivity with type 2.
     */
    private void showAddTip(String id, String order_no) {
        View view = View.inflate(getContext(), R.layout.dialog_add_tip, null);

        final Dialog cancelDialog = DialogUtils.BottomDialog(getContext(), view);

        TextView tv_0 = (TextView) view.findViewById(R.id.tv_0);
        TextView tv_1 = (TextView) view.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) view.findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) view.findViewById(R.id.tv_3);
        TextView tv_4 = (TextView) view.findViewById(R.id.tv_4);
        TextView tv_5 = (TextView) view.findViewById(R.id.tv_5);
        TextView tv_10 = (TextView) view.findViewById(R.id.tv_10);
        TextView tv_15 = (TextView) view.findViewById(R.id.tv_15);
        TextView tv_20 = (TextView) view.findViewById(R.id.tv_20);
        TextView tv_25 = (TextView) view.findViewById(R.id.tv_25);
        final EditText text = (EditText) view.findViewById(R.id.et_tip);
        final LinearLayout ll_tips = (LinearLayout) view.findViewById(R.id.ll_tips);

        // choose_type outlives each dialog, so it is reset to 1 on every open; otherwise the
        // previous dialog's choice would carry over.
        choose_type = 1;
        // The custom field starts unfocusable so it neither takes focus nor raises the keyboard
        // until the user chooses it.
        text.setFocusable(false);
        text.setFocusableInTouchMode(false);

        // Tapping the field switches to custom mode: highlight the box, clear every preset
        // highlight, then make the field focusable and request the keyboard. Earlier text is kept.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 10;
                ll_tips.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

                text.setFocusable(true);
                text.setFocusableInTouchMode(true);
                text.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        // Same effect as tapping the field, so a tap anywhere on the surrounding box also selects
        // custom mode.
        View.OnClickListener tipsBoxListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 10;
                ll_tips.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
                text.setFocusable(true);
                text.setFocusableInTouchMode(true);
                text.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);

            }
        };
        ll_tips.setOnClickListener(tipsBoxListener);

        // Each preset listener locks and empties the custom field, so a later switch back to
        // custom starts blank, and highlights only its own option.
        View.OnClickListener tv0Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 0;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");
                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

            }
        };
        tv_0.setOnClickListener(tv0Listener);
        View.OnClickListener tv1Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 1;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");
                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

            }
        };
        tv_1.setOnClickListener(tv1Listener);
        View.OnClickListener tv2Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 2;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");
                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

            }
        };
        tv_2.setOnClickListener(tv2Listener);
        View.OnClickListener tv3Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 3;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");
                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

            }
        };
        tv_3.setOnClickListener(tv3Listener);
        View.OnClickListener tv4Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 4;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

            }
        };
        tv_4.setOnClickListener(tv4Listener);
        View.OnClickListener tv5Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 5;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");
                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

            }
        };
        tv_5.setOnClickListener(tv5Listener);
        // This option sets code 6; the confirm switch maps 6 to "10", and likewise 7, 8 and 9 to
        // "15", "20" and "25".
        View.OnClickListener tv10Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 6;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");
                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

            }
        };
        tv_10.setOnClickListener(tv10Listener);
        View.OnClickListener tv15Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 7;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

            }
        };
        tv_15.setOnClickListener(tv15Listener);
        tv_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 8;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

            }
        });
        tv_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 9;
                text.setFocusable(false);
                text.setFocusableInTouchMode(false);
                text.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_yes_c8);

            }
        });

        // Closing discards the choice; no request is made.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        // The dialog closes first; the price is then derived from choose_type.
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                // Code 0 (the first preset) closes the sheet without opening payment.
                if (choose_type != 0) {
                    String add_fee = "0";
                    switch (choose_type) {
                        case 1:
                            add_fee = "1";
                            break;
                        case 2:
                            add_fee = "2";
                            break;
                        case 3:
                            add_fee = "3";
                            break;
                        case 4:
                            add_fee = "4";
                            break;
                        case 5:
                            add_fee = "5";
                            break;
                        case 6:
                            add_fee = "10";
                            break;
                        case 7:
                            add_fee = "15";
                            break;
                        case 8:
                            add_fee = "20";
                            break;
                        case 9:
                            add_fee = "25";
                            break;
                        case 10:
                            // The custom text is trimmed, so " 3.5 " becomes "3.5".
                            add_fee = text.getText().toString().trim();
                            break;
                    }
                    double fee;
                    // Example: code 7 gives "15", which parses to 15 and opens payment; an empty
                    // custom field fails to parse, falls to 0 and opens nothing; "0.00" parses to
                    // 0 and also opens nothing.
                    try {
                        fee = Double.parseDouble(add_fee);
                    } catch (NumberFormatException e) {
                        // empty or malformed custom amount counts as no tip
                        fee = 0;
                    }
                    if (fee != 0) {
                        Intent intent = new Intent(getContext(), OrderPayActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("order_no", order_no);
                        // The price extra is the string chosen above, not the parsed double, so
                        // "3.50" is passed exactly as typed.
                        intent.putExtra("price", add_fee);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }

                }
            }
        });
        cancelDialog.show();
    }

    /**
     * Shared by every listener built in showAddTip; it holds the state of the one dialog currently
     * open.
     */
    private int choose_type = 1;

    private void AddFee(String order_id, String add_price) {
        HttpManager.sendRequest("order/addtip", OrderRequest.AddFeeRequest(RetrofitManager.BASE_URL + "order/addtip", order_id, add_price), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
            }

            @Override
            public void onRequestFail(String message, String code) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Confirms an ignore for the row at position. The order id is read from mList when the
     * dialog opens.
     */
    private void showIgnoreDialog(final int position) {
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);

        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        // getIdentifier looks up the platform title-divider id by name, and the null check covers
        // themes or versions where no such view is found.
        int titleDividerId = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View titleDivider = cancelDialog.findViewById(titleDividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        TextView tv_quit = (TextView) view.findViewById(R.id.tv_quit);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_tips1.setText("您确定要忽略当前订单吗?");
        tv_tips2.setText("被忽略后在【我的页面-全部订单】查看");

        tv_quit.setText("取消");
        tv_confirm.setText("确定");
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
        final String orderId = mList.get(position).id;
        // The confirm view is found through the dialog after setContentView, which resolves to the
        // same inflated layout.
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                IgnoreOrder(orderId);
            }
        });
        cancelDialog.show();
    }

    /**
     * Uses the same layout and flow as showIgnoreDialog with cancel texts. The order id is
     * captured before the dialog is built, so confirming cancels the row chosen at open time even
     * if the list reloads meanwhile.
     */
    private void showCancelDialog(final int position) {
        final String orderId = mList.get(position).id;
        View view = View.inflate(getContext(), R.layout.dialog_normal, null);

        final Dialog cancelDialog = new Dialog(getContext(), R.style.CenterDialogTheme2);
        int titleDividerId = cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View titleDivider = cancelDialog.findViewById(titleDividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        // Outside touches do not dismiss this dialog; only the two buttons close it.
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        TextView tv_quit = (TextView) view.findViewById(R.id.tv_quit);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_tips1.setText("您确定要取消发单吗?");
        tv_tips2.setText("被取消后在我的—全部订单中查看");

        tv_quit.setText("取消");
        tv_confirm.setText("确定");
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
                CancelOrder(orderId);
            }
        });
        cancelDialog.show();
    }

    /**
     * Bottom sheet that shows the courier number; tapping the number closes the sheet and hands
     * the number to callPhone.
     */
    private void ShowPhoneDialog(final String phone) {

        View inflate = View.inflate(getContext(), R.layout.dialog_call_phone, null);

        final Dialog cancelDialog = DialogUtils.BottomDialog(getContext(), inflate);

        TextView tv_call_phone = (TextView) inflate.findViewById(R.id.tv_phone);
        tv_call_phone.setText("呼叫 " + phone);
        inflate.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                callPhone(phone);
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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
     * Matched in onRequestPermissionsResult; results for other request codes only dismiss the
     * banner.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Holds the number across the permission round trip so a grant can dial it.
     */
    private String pendingPhone;
    /**
     * Banner shown while the system permission prompt is up; kept so onRequestPermissionsResult
     * can close it.
     */
    private Dialog tipDialog;

    /**
     * Without CALL_PHONE this shows an explanation banner and asks for the permission, then
     * returns; a grant places the call. With the permission already
     * granted, ACTION_CALL dials directly.
     */
    private void callPhone(String phone) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            pendingPhone = phone;
            showTopDialog();
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
            return;
        } else {
            // The number is appended to "tel:" unchanged, and ACTION_CALL dials without a user
            // confirmation step.
            Uri data = Uri.parse("tel:" + phone);
            startActivity(new Intent("android.intent.action.CALL", data));
        }
    }

    /**
     * The banner cannot be cancelled by back press or outside touch, so it stays until
     * onRequestPermissionsResult dismisses it.
     */
    private void showTopDialog() {
        View view = UIUtils.inflate(R.layout.layout_show_tips);

        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        tv_info.setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        TextView tv_des = (TextView) view.findViewById(R.id.tv_des);
        tv_des.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");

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

    /**
     * Dismisses the banner first for any request code. An empty grantResults array counts as a
     * denial. On a grant, callPhone runs again, now passes the permission check and dials
     * pendingPhone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dismissTopDialog();

        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                UIUtils.showToast("请允许使用电话权限");
            } else {
                callPhone(pendingPhone);
            }
        }
    }

    /**
     * Shows the loading dialog before the request; dismissOther closes it, and the ignore callback
     * reloads the list.
     */
    private void IgnoreOrder(String orderid) {
        showLoadingDialog();
        presenter.ignoreOrderData("order/ignoreOrder", orderid);
    }

    /**
     * Same pattern as IgnoreOrder; the cancel callback shows a toast and reloads.
     */
    private void CancelOrder(String orderid) {
        showLoadingDialog();
        presenter.cancelOrderData("order/cancelOrder", orderid);
    }

    /**
     * On success the send callback opens OrderPayActivity with the returned order data.
     */
    private void SendOrder(String orderid) {
        showLoadingDialog();
        presenter.sendOrderData("order/setOrder", orderid);
    }

    /**
     * One dialog instance, tied to the activity that was current when it was first created, is
     * reused for every request.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(getActivity(), R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    /**
     * The isShowing check makes repeated dismiss calls harmless.
     */
    private void dissLoadingDialog() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Removes every pending timeRun post so the redraw chain cannot touch the adapter after
     * destruction, then drops the EventBus registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        System.out.println("测试：3333");
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateMessage event) {
        System.out.println("测试来这里");
        loadNow();
    }


}
