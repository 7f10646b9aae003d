/*
 * Loads charge information and submits a charge for an IChargeView through HttpManager. getData
 * builds its body with NormalRequest from RetrofitManager.BASE_URL plus the relative url and
 * delivers a Gson-parsed ChargeInfoResponse through loadData. chargeData sends the caller's params
 * map unchanged and delivers a ChargeResponse through charge. Failures close the dialog, call the
 * matching failure callback and toast the error code, while the success path leaves closing the
 * dialog to onCompleted.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.ChargeInfoResponse;
import com.velnora.lewaimai.fastdistribution.bean.ChargeResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IChargeView;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

import java.util.HashMap;

public class ChargePresenter  {

    private IChargeView iChargeView;

    public ChargePresenter(IChargeView iChargeView) {
        this.iChargeView = iChargeView;
    }

    public void getData(String url) {
        HttpManager.sendRequest(url, NormalRequest.NormalRequest(RetrofitManager.BASE_URL + url), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                ChargeInfoResponse response = new Gson().fromJson(result, ChargeInfoResponse.class);
                iChargeView.loadData(response);
            }

            @Override
            public void onRequestFail(String errorCode, String errorMessage) {
                // Dismissing here means a failed request does not rely on onCompleted following
                // the failure to close the dialog.
                iChargeView.dialogDismiss();
                iChargeView.loadFial();
                iChargeView.showToast(errorCode);
            }

            @Override
            public void onCompleted() {
                iChargeView.dialogDismiss();
            }
        });
    }

    /**
     * The caller's params must already hold every field the endpoint needs, since nothing is added
     * here; getData, by contrast, builds its body from the full URL.
     */
    public void chargeData(String url, HashMap<String, String> params) {
        HttpManager.sendRequest(url, params, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // Gson returns null for a null reply string, and that null reaches charge
                // unchanged.
                ChargeResponse response = new Gson().fromJson(result, ChargeResponse.class);
                iChargeView.charge(response);
            }

            @Override
            public void onRequestFail(String errorCode, String errorMessage) {
                iChargeView.dialogDismiss();
                iChargeView.chargeFial();
                iChargeView.showToast(errorCode);
            }

            @Override
            public void onCompleted() {
                iChargeView.dialogDismiss();
            }
        });
    }
}
