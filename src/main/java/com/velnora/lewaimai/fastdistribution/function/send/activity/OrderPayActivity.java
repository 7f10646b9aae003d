/*
 * Lets the user pay an order or a tip for it, choosing between account balance, a weixin option
 * and an alipay option. initData reads the order id, number, price and type from the launching
 * intent and registers with EventBus. initView builds the screen and asks the presenter for the
 * available pay types; the answer arrives in loadPaytype, which decides which options show and
 * which is preselected. Pay sends the chosen option to the presenter: a balance payment comes back
 * through payBanlance, and a third-party one comes back through pay, which hands it to
 * PayingActivity through static fields and waits for its result. pay_type and order_type are the
 * shared state that onClick, loadPaytype and Pay read and write.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.UpdateMessage;
import com.velnora.lewaimai.fastdistribution.bean.VipMessage;
import com.velnora.lewaimai.fastdistribution.bean.send.PayResponse;
import com.velnora.lewaimai.fastdistribution.bean.send.PayTypeResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.ChargeActivity;
import com.velnora.lewaimai.fastdistribution.function.send.internal.IOrderPayView;
import com.velnora.lewaimai.fastdistribution.function.send.presenter.OrderPayPresenter;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: OrderPayPresenter is built with this instance and answers through
 * the IOrderPayView methods below.
 */
public class OrderPayActivity extends BaseActivity implements View.OnClickListener, IOrderPayView {
    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.iv_balance)
    ImageView iv_balance;

    @BindView(R.id.ll_weixin)
    LinearLayout ll_weixin;
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;

    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.iv_alipay)
    ImageView iv_alipay;

    @BindView(R.id.tv_go_charge)
    TextView tv_go_charge;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;


    private LoadingDialog2 loadingDialog;

    private OrderPayPresenter payPresenter;


    private String id;//订单ID
    /**
     * Sent with every pay request, and replaced by the server's order number in pay().
     */
    private String order_no;
    /**
     * Kept as the string from the intent; it is shown as-is and parsed as a double only when
     * compared with the balance.
     */
    private String price;

    //type:1=订单支付，2=小费支付
    private int order_type = 1;

    //支付 0:余额 1:微信 2:支付宝
    private int pay_type = 0;

    /**
     * isBanlanceOpen turns false when the balance is below the price; the other two follow the
     * server's open flags, and all three are set in loadPaytype.
     */
    private boolean isBanlanceOpen = true;
    private boolean isWeixinOpen = true;
    private boolean isAlipayOpen = true;
    /**
     * Server-supplied strings sent as the paytype argument for the weixin and alipay options; null
     * until loadPaytype runs.
     */
    private String weixin_type, zhifubao_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        // The presenter must exist before initView calls load(), so initData has to run first;
        // initView also reads the order_type and price set here.
        payPresenter = new OrderPayPresenter(this);
        id = getIntent().getStringExtra("id");
        order_no = getIntent().getStringExtra("order_no");
        price = getIntent().getStringExtra("price");
        // Any value other than 1 is treated as a tip payment throughout: in the title and in the
        // extra "tip" argument in Pay.
        order_type = getIntent().getIntExtra("type", 1);
        // Paired with the unregister in onDestroy; this is what lets onMessageEvent receive
        // VipMessage events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_order_pay);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        if(order_type == 1){
            mToolbar.setTitleText("支付订单");
        }else{
            mToolbar.setTitleText("支付小费");
        }
        mToolbar.setMenuText("");
        mToolbar.setMenuTextColor(R.color.theme_green);

        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {

            }
        });

        tv_money.setText(price);
        tv_pay.setText("确认支付 ￥" + price);

        // Fetches the pay types right away; the result arrives in loadPaytype.
        load();
    }

    @Override
    @OnClick({R.id.tv_pay, R.id.tv_go_charge, R.id.ll_alipay, R.id.ll_balance,R.id.ll_weixin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                Pay();
                break;
            case R.id.ll_alipay:
                pay_type = 2;
                iv_balance.setImageResource(R.mipmap.charge_not_select);
                iv_weixin.setImageResource(R.mipmap.charge_not_select);
                iv_alipay.setImageResource(R.mipmap.recharge_icon_select);
                break;
            case R.id.ll_weixin:
                pay_type = 1;
                iv_balance.setImageResource(R.mipmap.charge_not_select);
                iv_weixin.setImageResource(R.mipmap.recharge_icon_select);
                iv_alipay.setImageResource(R.mipmap.charge_not_select);
                break;
            case R.id.ll_balance:
                pay_type = 0;
                iv_balance.setImageResource(R.mipmap.recharge_icon_select);
                iv_weixin.setImageResource(R.mipmap.charge_not_select);
                iv_alipay.setImageResource(R.mipmap.charge_not_select);
                break;

            case R.id.tv_go_charge:
                // Opens the charge screen without waiting for a result; the balance shown here is
                // refreshed only when a VipMessage arrives and load() runs again.
                startActivity(new Intent(OrderPayActivity.this, ChargeActivity.class));
                break;

        }

    }

    private void load() {
        // The dialog shown here is closed by the presenter through dialogDismiss.
        showLoadingDialog();
        payPresenter.getData("order/orderPaytype");

    }

    @Override
    public void loadPaytype(PayTypeResponse bean) {
        tv_balance.setText("当前余额：" + bean.data.balance + "元");
        // Balance and price are compared as doubles. With balance "5.00" and price "8.00", 5.0 <
        // 8.0, so paying from balance is turned off; an equal balance still allows it. A
        // non-numeric string in either value throws NumberFormatException.
        if(Double.parseDouble(bean.data.balance)<Double.parseDouble(price)){
            isBanlanceOpen = false;
        }else{
            isBanlanceOpen = true;
        }

        //0:不开启1:开启
        if(bean.data.is_open_weixin.equals("1")){
            isWeixinOpen = true;
            ll_weixin.setVisibility(View.VISIBLE);
        }else{
            isWeixinOpen = false;
            ll_weixin.setVisibility(View.GONE);
        }
        weixin_type = bean.data.weixinzhifu_type;

        // As with the weixin flag above, only the exact string "1" enables the row; any other
        // value hides it.
        if(bean.data.is_open_zhifubao.equals("1")){
            isAlipayOpen = true;
            ll_alipay.setVisibility(View.VISIBLE);
        }else{
            isAlipayOpen = false;
            ll_alipay.setVisibility(View.GONE);
        }

        zhifubao_type = bean.data.zhifubaozhifu_type;

        // The pay button is reset to its enabled green look on every load, so a disabled state
        // from an earlier load does not stick; the branch below may disable it again.
        tv_pay.setBackgroundResource(R.drawable.shape_green_btn);
        tv_pay.setTextColor(0xffffffff);
        tv_pay.setEnabled(true);

        // Preselection order is balance when it covers the price, otherwise weixin, otherwise
        // alipay; with none usable, the pay button is disabled. Example: balance too low, weixin
        // off and alipay on gives pay_type = 2.
        if(isBanlanceOpen) {
            pay_type = 0;
            iv_balance.setImageResource(R.mipmap.recharge_icon_select);
            iv_weixin.setImageResource(R.mipmap.charge_not_select);
            iv_alipay.setImageResource(R.mipmap.charge_not_select);
            ll_balance.setEnabled(true);
            iv_balance.setVisibility(View.VISIBLE);
            tv_go_charge.setVisibility(View.GONE);

            if(!isWeixinOpen){
                ll_weixin.setVisibility(View.GONE);
            }
            if(!isAlipayOpen){
                ll_alipay.setVisibility(View.GONE);
            }

        }else{
            // With too little balance, the row stays visible but disabled, its icon is hidden and
            // the charge link is shown.
            iv_balance.setVisibility(View.GONE);
            ll_balance.setEnabled(false);
            tv_go_charge.setVisibility(View.VISIBLE);
            if(isWeixinOpen) {
                pay_type = 1;
                iv_weixin.setImageResource(R.mipmap.recharge_icon_select);
                iv_alipay.setImageResource(R.mipmap.charge_not_select);
                if(!isAlipayOpen){
                    ll_alipay.setVisibility(View.GONE);
                }
            }else{
                ll_weixin.setVisibility(View.GONE);
                if(isAlipayOpen) {
                    pay_type = 2;
                    iv_alipay.setImageResource(R.mipmap.recharge_icon_select);
                }else{
                    ll_alipay.setVisibility(View.GONE);
                    tv_pay.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                    tv_pay.setTextColor(0xff999999);
                    tv_pay.setEnabled(false);
                }
            }

        }
        // The content is revealed only once the options are settled.
        ll_root.setVisibility(View.VISIBLE);

    }

    /**
     * Routes on pay_type: 0 pays from balance with the literal "balance" type, 1 uses weixin_type,
     * and any other value uses zhifubao_type. Tip orders (order_type != 1) pass an extra "tip"
     * argument. The loading dialog shown first is closed by the presenter through dialogDismiss.
     */
    private void Pay() {
        showLoadingDialog();
          if (pay_type == 0) {
            if(order_type == 1) {
                payPresenter.payBalance("order/pay", id, price, "balance", order_no);
            }else{
                payPresenter.payBalance("order/pay", id, price, "balance", order_no,"tip");

            }
        } else if(pay_type == 1){
            String paytype = weixin_type;
            if(order_type == 1) {
                payPresenter.pay("order/pay", id, price, paytype,order_no);
            }else{
                payPresenter.pay("order/pay", id, price, paytype,order_no,"tip");
            }
        }else {
            String paytype = zhifubao_type;
            if(order_type == 1) {
                payPresenter.pay("order/pay", id, price, paytype,order_no);
            }else{
                payPresenter.pay("order/pay", id, price, paytype,order_no,"tip");
            }
        }
    }

    @Override
    public void pay(PayResponse bean) {
        // Results are handed to PayingActivity through its static fields rather than intent
        // extras, so all of them must be set before startActivityForResult; the chained assignment
        // also replaces this screen's order_no with the server's.
        PayingActivity.order_no = order_no = bean.data.order_no;
        PayingActivity.payurl = bean.data.url;
        PayingActivity.wxapp_id = bean.data.wxapp_id;
        PayingActivity.paytype = bean.data.paytype;
        PayingActivity.order_id = bean.data.order_id;
        PayingActivity.pay_money = bean.data.pay_money;
        PayingActivity.order_pay_id = bean.data.order_pay_id;
        PayingActivity.order_type = order_type;
        // Request code 0 is what onActivityResult matches.
        startActivityForResult(new Intent(this, PayingActivity.class), 0);
    }

    @Override
    public void payBanlance() {
        // A balance payment completes at once: RESULT_OK informs the caller, and an UpdateMessage
        // is posted to EventBus subscribers before the screen closes.
        UIUtils.showToast("发单成功");
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new UpdateMessage());
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the PayingActivity request is handled. RESULT_OK passes success up to this screen's
        // caller and closes it, while a cancel leaves the user here to pick another option.
        if (requestCode == 0) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case Activity.RESULT_CANCELED:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadFial() {


    }

    @Override
    public void payFial() {

    }

    @Override
    public void dialogDismiss() {
        // Called by the presenter to close the dialog opened by load or Pay.
        dissLoadingDialog();
    }

    @Override
    public void showToast(String s) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // on.
        UIUtils.showToast("" + s);
    }


    private void showLoadingDialog() {
        // The dialog is created once and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        // Checking isShowing lets this be called when nothing is displayed, for example when a
        // dismiss arrives twice.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering means EventBus no longer holds this finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipMessage event) {
        System.out.println("测试来这里2");
        load();
    }

}
