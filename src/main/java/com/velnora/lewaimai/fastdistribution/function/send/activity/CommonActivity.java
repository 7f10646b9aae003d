/*
 * Lists saved addresses page by page and returns one of them to the caller. loadNow fetches page 1
 * on start, on pull-to-refresh, and after the search page closes without a pick. loadMore runs
 * when a downward scroll nears the end. The presenter calls back loadDataToView with the page, and
 * dialogDismiss marks the request finished; the flags isLoading, isLoadMore, hasMore and
 * refreshPending coordinate these calls. Toggling a favourite goes through the presenter, and
 * collect then updates only that row. Tapping a row, or picking on the search page, returns the
 * address extras and finishes.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressBean;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressResponse;
import com.velnora.lewaimai.fastdistribution.databinding.ActivityCommonBinding;
import com.velnora.lewaimai.fastdistribution.function.send.adapter.CommonAddressAdapter;
import com.velnora.lewaimai.fastdistribution.function.send.internal.ICommonAddressView;
import com.velnora.lewaimai.fastdistribution.function.send.presenter.CommonAddressPresenter;
import com.velnora.lewaimai.fastdistribution.function.send.request.AddressRequest;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;

/**
 * 常用地址：分页列出已保存的地址，可收藏/取消收藏、搜索，点一行把地址返回给发单页
 * （请求码 0 填收货人，4 填发货人，由 SendOrderActivity 区分）
 */
public class CommonActivity extends BaseActivity implements CommonAddressAdapter.BtnOnClickListener, ICommonAddressView {
    /**
     * Used only to judge whether another page exists. It is never sent with the request; it is
     * only compared with the number of rows returned.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityCommonBinding bind;
    private CommonAddressPresenter presenter;
    private CommonAddressAdapter adapter;
    private ArrayList<CommonAddressBean> mList = new ArrayList<>();
    private LoadingDialog2 loadingDialog;
    /**
     * The next page to request. It starts at 1 and is advanced only after a non-empty response.
     */
    private int page = 1;
    /**
     * Decides in loadDataToView whether the rows replace the list or are appended to it.
     */
    private boolean isLoadMore = false;
    private boolean isLoading = false;
    /**
     * Set false by the first page that returns fewer than PAGE_SIZE rows; the scroll listener then
     * stops calling loadMore.
     */
    private boolean hasMore = true;
    // 加载更多进行中又要求刷新时，等它结束再刷新
    private boolean refreshPending = false;
    // 正在切换收藏的行和它的新值，成功后只改这一行
    private int collectPosition = -1;
    /**
     * The is_collect value sent to the server, written into the row only after success.
     */
    private String collectValue;

    @Override
    public void initData() {
        presenter = new CommonAddressPresenter(this);
    }

    @Override
    public void initView() {
        bind = ActivityCommonBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.toolbar.setBackImageViewVisibility(View.VISIBLE);
        bind.toolbar.setTitleText("常用地址");
        bind.toolbar.setMenuText("");
        bind.toolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
            }
        });
        // 搜索在单独的页面，它选中的地址原样传回
        bind.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is handled in onActivityResult: a pick is passed straight back to
                // the caller, and anything else reloads the list.
                startActivityForResult(new Intent(CommonActivity.this, SearchCommonAddressActivity.class), 0);
            }
        });

        adapter = new CommonAddressAdapter(this, mList, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bind.recyclerView.setLayoutManager(layoutManager);
        bind.recyclerView.setAdapter(adapter);
        bind.recyclerView.setItemAnimator(new DefaultItemAnimator());
        bind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 向下滑到最后一屏时加载下一页
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Only downward scrolls count. For example, with 20 rows, 8 visible and the first
                // visible at 12, 20 - 8 = 12 <= 12 triggers loadMore.
                if (dy > 0 && !isLoading && hasMore && totalItemCount - visibleItemCount <= pastVisibleItems) {
                    loadMore();
                }
            }
        });
        bind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadNow();
            }
        });
        loadNow();
    }

    /**
     * 从第一页重新加载，结果替换列表
     */
    private void loadNow() {
        // A refresh during a load-more is deferred to dialogDismiss so the appended page cannot
        // land after the cleared list. A refresh during a refresh just sends another page-1
        // request.
        if (isLoading && isLoadMore) {
            refreshPending = true;
            return;
        }
        isLoading = true;
        isLoadMore = false;
        // Reset before the request so the response advances page from 1.
        page = 1;
        presenter.getData("address/addressList", page + "");
    }

    private void loadMore() {
        isLoading = true;
        isLoadMore = true;
        // Requests the current page without advancing it, so a failed load-more asks for the same
        // page on the next scroll.
        presenter.getData("address/addressList", page + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK && data != null) {
                // 搜索页选中的地址直接交给发单页
                setResult(RESULT_OK, data);
                finish();
            } else {
                // 搜索页里可能改了收藏，重新加载
                loadNow();
            }
        }
    }

    @Override
    public void OnCollectClick(int position) {
        // The dialog stays up until opDismissDialog closes it.
        showLoadingDialog();
        CommonAddressBean bean = mList.get(position);
        collectPosition = position;
        // 当前 "0" 则收藏，否则取消收藏
        collectValue = "0".equals(bean.is_collect) ? "1" : "0";
        String url = RetrofitManager.BASE_URL + "address/collectAddress";
        // For example, is_collect "0" sends "1"; "1", or any other value including null, sends
        // "0".
        presenter.CollectAddress("address/collectAddress", AddressRequest.CollectAddressRequest(url, bean.id, collectValue));
    }

    @Override
    public void OnItemClick(int position) {
        CommonAddressBean bean = mList.get(position);
        Intent intent = new Intent();
        intent.putExtra("address", bean.address);
        intent.putExtra("address_name", bean.address_name);
        intent.putExtra("lat", bean.lat);
        intent.putExtra("lng", bean.lng);
        intent.putExtra("sex", bean.sex);
        intent.putExtra("name", bean.name);
        intent.putExtra("phone", bean.phone);
        intent.putExtra("province", bean.province);
        intent.putExtra("city", bean.city);
        intent.putExtra("district", bean.district);
        // 地址本不存分机号，选中后清掉发单页原来的分机号
        intent.putExtra("extension_number", "");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void loadDataToView(CommonAddressResponse bean) {
        // A null response or null data counts as an empty page; on a refresh that empties the list
        // and sets hasMore false.
        ArrayList<CommonAddressBean> data = bean == null || bean.data == null ? new ArrayList<CommonAddressBean>() : bean.data;
        // 刷新替换列表，加载更多追加；不足一页说明没有下一页
        if (!isLoadMore) {
            mList.clear();
        }
        mList.addAll(data);
        if (data.size() > 0) {
            // For example, page 1 returns 20 rows, so page becomes 2 and hasMore stays true. Page
            // 2 returns 7 rows, so page becomes 3 and hasMore becomes false. An empty reply leaves
            // page unchanged.
            page++;
        }
        hasMore = data.size() >= PAGE_SIZE;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void collect() {
        // The list may have been refreshed and shortened since the tap, so the row is touched only
        // while the position is still in range.
        if (collectPosition >= 0 && collectPosition < mList.size()) {
            mList.get(collectPosition).is_collect = collectValue;
            adapter.notifyItemChanged(collectPosition);
        }
        // Reset so a later stray success cannot change a row.
        collectPosition = -1;
    }

    @Override
    public void dialogDismiss() {
        // 列表请求结束
        isLoading = false;
        // Runs the refresh that loadNow deferred while a load-more was in flight.
        if (refreshPending) {
            refreshPending = false;
            loadNow();
            return;
        }
        // The header is closed only when pull-to-refresh opened it; loads started from scrolling
        // or startup never do.
        if (bind.smartRefreshLayout.getState() == RefreshState.Refreshing) {
            bind.smartRefreshLayout.finishRefresh(500);
        }
    }

    @Override
    public void opDismissDialog() {
        dissLoadingDialog();
    }

    @Override
    public void opFial() {
        // On failure the row keeps its old value.
        collectPosition = -1;
    }

    @Override
    public void loadFail() {
    }

    @Override
    public void editAddress() {
    }

    @Override
    public void addAddress() {
    }

    @Override
    public void deleteAddress() {
    }

    @Override
    public void showToast(String msg) {
        // Concatenating with an empty string makes a null message print as text instead of passing
        // null.
        UIUtils.showToast("" + msg);
    }

    private void showLoadingDialog() {
        // Created once and then reused for every favourite toggle.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
