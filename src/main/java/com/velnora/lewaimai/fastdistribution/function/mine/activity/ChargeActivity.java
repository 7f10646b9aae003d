/*
 * Online top-up screen: once the layout is inflated, it asks ChargePresenter for the recharge
 * settings. The presenter answers through loadData(ChargeInfoResponse) with a JSON list of preset
 * amounts and the payment channels that are open; these decide how many amount tiles appear and
 * which channel starts selected. The fields select_charge (a 1-based tile index), charge_type and
 * prices are shared by the click handler, the text watcher and setChargeValue, which together keep
 * the confirm button's label and enabled state in step. The tile right after the last preset is a
 * free-entry "other" amount. Confirming sends a recharge request through the presenter; its charge
 * callback passes the order to PayingActivity through static fields and closes this screen when
 * that activity returns RESULT_OK.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.ChargeInfoResponse;
import com.velnora.lewaimai.fastdistribution.bean.ChargeResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IChargeView;
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.ChargePresenter;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.function.send.activity.PayingActivity;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 在线充值页面
 */

public class ChargeActivity extends BaseActivity implements View.OnClickListener, IChargeView {

    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Three rows of amount tiles; loadData shows one, two or three of them depending on how many
     * preset prices the server sends.
     */
    @BindView(R.id.ll_row_1)
    LinearLayout ll_row_1;
    @BindView(R.id.ll_row_2)
    LinearLayout ll_row_2;
    @BindView(R.id.ll_row_3)
    LinearLayout ll_row_3;
    /**
     * tv_1 to tv_6 are the amount tiles in screen order. Tile n maps to prices.get(n - 1), and
     * tile prices.size() + 1 is the free-entry "other" tile.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.ll_weixin)
    LinearLayout ll_weixin;
    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.iv_weixin_pay)
    ImageView iv_weixin_pay;
    @BindView(R.id.iv_alipay)
    ImageView iv_alipay;
    /**
     * Free-entry amount, visible only while the "other" tile is the selected one. The watcher
     * parses its text as an int, setChargeValue as a float.
     */
    @BindView(R.id.et_money)
    EditText et_money;
    /**
     * Created lazily by showLoadingDialog on first use and reused for every later request.
     */
    private LoadingDialog2 loadingDialog;
    private ChargePresenter presenter;
    /**
     * Order number copied from the most recent charge response.
     */
    private String order_no;
    // 2，支付宝，1，微信，-1，初始值
    private int charge_type = -1;
    /**
     * Two-decimal format for typed amounts in the button label, e.g. input 25 is shown as 25.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /**
     * 1-based index of the selected tile. When it equals prices.size() + 1 the amount comes from
     * et_money, otherwise from prices. loadData resets it to 1 each time settings arrive.
     */
    private int select_charge = 1;
    /**
     * Text of et_money captured before each edit, so the watcher can roll back an amount over the
     * limit.
     */
    private String temp = "";
    // 价格列表
    private ArrayList<String> prices = new ArrayList<>();
    /**
     * Per-channel online pay type codes from the server, passed unchanged as online_pay_type by
     * chargeMoney.
     */
    private String select_weixin_type = "";
    private String select_zhifubao_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // initView ends by calling loadData, which uses presenter, so this must have run before
        // initView.
        presenter = new ChargePresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_charge);
        // Every @BindView field stays null until this bind call, so no view may be touched before
        // it.
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("在线充值");
        mToolbar.setMenuText("资金明细");
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
                // The toolbar menu entry opens the balance detail list.
                Intent intent = new Intent(ChargeActivity.this, BalanceDetailActivity.class);
                startActivity(intent);
            }
        });
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before the change, used below to restore it when the new
                // amount is too large.
                temp = et_money.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Button rules: an empty input, a zero amount or no selected channel leaves the
                // button disabled and grey. A positive amount with a channel selected enables it
                // and shows the formatted amount, e.g. typing 25 with WeChat selected gives 确认支付
                // ￥25.00元.
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    tv_charge.setText("确认支付");
                    tv_charge.setEnabled(false);
                    tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                    tv_charge.setTextColor(Color.parseColor("#999999"));
                } else {
                    // The amount is parsed as an int. The limit is strict: 10000000 itself is
                    // accepted, while 10000001 is rolled back.
                    if (Integer.parseInt(et_money.getText().toString()) > 0) {
                        if (Integer.parseInt(et_money.getText().toString()) > 10000000) {
                            //输入金额超过1千万，恢复为修改前的内容
                            et_money.setText(temp);
                            // setText puts the cursor at the start, so it is moved back to the end
                            // of the restored text.
                            et_money.setSelection(et_money.getText().toString().length());
                            UIUtils.showToast("单次充值金额不能超过1千万");
                        }

                        if (charge_type != -1) {
                            tv_charge.setText("确认支付 ￥" + decimalFormat.format(Float.parseFloat(et_money.getText().toString())) + "元");
                            tv_charge.setEnabled(true);
                            tv_charge.setBackgroundResource(R.drawable.shape_green_btn);
                            tv_charge.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            tv_charge.setText("确认支付");
                            tv_charge.setEnabled(false);
                            tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                            tv_charge.setTextColor(Color.parseColor("#999999"));
                        }
                    } else {
                        tv_charge.setText("确认支付");
                        tv_charge.setEnabled(false);
                        tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                        tv_charge.setTextColor(Color.parseColor("#999999"));
                    }
                }
            }
        });
        loadData();
    }

    /**
     * Fetches the recharge settings; the result arrives in loadData(ChargeInfoResponse). The
     * dialog opened here is closed only through dialogDismiss.
     */
    private void loadData() {
        showLoadingDialog();
        presenter.getData("account/getrechargeinfo");
    }

    @OnClick({R.id.tv_1, R.id.ll_alipay, R.id.tv_charge, R.id.ll_weixin, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6})
    @Override
    public void onClick(View view) {
        // Tile clicks store the 1-based index before calling setChargeValue, which reads
        // select_charge to choose between a preset and the typed amount. Channel clicks change
        // only charge_type and the two radio icons.
        switch (view.getId()) {
            case R.id.tv_1:
                select_charge = 1;
                setChargeValue(1);
                break;
            case R.id.tv_2:
                select_charge = 2;
                setChargeValue(2);
                break;
            case R.id.tv_3:
                select_charge = 3;
                setChargeValue(3);
                break;
            case R.id.tv_4:
                select_charge = 4;
                setChargeValue(4);
                break;
            case R.id.tv_5:
                select_charge = 5;
                setChargeValue(5);
                break;
            case R.id.tv_6:
                select_charge = 6;
                setChargeValue(6);
                break;
            case R.id.ll_alipay:
                charge_type = 2;
                iv_weixin_pay.setImageResource(R.mipmap.charge_not_select);
                iv_alipay.setImageResource(R.mipmap.recharge_icon_select);
                break;
            case R.id.ll_weixin:
                charge_type = 1;
                iv_weixin_pay.setImageResource(R.mipmap.recharge_icon_select);
                iv_alipay.setImageResource(R.mipmap.charge_not_select);
                break;
            case R.id.tv_charge:
                //充值
                String price = "";
                if (select_charge == prices.size() + 1){
                    //最后一个为其他,是输入框
                    price = et_money.getText().toString().trim();
                }else {
                    price = prices.get(select_charge - 1);
                }
                // charge_type 1 sends the WeChat type code with pay_type "1". Any other value,
                // including 2 for Alipay, sends the Alipay code with "0".
                if (charge_type == 1) {
                    chargeMoney(price, select_weixin_type, "1");
                } else {
                    chargeMoney(price, select_zhifubao_type, "0");
                }
                break;
        }
    }

    /**
     * Builds the parameter map from the full recharge URL, then posts to the relative path. A
     * success comes back through charge(ChargeResponse).
     */
    private void chargeMoney(String price, String online_pay_type, String pay_type) {
        showLoadingDialog();
        HashMap<String, String> map = NormalRequest.ChargeRequest(RetrofitManager.BASE_URL + "account/recharge", price, online_pay_type, pay_type);
        presenter.chargeData("account/recharge", map);
    }

    /**
     * Highlights tile i in green and greys the other five, then shows or hides et_money and
     * refreshes the confirm button. Callers set select_charge to i first, because the second half
     * of this method reads that field rather than i.
     */
    private void setChargeValue(int i) {
        switch (i) {
            case 1:
                tv_1.setBackgroundResource(R.drawable.shape_charge_green_c2);
                tv_1.setTextColor(Color.parseColor("#50C355"));
                tv_2.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_2.setTextColor(Color.parseColor("#999999"));
                tv_3.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_3.setTextColor(Color.parseColor("#999999"));
                tv_4.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_4.setTextColor(Color.parseColor("#999999"));
                tv_5.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_5.setTextColor(Color.parseColor("#999999"));
                tv_6.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_6.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                tv_2.setBackgroundResource(R.drawable.shape_charge_green_c2);
                tv_2.setTextColor(Color.parseColor("#50C355"));
                tv_1.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_1.setTextColor(Color.parseColor("#999999"));
                tv_3.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_3.setTextColor(Color.parseColor("#999999"));
                tv_4.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_4.setTextColor(Color.parseColor("#999999"));
                tv_5.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_5.setTextColor(Color.parseColor("#999999"));
                tv_6.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_6.setTextColor(Color.parseColor("#999999"));
                break;
            case 3:
                tv_3.setBackgroundResource(R.drawable.shape_charge_green_c2);
                tv_3.setTextColor(Color.parseColor("#50C355"));
                tv_1.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_1.setTextColor(Color.parseColor("#999999"));
                tv_2.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_2.setTextColor(Color.parseColor("#999999"));
                tv_4.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_4.setTextColor(Color.parseColor("#999999"));
                tv_5.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_5.setTextColor(Color.parseColor("#999999"));
                tv_6.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_6.setTextColor(Color.parseColor("#999999"));
                break;
            case 4:
                tv_4.setBackgroundResource(R.drawable.shape_charge_green_c2);
                tv_4.setTextColor(Color.parseColor("#50C355"));
                tv_1.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_1.setTextColor(Color.parseColor("#999999"));
                tv_2.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_2.setTextColor(Color.parseColor("#999999"));
                tv_3.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_3.setTextColor(Color.parseColor("#999999"));
                tv_5.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_5.setTextColor(Color.parseColor("#999999"));
                tv_6.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_6.setTextColor(Color.parseColor("#999999"));

                break;
            case 5:
                tv_5.setBackgroundResource(R.drawable.shape_charge_green_c2);
                tv_5.setTextColor(Color.parseColor("#50C355"));
                tv_1.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_1.setTextColor(Color.parseColor("#999999"));
                tv_2.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_2.setTextColor(Color.parseColor("#999999"));
                tv_3.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_3.setTextColor(Color.parseColor("#999999"));
                tv_4.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_4.setTextColor(Color.parseColor("#999999"));
                tv_6.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_6.setTextColor(Color.parseColor("#999999"));
                break;
            case 6:
                tv_6.setBackgroundResource(R.drawable.shape_charge_green_c2);
                tv_6.setTextColor(Color.parseColor("#50C355"));
                tv_2.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_2.setTextColor(Color.parseColor("#999999"));
                tv_3.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_3.setTextColor(Color.parseColor("#999999"));
                tv_4.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_4.setTextColor(Color.parseColor("#999999"));
                tv_5.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_5.setTextColor(Color.parseColor("#999999"));
                tv_1.setBackgroundResource(R.drawable.shape_gray_c2);
                tv_1.setTextColor(Color.parseColor("#999999"));
                break;
        }

        // Free-entry tile selected: the input appears and the button depends on the typed amount,
        // parsed as a float here.
        if (select_charge == prices.size() + 1) {
            //最后一个为其他
            et_money.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(et_money.getText().toString())) {
                tv_charge.setText("确认支付");
                tv_charge.setEnabled(false);
                tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                tv_charge.setTextColor(Color.parseColor("#999999"));
            } else {
                if (Float.parseFloat(et_money.getText().toString()) > 0) {
                    if (charge_type != -1) {
                        tv_charge.setText("确认支付 ￥" + decimalFormat.format(Float.parseFloat(et_money.getText().toString())) + "元");
                        tv_charge.setEnabled(true);
                        tv_charge.setBackgroundResource(R.drawable.shape_green_btn);
                        tv_charge.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        tv_charge.setText("确认支付");
                        tv_charge.setEnabled(false);
                        tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                        tv_charge.setTextColor(Color.parseColor("#999999"));
                    }
                } else {
                    tv_charge.setText("确认支付");
                    tv_charge.setEnabled(false);
                    tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                    tv_charge.setTextColor(Color.parseColor("#999999"));
                }
            }
        } else {
            // Preset tile selected: the input is hidden, and the preset string goes into the label
            // as is. For example, "50" gives 确认支付 ￥50元, without two-decimal formatting.
            et_money.setVisibility(View.GONE);
            if (charge_type != -1) {
                tv_charge.setText("确认支付 ￥" + prices.get(select_charge - 1) + "元");
                tv_charge.setEnabled(true);
                tv_charge.setBackgroundResource(R.drawable.shape_green_btn);
                tv_charge.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                tv_charge.setText("确认支付");
                tv_charge.setEnabled(false);
                tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                tv_charge.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    @Override
    public void loadData(ChargeInfoResponse bean) {
        // Channel codes are kept for chargeMoney, which sends one of them according to
        // charge_type.
        select_weixin_type = bean.data.weixinzhifu_type;
        select_zhifubao_type = bean.data.zhifubaozhifu_type;
        String setting = bean.data.setting;
        // Cleared first so that an empty setting leaves no presets from an earlier load.
        prices.clear();
        if (!TextUtils.isEmpty(setting)){
            // Gson returns a new list that replaces the cleared one; setting must be a JSON array
            // of strings.
            prices = new Gson().fromJson(setting,new TypeToken<ArrayList<String>>() {

            }.getType());
        }
        // Layout by preset count: n presets fill tiles 1 to n, tile n + 1 becomes "other", and
        // rows are shown as needed. Tile 1 is tinted green because select_charge is reset to 1
        // below.
        if (prices.size() == 0) {
            //只显示其他
            ll_row_1.setVisibility(View.VISIBLE);
            ll_row_2.setVisibility(View.GONE);
            ll_row_3.setVisibility(View.GONE);
            tv_1.setText("其它金额");
            tv_1.setTextColor(Color.parseColor("#50C355"));
            tv_1.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the empty slot's space, so tile 1 keeps its
            // half-row width.
            tv_2.setVisibility(View.INVISIBLE);
            et_money.setVisibility(View.VISIBLE);
        } else if (prices.size() == 1) {
            // 1个价格+其他
            ll_row_1.setVisibility(View.VISIBLE);
            ll_row_2.setVisibility(View.GONE);
            ll_row_3.setVisibility(View.GONE);
            tv_1.setText("充值" + prices.get(0));
            tv_1.setTextColor(Color.parseColor("#50C355"));
            tv_1.setVisibility(View.VISIBLE);
            tv_2.setVisibility(View.VISIBLE);
            tv_2.setText("其他金额");
            tv_2.setTextColor(Color.parseColor("#999999"));
            et_money.setVisibility(View.GONE);
        } else if (prices.size() == 2) {
            // 2个价格+其他
            ll_row_1.setVisibility(View.VISIBLE);
            ll_row_2.setVisibility(View.VISIBLE);
            ll_row_3.setVisibility(View.GONE);
            tv_1.setText("充值" + prices.get(0));
            tv_1.setTextColor(Color.parseColor("#50C355"));
            tv_1.setVisibility(View.VISIBLE);
            tv_2.setVisibility(View.VISIBLE);
            tv_2.setText("充值" + prices.get(1));
            tv_2.setTextColor(Color.parseColor("#999999"));
            tv_3.setVisibility(View.VISIBLE);
            tv_3.setText("其他金额");
            tv_3.setTextColor(Color.parseColor("#999999"));
            et_money.setVisibility(View.GONE);
            tv_4.setVisibility(View.INVISIBLE);
        } else if (prices.size() == 3) {
            // 3个价格+其他
            ll_row_1.setVisibility(View.VISIBLE);
            ll_row_2.setVisibility(View.VISIBLE);
            ll_row_3.setVisibility(View.GONE);
            tv_1.setText("充值" + prices.get(0));
            tv_1.setTextColor(Color.parseColor("#50C355"));
            tv_1.setVisibility(View.VISIBLE);
            tv_2.setVisibility(View.VISIBLE);
            tv_2.setText("充值" + prices.get(1));
            tv_2.setTextColor(Color.parseColor("#999999"));
            tv_3.setVisibility(View.VISIBLE);
            tv_3.setText("充值" + prices.get(2));
            tv_3.setTextColor(Color.parseColor("#999999"));
            et_money.setVisibility(View.GONE);
            tv_4.setVisibility(View.VISIBLE);
            tv_4.setText("其他金额");
            tv_4.setTextColor(Color.parseColor("#999999"));
        } else if (prices.size() == 4) {
            // 4个价格+其他
            ll_row_1.setVisibility(View.VISIBLE);
            ll_row_2.setVisibility(View.VISIBLE);
            ll_row_3.setVisibility(View.VISIBLE);
            tv_1.setText("充值" + prices.get(0));
            tv_1.setTextColor(Color.parseColor("#50C355"));
            tv_1.setVisibility(View.VISIBLE);
            tv_2.setVisibility(View.VISIBLE);
            tv_2.setText("充值" + prices.get(1));
            tv_2.setTextColor(Color.parseColor("#999999"));
            tv_3.setVisibility(View.VISIBLE);
            tv_3.setText("充值" + prices.get(2));
            tv_3.setTextColor(Color.parseColor("#999999"));
            et_money.setVisibility(View.GONE);
            tv_4.setVisibility(View.VISIBLE);
            tv_4.setText("充值" + prices.get(3));
            tv_4.setTextColor(Color.parseColor("#999999"));
            tv_5.setVisibility(View.VISIBLE);
            tv_5.setText("其他金额");
            tv_5.setTextColor(Color.parseColor("#999999"));
            tv_6.setVisibility(View.INVISIBLE);
        } else if (prices.size() == 5) {
            // 5个价格+其他
            ll_row_1.setVisibility(View.VISIBLE);
            ll_row_2.setVisibility(View.VISIBLE);
            ll_row_3.setVisibility(View.VISIBLE);
            tv_1.setText("充值" + prices.get(0));
            tv_1.setTextColor(Color.parseColor("#50C355"));
            tv_1.setVisibility(View.VISIBLE);
            tv_2.setVisibility(View.VISIBLE);
            tv_2.setText("充值" + prices.get(1));
            tv_2.setTextColor(Color.parseColor("#999999"));
            tv_3.setVisibility(View.VISIBLE);
            tv_3.setText("充值" + prices.get(2));
            tv_3.setTextColor(Color.parseColor("#999999"));
            et_money.setVisibility(View.GONE);
            tv_4.setVisibility(View.VISIBLE);
            tv_4.setText("充值" + prices.get(3));
            tv_4.setTextColor(Color.parseColor("#999999"));
            tv_5.setVisibility(View.VISIBLE);
            tv_5.setText("充值" + prices.get(4));
            tv_5.setTextColor(Color.parseColor("#999999"));
            tv_6.setVisibility(View.VISIBLE);
            tv_6.setText("其他金额");
            tv_6.setTextColor(Color.parseColor("#999999"));
        }


        // Channel defaults: WeChat is preselected when open, otherwise Alipay. When neither is
        // open, charge_type is left unchanged and the button is disabled. The open flags are
        // compared with the string "1".
        if (bean.data.is_open_weixin.equals("1")) {
            charge_type = 1;
            ll_weixin.setVisibility(View.VISIBLE);
            iv_weixin_pay.setImageResource(R.mipmap.recharge_icon_select);
            iv_alipay.setImageResource(R.mipmap.charge_not_select);
            if (bean.data.is_open_zhifubao.equals("1")) {
                ll_alipay.setVisibility(View.VISIBLE);
            } else {
                ll_alipay.setVisibility(View.GONE);
            }
        } else {
            ll_weixin.setVisibility(View.GONE);
            if (bean.data.is_open_zhifubao.equals("1")) {
                charge_type = 2;
                ll_alipay.setVisibility(View.VISIBLE);
                iv_weixin_pay.setImageResource(R.mipmap.charge_not_select);
                iv_alipay.setImageResource(R.mipmap.recharge_icon_select);
            } else {
                ll_alipay.setVisibility(View.GONE);
                tv_charge.setEnabled(false);
                tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                tv_charge.setTextColor(Color.parseColor("#999999"));
            }
        }
        // Selection is reset to tile 1 to match the green tint above. With no presets, 1 equals 0
        // + 1, so the button starts disabled until an amount is typed.
        select_charge = 1;
        if (select_charge == prices.size() + 1) {
            tv_charge.setText("确认支付");
            tv_charge.setEnabled(false);
            tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
            tv_charge.setTextColor(Color.parseColor("#999999"));
        }else {
            if (charge_type != -1) {
                // A preset is on the first tile, so its raw string is shown, the same way
                // setChargeValue does it.
                tv_charge.setText("确认支付 ￥" +prices.get(select_charge-1) + "元");
                tv_charge.setEnabled(true);
                tv_charge.setBackgroundResource(R.drawable.shape_green_btn);
                tv_charge.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                tv_charge.setText("确认支付");
                tv_charge.setEnabled(false);
                tv_charge.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                tv_charge.setTextColor(Color.parseColor("#999999"));
            }
        }
        // ll_root is made visible only here, after the tiles and channels are filled in.
        ll_root.setVisibility(View.VISIBLE);
    }

    @Override
    public void charge(ChargeResponse bean) {
        // PayingActivity gets the order details through static fields, so they must be set
        // before it is started. Request code 0 is matched in onActivityResult.
        order_no = bean.data.order_no;
        PayingActivity.order_no = bean.data.order_no;
        PayingActivity.payurl = bean.data.url;
        PayingActivity.wxapp_id = bean.data.wxapp_id;
        PayingActivity.paytype = bean.data.paytype;
        PayingActivity.order_id = bean.data.order_id;
        PayingActivity.pay_money = bean.data.pay_money;
        // The static fields outlive earlier payments, so this clears any order_pay_id left over
        // from a previous one.
        PayingActivity.order_pay_id = null;
        PayingActivity.order_type = 0;//充值
        startActivityForResult(new Intent(this, PayingActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the paying screen, under request code 0, closes this
        // screen; any other result leaves the form as it was.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadFial() {

    }

    @Override
    public void chargeFial() {

    }

    @Override
    public void dialogDismiss() {
        dissLoadingDialog();
    }


    @Override
    public void showToast(String msg) {
        // The empty-string prefix makes a null msg show as "null" instead of being passed as null.
        UIUtils.showToast("" + msg);
    }

    private void showLoadingDialog() {
        // Built only on first use and reused afterwards, so repeated requests share one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        // The guard makes a dismiss call harmless when no dialog was created or it is already
        // hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
