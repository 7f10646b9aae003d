/*
 * Loads the available pay types and submits payments through HttpManager, reporting to the
 * IOrderPayView given at construction. OrderPayRequest builds each request against BASE_URL plus
 * tag, and tag also names the request. pay parses the reply into PayResponse for the view, while
 * payBalance drops the body and only calls payBanlance. Each of the two has an overload that adds
 * paySource. A failure dismisses the dialog, calls loadFial or payFial and toasts the error, and
 * onCompleted always dismisses the dialog.
 */
package com.velnora.lewaimai.fastdistribution.function.send.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.send.PayResponse;
import com.velnora.lewaimai.fastdistribution.bean.send.PayTypeResponse;
import com.velnora.lewaimai.fastdistribution.function.send.internal.IOrderPayView;
import com.velnora.lewaimai.fastdistribution.function.send.request.OrderPayRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

public class OrderPayPresenter {
    private IOrderPayView iOrderPayView;

    public OrderPayPresenter(IOrderPayView iOrderPayView) {
        this.iOrderPayView = iOrderPayView;
    }

    /**
     * Fetches the pay types and passes the parsed PayTypeResponse to loadPaytype. A Gson parse
     * error escapes this callback instead of reaching loadFial.
     */
    public void getData(String tag) {
        HttpManager.sendRequest(tag, OrderPayRequest.PayTypeRequest(RetrofitManager.BASE_URL + tag), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                PayTypeResponse data = new Gson().fromJson(result, PayTypeResponse.class);
                iOrderPayView.loadPaytype(data);

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                // The dialog is dismissed here and again in onCompleted if both run, so the view's
                // dialogDismiss must tolerate a repeat call.
                iOrderPayView.dialogDismiss();
                iOrderPayView.loadFial();
                iOrderPayView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iOrderPayView.dialogDismiss();
            }


        });
    }

    /**
     * In the five-argument form, OrderPayRequest.PayRequest gets the full URL plus id, money,
     * paytype and order_no, all as strings and with no checks here.
     */
    public void pay(String tag, String id, String money, String paytype, String order_no) {
        HttpManager.sendRequest(tag, OrderPayRequest.PayRequest(RetrofitManager.BASE_URL + tag, id, money, paytype, order_no), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // The parsed PayResponse goes to the view unchanged, and none of its fields are
                // checked here.
                PayResponse data = new Gson().fromJson(result, PayResponse.class);
                iOrderPayView.pay(data);

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iOrderPayView.dialogDismiss();
                // pay and payBalance both report failure through payFial, so this call alone
                // doesn't tell the view which one failed.
                iOrderPayView.payFial();
                iOrderPayView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iOrderPayView.dialogDismiss();
            }


        });
    }

    /**
     * Works like the five-argument pay but adds paySource to the request, and the response is
     * handled the same way.
     */
    public void pay(String tag, String id, String money, String paytype, String order_no, String paySource) {
        HttpManager.sendRequest(tag, OrderPayRequest.PayRequest(RetrofitManager.BASE_URL + tag, id, money, paytype, order_no, paySource), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                PayResponse data = new Gson().fromJson(result, PayResponse.class);
                iOrderPayView.pay(data);

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iOrderPayView.dialogDismiss();
                iOrderPayView.payFial();
                iOrderPayView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iOrderPayView.dialogDismiss();
            }


        });
    }

    /**
     * Builds exactly the request that pay builds. Only success differs: it calls payBanlance and
     * passes no reply data.
     */
    public void payBalance(String tag, String id, String money, String paytype, String order_no) {
        HttpManager.sendRequest(tag, OrderPayRequest.PayRequest(RetrofitManager.BASE_URL + tag, id, money, paytype, order_no), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                iOrderPayView.payBanlance();

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iOrderPayView.dialogDismiss();
                iOrderPayView.payFial();
                iOrderPayView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iOrderPayView.dialogDismiss();
            }


        });
    }

    /**
     * The paySource variant of payBalance, with the same success and failure handling.
     */
    public void payBalance(String tag, String id, String money, String paytype, String order_no, String paySource) {
        HttpManager.sendRequest(tag, OrderPayRequest.PayRequest(RetrofitManager.BASE_URL + tag, id, money, paytype, order_no, paySource), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                iOrderPayView.payBanlance();

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iOrderPayView.dialogDismiss();
                iOrderPayView.payFial();
                iOrderPayView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iOrderPayView.dialogDismiss();
            }


        });
    }
}
