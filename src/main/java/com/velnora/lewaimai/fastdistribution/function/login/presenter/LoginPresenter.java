/*
 * Sends a login request through HttpManager and routes the outcome back to the view given to the
 * constructor. A successful reply is parsed with Gson into a LoginResponse and handed to
 * loadDataToView. A failure dismisses the dialog, calls loadFail and shows the message as a toast.
 * Completion dismisses the dialog.
 */
package com.velnora.lewaimai.fastdistribution.function.login.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.LoginResponse;
import com.velnora.lewaimai.fastdistribution.function.login.internal.ILoginView;
import com.velnora.lewaimai.fastdistribution.function.login.request.LoginRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

/**
 * C
 */

public class LoginPresenter {

    private ILoginView iLoginView;

    public LoginPresenter(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
    }
    public  void  getData(String name,String pass){
        // The path passed here and the URL handed to the signer both name login/login, so changing
        // one without the other would sign a different endpoint.
        HttpManager.sendRequest("login/login", LoginRequest.loginRequest(name,pass,RetrofitManager.BASE_URL+"login/login"), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // If result is not valid JSON, fromJson throws inside this callback and
                // loadDataToView is not reached.
                LoginResponse bean = new Gson().fromJson(result, LoginResponse.class);
                iLoginView.loadDataToView(bean);

            }

            @Override
            public void onRequestFail(String msg, String code) {
                iLoginView.dialogDismiss();
                iLoginView.loadFail();
                iLoginView.showToast(msg);
            }
            @Override
            public void onCompleted() {
                iLoginView.dialogDismiss();
            }
        });

    }
}
