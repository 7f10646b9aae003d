/*
 * Fetches version information and a gray check for an IAboutView through HttpManager. getData
 * sends a params map the caller has built and parses the reply into a VersionResponse for
 * getVersion. checkGrayData builds its own NormalRequest from RetrofitManager.BASE_URL plus the
 * relative url and parses a GrayResponse for checkIsGray. Failures close the dialog, fire
 * getVersionFail or checkGrayFial and toast the error code; success leaves closing the dialog to
 * onCompleted.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.GrayResponse;
import com.velnora.lewaimai.fastdistribution.bean.VersionResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IAboutView;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

import java.util.HashMap;

public class IAboutPresenter {

    private IAboutView iAboutView;

    public IAboutPresenter(IAboutView iAboutView) {
        this.iAboutView = iAboutView;
    }

    /**
     * The argument order, params before url, is the reverse of sendRequest's, and the map is sent
     * unmodified.
     */
    public void getData(HashMap<String, String> params, String url) {
        HttpManager.sendRequest(url, params, new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // Gson returns null for a null reply string, and that null reaches getVersion
                // unchanged.
                VersionResponse response = new Gson().fromJson(result, VersionResponse.class);
                iAboutView.getVersion(response);

            }

            @Override
            public void onRequestFail(String errorCode, String errorMessage) {
                iAboutView.dialogDismiss();
                iAboutView.getVersionFail();
                iAboutView.showToast(errorCode);
            }

            @Override
            public void onCompleted() {
                iAboutView.dialogDismiss();
            }
        });
    }

    /**
     * Unlike getData, the request body is built from the URL alone, so callers pass only the
     * relative path.
     */
    public void checkGrayData(String url) {
        HttpManager.sendRequest(url, NormalRequest.NormalRequest(RetrofitManager.BASE_URL + url), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                GrayResponse response = new Gson().fromJson(result, GrayResponse.class);
                iAboutView.checkIsGray(response);
            }

            @Override
            public void onRequestFail(String errorCode, String errorMessage) {
                // Closing the dialog before checkGrayFial keeps it from staying open if no
                // onCompleted follows a failure.
                iAboutView.dialogDismiss();
                iAboutView.checkGrayFial();
                iAboutView.showToast(errorCode);
            }

            @Override
            public void onCompleted() {
                iAboutView.dialogDismiss();
            }
        });
    }
}
