/*
 * Logs in with an email and password against the fixed login/login path and hands the parsed
 * LoginResponse to the ILoginView. Success parses the body with Gson; failure dismisses the
 * dialog, calls loadFail and toasts the reason; completion dismisses the dialog.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.LoginResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.ILoginView;
import com.velnora.lewaimai.fastdistribution.function.mine.request.LoginRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

public class LoginPresenter {
    private ILoginView iLoginView;

    public LoginPresenter(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
    }

    public void getData( String email, String password) {
        HttpManager.sendRequest("login/login", LoginRequest.loginRequest(email,password, RetrofitManager.BASE_URL + "login/login"), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String data) {
                // Gson returns null for an empty body, so loadDataToView must cope with a null
                // bean. Malformed JSON throws JsonSyntaxException here, before the view is
                // reached.
                LoginResponse bean = new Gson().fromJson(data, LoginResponse.class);
                 iLoginView.loadDataToView(bean);
            }
            @Override
            public void onRequestFail(String reason, String oper) {
                iLoginView.dialogDismiss();
                iLoginView.loadFail();
                iLoginView.showToast(reason);
            }

            @Override
            public void onCompleted() {
              iLoginView.dialogDismiss();
            }
        });


    }
}
