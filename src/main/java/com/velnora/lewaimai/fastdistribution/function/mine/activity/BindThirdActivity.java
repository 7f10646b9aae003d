/*
 * Lists third-party developer platforms and lets the user authorize or revoke each one through a
 * BindThirdPresenter. initView sets up the layout, toolbar, adapter and pull-to-refresh, and then
 * loads the list. The presenter reports back through loadDataToView, bindSuc, unbindSuc and the
 * fail callbacks, and dialogDismiss ends whichever loading indicator is showing. Tapping an item
 * binds it when its is_bind flag is "0"; otherwise the user is asked to confirm before it is
 * unbound. After a successful bind or unbind the whole list is fetched again, so the rows reflect
 * the server's state.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.velnora.lewaimai.fastdistribution.bean.ThirdPlatInfoResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.adapter.ThirdPlatAdapter;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IBindThirdView;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IBindView;
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.BindThirdPresenter;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;

public class BindThirdActivity extends BaseActivity implements IBindThirdView, IBindView {

    @BindView(R.id.custom_toolbar)
    CustomToolbar mToolbar;

    /**
     * Created in initData. Both loadNow from initView and item taps dereference it, so initData
     * has to run before initView.
     */
    private BindThirdPresenter presenter;

    @BindView(R.id.smartRefreshlayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Passed to the adapter when it is built. loadDataToView refills this same instance in place
     * and then notifies the adapter.
     */
    private ArrayList<ThirdPlatInfoResponse.ThirdPlatInfo> mList = new ArrayList<>();
    private ThirdPlatAdapter adapter;
    private boolean isLoading;
    private boolean isLoadMore = false;
    private LoadingDialog2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        presenter = new BindThirdPresenter(this, this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_bind_third);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("授权开发者平台");
        mToolbar.setMenuText("");
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
            }
        });
        // position indexes mList. An is_bind value of "0" starts a bind request with the loading
        // dialog shown. Any other value opens the unbind confirmation instead.
        adapter = new ThirdPlatAdapter(this, mList, new ThirdPlatAdapter.BtnOnClickListener() {
            @Override
            public void OnItemClick(int position) {
                if (mList.get(position).is_bind.equals("0")){
                    showLoadingDialog();
                    presenter.Bind("developer/binddeveloper", mList.get(position).id);
                }else{
                    showUnbindDialog(position);
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(BindThirdActivity.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(BindThirdActivity.this).pauseRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                if (dy > 0) {
                    if (!isLoading) {
                        if ((totalItemCount - visibleItemCount) <= pastVisiblesItems  && isLoadMore) {

                        }
                    }
                }
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initPullRefresh();
        // The first fetch runs as soon as the view is built, without the refresh header.
        // dialogDismiss later finishes the header only if a pull refresh is actually running.
        loadNow();
    }

    private void initPullRefresh() {
        UIUtils.setDefaultRefreshHeader();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull refresh reloads the list the same way as the first load.
                BindThirdActivity.this.loadNow();
            }
        });
    }

    public void loadNow() {
        loadListData();
    }

    private void loadListData() {
        presenter.getData("developer/getalldevelopers");
    }

    @Override
    public void loadDataToView(ThirdPlatInfoResponse bean) {
        // Replaces the whole list with the response, so an empty data list leaves the screen with
        // no rows.
        mList.clear();
        mList.addAll(bean.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void dialogDismiss() {
        // Called when a request ends. It resets the loading flag, finishes the refresh header if
        // it is refreshing and hides the loading dialog, whichever of these is active.
        isLoading = false;
        refreshComplete();
        dissLoadingDialog();
    }

    @Override
    public void showToast(String s) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // on.
        UIUtils.showToast("" + s);
    }

    public void refreshComplete() {
        // Only finishes an active pull refresh, so after a bind or unbind, which used the loading
        // dialog instead, the header is left alone. The 1000 ms delay keeps the header visible a
        // second longer.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(1000);
        }
    }

    private void showLoadingDialog() {
        // Created once and reused, so later bind or unbind requests show the same dialog instance.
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

    @Override
    public void bindSuc() {
        // Reloads instead of flipping is_bind locally, so the row shows the server's state after
        // the change.
        loadListData();
    }

    @Override
    public void unbindSuc() {
        // Same reload as after a bind, for the same reason.
        loadListData();
    }

    @Override
    public void bindFail() {

    }

    @Override
    public void unbindFail() {

    }

    private void showUnbindDialog(final int position) {
        View dialogView = View.inflate(this, R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        // Looks up the platform title divider by name and makes it transparent if the dialog has
        // one; when it is not found the lookup yields null and nothing is changed.
        View divider = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        //title
        ((TextView) dialogView.findViewById(R.id.tv_tips1)).setVisibility(View.VISIBLE);
        ((TextView) dialogView.findViewById(R.id.tv_tips1)).setText("确定要取消授权吗？");
        //message
        ((TextView) dialogView.findViewById(R.id.tv_tips2)).setVisibility(View.VISIBLE);
        ((TextView) dialogView.findViewById(R.id.tv_tips2)).setText("取消授权后，您将失去当前开发者平台新订单的配送机会。");
        //cancel
        ((TextView) dialogView.findViewById(R.id.tv_quit)).setVisibility(View.VISIBLE);
        ((TextView) dialogView.findViewById(R.id.tv_quit)).setText("取消");
        //sure
        ((TextView) dialogView.findViewById(R.id.tv_confirm)).setText("确定");
        cancelDialog.setContentView(dialogView);
        // Touches outside the dialog do not dismiss it, so the user has to choose cancel or
        // confirm.
        cancelDialog.setCanceledOnTouchOutside(false);
        dialogView.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        // This lookup goes through the dialog rather than dialogView, so it must come after
        // setContentView above.
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                showLoadingDialog();
                // The id is read from mList when confirm is tapped, using the position captured
                // when the dialog was opened.
                presenter.Unind("developer/unbinddeveloper", mList.get(position).id);
            }
        });
        cancelDialog.show();
    }
}
