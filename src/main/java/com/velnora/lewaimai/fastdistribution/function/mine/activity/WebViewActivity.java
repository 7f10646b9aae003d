/*
 * Displays the web page named by the launching intent's "url" extra, titling the toolbar from its
 * "title" extra or a fixed default. initData stores both extras, and initView then inflates the
 * layout, binds the views, configures the WebView and starts loading, so initData has to run
 * first. WVChromeClient drives the progress bar from load progress. WVClient keeps link navigation
 * inside the same view, rejects pages with SSL errors and hides the bar when a page finishes, and
 * both clients forward events to an optional onWebViewListener. Page script can close the screen
 * through the JsInterface object exposed as "android", which onDestroy unregisters before tearing
 * the WebView down.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

public class WebViewActivity extends BaseActivity {


    /**
     * Bound by ButterKnife in initView and null until then, which is why onDestroy checks it
     * before use.
     */
    @BindView(R.id.web_agreement)
    WebView webAgreement;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    /**
     * Filled from intent extras by initData; if the "url" extra is missing this stays null and is
     * still handed to loadUrl.
     */
    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop the current load, drop the "android" bridge so page script can no
        // longer reach this activity, detach the view from its parent layout, and only then
        // destroy it.
        if (webAgreement != null) {
            webAgreement.stopLoading();
            webAgreement.removeJavascriptInterface("android");
            if (webAgreement.getParent() instanceof ViewGroup) {
                ((ViewGroup) webAgreement.getParent()).removeView(webAgreement);
            }
            webAgreement.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        // Inflation and binding happen here rather than in onCreate, so no bound field can be used
        // before initView has run.
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        mToolbar.setMenuText("");
        // An empty or missing title extra falls back to the fixed default title.
        if (TextUtils.isEmpty(title))
            mToolbar.setTitleText("绑定第三方外卖平台");
        else
            mToolbar.setTitleText(title);
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {

            }
        });
        WebSettings webSettings = webAgreement.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 限制在WebView中可以自动放大图片（注意屏幕适配）
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setCacheMode(webSettings.LOAD_CACHE_ELSE_NETWORK);
        //其他细节操作
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE); //关闭webview中缓存
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过js打开新窗口
        webSettings.setDomStorageEnabled(true); //htm5的新特性，通过js永久存储大量数据(localStorage)
        // The name "android" must match the one removed in onDestroy; page script reaches the
        // bridge as android.webgoback().
        webAgreement.addJavascriptInterface(new JsInterface(this), "android");
        webAgreement.setWebChromeClient(new WVChromeClient());
        webAgreement.setWebViewClient(new WVClient());
        // Loading starts only after both clients are set, so progress and finish events from the
        // first page reach them.
        webAgreement.loadUrl(url);


    }


    private class WVChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // Example: progress 40 makes a hidden bar visible and sets it to 40; progress 100
            // hides it; a later load reporting 10 shows it again.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);//开始加载网页时显示进度条
            }
            // The listener is optional; with none registered, only the progress bar reacts.
            if (null != mListener) {
                mListener.onProgressChange(webView, newProgress);
            }
            super.onProgressChanged(webView, newProgress);
        }
    }

    private class WVClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            System.out.println("测试url:" + url);
            webView.loadUrl(url);//在当前的webview中跳转到新的url
            return true;//true表示此事件在此处被处理，不需要再广播
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops the load of any page with a certificate error instead
            // of proceeding with it.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hiding the bar here as well covers loads that finish without ever reporting progress
            // of exactly 100.
            progressBar.setVisibility(View.GONE);
            if (null != mListener) {
                mListener.onPageFinish(view);
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * Nothing in this class registers a listener itself, so it must be set from outside; the web
     * clients above then call it.
     */
    public void setOnWebViewListener(onWebViewListener listener) {
        mListener = listener;
    }

    private onWebViewListener mListener;

    public interface onWebViewListener {
        void onProgressChange(WebView webView, int progress);

        void onPageFinish(WebView webView);

    }

    /**
     * Bridge object exposed to page script. mContext must be a WebViewActivity because webgoback
     * casts it, and initView passes the activity itself.
     */
    public class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            mContext = context;
        }

        /**
         * Called from page script; finishes the activity that owns this WebView.
         */
        @JavascriptInterface
        public void webgoback() {
            ((WebViewActivity) mContext).finish();
        }


    }

}
