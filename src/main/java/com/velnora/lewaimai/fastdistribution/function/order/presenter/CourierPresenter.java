/*
 * Fetches one courier's details for an ICourierlView. It builds a signed parameter map, sends it
 * through HttpManager and turns the JSON reply into a CouirerInfoResponse for the view. On failure
 * it closes the view's dialog, flags the failure and shows the server message as a toast.
 */
package com.velnora.lewaimai.fastdistribution.function.order.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.CouirerInfoResponse;
import com.velnora.lewaimai.fastdistribution.function.order.internal.ICourierlView;
import com.velnora.lewaimai.fastdistribution.function.order.request.OrderDetailRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

import java.util.HashMap;

public class CourierPresenter {

    private ICourierlView iCourierlView;

    public CourierPresenter(ICourierlView iOrderDetialView) {
        this.iCourierlView = iOrderDetialView;
    }


    /**
     * api is the relative path. The full URL (BASE_URL plus api) only feeds the signature, while
     * HttpManager gets api alone. The id argument goes out under the key courier_id.
     */
    public void getCourierInfo(String api, String id){
        HashMap<String,String> map=OrderDetailRequest.CourierRequest(RetrofitManager.BASE_URL+api,id);
        HttpManager.sendRequest(api, map, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // Gson returns null for a null body, so loadDataToView may receive null. Malformed
                // JSON throws from inside this callback.
                CouirerInfoResponse response = new Gson().fromJson(result, CouirerInfoResponse.class);
                iCourierlView.loadDataToView(response);
            }

            // On failure the order is: close the dialog, mark the failure, then toast cancelInfo.
            @Override
            public void onRequestFail(String cancelInfo, String error_code) {
                iCourierlView.dialogDismiss();
                iCourierlView.loadFail();
                iCourierlView.showToast(cancelInfo);
            }

            @Override
            public void onCompleted() {
                iCourierlView.dialogDismiss();
            }
        });
    }

}
