/*
 * Drives an order list screen. Each public method builds a signed parameter map, sends it through
 * HttpManager to the relative api path and routes the outcome to the single IOrderView held by the
 * presenter. The list-style calls parse the reply into an OrderResponse and use dialogDismiss. The
 * order actions report through their own callbacks and use dismissOther. Every failure handler
 * dismisses first, then signals the failure, then toasts the server message.
 */
package com.velnora.lewaimai.fastdistribution.function.order.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.SendOrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.function.order.internal.IOrderView;
import com.velnora.lewaimai.fastdistribution.function.order.request.OrderDetailRequest;
import com.velnora.lewaimai.fastdistribution.function.order.request.OrderRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

import java.util.HashMap;

public class OrderPresenter {

    /**
     * This is the only view that any callback writes to; it is set once in the constructor and
     * never replaced.
     */
    private IOrderView iOrderView;

    public OrderPresenter(IOrderView iOrderView) {
        this.iOrderView = iOrderView;
    }


    /**
     * is_new is signed and sent under the key isHistory, together with page; for example, page "2"
     * and is_new "1" sign as page=2 and isHistory=1.
     */
    public void getOrderData(String api,String page, String is_new){
        HashMap<String,String> map=OrderRequest.OrderRequest(RetrofitManager.BASE_URL+api, page,is_new);
        HttpManager.sendRequest(api, map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // A null body gives a null response from Gson, which goes straight to the view;
                // malformed JSON throws inside this callback.
                OrderResponse response = new Gson().fromJson(result, OrderResponse.class);
                iOrderView.loadDataToView(response);
            }

            // cancelInfo is the text shown in the toast; the view is told of the failure before
            // the toast appears.
            @Override
            public void onRequestFail(String cancelInfo, String error_code) {
                iOrderView.dialogDismiss();
                iOrderView.loadFail();
                iOrderView.showToast(cancelInfo);
            }

            // The success handler above does not close the dialog, so the list calls rely on this
            // callback to dismiss it after success.
            @Override
            public void onCompleted() {
                iOrderView.dialogDismiss();
            }
        });
    }


    /**
     * The parameter order differs from the sibling methods: api comes last here, and NormalRequest
     * receives the full URL as its final argument. The reply is read as an OrderResponse, the same
     * shape as the order list.
     */
    public void getStaDataDetail(String select_date, String page, String api) {

        HashMap<String,String> map=NormalRequest.NormalSelectDatePageRequest(select_date,page,RetrofitManager.BASE_URL+api);
        HttpManager.sendRequest(api, map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                OrderResponse response = new Gson().fromJson(result, OrderResponse.class);
                iOrderView.loadDataToView(response);
            }

            @Override
            public void onRequestFail(String cancelInfo, String error_code) {
                iOrderView.dialogDismiss();
                iOrderView.loadFail();
                iOrderView.showToast(cancelInfo);
            }

            @Override
            public void onCompleted() {
                iOrderView.dialogDismiss();
            }
        });

    }


    /**
     * Adds a status filter to the paged list. The signed list holds page, status and isHistory in
     * that order, matching the keys placed in the map.
     */
    public void getOtherOrderData(String api, String page, String status, String is_new){
        HashMap<String,String> map=OrderRequest.OtherOrderRequest(RetrofitManager.BASE_URL+api, page, status,is_new);
        HttpManager.sendRequest(api, map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                OrderResponse response = new Gson().fromJson(result, OrderResponse.class);
                iOrderView.loadDataToView(response);
            }

            @Override
            public void onRequestFail(String cancelInfo, String error_code) {
                iOrderView.dialogDismiss();
                iOrderView.loadFail();
                iOrderView.showToast(cancelInfo);
            }

            @Override
            public void onCompleted() {
                iOrderView.dialogDismiss();
            }
        });
    }

    /**
     * Ignores one order. The id travels under the key id, and success parses no body, only firing
     * ignore().
     */
    public void ignoreOrderData(String api, String id){
        HashMap<String,String> map=OrderDetailRequest.OrderDetailRequest(RetrofitManager.BASE_URL+api,id);
        HttpManager.sendRequest(api, map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
               iOrderView.ignore();
            }

            @Override
            public void onRequestFail(String cancelInfo, String error_code) {
                // Action failures close the action dialog through dismissOther rather than
                // dialogDismiss, then raise the action-specific failure.
                iOrderView.dismissOther();
                iOrderView.ignoreFail();
                iOrderView.showToast(cancelInfo);
            }

            @Override
            public void onCompleted() {
                iOrderView.dismissOther();
            }
        });
    }

    /**
     * Cancels one order. It uses the same request shape as ignoreOrderData and differs only in
     * which view callbacks fire.
     */
    public void cancelOrderData(String api, String id){
        HashMap<String,String> map=OrderDetailRequest.OrderDetailRequest(RetrofitManager.BASE_URL+api,id);
        HttpManager.sendRequest(api, map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                iOrderView.cancel();
            }

            @Override
            public void onRequestFail(String cancelInfo, String error_code) {
                iOrderView.dismissOther();
                iOrderView.cancelFial();
                iOrderView.showToast(cancelInfo);
            }

            @Override
            public void onCompleted() {
                iOrderView.dismissOther();
            }
        });
    }

    /**
     * Dispatches an order. order_id is signed and sent under the key id (as id=<order_id>), and
     * the reply is parsed into a SendOrderResponse for send().
     */
    public void sendOrderData(String api, String order_id){
        HashMap<String,String> map=OrderDetailRequest.OrderDetailRequest(RetrofitManager.BASE_URL+api,order_id);
        HttpManager.sendRequest(api, map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                SendOrderResponse response=new Gson().fromJson(result,SendOrderResponse.class);
                iOrderView.send(response);
            }

            @Override
            public void onRequestFail(String cancelInfo, String error_code) {
                iOrderView.dismissOther();
                iOrderView.sendFial();
                iOrderView.showToast(cancelInfo);
            }

            @Override
            public void onCompleted() {
                iOrderView.dismissOther();
            }
        });
    }

    /**
     * Searches orders. param, type and page are signed in that order and sent under the same keys;
     * results reuse the list callbacks and the main dialog.
     */
    public void searchOrder(String api, String param, String type, String page){
        HashMap<String,String> map=OrderRequest.SearchRequest(RetrofitManager.BASE_URL+api, param, type,page);
        HttpManager.sendRequest(api, map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                OrderResponse response = new Gson().fromJson(result, OrderResponse.class);
                iOrderView.loadDataToView(response);
            }

            @Override
            public void onRequestFail(String cancelInfo, String error_code) {
                iOrderView.dialogDismiss();
                iOrderView.loadFail();
                iOrderView.showToast(cancelInfo);
            }

            @Override
            public void onCompleted() {
                iOrderView.dialogDismiss();
            }
        });
    }
}
