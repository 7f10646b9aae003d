/*
 * Loads one order's detail for an IOrderDetialView. A signed map carrying the id is sent through
 * HttpManager, and the JSON reply is parsed with Gson into an OrderDetailResponse and handed to
 * the view. On failure the dialog is closed, the failure is flagged and the message is toasted.
 */
package com.velnora.lewaimai.fastdistribution.function.order.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderDetailResponse;
import com.velnora.lewaimai.fastdistribution.function.order.internal.IOrderDetialView;
import com.velnora.lewaimai.fastdistribution.function.order.request.OrderDetailRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

import java.util.HashMap;

public class OderDetailPresenter {

    private IOrderDetialView iOrderDetialView;

    public OderDetailPresenter(IOrderDetialView iOrderDetialView) {
        this.iOrderDetialView = iOrderDetialView;
    }


    /**
     * Only the full URL is signed; the request itself goes to the relative api path. The id is
     * sent under the key id.
     */
    public void getOrderData(String api, String id){
        HashMap<String,String> map= OrderDetailRequest.OrderDetailRequest(RetrofitManager.BASE_URL+api,id);
        HttpManager.sendRequest(api, map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                OrderDetailResponse response = new Gson().fromJson(result, OrderDetailResponse.class);
                iOrderDetialView.loadDataToView(response);
            }

            // Dismissing before loadFail and showToast matches the order used by the other
            // presenters.
            @Override
            public void onRequestFail(String cancelInfo, String error_code) {
                iOrderDetialView.dialogDismiss();
                iOrderDetialView.loadFail();
                iOrderDetialView.showToast(cancelInfo);
            }

            // The success handler leaves the dialog open, so closing it after a success relies on
            // this callback.
            @Override
            public void onCompleted() {
                iOrderDetialView.dialogDismiss();
            }
        });
    }
}
