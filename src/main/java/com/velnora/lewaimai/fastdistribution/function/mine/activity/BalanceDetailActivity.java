/*
 * Shows the user's balance history as a paged list with pull-to-refresh and scroll-triggered
 * loading of more pages. loadNow resets to page 1 and sets replace mode; loadMore sets append mode
 * and the isLoading guard. Both then call the presenter, which reports back through loadDataToView
 * and dialogDismiss. A page shorter than 20 rows is taken as the last one, and a BalanceDetailBean
 * with isNoMore set is appended as the end-of-list marker. The empty view is shown only when the
 * list holds nothing at all, marker included.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.BalanceDetailBean;
import com.velnora.lewaimai.fastdistribution.bean.BalanceDetailResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.adapter.BalanceDetailAdapter;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IBalanceDetailView;
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.BalanceDetailPresenter;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;

public class BalanceDetailActivity extends BaseActivity implements IBalanceDetailView, BalanceDetailAdapter.BtnOnClickListener {

    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.tv_empty_des)
    TextView tv_empty_des;
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private LoadingDialog2 loadingDialog;
    /**
     * Set by loadMore and cleared in dialogDismiss, so a scroll cannot start a second append while
     * one is pending; loadNow does not set it.
     */
    private boolean isLoading;
    /**
     * Chooses in loadDataToView whether the response replaces the list (false) or is appended
     * (true).
     */
    private boolean isLoadMore = false;
    /**
     * Next page to request; it grows only when a response contains rows, so an empty page is asked
     * for again on the next load.
     */
    private int page = 1;
    private BalanceDetailAdapter adapter;
    private ArrayList<BalanceDetailBean> mList = new ArrayList<>();
    private BalanceDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        presenter = new BalanceDetailPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_balance_detail);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("资金明细");
        mToolbar.setMenuText("");
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                BalanceDetailActivity.this.finish();
            }

            @Override
            public void onMenuClick() {

            }
        });

        adapter = new BalanceDetailAdapter(BalanceDetailActivity.this, mList, this);
        LinearLayoutManager manager = new LinearLayoutManager(BalanceDetailActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image requests pause during fling settling and resume once scrolling stops
                // or the user drags again.
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE://停止滚动
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动
                        Glide.with(BalanceDetailActivity.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑动
                        Glide.with(BalanceDetailActivity.this).pauseRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                int itemCount = manager.getItemCount();
                int first = manager.findFirstVisibleItemPosition();
                // Loads more when the visible window reaches the end. Example: 20 items, 8
                // children, first visible 12 gives 20 - 8 = 12 <= 12, so the next page is
                // requested.
                if (dy>0 && !isLoading && itemCount - childCount <= first) {//滑动距离大于0时加载更多
                    if(dy>0) {
                        BalanceDetailActivity.this.loadMore();//加载更多
                    }
                }
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The refresh listener is installed before the first load; both routes go through loadNow.
        initPullRefresh();
        loadNow();

    }

    private void initPullRefresh() {
        UIUtils.setDefaultRefreshHeader();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadNow();
            }
        });
    }

    private void showLoadingDialog() {
        if(loadingDialog==null) {
            loadingDialog = new LoadingDialog2(BalanceDetailActivity.this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Resetting page to 1 with replace mode makes the next response overwrite the list instead of
     * appending.
     */
    public void loadNow() {
        isLoadMore = false;
        page = 1;
        loadListData();
    }

    @Override
    public void loadDataToView(BalanceDetailResponse bean) {
        // Rows arrived, so page moves on; in replace mode the old rows are cleared first.
        if (bean.data.size() > 0) {
            page += 1;
            if (!isLoadMore) {
                mList.clear();
                mList.addAll(bean.data);
            } else {
                mList.addAll(bean.data);
            }
            // Example: 13 rows gives 13 % 20 = 13, so the end marker is added; exactly 20 rows
            // adds none and allows another load.
            if (bean.data.size() % 20 != 0) {//不满一页，说明不用再请求接口了
                BalanceDetailBean bean1 = new BalanceDetailBean();
                bean1.isNoMore = true;
                mList.add(bean1);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (!isLoadMore) {//如果不是加载更多,则直接清空
                mList.clear();
            } else {
                // Adds the end marker only if the last row is not already one, so repeated empty
                // appends do not stack markers.
                if (mList.size() > 0) {
                    if (!mList.get(mList.size() - 1).isNoMore) {
                        BalanceDetailBean bean1 = new BalanceDetailBean();
                        bean1.isNoMore = true;
                        mList.add(bean1);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        // The end marker counts as a row here, so a short first page never shows the empty view.
        if (mList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty_des.setText("暂无资金明细");
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    private void loadMore() {
        isLoading=true;
        isLoadMore = true;
        loadListData();
    }

    private void loadListData() {
        // The page number is sent as a string along with the balanceHistory path.
        presenter.getData("account/balanceHistory",page+"");
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void dialogDismiss() {
        isLoading = false;
        refreshComplete();
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(""+msg);
    }

    public void refreshComplete() {
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            // The header is closed with a 1000 ms delay, and only if a pull refresh is actually in
            // progress.
            smartRefreshLayout.finishRefresh(1000);
        }
    }


    @Override
    public void OnItemClick(int position) {
        System.out.println("测试点击："+position);
    }
}
