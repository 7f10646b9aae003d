/*
 * Shows the user agreement or the privacy policy in a WebView. The intent extra "type" picks the
 * document and the first title, and initView fetches the document through HttpManager. On success
 * the title from the server replaces the toolbar text and its HTML is loaded; on failure the
 * WebView is blanked and the error shown. onCompleted hides the progress bar in both cases, and
 * onDestroy releases the WebView.
 */
package com.velnora.lewaimai.fastdistribution.function.login.activity;

import android.view.View;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.AgreementBean;
import com.velnora.lewaimai.fastdistribution.databinding.ActivityAgreementBinding;
import com.velnora.lewaimai.fastdistribution.function.login.internal.IAgreementView;
import com.velnora.lewaimai.fastdistribution.function.login.request.LoginRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.utils.UrlConst;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * 用户协议（type "0"）和隐私政策（type "1"）
 */
public class AgreementActivity extends BaseActivity implements IAgreementView {
    private ActivityAgreementBinding bind;
    /**
     * Any value other than "1", including a missing extra (null), gives the user agreement title.
     */
    private String type;

    @Override
    protected void onDestroy() {
        if (bind != null) {
            // Frees the WebView only when the layout was inflated.
            UIUtils.releaseWebView(bind.webAgreement);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        bind = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.toolbar.setBackImageViewVisibility(View.VISIBLE);
        bind.toolbar.setTitleText("1".equals(type) ? "隐私政策" : "用户协议");
        bind.toolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
            }
        });
        // admin_id is the same "1" that OkhttpUtils sends with every request
        HttpManager.sendRequest(UrlConst.USER_XIEYI, LoginRequest.getUserXieYiRequest("1", type), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                // Gson maps the raw JSON to AgreementBean before it is shown.
                loadDataToView(new Gson().fromJson(result, AgreementBean.class));
            }

            @Override
            public void onRequestFail(String error, String errormessage) {
                loadFail();
                // The first argument is toasted, not errormessage.
                showToast(error);
            }

            @Override
            public void onCompleted() {
                dialogDismiss();
            }
        });
    }

    @Override
    public void loadDataToView(AgreementBean agreementBean) {
        bind.toolbar.setTitleText(agreementBean.data.title);
        // A null base URL loads the HTML as about:blank content, so relative links in it do not
        // resolve against any site.
        bind.webAgreement.loadDataWithBaseURL(null, agreementBean.data.content, "text/html", "utf-8", null);
    }

    @Override
    public void loadFail() {
        // Loads an empty page so nothing half-loaded stays visible.
        bind.webAgreement.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
    }

    @Override
    public void dialogDismiss() {
        bind.progressbar.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }
}
