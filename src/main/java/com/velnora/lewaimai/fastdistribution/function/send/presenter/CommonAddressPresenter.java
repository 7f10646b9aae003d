/*
 * Sends address-book requests through HttpManager and reports each outcome to the
 * ICommonAddressView given at construction. getData builds its own paged request, while edit, add,
 * delete, collect and search forward a map the caller has already filled. List and search replies
 * are parsed with Gson into CommonAddressResponse, and the other operations ignore the reply body.
 * Every failure dismisses a dialog, reports the failure and toasts the error text, and every
 * onCompleted dismisses the dialog.
 */
package com.velnora.lewaimai.fastdistribution.function.send.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressResponse;
import com.velnora.lewaimai.fastdistribution.function.order.request.OrderRequest;
import com.velnora.lewaimai.fastdistribution.function.send.internal.ICommonAddressView;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

import java.util.HashMap;

public class CommonAddressPresenter {
    private ICommonAddressView iCommonAddressView;

    public CommonAddressPresenter(ICommonAddressView iCommonAddressView) {
        this.iCommonAddressView = iCommonAddressView;
    }

    /**
     * Loads one page of addresses. The URL is BASE_URL with tag appended directly, tag also names
     * the request for HttpManager, and page is passed to OrderRequest as a string.
     */
    public void getData(String tag, String page) {
        HttpManager.sendRequest(tag, OrderRequest.OrderRequest(RetrofitManager.BASE_URL + tag, page), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // Malformed JSON makes Gson throw JsonSyntaxException here, outside onRequestFail,
                // so neither loadFail nor the toast runs for it.
                CommonAddressResponse data = new Gson().fromJson(result, CommonAddressResponse.class);
                iCommonAddressView.loadDataToView(data);

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                // The dialog is dismissed before loadFail and the toast. onCompleted dismisses
                // again if it also runs, so the view's dismiss must tolerate a second call.
                iCommonAddressView.dialogDismiss();
                iCommonAddressView.loadFail();
                iCommonAddressView.showToast(error);
            }

            @Override
            public void onCompleted() {
                // The success branch never closes the dialog itself, so this is where it closes
                // after a good load.
                iCommonAddressView.dialogDismiss();
            }


        });
    }

    //编辑收货地址
    public void EditAddress(String tag, HashMap<String, String> request) {
        // Unlike getData, no URL is built here: only tag and the caller's map reach HttpManager.
        // The reply body is dropped, and any reload of the list is up to the view.
        HttpManager.sendRequest(tag, request, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                iCommonAddressView.editAddress();

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                // Operation failures use opDismissDialog and opFial, which keeps them apart from
                // the list-load path that getData reports through dialogDismiss and loadFail.
                iCommonAddressView.opDismissDialog();
                iCommonAddressView.opFial();
                iCommonAddressView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iCommonAddressView.opDismissDialog();
            }


        });
    }

    //添加收货地址
    public void AddAddress(String tag, HashMap<String, String> request) {
        HttpManager.sendRequest(tag, request, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                iCommonAddressView.addAddress();

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iCommonAddressView.opDismissDialog();
                iCommonAddressView.opFial();
                iCommonAddressView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iCommonAddressView.opDismissDialog();
            }


        });
    }

    //删除收货地址
    public void DeleteAddress(String tag, HashMap<String, String> request) {
        HttpManager.sendRequest(tag, request, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // No id or result is passed back, so the view has to remember which entry it asked
                // to delete.
                iCommonAddressView.deleteAddress();

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iCommonAddressView.opDismissDialog();
                iCommonAddressView.opFial();
                iCommonAddressView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iCommonAddressView.opDismissDialog();
            }


        });
    }

    //地址收藏(取消收藏)
    public void CollectAddress(String tag, HashMap<String, String> request) {
        // One call covers both collecting and uncollecting. Which one happens depends only on the
        // values the caller put in the map.
        HttpManager.sendRequest(tag, request, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                iCommonAddressView.collect();

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iCommonAddressView.opDismissDialog();
                iCommonAddressView.opFial();
                iCommonAddressView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iCommonAddressView.opDismissDialog();
            }


        });
    }

    //搜索
    public void Search(String tag, HashMap<String, String> request) {
        // Success reuses the list format and loadDataToView, but failure goes through
        // opDismissDialog and opFial instead of loadFail.
        HttpManager.sendRequest(tag, request, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                CommonAddressResponse data = new Gson().fromJson(result, CommonAddressResponse.class);
                iCommonAddressView.loadDataToView(data);

            }

            @Override
            public void onRequestFail(String error, String errorCode) {
                iCommonAddressView.opDismissDialog();
                iCommonAddressView.opFial();
                iCommonAddressView.showToast(error);
            }

            @Override
            public void onCompleted() {
                iCommonAddressView.opDismissDialog();
            }


        });
    }
}
