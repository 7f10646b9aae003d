/*
 * Sends settings requests through HttpManager and reports each outcome to the ISettingView given
 * at construction. Both methods target RetrofitManager.BASE_URL plus the caller's state path, pass
 * that same path as the first argument of sendRequest, and ignore the response body. Success calls
 * setSuc; failure dismisses the dialog, calls setFial and toasts the reason; completion dismisses
 * the dialog.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.presenter;

import com.velnora.lewaimai.fastdistribution.function.mine.internal.ISettingView;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

public class ISettingPresenter {
    private ISettingView iSettingView;

    public ISettingPresenter(ISettingView iSettingView) {
        this.iSettingView=iSettingView;
    }
    /**
     * The shopId goes into the body built by UpFadanRequest. The success branch leaves the dialog
     * open and relies on onCompleted to close it.
     */
    public void upData(String state, String shopId) {
        HttpManager.sendRequest(state, NormalRequest.UpFadanRequest(RetrofitManager.BASE_URL + state, shopId), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String data) {
                iSettingView.setSuc();
            }

            @Override
            public void onRequestFail(String reason, String oper) {
                iSettingView.dialogDismiss();
                iSettingView.setFial();
                iSettingView.showToast(reason);

            }

            @Override
            public void onCompleted() {
                iSettingView.dialogDismiss();
            }
        });
    }
    /**
     * Same flow as upData, but the request is a plain NormalRequest, so only the state path
     * selects what the server does.
     */
    public void deleteAccount(String state) {
        HttpManager.sendRequest(state, NormalRequest.NormalRequest(RetrofitManager.BASE_URL + state), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String data) {
                iSettingView.setSuc();
            }

            @Override
            public void onRequestFail(String reason, String oper) {
                iSettingView.dialogDismiss();
                iSettingView.setFial();
                iSettingView.showToast(reason);

            }

            @Override
            public void onCompleted() {
                iSettingView.dialogDismiss();
            }
        });
    }

}
