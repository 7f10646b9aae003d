/*
 * Shows a waiting screen for one payment whose details the caller puts in the public static fields
 * before starting it. initView builds the labels, hands payurl to the wallet app or to
 * PayWebViewActivity, and starts the first status query; onRestart queries again. isQuerying keeps
 * at most one query in flight, and isPaid stops queries once payment is confirmed. paid() sets
 * RESULT_OK and posts VipMessage for top-ups or UpdateMessage otherwise; back() reports RESULT_OK
 * only after that.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.UpdateMessage;
import com.velnora.lewaimai.fastdistribution.bean.VipMessage;
import com.velnora.lewaimai.fastdistribution.databinding.ActivityPayingBinding;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 支付中页面：订单、小费的在线支付和充值共用（充值页的 ChargeIngActivity 即此页）。
 * 打开支付页（PayWebViewActivity），并向服务器查询支付状态，回到本页时再查一次
 */
public class PayingActivity extends BaseActivity {
    // 调用方启动前设置这些静态字段
    public static String order_no;
    /**
     * Null or empty skips opening any page, so only the status query runs.
     */
    public static String payurl;
    public static String wxapp_id;
    public static String paytype;//weixin 或 alipay
    public static String order_id;
    public static String pay_money;
    public static String order_pay_id;
    //0:充值，1:订单支付，2:小费支付
    public static int order_type;

    /**
     * A relative path: HttpManager.sendRequest joins it to BASE_URL itself, while
     * QueryChargeRequest receives the already joined URL.
     */
    private static final String QUERY_URL = "account/queryRechargeorder";

    private ActivityPayingBinding bind;
    private boolean isPaid = false;
    /**
     * Cleared in onCompleted, which HttpManager calls after success and failure alike, so an
     * onRestart during a running query is dropped instead of sending a second request.
     */
    private boolean isQuerying = false;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        bind = ActivityPayingBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.toolbar.setBackImageViewVisibility(View.VISIBLE);
        // Any order_type other than 0 or 1 gets the tip title.
        bind.toolbar.setTitleText(order_type == 0 ? "充值" : (order_type == 1 ? "支付订单" : "支付小费"));
        bind.toolbar.setMenuText("");
        bind.toolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                back();
            }

            @Override
            public void onMenuClick() {
            }
        });
        // 支付页在 PayWebViewActivity 里打开，本页的 WebView 和二维码不用
        bind.webAgreement.setVisibility(View.GONE);
        bind.progressbar.setVisibility(View.GONE);
        bind.llCodePay.setVisibility(View.GONE);
        // Any paytype but "weixin", null included, gets the Alipay label; for example "alipay"
        // with pay_money "12.50" shows "支付宝支付 ￥12.50".
        bind.tvInfo.setText(("weixin".equals(paytype) ? "微信支付" : "支付宝支付") + " ￥" + (pay_money == null ? "" : pay_money));
        bind.tvBack.setText("返回");
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        };
        bind.tvBack.setOnClickListener(backListener);
        bind.tvBack2.setOnClickListener(backListener);

        openPayPage();
        query();
    }

    /**
     * weixin:// 或 alipays:// 的链接直接交给对应的应用，其他的网页链接交给 PayWebViewActivity
     */
    private void openPayPage() {
        if (TextUtils.isEmpty(payurl)) {
            return;
        }
        // These schemes need the installed app, so they go out as ACTION_VIEW; http, https and any
        // other links fall to the else branch.
        if (payurl.startsWith("weixin://") || payurl.startsWith("alipays://")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payurl)));
            } catch (ActivityNotFoundException e) {
                UIUtils.showToast(payurl.startsWith("weixin://") ? "未安装微信" : "未安装支付宝");
            }
        } else {
            Intent intent = new Intent(this, PayWebViewActivity.class);
            intent.putExtra("url", payurl);
            startActivity(intent);
        }
    }

    /**
     * 查询支付状态：status "1" 为已支付，其他为未支付
     */
    private void query() {
        if (isPaid || isQuerying) {
            return;
        }
        isQuerying = true;
        bind.tvStatus.setText("支付中…");
        HttpManager.sendRequest(QUERY_URL, NormalRequest.QueryChargeRequest(RetrofitManager.BASE_URL + QUERY_URL, order_no), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                JSONObject data = null;
                try {
                    // optJSONObject gives null when "data" is missing or not an object, and
                    // unparseable text is caught, so both cases end in the 未支付 branch.
                    data = new JSONObject(result).optJSONObject("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // optString also turns a numeric 1 into "1", so either form counts as paid.
                if (data != null && "1".equals(data.optString("status"))) {
                    paid();
                } else {
                    bind.tvStatus.setText("未支付");
                }
            }

            @Override
            public void onRequestFail(String error, String errormessage) {
                // error holds the message HttpManager passes first, such as its network failure
                // text.
                bind.tvStatus.setText("查询失败：" + error);
            }

            @Override
            public void onCompleted() {
                isQuerying = false;
            }
        });
    }

    private void paid() {
        isPaid = true;
        bind.tvStatus.setText("支付成功");
        // Set at once so the activity reports success even if it closes without going through
        // back().
        setResult(RESULT_OK);
        // 充值成功余额变了；订单、小费支付成功订单列表要刷新
        if (order_type == 0) {
            EventBus.getDefault().post(new VipMessage());
        } else {
            EventBus.getDefault().post(new UpdateMessage());
        }
    }

    private void back() {
        setResult(isPaid ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onRestart() {
        // Runs when the activity comes back after being stopped, for example after
        // PayWebViewActivity or the wallet app; query() itself drops the call once paid or while a
        // query is running.
        super.onRestart();
        // 从支付页或微信、支付宝回来，再查一次
        query();
    }
}
