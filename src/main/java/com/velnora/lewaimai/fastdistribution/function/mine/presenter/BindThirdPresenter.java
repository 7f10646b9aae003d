/*
 * Loads third-platform info and binds or unbinds a developer id, reporting to two views. getData
 * sends a NormalRequest built from RetrofitManager.BASE_URL plus the relative url and hands the
 * Gson-parsed ThirdPlatInfoResponse to the IBindThirdView. Bind and Unind send the same
 * NormalDevRequest carrying developer_id and differ only in the url given and the IBindView
 * callbacks they fire. On failure each request closes the dialog, fires its failure callback and
 * toasts the error code.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.ThirdPlatInfoResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IBindThirdView;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IBindView;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

public class BindThirdPresenter {


    /**
     * Receives getData results, and every onCompleted in this class dismisses the dialog through
     * it.
     */
    private IBindThirdView balanceDetailView;
    /**
     * Receives the outcome of Bind and Unind.
     */
    private IBindView iBindView;

    public BindThirdPresenter(IBindThirdView balanceDetailView, IBindView iBindView) {
        this.balanceDetailView = balanceDetailView;
        this.iBindView = iBindView;
    }

    public void getData(String url) {
        HttpManager.sendRequest(url, NormalRequest.NormalRequest(RetrofitManager.BASE_URL + url), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                ThirdPlatInfoResponse response = new Gson().fromJson(result, ThirdPlatInfoResponse.class);
                balanceDetailView.loadDataToView(response);
            }

            @Override
            public void onRequestFail(String errorCode, String errorMessage) {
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

    public void Bind(String url,String developer_id){
        HttpManager.sendRequest(url, NormalRequest.NormalDevRequest(RetrofitManager.BASE_URL + url,developer_id), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // The reply body is not parsed; any successful response counts as bound.
                iBindView.bindSuc();
            }

            @Override
            public void onRequestFail(String errorCode, String errorMessage) {
                iBindView.dialogDismiss();
                iBindView.bindFail();
                iBindView.showToast(errorCode);
            }

            @Override
            public void onCompleted() {
                balanceDetailView.dialogDismiss();
            }
        });
    }

    /**
     * Same request shape as Bind; only the url the caller passes decides which operation the
     * server performs.
     */
    public void Unind(String url,String developer_id) {
        HttpManager.sendRequest(url, NormalRequest.NormalDevRequest(RetrofitManager.BASE_URL + url, developer_id), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                iBindView.unbindSuc();
            }

            @Override
            public void onRequestFail(String errorCode, String errorMessage) {
                iBindView.dialogDismiss();
                iBindView.unbindFail();
                iBindView.showToast(errorCode);
            }

            @Override
            public void onCompleted() {
                balanceDetailView.dialogDismiss();
            }
        });
    }
}
