/*
 * Loads shop info and submits a send order through HttpManager, reporting to the ISendOrderView
 * given at construction. Both replies are parsed with Gson. A failure dismisses the dialog, calls
 * the matching fail callback and toasts the error, and onCompleted always dismisses the dialog.
 */
package com.velnora.lewaimai.fastdistribution.function.send.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.SendOrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.send.ShopInfoResponse;
import com.velnora.lewaimai.fastdistribution.function.send.internal.ISendOrderView;
import com.velnora.lewaimai.fastdistribution.function.send.request.OrderPayRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

import java.util.HashMap;

public class SendOrderPresenter {
    private ISendOrderView iSendOrderView;

    public SendOrderPresenter(ISendOrderView iSendOrderView) {
        this.iSendOrderView = iSendOrderView;
    }

    /**
     * Reuses OrderPayRequest.PayTypeRequest, which takes only the URL, so BASE_URL plus tag alone
     * selects the endpoint. The reply is read as ShopInfoResponse.
     */
    public void getData(String tag) {
        HttpManager.sendRequest(tag, OrderPayRequest.PayTypeRequest(RetrofitManager.BASE_URL + tag), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                ShopInfoResponse data = new Gson().fromJson(result, ShopInfoResponse.class);
                iSendOrderView.loadData(data);
            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iSendOrderView.dialogDismiss();
                iSendOrderView.loadFial();
                iSendOrderView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iSendOrderView.dialogDismiss();
            }


        });
    }

    /**
     * The caller's map is sent as it is under tag, and no URL or field is added here.
     */
    public void sendOrder(String tag, HashMap<String, String> request) {
        HttpManager.sendRequest(tag, request, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // A reply that isn't valid JSON makes fromJson throw inside the success callback,
                // so sendFail is not called for it.
                SendOrderResponse data = new Gson().fromJson(result, SendOrderResponse.class);
                iSendOrderView.sendOrder(data);

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iSendOrderView.dialogDismiss();
                iSendOrderView.sendFail();
                iSendOrderView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iSendOrderView.dialogDismiss();
            }


        });
    }
}
