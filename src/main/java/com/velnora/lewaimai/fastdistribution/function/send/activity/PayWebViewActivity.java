/*
 * Shows a payment web page, taken from the "url" intent extra, in a WebView and loads it with a
 * fixed Referer header. WVClient decides where each navigation goes: app-scheme and app-launch
 * URLs become intents started outside the WebView, after which the screen closes if the start
 * succeeds. Pages of one payment host are reloaded with the Referer again, .apk links go to a VIEW
 * intent, and everything else loads in place. WVChromeClient drives the progress bar, and both
 * clients forward events to an optional onWebViewListener.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：支付界面
 */
public class PayWebViewActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.web_agreement)
    WebView webAgreement;
    /**
     * Null if the extra is missing; it is read in initData and loaded in initView, so initData
     * must run first.
     */
    private String url;
    /**
     * Optional observer set through setOnWebViewListener; both clients check it for null before
     * each call.
     */
    private onWebViewListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Released through UIUtils before the activity goes away; the null check covers a destroy
        // that happens before binding.
        if (webAgreement != null) {
            UIUtils.releaseWebView(webAgreement);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

        url = getIntent().getStringExtra("url");


    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_pay_web_view);
        ButterKnife.bind(this);
        mToolbar.setMenuText("");
        mToolbar.setTitleText("支付");

        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {

            }
        });
        WebSettings localWebSettings = webAgreement.getSettings();
        // A wide viewport combined with overview mode makes the page start zoomed out to the
        // screen width.
        localWebSettings.setUseWideViewPort(true);
        localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        localWebSettings.setLoadWithOverviewMode(true);
        //用于设置webview放大，如果设置为false，那么就不能放大、缩小
        localWebSettings.setSupportZoom(true);
        //用于设置webview放大
        localWebSettings.setBuiltInZoomControls(true);//设置缩放工具
        //设置是否显示一个原生的缩放控件
        localWebSettings.setDisplayZoomControls(false);
        //设置webview缓存
        localWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //  support javascript
        localWebSettings.setJavaScriptEnabled(true);
        // JavaScript and DOM storage are turned on, so pages that rely on scripts or localStorage
        // run as they would in a browser.
        localWebSettings.setDomStorageEnabled(true);
        webAgreement.setWebChromeClient(new WVChromeClient());
        webAgreement.setWebViewClient(new WVClient());
        // The Referer header goes only with this first load and with the host handled in WVClient;
        // navigations loaded with a plain loadUrl carry no extra header.
        Map<String,String> extraHeaders=new HashMap<String,String>();
        extraHeaders.put("Referer", "https://wap.delivery.example");
        System.out.println("测试："+url );
        webAgreement.loadUrl(url,extraHeaders);
    }

    /**
     * Parses intent: URIs into an Intent. setComponent(null) and CATEGORY_BROWSABLE keep the URI
     * from naming a target component, so only activities that accept browsable links resolve it.
     * The screen finishes only after startActivity succeeds; if parsing fails or no app can handle
     * the intent, the exception is printed and the page stays open.
     */
    private void startAlipayActivity(String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            // 处理如果手机没有安装支付宝的情况
            e.printStackTrace();
        }
    }

    private class WVClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("测试url："+url);
            // The checks run in order and stop at the first match. Matching is case-sensitive, so
            // the first test needs "startApp" while the third needs lowercase "startapp". All
            // app-launch forms, including the weixin scheme, go through startAlipayActivity.
            if (url.startsWith("alipays://platformapi/startApp?")) {
                startAlipayActivity(url);

            } else if(url.startsWith("weixin://wap/pay?")){
                startAlipayActivity(url);
            }else if (url.contains("platformapi/startapp")) {
                startAlipayActivity(url);
            } else if (android.os.Build.VERSION.SDK_INT > 23
                    && url.contains("platformapi") && url.contains("startapp")) {
                // Only on API levels above 23, a URL containing "platformapi" and "startapp"
                // anywhere, not necessarily together, is also handed off.
                startAlipayActivity(url);
            } else if(url.startsWith("https://wx.tenpay.com")){

                Map<String,String> extraHeaders=new HashMap<String,String>();
                extraHeaders.put("Referer", "https://wap.delivery.example");
                // Pages on this host get the same Referer as the first load, since a plain loadUrl
                // would not add it.
                view.loadUrl(url,extraHeaders);
            }else if (url.contains(".apk")) {
                Uri localUri = Uri.parse(url);
                Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
                // .apk links go to whichever app handles VIEW for them, and the web page itself
                // stays.
                PayWebViewActivity.this.startActivity(localIntent);
            } else {
                view.loadUrl(url);
            }
            // Returning true on every path means the WebView never navigates on its own; each
            // branch above either loads the URL itself or hands it off.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any certificate error cancels that load, so a page with a bad certificate is never
            // shown.
            handler.cancel();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            if(mListener != null ) {
                mListener.onPageFinish(view);
            }
            super.onPageFinished(view, url);
        }
    }

    private class WVChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value, such as 40, makes it visible again if it was
            // hidden and sets it to 40.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

            if(mListener != null ){
                mListener.onProgressChange(view,newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * Only one listener is kept: a new call replaces it, and null turns the callbacks off.
     */
    public void setOnWebViewListener(onWebViewListener listener) {
        mListener = listener;
    }

    public interface onWebViewListener{
        void onProgressChange(WebView view, int newProgress);
        void onPageFinish(WebView view);
    }


}
