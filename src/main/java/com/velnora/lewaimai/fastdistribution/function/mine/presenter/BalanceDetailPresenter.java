/*
 * Fetches one page of balance details for a view and routes the outcome back to it. getData builds
 * the request body with BalanceDetailRequest from the full URL (RetrofitManager.BASE_URL plus the
 * relative path) and the page, and sends it through HttpManager under the relative path. A
 * successful JSON reply is parsed with Gson into a BalanceDetailResponse for loadDataToView.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.BalanceDetailResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IBalanceDetailView;
import com.velnora.lewaimai.fastdistribution.function.mine.request.BalanceDetailRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

public class BalanceDetailPresenter {


    private IBalanceDetailView balanceDetailView;

    public BalanceDetailPresenter(IBalanceDetailView balanceDetailView) {
        this.balanceDetailView = balanceDetailView;
    }

    /**
     * url is the relative path and page is passed through as a string; Gson returns null for a
     * null reply, and that null reaches loadDataToView unchanged.
     */
    public void getData(String url, String page) {
        HttpManager.sendRequest(url, BalanceDetailRequest.BalanceDetailRequest(RetrofitManager.BASE_URL + url, page), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                BalanceDetailResponse response = new Gson().fromJson(result, BalanceDetailResponse.class);
                balanceDetailView.loadDataToView(response);
            }

            @Override
            public void onRequestFail(String errorCode, String errorMessage) {
                // The dialog is closed here before loadFail, so a failed request does not depend
                // on onCompleted to close it.
                balanceDetailView.dialogDismiss();
                balanceDetailView.loadFail();
                balanceDetailView.showToast(errorCode);
            }

            @Override
            public void onCompleted() {
                balanceDetailView.dialogDismiss();
            }
        });
    }


}
