/*
 * Screen for creating a delivery order by hand. It loads the shop's pricing and timing rules, lets
 * the user set sender and receiver addresses, goods and weight, pickup time, tip, memo and an
 * optional platform serial number, keeps a live price breakdown, and submits the order. Shop info
 * arrives through loadData, which fills the sender from the shop, parses the JSON rule strings
 * into fields and calls getRideDistance. getRideDistance measures the straight-line distance and
 * asks the server for a riding distance, after which countAllPrice adds distance or area, weight,
 * special and tip fees into total_price and refreshes the pickup label through CpickTime.
 * CheckCanSend gates the send button after each input change; sendOrder posts the collected
 * fields, a successful reply opens the payment screen, and RESULT_OK from that screen closes this
 * one.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.DistanceOver;
import com.velnora.lewaimai.fastdistribution.bean.DistancePrice;
import com.velnora.lewaimai.fastdistribution.bean.SendOrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.SpecialPrice;
import com.velnora.lewaimai.fastdistribution.bean.WeighPrice;
import com.velnora.lewaimai.fastdistribution.bean.date.DateBean;
import com.velnora.lewaimai.fastdistribution.bean.date.HourBean;
import com.velnora.lewaimai.fastdistribution.bean.order.GoodsData;
import com.velnora.lewaimai.fastdistribution.bean.send.DistanceAndTimeBean;
import com.velnora.lewaimai.fastdistribution.bean.send.PayResponse;
import com.velnora.lewaimai.fastdistribution.bean.send.ShopInfoResponse;
import com.velnora.lewaimai.fastdistribution.function.order.request.OrderRequest;
import com.velnora.lewaimai.fastdistribution.function.send.internal.ISendOrderView;
import com.velnora.lewaimai.fastdistribution.function.send.presenter.SendOrderPresenter;
import com.velnora.lewaimai.fastdistribution.function.send.request.OrderPayRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.MyDateUtils;
import com.velnora.lewaimai.fastdistribution.utils.StringUtils;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * 创建订单
 */
public class SendOrderActivity extends BaseActivity implements View.OnClickListener, ISendOrderView {
    /**
     * Views from here down are filled in by ButterKnife.bind in initView; any of them read before
     * that call is still null.
     */
    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    /**
     * Sliding price breakdown. The ll_price handler makes it visible only when its entry animation
     * ends, and each close path hides it together with ll_price_dialog and resets the arrow icon.
     */
    @BindView(R.id.ll_price_to_show)
    LinearLayout ll_price_to_show;
    /**
     * Content root that loadData sets visible once the shop's rules and the default sender and
     * goods have been applied.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Tip input in whole yuan. Its watcher and the step buttons read it with Integer.parseInt and
     * hold it to at most 200, while countAllPrice reads the same text with Double.parseDouble into
     * mSmallFee.
     */
    @BindView(R.id.et_tips)
    EditText et_tips;
    @BindView(R.id.ll_send_address)
    LinearLayout ll_send_address;
    @BindView(R.id.ll_receive_address)
    LinearLayout ll_receive_address;
    @BindView(R.id.ll_choose_goods)
    LinearLayout ll_choose_goods;
    @BindView(R.id.ll_choose_time)
    LinearLayout ll_choose_time;
    /**
     * Every text change here reruns CheckCanSend, so the send button follows whether a sender
     * address is shown, whichever path wrote the text.
     */
    @BindView(R.id.tv_send_address)
    TextView tv_send_address;
    @BindView(R.id.tv_send_name)
    TextView tv_send_name;
    /**
     * Receiver counterpart of tv_send_address; changeSendReceive and onActivityResult write it,
     * and its watcher reruns CheckCanSend.
     */
    @BindView(R.id.tv_receive_address)
    TextView tv_receive_address;
    @BindView(R.id.tv_receive_name)
    TextView tv_receive_name;
    /**
     * Shows the goods name and committed weight joined by "/", for example "美食/3KG" after the
     * dialog confirms a weight of 3 with no shop type name.
     */
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    /**
     * Pickup-time label written by CpickTime or by the picker callback. Address changes blank it,
     * and countAllPrice treats a blank label as a reason to run CpickTime even after a reserved
     * slot was chosen.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Distance or area fee (mdistancePrice), written with two decimals and a currency sign by
     * countAllPrice.
     */
    @BindView(R.id.tv_basic_price)
    TextView tv_basic_price;
    /**
     * Weight surcharge label of the main screen; inside ShowFoodDialog a local variable of the
     * same name refers to the dialog's weight label instead.
     */
    @BindView(R.id.tv_weigh)
    TextView tv_weigh;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Container whose rows countAllPrice removes and rebuilds on each run, one row per special
     * price currently active in mSp.
     */
    @BindView(R.id.ll_special)
    LinearLayout ll_special;
    /**
     * Tip row of the breakdown; countAllPrice hides it while mSmallFee is 0 and shows it
     * otherwise.
     */
    @BindView(R.id.ll_tips_fee)
    LinearLayout ll_tips_fee;
    /**
     * Total shown next to the send button; countAllPrice writes df.format(total_price) into it
     * without a currency sign.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    /**
     * Send button whose background colour and enabled state are set only by CheckCanSend.
     */
    @BindView(R.id.tv_send)
    TextView tv_send;
    /**
     * Arrow icon switched between icon_top and icon_bottom as the breakdown opens and closes.
     */
    @BindView(R.id.iv_top)
    ImageView iv_top;
    /**
     * Overlay behind the breakdown; it is shown at once on open, and tapping ll_outside inside it
     * closes the panel.
     */
    @BindView(R.id.ll_price_dialog)
    LinearLayout ll_price_dialog;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_common)
    TextView tv_common;
    /**
     * Distance shown in the breakdown: the straight-line distance when isZhiXian is set, otherwise
     * rideRouteDis, each with three decimals and a km suffix.
     */
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_price_pro)
    TextView tv_price_pro;
    @BindView(R.id.ll_outside)
    LinearLayout ll_outside;
    /**
     * First of the six source-platform icons declared here. Tapping one while select_type is 0
     * stores that icon's code, hides the other five and opens the serial number editor.
     */
    @BindView(R.id.iv_meituan)
    ImageView iv_meituan;
    @BindView(R.id.iv_eleme)
    ImageView iv_eleme;
    @BindView(R.id.iv_lewaimai)
    ImageView iv_lewaimai;
    @BindView(R.id.iv_other)
    ImageView iv_other;
    @BindView(R.id.iv_jd)
    ImageView iv_jd;
    @BindView(R.id.iv_douyin)
    ImageView iv_douyin;
    /**
     * Memo text, trimmed when posted; its watcher rolls back an edit that makes the trimmed text
     * longer than 100 characters.
     */
    @BindView(R.id.et_memo)
    EditText et_memo;
    /**
     * tv_1, ll_1, iv_1 and tv_2, ll_2, iv_2 form two tabs whose selection is send_choose_type;
     * switching tabs swaps sender and receiver.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.iv_1)
    View iv_1;
    @BindView(R.id.iv_2)
    View iv_2;
    /**
     * Editing row of the serial input; ll_serial_info replaces it once editing ends through Done
     * or loss of focus.
     */
    @BindView(R.id.ll_serial)
    LinearLayout ll_serial;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    /**
     * Serial number typed for the chosen platform; sendOrder posts its trimmed text, and the close
     * button clears it.
     */
    @BindView(R.id.et_serial)
    EditText et_serial;
    /**
     * Read-only row shown after editing ends; tapping it reopens ll_serial and the keyboard.
     */
    @BindView(R.id.ll_serial_info)
    LinearLayout ll_serial_info;
    /**
     * A plain TextView despite the et_ prefix; a watcher on et_serial copies each change into it
     * so the collapsed row shows the same text.
     */
    @BindView(R.id.et_serial_info)
    TextView et_serial_info;
    /**
     * Decreases the tip by one and stops at 0.
     */
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Increases the tip by one, up to 200.
     */
    @BindView(R.id.iv_add)
    ImageView iv_add;
    //收发地址切换的当前选项，1或2
    private int send_choose_type = 1;
    /**
     * Text of et_memo or et_tips taken in beforeTextChanged and used to roll back an edit that
     * breaks the limit. Both watchers share it, so it only holds the text of the field being
     * edited at that moment.
     */
    private String temp = "";
    /**
     * Source-platform code: 0 while none is chosen, otherwise 1, 2, 3, 6, 7 or 8 depending on the
     * icon tapped. sendOrder turns 0 into 6 before posting.
     */
    private int select_type = 0;
    /**
     * Shop info kept by loadData; the send button and the pricing rules page read it, and it stays
     * null until the first load succeeds.
     */
    private ShopInfoResponse mdata;
    /**
     * Sender fields, all kept as strings. send_lat and send_lng stay empty until loadData or an
     * address pick fills them, and an empty latitude blocks time picking and the distance request.
     */
    private String send_lat = "";
    private String send_lng = "";
    private String send_address = "";
    private String send_address_name = "";
    private String send_name = "";
    private String send_phone = "";
    private String send_sex = "0";
    private String send_province = "";
    private String send_city = "";
    private String send_district = "";
    /**
     * Receiver fields under the same rules; both latitudes are checked before any distance or time
     * work is done.
     */
    private String receive_lat = "";
    private String receive_lng = "";
    private String receive_address = "";
    private String receive_address_name = "";
    private String receive_name = "";
    private String receive_phone = "";
    private String receive_sex = "0";
    private String receive_province = "";
    private String receive_city = "";
    private String receive_district = "";
    /**
     * Receiver extension number; when non-empty the receiver label gets it after " 转", and
     * sendOrder replaces a null value with "" before posting.
     */
    private String extension_number = "";
    /**
     * Sender extension number; loadData leaves it untouched, so it only changes through a picked
     * sender result or a swap.
     */
    private String send_extension_number = "";
    /**
     * The single goods entry. loadData builds a default one and the food dialog replaces it on
     * confirm; CheckCanSend keeps sending disabled while it is null.
     */
    private GoodsData data;
    /**
     * True while the price breakdown is open; the ll_price handler toggles on it.
     */
    private boolean isPriceShow = false;
    private SendOrderPresenter presenter;
    /**
     * Time picker built on the first showDataPickerDialog call and reused afterwards; its columns
     * are fed again from mdata1 to mdata3 on each show.
     */
    private OptionsPickerView dataPickerDialog;
    /**
     * Goods category highlighted in the dialog, 0 for none and 1 to 8 for the eight tiles. It
     * starts at 1 and changes on each tile tap, even when the dialog is then closed without
     * confirming.
     */
    private int choose_type = 1;
    /**
     * Committed weight in KG; the minus button and the seek bar keep it at 1 or more, and
     * countAllPrice and sendOrder read it.
     */
    private int weigh_progress = 1;
    /**
     * Draft weight edited inside the dialog; it is copied into weigh_progress only when the
     * confirm button is pressed.
     */
    private int temp_weigh_progress = 1;
    /**
     * List posted as the goods JSON; sendOrder clears it and puts data in as its only element.
     */
    private ArrayList<GoodsData> datas = new ArrayList<>();

    /**
     * Preparation time string from UIUtils.GetBeihuoTime; sendOrder appends ":00" to it before
     * posting.
     */
    private String quhuoTime;
    /**
     * Last picker selection as day, hour and minute indexes, re-selected when the picker opens
     * again.
     */
    private int d_pos = 0;
    private int h_pos = 0;
    private int m_pos = 0;
    /**
     * Day column of the picker, two DateBean entries named "今天" and "明天" built by SetSelectTime.
     */
    private ArrayList<DateBean> mdata1 = new ArrayList<>();
    /**
     * Hour labels per day, in the same order as each DateBean's hours list.
     */
    private ArrayList<ArrayList<String>> mdata2 = new ArrayList<>();
    /**
     * Minute labels per day and hour; entry [d][h] must line up with mdata2 entry [d][h] so the
     * picker's wheels agree.
     */
    private ArrayList<ArrayList<ArrayList<String>>> mdata3 = new ArrayList<>();
    /**
     * Date-only pattern used to compare days as plain strings; daytemp2 adds hours and minutes and
     * formats the current time handed to UIUtils.
     */
    private SimpleDateFormat daytemp = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat daytemp2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * select_time is the pickup date string and select_hour the "HH:mm" pickup time; CheckCanSend
     * needs select_time to be non-empty.
     */
    private String select_time;
    private String select_hour;
    /**
     * qiwan_hour and qiwan_time hold the time and date halves of the string UIUtils.GetSendTime
     * returns, split at a space, and are posted as the expected arrival.
     */
    private String qiwan_hour;
    private String qiwan_time;
    /**
     * "0" for immediate pickup and "1" for a slot chosen in the picker. It decides whether
     * sendOrder re-times the order and whether countAllPrice reruns CpickTime.
     */
    private String is_reserved = "0";
    /**
     * Raw JSON from shop info, parsed into timeBean by loadData.
     */
    private String rule_distance_time;
    /**
     * Shop value passed to GetSendTime and GetBeihuoTime for immediate pickup; the reserved branch
     * of the picker passes "" in its place.
     */
    private String meal_times;
    /**
     * Shop type name used as the goods name; when it is empty the goods name falls back to "美食".
     */
    private String type_name;
    /**
     * Delivery minutes as text from GetDeliveryTime, stored by CpickTime and by the immediate
     * branch of the picker, and reused by sendOrder.
     */
    private String delivery;

    /**
     * Distance price intervals with start, stop and value, from rule_distance_cost; countAllPrice
     * scans them in list order and the first match wins.
     */
    private ArrayList<DistancePrice> distancePrices = new ArrayList<>();
    /**
     * Special surcharges from rule_situation; each one is added only while its status is "1" and
     * MyDateUtils.IsBetweenTime accepts its window.
     */
    private ArrayList<SpecialPrice> specialPrices = new ArrayList<>();
    /**
     * Weight rule: each whole KG above start is charged value.
     */
    private WeighPrice weighPrice;
    /**
     * Over-distance rule: past over km, each started km is charged over_value on top of the last
     * interval's price.
     */
    private DistanceOver distanceOver;
    /**
     * Delivery areas parsed from area_data, used when isQuyu is set.
     */
    private ShopInfoResponse.AreaJsonBean areaJsonBean;
    /**
     * Set when delivery_fee_mode is present and not "1"; the fee then comes from the area
     * containing the receiver instead of the distance intervals.
     */
    private boolean isQuyu = false;

    /**
     * Riding distance in km from the tool/getbicydistance reply, 0 when coordinates are missing;
     * it is also the input of GetDeliveryTime.
     */
    float rideRouteDis = 0;
    /**
     * Straight-line distance in km between sender and receiver, recomputed by getRideDistance
     * while both latitudes are set.
     */
    private float distance = 0;
    /**
     * Fee parts reset and recomputed by each countAllPrice run; total_price is their sum.
     */
    private double mdistancePrice = 0;
    private double mWeighPrice = 0;
    private double mSpecialPrice = 0;
    private double mSmallFee = 0;
    private double total_price = 0;

    /**
     * Makes countAllPrice match intervals against the straight-line distance and show that
     * distance instead of rideRouteDis.
     */
    private boolean isZhiXian = false;//是直线
    /**
     * Only written in area mode; sendOrder refuses to post while isQuyu is set and this is false.
     */
    private boolean isInQuyu = false;//是否在区域内
    /**
     * Special prices active in the latest calculation, used to build the rows of ll_special.
     */
    private ArrayList<SpecialPrice> mSp = new ArrayList<SpecialPrice>();

    /**
     * Two-decimal money format, so 12.5 gives "12.50"; df2 keeps three decimals for distances, so
     * 1.2 gives "1.200".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat df2 = new DecimalFormat("#0.000");
    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Parsed rule_distance_time, null when the shop has none, in which case GetDeliveryTime
     * returns "0".
     */
    private DistanceAndTimeBean timeBean;

    /**
     * Adds nothing to the base onCreate; the views are set up in initView and the presenter in
     * initData.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // getShopInfo, called at the end of initView, uses this presenter, so it has to exist
        // before initView finishes.
        presenter = new SendOrderPresenter(this);
    }

    @Override
    public void initView() {
        // The layout has to be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_send_order);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("手动发单");
        mToolbar.setMenuText("");
        // Back closes the screen; the menu text is blank and its callback does nothing.
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
            }
        });

        // Both address labels rerun CheckCanSend on any text change, so swaps, picked results and
        // loadData all update the send button.
        tv_receive_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CheckCanSend();
            }
        });
        // Sender label watcher, same role as the receiver one above.
        tv_send_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CheckCanSend();
            }
        });

        et_memo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the memo as it was before this edit, so an over-long result can be put
                // back.
                temp = et_memo.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_memo.getText().toString().trim())) {
                    // Length is measured after trimming; pasting text that brings it to 101
                    // characters restores the previous memo and shows a toast.
                    if (et_memo.getText().toString().trim().length() > 100) {
                        // setText runs this watcher again, but the restored text is within the
                        // limit, so the second pass changes nothing.
                        et_memo.setText(temp);
                        // Puts the cursor at the end of the restored text.
                        et_memo.setSelection(et_memo.getText().toString().length());
                        UIUtils.showToast("最多输入100字");
                    }
                }
            }
        });

        et_tips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // temp is shared with the memo watcher; refreshing it here makes it hold the tip
                // text for this edit.
                temp = et_tips.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_tips.getText().toString().trim())) {

                    // For example typing 0 after "25" gives 250, which is over 200, so "25" is
                    // restored and the toast is shown.
                    if (Integer.parseInt(et_tips.getText().toString().trim()) > 200) {
                        et_tips.setText(temp);
                        et_tips.setSelection(et_tips.getText().toString().length());
                        UIUtils.showToast("小费金额最大不能超过200元");
                    }
                }
                // Runs on every change, including the rolled-back one, so the breakdown and the
                // total follow each keystroke.
                countAllPrice();
            }
        });

        et_serial.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // On Done the editor collapses into the read-only row and the keyboard is hidden;
                // returning true reports the action as handled, while other actions are left to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ll_serial.setVisibility(View.GONE);
                    ll_serial_info.setVisibility(View.VISIBLE);
                    HideKeybord();
                    flag = true;
                }
                return flag;
            }
        });

        et_serial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies each change into the collapsed row so both show the same serial number.
                et_serial_info.setText(et_serial.getText().toString());
            }
        });

        et_serial.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field through a focus change collapses it the same way Done does,
                // without touching the keyboard.
                if (!hasFocus) {
                    ll_serial.setVisibility(View.GONE);
                    ll_serial_info.setVisibility(View.VISIBLE);
                }
            }
        });
        // Started last, after all listeners are attached, so the text loadData writes into the
        // address labels reaches their watchers.
        getShopInfo();
    }

    // 隐藏软件键盘
    private void HideKeybord() {
        // Hides the soft keyboard of et_serial's window; used when Done ends serial editing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_serial, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(et_serial.getWindowToken(), 0);
    }

    //设置一个检测方法，是否能发单
    private void CheckCanSend() {
        // Sending needs both address labels filled, a goods entry and a pickup date. loadData
        // supplies the goods and CpickTime sets select_time once the receiver has coordinates, so
        // after shop info loads the two addresses are what normally decide; otherwise the button
        // is greyed and disabled.
        if (!TextUtils.isEmpty(tv_send_address.getText().toString()) && !TextUtils.isEmpty(tv_receive_address.getText().toString()) && data != null && !TextUtils.isEmpty(select_time)) {
            tv_send.setBackgroundColor(0xff50c355);
            tv_send.setEnabled(true);
        } else {
            tv_send.setBackgroundColor(0xffa8a8a8);
            tv_send.setEnabled(false);
        }
    }

    @Override
    @OnClick({R.id.ll_choose_time, R.id.ll_choose_goods, R.id.ll_price, R.id.ll_receive_address,
            R.id.ll_send_address, R.id.tv_common, R.id.tv_send, R.id.tv_price_pro,
            R.id.tv_cancel, R.id.ll_outside, R.id.iv_meituan, R.id.iv_eleme,
            R.id.iv_lewaimai, R.id.iv_jd, R.id.iv_other, R.id.iv_douyin,
            R.id.ll_1, R.id.ll_2, R.id.tv_common2, R.id.ll_serial,
            R.id.iv_close, R.id.ll_serial_info, R.id.iv_delete, R.id.iv_add
    })
    public void onClick(View v) {
        // One handler for every view listed in @OnClick; it covers the platform choice, the
        // address tabs, the serial editor, the tip steppers, the breakdown panel, the pickers and
        // sending.
        switch (v.getId()) {
            case R.id.iv_douyin:
                // The icon is only applied while no platform is chosen; tapping the visible icon
                // of an already chosen platform just reruns CheckCanSend.
                if (select_type == 0) {
                    select_type = 8;
                    iv_eleme.setVisibility(View.GONE);
                    iv_meituan.setVisibility(View.GONE);
                    iv_lewaimai.setVisibility(View.GONE);
                    iv_other.setVisibility(View.GONE);
                    iv_jd.setVisibility(View.GONE);
                    iv_douyin.setVisibility(View.VISIBLE);
                    et_serial.setVisibility(View.VISIBLE);
                    et_serial.requestFocus();
                    ll_serial.setVisibility(View.VISIBLE);
                    iv_close.setVisibility(View.VISIBLE);
                    ShowKeyBord();
                }
                CheckCanSend();
                break;
            case R.id.iv_meituan:
                if (select_type == 0) {
                    select_type = 1;
                    iv_eleme.setVisibility(View.GONE);
                    iv_meituan.setVisibility(View.VISIBLE);
                    iv_lewaimai.setVisibility(View.GONE);
                    iv_other.setVisibility(View.GONE);
                    iv_jd.setVisibility(View.GONE);
                    iv_douyin.setVisibility(View.GONE);
                    et_serial.setVisibility(View.VISIBLE);
                    et_serial.requestFocus();
                    ll_serial.setVisibility(View.VISIBLE);
                    iv_close.setVisibility(View.VISIBLE);
                    ShowKeyBord();
                }
                CheckCanSend();
                break;
            case R.id.iv_eleme:
                if (select_type == 0) {
                    select_type = 2;
                    iv_eleme.setVisibility(View.VISIBLE);
                    iv_meituan.setVisibility(View.GONE);
                    iv_lewaimai.setVisibility(View.GONE);
                    iv_other.setVisibility(View.GONE);
                    iv_jd.setVisibility(View.GONE);
                    iv_douyin.setVisibility(View.GONE);
                    et_serial.setVisibility(View.VISIBLE);
                    ll_serial.setVisibility(View.VISIBLE);
                    iv_close.setVisibility(View.VISIBLE);
                    et_serial.requestFocus();
                    ShowKeyBord();
                }
                CheckCanSend();
                break;
            case R.id.iv_lewaimai:
                if (select_type == 0) {
                    select_type = 3;
                    iv_eleme.setVisibility(View.GONE);
                    iv_meituan.setVisibility(View.GONE);
                    iv_lewaimai.setVisibility(View.VISIBLE);
                    iv_other.setVisibility(View.GONE);
                    iv_jd.setVisibility(View.GONE);
                    iv_douyin.setVisibility(View.GONE);
                    et_serial.setVisibility(View.VISIBLE);
                    et_serial.requestFocus();
                    iv_close.setVisibility(View.VISIBLE);
                    ll_serial.setVisibility(View.VISIBLE);
                    ShowKeyBord();
                }
                CheckCanSend();
                break;
            case R.id.iv_jd:
                if (select_type == 0) {
                    select_type = 7;
                    iv_eleme.setVisibility(View.GONE);
                    iv_meituan.setVisibility(View.GONE);
                    iv_lewaimai.setVisibility(View.GONE);
                    iv_other.setVisibility(View.GONE);
                    iv_jd.setVisibility(View.VISIBLE);
                    iv_douyin.setVisibility(View.GONE);
                    et_serial.setVisibility(View.VISIBLE);
                    et_serial.requestFocus();
                    ll_serial.setVisibility(View.VISIBLE);
                    iv_close.setVisibility(View.VISIBLE);
                    ShowKeyBord();
                }
                CheckCanSend();
                break;
            case R.id.iv_other:
                if (select_type == 0) {
                    select_type = 6;
                    iv_eleme.setVisibility(View.GONE);
                    iv_meituan.setVisibility(View.GONE);
                    iv_lewaimai.setVisibility(View.GONE);
                    iv_other.setVisibility(View.VISIBLE);
                    iv_jd.setVisibility(View.GONE);
                    iv_douyin.setVisibility(View.GONE);
                    et_serial.setVisibility(View.VISIBLE);
                    et_serial.requestFocus();
                    ll_serial.setVisibility(View.VISIBLE);
                    iv_close.setVisibility(View.VISIBLE);
                    ShowKeyBord();
                }
                CheckCanSend();
                break;
            // Colours and underline change on each tap, but the swap only runs when the selection
            // actually changes, so a second tap on the current tab leaves the addresses as they
            // are.
            case R.id.ll_1:
                tv_1.setTextColor(0xff50c355);
                iv_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(0xff333333);
                iv_2.setVisibility(View.INVISIBLE);
                if (send_choose_type != 1) {
                    send_choose_type = 1;
                    changeSendReceive();
                }
                break;
            case R.id.ll_2:
                tv_2.setTextColor(0xff50c355);
                iv_2.setVisibility(View.VISIBLE);
                tv_1.setTextColor(0xff333333);
                iv_1.setVisibility(View.INVISIBLE);
                if (send_choose_type != 2) {
                    send_choose_type = 2;
                    changeSendReceive();
                }
                break;
            case R.id.iv_close:
                // Resets the platform choice to 0 and clears both serial views. Five icons come
                // back; the icon whose tap sets code 3 stays hidden on this path.
                select_type = 0;
                et_serial.setText("");
                et_serial_info.setText("");
                iv_eleme.setVisibility(View.VISIBLE);
                iv_meituan.setVisibility(View.VISIBLE);
                iv_lewaimai.setVisibility(View.GONE);
                iv_other.setVisibility(View.VISIBLE);
                iv_jd.setVisibility(View.VISIBLE);
                iv_douyin.setVisibility(View.VISIBLE);
                et_serial.setVisibility(View.GONE);
                ll_serial.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                ll_serial_info.setVisibility(View.GONE);
                CheckCanSend();
                break;

            //点击额外的流水号输入框
            case R.id.ll_serial:
                // Tapping the row around the field moves focus into the input.
                et_serial.requestFocus();
                break;
            case R.id.ll_serial_info:
                // Reopens the editor from the collapsed row and raises the keyboard.
                ll_serial_info.setVisibility(View.GONE);
                ll_serial.setVisibility(View.VISIBLE);
                et_serial.setVisibility(View.VISIBLE);
                et_serial.requestFocus();
                ShowKeyBord();
                break;
            // For example "12" becomes "13"; at "200" the toast appears and the text stays; an
            // empty field becomes "1". Any setText here also fires the tip watcher, which
            // recomputes the price.
            case R.id.iv_add:
                if (!TextUtils.isEmpty(et_tips.getText().toString())) {
                    int pay = Integer.parseInt(et_tips.getText().toString()) + 1;
                    if (pay > 200) {
                        UIUtils.showToast("小费金额最大不能超过200元");
                    } else {
                        et_tips.setText("" + pay);
                    }
                } else {
                    et_tips.setText("1");
                }
                // Requests the riding distance again, which ends in countAllPrice, so the total is
                // refreshed even when the tip text did not change.
                getRideDistance();
                break;
            case R.id.iv_delete:
                if (!TextUtils.isEmpty(et_tips.getText().toString())) {
                    // At 0 the handler returns before recomputing; an empty field stays empty but
                    // still reaches the recompute below.
                    if (Integer.parseInt(et_tips.getText().toString()) == 0) {
                        return;
                    }
                    int pay = Integer.parseInt(et_tips.getText().toString()) - 1;
                    et_tips.setText("" + pay);
                }
                getRideDistance();
                break;
            case R.id.ll_outside:
            // Tapping outside the panel or pressing cancel closes the breakdown at once, without
            // animation.
            case R.id.tv_cancel:
                ll_price_dialog.setVisibility(View.GONE);
                ll_price_to_show.setVisibility(View.GONE);
                iv_top.setImageResource(R.mipmap.icon_bottom);
                isPriceShow = false;
                break;
            case R.id.ll_price:
                System.out.println("测试isPriceShow：" + isPriceShow);
                // Opening shows the overlay now and the panel only when the slide-in animation
                // ends, which is also when the arrow flips.
                if (!isPriceShow) {
                    isPriceShow = true;
                    ll_price_dialog.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.window_entry_bottom);
                    ll_price_to_show.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ll_price_to_show.setVisibility(View.VISIBLE);
                            iv_top.setImageResource(R.mipmap.icon_top);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    // Closing is immediate, with no exit animation.
                    ll_price_dialog.setVisibility(View.GONE);
                    ll_price_to_show.setVisibility(View.GONE);
                    iv_top.setImageResource(R.mipmap.icon_bottom);
                    isPriceShow = false;
                }
                break;
            case R.id.ll_receive_address:
                // Opens the address chooser prefilled with the receiver's current values; type 2
                // and request code 2 send the result to the receiver branch of onActivityResult.
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                intent.putExtra("address", receive_address);
                intent.putExtra("address_name", receive_address_name);

                intent.putExtra("lat", receive_lat);
                intent.putExtra("lng", receive_lng);
                intent.putExtra("sex", receive_sex);
                intent.putExtra("name", receive_name);
                intent.putExtra("phone", receive_phone);
                intent.putExtra("province", receive_province);
                intent.putExtra("city", receive_city);
                intent.putExtra("district", receive_district);
                // Only the receiver side hands an extension number to the chooser.
                intent.putExtra("extension_number", extension_number);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_send_address:
                // Sender counterpart with type 1 and request code 1; no extension number is passed
                // here.
                Intent intent2 = new Intent(this, ChooseAddressActivity.class);
                intent2.putExtra("address", send_address);
                intent2.putExtra("address_name", send_address_name);
                intent2.putExtra("lat", send_lat);
                intent2.putExtra("lng", send_lng);
                intent2.putExtra("sex", send_sex);
                intent2.putExtra("name", send_name);
                intent2.putExtra("phone", send_phone);
                intent2.putExtra("province", send_province);
                intent2.putExtra("city", send_city);
                intent2.putExtra("district", send_district);

                intent2.putExtra("type", 1);
                startActivityForResult(intent2, 1);
                break;
            case R.id.ll_choose_time:
                // Choosing a time needs coordinates at both ends, because the arrival estimate
                // depends on the riding distance derived from them.
                if (!TextUtils.isEmpty(receive_lat) && !TextUtils.isEmpty(send_lat)) {
                    showDataPickerDialog();
                } else {
                    UIUtils.showToast("请选择收货地址！");
                }
                break;
            case R.id.ll_choose_goods:
                ShowFoodDialog();
                break;
            case R.id.tv_common:
                // Request code 0 sends the common-address result into the receiver branch;
                // tv_common2 below uses code 4, which lands in the sender branch.
                Intent intent3 = new Intent(this, CommonActivity.class);
                startActivityForResult(intent3, 0);
                break;
            case R.id.tv_common2:
                Intent intent4 = new Intent(this, CommonActivity.class);
                startActivityForResult(intent4, 4);
                break;
            case R.id.tv_price_pro:
                // The breakdown is closed before leaving so it is not still open on return.
                isPriceShow = false;
                ll_price_dialog.setVisibility(View.GONE);
                ll_price_to_show.setVisibility(View.GONE);
                iv_top.setImageResource(R.mipmap.icon_bottom);
                Intent intent5 = new Intent(this, PriceProActivity.class);
                // Hands the whole shop info to the rules page.
                intent5.putExtra("bean", mdata);
                startActivity(intent5);
                break;
            case R.id.tv_send:
                // A shop with none of the three pricing rule strings set cannot send; otherwise
                // sendOrder runs, and it can still refuse a receiver outside every delivery area.
                if (TextUtils.isEmpty(mdata.data.rule_distance_cost) && TextUtils.isEmpty(mdata.data.rule_distance_income) && TextUtils.isEmpty(mdata.data.rule_weight)) {
                    UIUtils.showToast("请先设置店铺发单计费规则！");
                } else {
                    sendOrder();
                }
                break;
        }
    }

    //切换收货发货地址
    private void changeSendReceive() {
        // Swaps every sender field with its receiver counterpart through temporaries, extension
        // numbers included. A shop sender and a customer receiver become a customer sender and a
        // shop receiver; the distance stays the same, but area pricing can change because it tests
        // the receiver point.
        String temp_lat = send_lat;
        String temp_lng = send_lng;
        String temp_address = send_address;
        String temp_address_name = send_address_name;
        String temp_name = send_name;
        String temp_phone = send_phone;
        String temp_sex = send_sex;
        String temp_province = send_province;
        String temp_city = send_city;
        String temp_district = send_district;
        String temp_extension_number = send_extension_number;
        send_lat = receive_lat;
        send_lng = receive_lng;
        send_address = receive_address;
        send_address_name = receive_address_name;
        send_name = receive_name;
        send_phone = receive_phone;
        send_sex = receive_sex;
        send_province = receive_province;
        send_city = receive_city;
        send_district = receive_district;
        send_extension_number = extension_number;
        receive_lat = temp_lat;
        receive_lng = temp_lng;
        receive_address = temp_address;
        receive_address_name = temp_address_name;
        receive_name = temp_name;
        receive_phone = temp_phone;
        receive_sex = temp_sex;
        receive_province = temp_province;
        receive_city = temp_city;
        receive_district = temp_district;
        extension_number = temp_extension_number;
        // A label is blanked rather than showing a lone space when both of its parts are empty; a
        // non-empty extension number is appended after " 转".
        if (TextUtils.isEmpty(send_address) && TextUtils.isEmpty(send_address_name)) {
            tv_send_address.setText("");
        } else {
            tv_send_address.setText(send_address_name + " " + send_address);
        }
        if (!TextUtils.isEmpty(send_extension_number)) {
            tv_send_name.setText(send_name + " " + send_phone + " 转" + send_extension_number);
        } else {
            if (TextUtils.isEmpty(send_name) && TextUtils.isEmpty(send_phone)) {
                tv_send_name.setText("");
            } else {
                tv_send_name.setText(send_name + " " + send_phone);
            }
        }

        if (TextUtils.isEmpty(receive_address_name) && TextUtils.isEmpty(receive_address)) {
            tv_receive_address.setText("");
        } else {
            tv_receive_address.setText(receive_address_name + " " + receive_address);
        }
        if (!TextUtils.isEmpty(extension_number)) {
            tv_receive_name.setText(receive_name + " " + receive_phone + " 转" + extension_number);
        } else {
            if (TextUtils.isEmpty(receive_name) && TextUtils.isEmpty(receive_phone)) {
                tv_receive_name.setText("");
            } else {
                tv_receive_name.setText(receive_name + " " + receive_phone);
            }
        }

        // Distance and price are recomputed, the old time label is dropped so countAllPrice writes
        // a fresh immediate time, and the send button is checked again.
        getRideDistance();
        tv_time.setText("");
        CheckCanSend();
    }

    /**
     * Asks the input method to show for et_serial and sets the window's soft input state to
     * visible so the keyboard stays up.
     */
    private void ShowKeyBord() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_serial, 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Request codes 0 and 2 update the receiver, 1 and 4 the sender, and 3 comes back from the
     * payment screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
            case 2:
                // A null result Intent leaves the current receiver as it was and ends handling
                // here.
                if (data == null) {
                    return;
                }
                receive_address = data.getStringExtra("address");
                receive_address_name = data.getStringExtra("address_name");
                receive_name = data.getStringExtra("name");
                receive_phone = data.getStringExtra("phone");
                receive_sex = data.getStringExtra("sex");
                receive_lat = data.getStringExtra("lat");
                receive_lng = data.getStringExtra("lng");
                receive_province = data.getStringExtra("province");
                receive_city = data.getStringExtra("city");
                receive_district = data.getStringExtra("district");
                extension_number = data.getStringExtra("extension_number");
                // Unlike changeSendReceive, this label is written even when both parts are empty,
                // giving a single space.
                tv_receive_address.setText(receive_address_name + " " + receive_address);
                if (!TextUtils.isEmpty(extension_number)) {
                    tv_receive_name.setText(receive_name + " " + receive_phone + " 转" + extension_number);
                } else {
                    tv_receive_name.setText(receive_name + " " + receive_phone);
                }
                // Same three follow-up steps as at the end of changeSendReceive.
                getRideDistance();
                tv_time.setText("");
                CheckCanSend();
                break;
            case 1:
            case 4:
                if (data == null) {
                    return;
                }
                // Sender counterpart of the receiver branch, including send_extension_number.
                send_address = data.getStringExtra("address");
                send_address_name = data.getStringExtra("address_name");
                send_name = data.getStringExtra("name");
                send_phone = data.getStringExtra("phone");
                send_sex = data.getStringExtra("sex");
                send_lat = data.getStringExtra("lat");
                send_lng = data.getStringExtra("lng");
                send_province = data.getStringExtra("province");
                send_city = data.getStringExtra("city");
                send_district = data.getStringExtra("district");
                send_extension_number = data.getStringExtra("extension_number");
                tv_send_address.setText(send_address_name + " " + send_address);
                if (!TextUtils.isEmpty(send_extension_number)) {
                    tv_send_name.setText(send_name + " " + send_phone + " 转" + send_extension_number);
                } else {
                    tv_send_name.setText(send_name + " " + send_phone);
                }
                getRideDistance();
                tv_time.setText("");
                CheckCanSend();
                break;
            case 3:
                // A RESULT_OK from the payment screen closes this screen too; any other result
                // keeps the order form open.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //点击弹出食物选择对话框
    private void ShowFoodDialog() {
        // Bottom sheet for goods category and weight. Weight edits go to temp_weigh_progress and
        // tile taps to choose_type; only the confirm button commits the weight, rebuilds data and
        // recomputes the price.
        View mView = View.inflate(this, R.layout.dialog_choose_food, null);
        final Dialog cancelDialog = DialogUtils.BottomDialog(this, mView);
        // The dialog's own weight label; inside this method it hides the field tv_weigh of the
        // same name.
        final TextView tv_weigh = (TextView) cancelDialog.findViewById(R.id.tv_weigh);
        final SeekBar seekBar = (SeekBar) cancelDialog.findViewById(R.id.sk);

        final TextView tv_minus = (TextView) cancelDialog.findViewById(R.id.tv_minus);
        final TextView tv_add = (TextView) cancelDialog.findViewById(R.id.tv_add);
        final EditText et_weigh = (EditText) cancelDialog.findViewById(R.id.et_weigh);
        // The dialog opens on the committed weight, and the draft starts from it.
        et_weigh.setText("" + weigh_progress);
        temp_weigh_progress = weigh_progress;
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button has no upper bound; the text watcher below moves the seek bar to
                // weight minus 1.
                temp_weigh_progress++;
                et_weigh.setText("" + temp_weigh_progress);
            }
        });
        tv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button stops at 1, but the text is rewritten even then.
                if (temp_weigh_progress > 1) {
                    temp_weigh_progress--;
                }
                et_weigh.setText("" + temp_weigh_progress);
            }
        });
        et_weigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box counts as 1 KG; otherwise the number is taken as typed and the seek
                // bar set one lower, so 1 KG sits at progress 0.
                if (TextUtils.isEmpty(et_weigh.getText().toString())) {
                    temp_weigh_progress = 1;
                    seekBar.setProgress(temp_weigh_progress - 1);
                    tv_weigh.setText("重量" + temp_weigh_progress + "KG");
                } else {
                    temp_weigh_progress = Integer.parseInt(et_weigh.getText().toString());
                    seekBar.setProgress(temp_weigh_progress - 1);
                    tv_weigh.setText("重量" + temp_weigh_progress + "KG");
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging maps progress back to weight by adding 1, so progress 4 gives 5KG.
                temp_weigh_progress = progress + 1;
                tv_weigh.setText("重量" + temp_weigh_progress + "KG");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Set after the listener is attached so the label shows the committed weight as soon as
        // the dialog opens.
        seekBar.setProgress(weigh_progress - 1);

        final ImageView iv_food = (ImageView) cancelDialog.findViewById(R.id.iv_food);
        final ImageView iv_document = (ImageView) cancelDialog.findViewById(R.id.iv_document);
        final ImageView iv_cake = (ImageView) cancelDialog.findViewById(R.id.iv_cake);
        final ImageView iv_flower = (ImageView) cancelDialog.findViewById(R.id.iv_flower);
        final ImageView iv_oil = (ImageView) cancelDialog.findViewById(R.id.iv_oil);
        final ImageView iv_fruit = (ImageView) cancelDialog.findViewById(R.id.iv_fruit);
        final ImageView jewellery_image = (ImageView) cancelDialog.findViewById(R.id.iv_jewellery);
        final ImageView other_image = (ImageView) cancelDialog.findViewById(R.id.iv_other);
        final TextView food_text = (TextView) cancelDialog.findViewById(R.id.tv_food);
        final TextView document_text = (TextView) cancelDialog.findViewById(R.id.tv_document);
        final TextView cake_text = (TextView) cancelDialog.findViewById(R.id.tv_cake);
        final TextView flower_text = (TextView) cancelDialog.findViewById(R.id.tv_flower);
        final TextView oil_text = (TextView) cancelDialog.findViewById(R.id.tv_oil);
        final TextView fruit_text = (TextView) cancelDialog.findViewById(R.id.tv_fruit);
        final TextView jewellery_text = (TextView) cancelDialog.findViewById(R.id.tv_jewellery);
        final TextView other_text = (TextView) cancelDialog.findViewById(R.id.tv_other);
        // The dialog's confirm button, enabled only while a category is highlighted.
        final TextView tv_sure = (TextView) cancelDialog.findViewById(R.id.tv_sure);

        //默认看看是否已经选择过了，如果已经选择过了，就反显
        switch (choose_type) {
            // Restores the highlight for the current choose_type: the chosen tile gets its _choose
            // image and the accent text colour, the others their _no image and grey text. Confirm
            // is enabled for 1 to 8 and disabled for 0.
            case 0:
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_grey_dd_c2);
                tv_sure.setEnabled(false);
                break;
            case 1:
                iv_food.setImageResource(R.mipmap.food_choose);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff50c355);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
                break;
            case 2:
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_choose);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff50c355);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
                break;
            case 3:
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_choose);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff50c355);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
                break;
            case 4:
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_choose);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff50c355);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);

                break;
            case 5:
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_choose);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff50c355);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
                break;
            case 6:
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_choose);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff50c355);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
                break;
            case 7:
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_choose);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff50c355);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
                break;
            case 8:
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_choose);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff50c355);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
                break;
        }
        // Each tile sets choose_type to its number and repaints all eight tiles the same way as
        // the matching case above, enabling confirm.
        cancelDialog.findViewById(R.id.ll_food).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 1;
                iv_food.setImageResource(R.mipmap.food_choose);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff50c355);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
            }
        });
        cancelDialog.findViewById(R.id.ll_document).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 2;
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_choose);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff50c355);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
            }
        });
        cancelDialog.findViewById(R.id.ll_cake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 3;
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_choose);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff50c355);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
            }
        });
        cancelDialog.findViewById(R.id.ll_flower).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 4;
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_choose);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff50c355);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
            }
        });
        cancelDialog.findViewById(R.id.ll_oil).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 5;
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_choose);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff50c355);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
            }
        });
        cancelDialog.findViewById(R.id.ll_fruit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 6;
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_choose);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff50c355);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
            }
        });
        cancelDialog.findViewById(R.id.ll_jewellery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 7;
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_choose);
                other_image.setImageResource(R.mipmap.menu_other_no);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff50c355);
                other_text.setTextColor(0xff333333);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
            }
        });
        cancelDialog.findViewById(R.id.ll_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 8;
                iv_food.setImageResource(R.mipmap.food_no);
                iv_document.setImageResource(R.mipmap.document_no);
                iv_cake.setImageResource(R.mipmap.cake_no);
                iv_flower.setImageResource(R.mipmap.flower_no);
                iv_oil.setImageResource(R.mipmap.oil_no);
                iv_fruit.setImageResource(R.mipmap.fruits_no);
                jewellery_image.setImageResource(R.mipmap.jewellery_no);
                other_image.setImageResource(R.mipmap.menu_other_choose);
                food_text.setTextColor(0xff333333);
                document_text.setTextColor(0xff333333);
                cake_text.setTextColor(0xff333333);
                flower_text.setTextColor(0xff333333);
                oil_text.setTextColor(0xff333333);
                fruit_text.setTextColor(0xff333333);
                jewellery_text.setTextColor(0xff333333);
                other_text.setTextColor(0xff50c355);
                tv_sure.setBackgroundResource(R.drawable.shape_green_btn);
                tv_sure.setEnabled(true);
            }
        });
        // Closing discards the draft weight; a tile tapped before closing still keeps its
        // choose_type.
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        mView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                // Commits the draft weight and replaces data; the name comes from type_name or
                // "美食", not from the tapped category.
                weigh_progress = temp_weigh_progress;
                data = new GoodsData();
                data.id = "0";
                data.num = "1";
                data.unit = "份";
                data.name = TextUtils.isEmpty(type_name) ? "美食" : type_name;
                tv_goods.setText(data.name + "/" + weigh_progress + "KG");
                // Recomputes distance and price so the weight surcharge follows, then checks the
                // send button again.
                getRideDistance();
                CheckCanSend();
            }
        });
        cancelDialog.show();
    }

    /**
     * Builds the three picker columns. Slots start half an hour after now on 5-minute steps and
     * run through the rest of today and all of tomorrow, and today's first row is "立即取货" with an
     * empty minute list.
     */
    private void SetSelectTime() {
        Date select_d = new Date();
        // Earliest bookable moment: now plus 30 minutes.
        Date select_d1 = new Date(select_d.getTime() + 30 * 60 * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(select_d1);
        String select_d_st = daytemp.format(select_d);
        String select_d_st1 = daytemp.format(select_d1);

        DateBean dateBean = new DateBean();
        dateBean.name = "今天";
        List<HourBean> mhour = new ArrayList<HourBean>();
        HourBean hourBean0 = new HourBean();
        hourBean0.name = "立即取货";
        ArrayList<String> mdata = new ArrayList<>();
        hourBean0.minuts = mdata;
        mhour.add(hourBean0);
        // The same-day branch applies when adding 30 minutes stays on today's date.
        if (select_d_st.equals(select_d_st1)) {
            // Rounds the minute up to the next multiple of 5. Example: now 14:07, earliest 14:37,
            // (37 / 5 + 1) * 5 = 40, so "14点" lists 40, 45, 50 and 55; for minutes 55 to 59 the
            // result is 60 and this partial hour is left out.
            if ((calendar.get(Calendar.MINUTE) / 5 + 1) * 5 < 60) {
                HourBean hourBean1 = new HourBean();
                hourBean1.name = calendar.get(Calendar.HOUR_OF_DAY) + "点";
                List<String> mimute = new ArrayList<String>();
                for (int m = (calendar.get(Calendar.MINUTE) / 5 + 1) * 5; m < 60; m += 5) {
                    mimute.add(m + "");
                }
                hourBean1.minuts = mimute;
                mhour.add(hourBean1);
            }
            // Each later hour of today gets all twelve 5-minute marks, 0 to 55.
            for (int i = calendar.get(Calendar.HOUR_OF_DAY) + 1; i < 24; i++) {
                HourBean hourBean = new HourBean();
                hourBean.name = i + "点";
                List<String> minute = new ArrayList<String>();
                for (int j = 0; j < 60; j += 5) {
                    minute.add(j + "");
                }
                hourBean.minuts = minute;
                mhour.add(hourBean);
            }
            dateBean.hours = mhour;
            //继续显示明天
            DateBean dateBean1 = new DateBean();
            // In this branch tomorrow lists hours 0 to 23 with twelve marks each.
            dateBean1.name = "明天";
            List<HourBean> mhour1 = new ArrayList<HourBean>();
            for (int i = 0; i < 24; i++) {
                HourBean hourBean = new HourBean();
                hourBean.name = i + "点";
                List<String> minute = new ArrayList<String>();
                for (int j = 0; j < 60; j += 5) {
                    minute.add(j + "");
                }
                hourBean.minuts = minute;
                mhour1.add(hourBean);
            }
            dateBean1.hours = mhour1;
            mdata1.clear();
            mdata1.add(dateBean);
            mdata1.add(dateBean1);
        } else {
            // Here the earliest moment already falls on tomorrow: now 23:50 gives 00:20, so
            // tomorrow starts at "0点" with 25 to 55, followed by full hours 1 to 23.
            DateBean dateBean1 = new DateBean();
            dateBean1.name = "明天";
            List<HourBean> mhour1 = new ArrayList<HourBean>();

            HourBean hourBean1 = new HourBean();
            hourBean1.name = calendar.get(Calendar.HOUR_OF_DAY) + "点";
            List<String> mimute = new ArrayList<String>();
            for (int m = (calendar.get(Calendar.MINUTE) / 5 + 1) * 5; m < 60; m += 5) {
                mimute.add(m + "");
            }
            hourBean1.minuts = mimute;
            mhour1.add(hourBean1);

            for (int i = calendar.get(Calendar.HOUR_OF_DAY) + 1; i < 24; i++) {
                HourBean hourBean = new HourBean();
                hourBean.name = i + "点";
                List<String> minute = new ArrayList<String>();
                for (int j = 0; j < 60; j += 5) {
                    minute.add(j + "");
                }
                hourBean.minuts = minute;
                mhour1.add(hourBean);
            }
            dateBean1.hours = mhour1;
            // Today keeps only immediate pickup.
            dateBean.hours = mhour;
            mdata1.clear();
            mdata1.add(dateBean);
            mdata1.add(dateBean1);
        }
        // Flattens mdata1 into mdata2 (hour names) and mdata3 (minute lists) so their indexes
        // match the picker's three wheels.
        mdata2.clear();
        mdata3.clear();
        for (int i = 0; i < mdata1.size(); i++) {
            ArrayList<String> temp1 = new ArrayList<>();
            ArrayList<ArrayList<String>> temp2 = new ArrayList<>();
            for (int j = 0; j < mdata1.get(i).hours.size(); j++) {
                temp1.add(mdata1.get(i).hours.get(j).name);
                ArrayList<String> temp = new ArrayList<>();
                // Copies each hour's minutes into a new list for the third column.
                temp.addAll(mdata1.get(i).hours.get(j).minuts);
                temp2.add(temp);
            }
            mdata2.add(temp1);
            mdata3.add(temp2);
        }
    }

    //选择时间应该由当前时间的半小时后开始
    public void showDataPickerDialog() {
        // Shows the pickup-time picker. The columns are rebuilt on every call so today's slots
        // follow the clock; the selection callback writes select_time, select_hour, the arrival
        // estimate and is_reserved, and sets tv_time.
        SetSelectTime();
        // Built once; later calls only refresh the data and the selection.
        if (dataPickerDialog == null) {
            dataPickerDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Remembers the chosen indexes so the picker reopens on them.
                    d_pos = options1;
                    h_pos = options2;
                    m_pos = options3;
                    String s_day = mdata1.get(d_pos).name;
                    // The immediate row is recognised by its label; SetSelectTime only puts it
                    // under today.
                    if (mdata2.get(d_pos).get(h_pos).equals("立即取货")) {
                        Date select_d = new Date();
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(select_d);
                        // calendar is moved one day ahead to get date1, but its hour and minute
                        // stay those of now, so select_hour is the current time plus one minute:
                        // 14:07 gives "14:08".
                        calendar.add(Calendar.DATE, 1);
                        //后一天
                        Date date1 = calendar.getTime();
                        // Today's row gives today's date, the other row tomorrow's.
                        if (s_day.equals("今天")) {
                            select_time = daytemp.format(select_d);
                        } else {
                            select_time = daytemp.format(date1);
                        }
                        String temp_st = (calendar.get(Calendar.MINUTE) + 1) + "";
                        if (temp_st.length() < 2) {
                            temp_st = "0" + temp_st;
                        }
                        String temp_st2 = calendar.get(Calendar.HOUR_OF_DAY) + "";
                        if (temp_st2.length() < 2) {
                            temp_st2 = "0" + temp_st2;
                        }
                        select_hour = temp_st2 + ":" + temp_st;
                        System.out.println("测试选择：" + select_time + ":" + select_hour);
                        Calendar calendar2 = new GregorianCalendar();
                        calendar2.setTime(select_d);
                        calendar2.add(Calendar.DATE, 2);
                        //后两天
                        Date date2 = calendar2.getTime();
                        String today = daytemp.format(select_d);
                        String s_tomorrow = daytemp.format(date1);
                        // Current time as "yyyy-MM-dd HH:mm", the base for the arrival and
                        // preparation times.
                        String today_temp = daytemp2.format(System.currentTimeMillis());
                        String s_after_tomorrow = daytemp.format(date2);
                        delivery = GetDeliveryTime();
                        // The date part of GetSendTime's result, before the space, chooses the
                        // wording below.
                        String qiwan_d = UIUtils.GetSendTime(today_temp, meal_times, delivery);
                        //计算备餐倒数时间
                        quhuoTime = UIUtils.GetBeihuoTime(today_temp, meal_times);
                        // An arrival today shows only the time, tomorrow and the day after add 明天
                        // or 后天, and any other date shows the whole string.
                        if (qiwan_d.split(" ")[0].equals(today)) {
                            String send_time = "预计" + qiwan_d.split(" ")[1] + "分送达";
                            String item_s = "立即取货（" + send_time + "）";
                            // Three spans: the text up to "（" in dark grey, the estimate in the
                            // accent colour, the rest in dark grey. "立即取货（" is 5 characters long,
                            // so the estimate starts at index 5.
                            SpannableString spannableString = new SpannableString(item_s);
                            ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                            spannableString.setSpan(foregroundColorSpan0, 0, "立即取货（".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan3, "立即取货（".length(), "立即取货（".length() + send_time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan0, "立即取货（".length() + send_time.length(), item_s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_time.setText(spannableString);
                        } else if (qiwan_d.split(" ")[0].equals(s_tomorrow)) {
                            String send_time = "预计明天" + qiwan_d.split(" ")[1] + "分送达";
                            String item_s = "立即取货（" + send_time + "）";
                            SpannableString spannableString = new SpannableString(item_s);
                            ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                            spannableString.setSpan(foregroundColorSpan0, 0, "立即取货（".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan3, "立即取货（".length(), "立即取货（".length() + send_time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan0, "立即取货（".length() + send_time.length(), item_s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_time.setText(spannableString);
                        } else if (qiwan_d.split(" ")[0].equals(s_after_tomorrow)) {
                            String send_time = "预计后天" + qiwan_d.split(" ")[1] + "分送达";
                            String item_s = "立即取货（" + send_time + "）";
                            SpannableString spannableString = new SpannableString(item_s);
                            ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                            spannableString.setSpan(foregroundColorSpan0, 0, "立即取货（".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan3, "立即取货（".length(), "立即取货（".length() + send_time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan0, "立即取货（".length() + send_time.length(), item_s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_time.setText(spannableString);
                        } else {
                            String send_time = "预计" + qiwan_d + "分送达";
                            String item_s = "立即取货（" + send_time + "）";
                            SpannableString spannableString = new SpannableString(item_s);
                            ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                            spannableString.setSpan(foregroundColorSpan0, 0, "立即取货（".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan3, "立即取货（".length(), "立即取货（".length() + send_time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan0, "立即取货（".length() + send_time.length(), item_s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_time.setText(spannableString);
                        }
                        qiwan_time = qiwan_d.split(" ")[0];
                        qiwan_hour = qiwan_d.split(" ")[1];
                        System.out.println("测试来自3");
                        // Immediate pickup; sendOrder re-times it from the clock when posting.
                        is_reserved = "0";
                        CheckCanSend();
                    } else {
                        // Drops the trailing "点" and pads to two digits, so "9点" gives "09"; the
                        // minute "5" likewise becomes "05".
                        String hour_st = mdata2.get(d_pos).get(h_pos).substring(0, mdata2.get(d_pos).get(h_pos).length() - 1);
                        if (hour_st.length() < 2) {
                            hour_st = "0" + hour_st;
                        }
                        String s_mdata = mdata3.get(d_pos).get(h_pos).get(m_pos);
                        if (s_mdata.length() < 2) {
                            s_mdata = "0" + s_mdata;
                        }
                        Date select_d = new Date();
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(select_d);
                        calendar.add(Calendar.DATE, 1);
                        //后一天
                        Date date1 = calendar.getTime();
                        // The date comes from the day row: today or tomorrow.
                        if (s_day.equals("今天")) {
                            select_time = daytemp.format(select_d);
                        } else {
                            select_time = daytemp.format(date1);
                        }
                        select_hour = hour_st + ":" + s_mdata;
                        // The chosen date, a space and "HH:mm", for example " 09:05" after the
                        // date, is the base handed to GetSendTime together with the delivery
                        // minutes.
                        String s_temp = select_time + " " + select_hour;
                        Calendar calendar2 = new GregorianCalendar();
                        calendar2.setTime(select_d);
                        calendar2.add(Calendar.DATE, 2);
                        //后两天
                        Date date2 = calendar2.getTime();
                        String today = daytemp.format(select_d);
                        String s_tomorrow = daytemp.format(date1);
                        String s_after_tomorrow = daytemp.format(date2);
                        // Reserved slots pass "" where the immediate path passes meal_times.
                        String qiwan_d = UIUtils.GetSendTime(s_temp, "", GetDeliveryTime());
                        //计算备餐倒数时间
                        quhuoTime = UIUtils.GetBeihuoTime(s_temp, "");
                        if (qiwan_d.split(" ")[0].equals(today)) {
                            String send_time = "预计" + qiwan_d.split(" ")[1] + "分送达";
                            String item_s = s_day + " " + hour_st + ":" + s_mdata + "取货（" + send_time + "）";
                            SpannableString spannableString = new SpannableString(item_s);
                            ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                            // Same three-span scheme with the prefix "day HH:mm取货（"; the last span
                            // covers the single closing bracket.
                            spannableString.setSpan(foregroundColorSpan0, 0, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan3, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length(), (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan0, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length(), (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_time.setText(spannableString);
                        } else if (qiwan_d.split(" ")[0].equals(s_tomorrow)) {
                            String send_time = "预计明天" + qiwan_d.split(" ")[1] + "分送达";
                            String item_s = s_day + " " + hour_st + ":" + s_mdata + "取货（" + send_time + "）";
                            SpannableString spannableString = new SpannableString(item_s);
                            ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                            spannableString.setSpan(foregroundColorSpan0, 0, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan3, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length(), (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan0, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length(), (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_time.setText(spannableString);
                        } else if (qiwan_d.split(" ")[0].equals(s_after_tomorrow)) {
                            String send_time = "预计后天" + qiwan_d.split(" ")[1] + "分送达";
                            String item_s = s_day + " " + hour_st + ":" + s_mdata + "取货（" + send_time + "）";
                            SpannableString spannableString = new SpannableString(item_s);
                            ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                            spannableString.setSpan(foregroundColorSpan0, 0, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan3, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length(), (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan0, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length(), (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_time.setText(spannableString);
                        } else {
                            String send_time = "预计" + qiwan_d + "分送达";
                            String item_s = s_day + " " + hour_st + ":" + s_mdata + "取货（" + send_time + "）";
                            SpannableString spannableString = new SpannableString(item_s);
                            ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                            spannableString.setSpan(foregroundColorSpan0, 0, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan3, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length(), (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan0, (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length(), (s_day + " " + hour_st + ":" + s_mdata + "取货（").length() + send_time.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            tv_time.setText(spannableString);
                        }
                        qiwan_time = qiwan_d.split(" ")[0];
                        qiwan_hour = qiwan_d.split(" ")[1];
                        System.out.println("测试来自3");
                        // Marks a reserved slot, which sendOrder posts without re-timing.
                        is_reserved = "1";
                        CheckCanSend();
                    }
                }
            }).setCancelColor(Color.parseColor("#999999"))
                    .setSubmitColor(Color.parseColor("#50C354"))
                    .setDividerColor(Color.parseColor("#E7E7E7"))
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(3)
                    .setItemVisibleCount(5)
                    .setTitleText("取货时间")
                    .build();
        }
        // Columns are reloaded on each show and the previous indexes re-selected.
        dataPickerDialog.setPicker(mdata1, mdata2, mdata3);
        dataPickerDialog.setSelectOptions(d_pos, h_pos, m_pos);
        dataPickerDialog.show();
    }

    /**
     * Shows the loading dialog and asks the presenter for shop info, which comes back through
     * loadData.
     */
    private void getShopInfo() {
        showLoadingDialog();
        presenter.getData("shop/getShopinfo");
    }

    /**
     * Sets immediate pickup from the clock: today's date, the current time plus one minute, the
     * arrival estimate and the preparation time, then writes the label; countAllPrice calls it.
     */
    private void CpickTime() {
        Date select_d = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(select_d);
        // As in the picker, the calendar moves one day ahead for date1 while its hour and minute
        // stay those of now.
        calendar.add(Calendar.DATE, 1);
        //后一天
        Date date1 = calendar.getTime();
        select_time = daytemp.format(select_d);

        String temp_st = (calendar.get(Calendar.MINUTE) + 1) + "";
        if (temp_st.length() < 2) {
            temp_st = "0" + temp_st;
        }
        String temp_st2 = calendar.get(Calendar.HOUR_OF_DAY) + "";
        if (temp_st2.length() < 2) {
            temp_st2 = "0" + temp_st2;
        }
        select_hour = temp_st2 + ":" + temp_st;
        System.out.println("测试选择：" + select_time + ":" + select_hour);
        // Any exception from the UIUtils calls or from splitting their result is caught and
        // printed, leaving tv_time and the arrival fields as they were.
        try {
            Calendar calendar2 = new GregorianCalendar();
            calendar2.setTime(select_d);
            calendar2.add(Calendar.DATE, 2);
            //后两天
            Date date2 = calendar2.getTime();
            String today = daytemp.format(select_d);
            String s_tomorrow = daytemp.format(date1);
            String today_temp = daytemp2.format(System.currentTimeMillis());
            String s_after_tomorrow = daytemp.format(date2);
            // Stores the delivery minutes; sendOrder reuses them.
            delivery = GetDeliveryTime();
            String qiwan_d = UIUtils.GetSendTime(today_temp, meal_times, delivery);
            //计算备餐倒数时间
            quhuoTime = UIUtils.GetBeihuoTime(today_temp, meal_times);
            //转换格式
            if (qiwan_d.split(" ")[0].equals(today)) {
                // Same wording and colour spans as the immediate branch of the picker.
                String s_day = "预计" + qiwan_d.split(" ")[1] + "分送达";
                String item_s = "立即取货（" + s_day + "）";
                SpannableString spannableString = new SpannableString(item_s);
                ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                spannableString.setSpan(foregroundColorSpan0, 0, "立即取货（".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan3, "立即取货（".length(), "立即取货（".length() + s_day.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan0, "立即取货（".length() + s_day.length(), "立即取货（".length() + s_day.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_time.setText(spannableString);
            } else if (qiwan_d.split(" ")[0].equals(s_tomorrow)) {
                String s_day = "预计明天" + qiwan_d.split(" ")[1] + "分送达";
                String item_s = "立即取货（" + s_day + "）";
                SpannableString spannableString = new SpannableString(item_s);
                ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                spannableString.setSpan(foregroundColorSpan0, 0, "立即取货（".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan3, "立即取货（".length(), "立即取货（".length() + s_day.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan0, "立即取货（".length() + s_day.length(), "立即取货（".length() + s_day.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_time.setText(spannableString);
            } else if (qiwan_d.split(" ")[0].equals(s_after_tomorrow)) {
                String s_day = "预计后天" + qiwan_d.split(" ")[1] + "分送达";
                String item_s = "立即取货（" + s_day + "）";
                SpannableString spannableString = new SpannableString(item_s);
                ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                spannableString.setSpan(foregroundColorSpan0, 0, "立即取货（".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan3, "立即取货（".length(), "立即取货（".length() + s_day.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan0, "立即取货（".length() + s_day.length(), "立即取货（".length() + s_day.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_time.setText(spannableString);
            } else {
                String s_day = "预计" + qiwan_d + "分送达";
                String item_s = "立即取货（" + s_day + "）";
                SpannableString spannableString = new SpannableString(item_s);
                ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#ff50c355"));
                spannableString.setSpan(foregroundColorSpan0, 0, "立即取货（".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan3, "立即取货（".length(), "立即取货（".length() + s_day.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan0, "立即取货（".length() + s_day.length(), "立即取货（".length() + s_day.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_time.setText(spannableString);
            }
            // Keeps the arrival halves for posting.
            qiwan_time = qiwan_d.split(" ")[0];
            qiwan_hour = qiwan_d.split(" ")[1];
            System.out.println("测试来自3");
            // Forces immediate pickup.
            is_reserved = "0";
            // select_time was set above, so this can now enable sending.
            CheckCanSend();
        } catch (Exception e) {
            System.out.println("测试：" + e.toString());
        }
    }

    //计算配送时间
    private String GetDeliveryTime() {
        // Returns delivery minutes for rideRouteDis as text, taken from timeBean's intervals; "0"
        // when there is no rule or no interval covers the distance.
        String str = "";
        int time = 0;
        double dis = rideRouteDis;
        System.out.println("测试dis:" + dis);
        if (timeBean != null) {
            // Past over, with intervals, minutes = over_value times the whole km past over plus
            // the last interval's value. Example: over "5", over_value "3", last value "40",
            // distance 7.6 km: 3 × (int)(7.6 − 5) = 6, plus 40 gives 46.
            if (dis > Float.parseFloat(timeBean.over)) {
                //如果收货地址与发货地址距离超过设定的最大距离
                //1、如果区间集合不为空且有值，用（距离-最大距离）*超出距离时间+最后一个区间的时间
                if (timeBean.distance != null && timeBean.distance.size() > 0) {
                    int dis_time = Integer.parseInt(timeBean.over_value);
                    time = dis_time * ((int) (dis - (int) Double.parseDouble(timeBean.over)))
                            + Integer.parseInt(timeBean.distance.get(timeBean.distance.size() - 1).value);
                } else {
                    //2、如果区间集合为空，就按默认的30分钟
                    time = 30;
                }
            } else {
                // Within range the first interval with start ≤ distance ≤ stop wins, so at a
                // shared boundary the earlier one is used: 3 km with intervals 0–3 and 3–5 picks
                // 0–3.
                for (int i = 0; i < timeBean.distance.size(); i++) {
                    if (dis >= Float.parseFloat(timeBean.distance.get(i).start) && dis <= Float.parseFloat(timeBean.distance.get(i).stop)) {
                        time = Integer.parseInt(timeBean.distance.get(i).value);
                        break;
                    }
                }
            }
        }
        str = time + "";
        System.out.println("测试配送时间：" + str);
        return str;
    }

    private void sendOrder() {
        // In area mode a receiver outside every area is refused with a toast and nothing is
        // posted.
        if (isQuyu && !isInQuyu) {
            UIUtils.showToast("超出配送区域范围！");
        } else {
            //goods 传递data的数组
            datas.clear();
            datas.add(data);
            //查看时间是否为立即取货时间
            if (is_reserved.equals("0")) {
                // Immediate pickup is re-timed from the clock here, so the posted arrival and
                // preparation times match posting time rather than the moment the label was drawn.
                String today_temp = daytemp2.format(System.currentTimeMillis());
                String qiwan_d = UIUtils.GetSendTime(today_temp, meal_times, delivery);
                //计算备餐倒数时间
                quhuoTime = UIUtils.GetBeihuoTime(today_temp, meal_times);
                qiwan_time = qiwan_d.split(" ")[0];
                qiwan_hour = qiwan_d.split(" ")[1];
            }
            // With no platform picked the order is posted with code 6.
            if (select_type == 0) {
                select_type = 6;
            }
            if (TextUtils.isEmpty(extension_number)) {
                extension_number = "";
            }
            // The total is posted with two decimals, so 15 becomes "15.00"; tip and distance fee
            // use the same format and the two distances three decimals.
            String p_price = df.format(total_price);
            showLoadingDialog();
            String url = RetrofitManager.BASE_URL + "order/addorder";
            // OrderRequest builds the parameter map; each address is posted as name and detail
            // joined by a space, goods as fastjson text of datas, and quhuoTime with ":00"
            // appended.
            HashMap<String, String> paramsMap = OrderRequest.SendOrderRequest(url, qiwan_time, qiwan_hour, receive_name, receive_phone,
                    receive_address_name + " " + receive_address, receive_lat, receive_lng,
                    send_name, send_phone, send_address_name + " " + send_address, send_lat, send_lng,
                    et_memo.getText().toString().trim(), "" + weigh_progress, JSON.toJSONString(datas),
                    "" + select_type, p_price, et_serial.getText().toString().trim(), df.format(mSmallFee), is_reserved, quhuoTime + ":00", df.format(mdistancePrice), "" + df2.format(rideRouteDis), extension_number, "" + df2.format(distance));
            // A successful reply arrives in sendOrder(SendOrderResponse).
            presenter.sendOrder("order/addorder", paramsMap);
        }
    }

    /**
     * Load failures leave the screen as it is; nothing is retried here.
     */
    @Override
    public void loadFial() {

    }

    /**
     * Send failures likewise change nothing here.
     */
    @Override
    public void sendFail() {

    }

    @Override
    public void loadData(ShopInfoResponse bean) {
        // Keeps the whole response; the send button and the rules page read mdata later.
        mdata = bean;
        //发货地址信息,获取发货地址、发货地址经纬度，发货地址电话，发货地址姓名，发货地址性别(性别暂时默认为0)
        send_address = "";
        // The sender is the shop: its address goes into send_address_name and send_address stays
        // empty, so the label is the shop address followed by a space.
        send_address_name = bean.data.shopaddress;
        tv_send_address.setText(send_address_name + " " + send_address);
        send_name = bean.data.legal_person;
        send_phone = bean.data.orderphone;
        tv_send_name.setText(send_name + " " + send_phone);
        send_province = bean.data.province;
        send_city = bean.data.city;
        send_district = bean.data.district;
        send_sex = "0";
        // coordinate_x is used as latitude and coordinate_y as longitude.
        send_lat = bean.data.coordinate_x;
        send_lng = bean.data.coordinate_y;
        //送达时间相关的东西，用于计算送达时间
        meal_times = bean.data.meal_times;
        rule_distance_time = bean.data.rule_distance_time;
        type_name = TextUtils.isEmpty(bean.data.type_name) ? "" : bean.data.type_name;

        // Each load resets the goods to one default entry at 1 KG.
        weigh_progress = 1;
        data = new GoodsData();
        data.id = "0";
        data.num = "1";
        data.unit = "份";
        data.name = TextUtils.isEmpty(type_name) ? "美食" : type_name;
        tv_goods.setText(data.name + "/" + weigh_progress + "KG");
        // Only "0" turns isZhiXian on; an empty or any other value leaves it off.
        if (TextUtils.isEmpty(bean.data.fadan_district_type)) {
            isZhiXian = false;
        } else {
            //fadan_district_type：//0直线距离 1 配送距离
            if (bean.data.fadan_district_type.equals("0")) {
                isZhiXian = true;
            } else {
                isZhiXian = false;
            }
        }

        // An empty value or "1" keeps interval pricing; any other value switches to area pricing.
        if (TextUtils.isEmpty(bean.data.delivery_fee_mode)) {
            isQuyu = false;
        } else {
            if (bean.data.delivery_fee_mode.equals("1")) {
                isQuyu = false;
            } else {
                isQuyu = true;
            }
        }
        // Each rule is parsed only when its string is non-empty; a missing rule keeps the value it
        // already had (null or an empty list on first load).
        if (!TextUtils.isEmpty(bean.data.area_data)) {
            areaJsonBean = new Gson().fromJson(bean.data.area_data, new TypeToken<ShopInfoResponse.AreaJsonBean>() {

            }.getType());
        }
        // rule_distance_time is the one rule reset to null when it is missing.
        if (!TextUtils.isEmpty(rule_distance_time)) {
            timeBean = new Gson().fromJson(bean.data.rule_distance_time, new TypeToken<DistanceAndTimeBean>() {
            }.getType());
        } else {
            timeBean = null;
        }
        if (!TextUtils.isEmpty(bean.data.rule_distance_cost)) {
            distancePrices = new Gson().fromJson(bean.data.rule_distance_cost, new TypeToken<ArrayList<DistancePrice>>() {
            }.getType());
        }
        if (!TextUtils.isEmpty(bean.data.rule_distance_income)) {
            distanceOver = new Gson().fromJson(bean.data.rule_distance_income, DistanceOver.class);
        }
        if (!TextUtils.isEmpty(bean.data.rule_weight)) {
            weighPrice = new Gson().fromJson(bean.data.rule_weight, WeighPrice.class);
        }
        // The literal text "null" is treated the same as no special prices.
        if (!TextUtils.isEmpty(bean.data.rule_situation) && !bean.data.rule_situation.equals("null")) {
            specialPrices = new Gson().fromJson(bean.data.rule_situation, new TypeToken<ArrayList<SpecialPrice>>() {
            }.getType());
        }
        // Shows the form, then computes distance and price, which also runs CpickTime once the
        // receiver has coordinates.
        ll_root.setVisibility(View.VISIBLE);
        //获取骑行距离以及时间
        getRideDistance();

    }

    /**
     * Opens the payment screen with the created order's id, number and price; request code 3 lets
     * onActivityResult close this screen on RESULT_OK.
     */
    @Override
    public void sendOrder(SendOrderResponse bean) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivityForResult(intent, 3);
    }

    @Override
    public void showToast(String data) {
        // Concatenating "" turns a null message into the text "null".
        UIUtils.showToast(data + "");
    }

    @Override
    public void dialogDismiss() {
        dissLoadingDialog();
    }

    /**
     * One dialog instance is reused across calls.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    /**
     * Dismisses only when it exists and is showing.
     */
    private void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void getRideDistance() {
        // Computes both distances and then the price. The straight-line one is local; the riding
        // one comes from the server, and countAllPrice runs in its success callback, so the total
        // follows when the reply arrives. Without both latitudes rideRouteDis becomes 0 and the
        // price is computed at once.
        if (!TextUtils.isEmpty(send_lat) && !TextUtils.isEmpty(receive_lat)) {
            System.out.println("测试发：" + send_lat + ":" + send_lng);
            System.out.println("测试收：" + receive_lat + ":" + receive_lng);


            // An empty coordinate part reads as 0.
            float send_latde = StringUtils.isEmpty(send_lat) ? 0 : Float.parseFloat(send_lat);
            float send_lngde = StringUtils.isEmpty(send_lng) ? 0 : Float.parseFloat(send_lng);
            LatLng start_latLng = new LatLng(send_latde, send_lngde);
            send_latde = StringUtils.isEmpty(receive_lat) ? 0 : Float.parseFloat(receive_lat);
            send_lngde = StringUtils.isEmpty(receive_lng) ? 0 : Float.parseFloat(receive_lng);
            LatLng end_latLng = new LatLng(send_latde, send_lngde);
            // AMapUtils gives metres; dividing by 1000 gives km, so 2345 m is 2.345.
            distance = AMapUtils.calculateLineDistance(start_latLng, end_latLng) / 1000;
            System.out.println("测试距离：" + distance);
            // The server is only asked when both latitudes parse to more than 0; otherwise
            // rideRouteDis is 0.
            if (Double.parseDouble(send_lat) > 0 && Double.parseDouble(receive_lat) > 0) {
                try {
                    new RouteSearch(this);
                } catch (AMapException e) {

                }

                String rideurl = RetrofitManager.BASE_URL + "tool/getbicydistance";
                HashMap<String, String> paramsMap = OrderPayRequest.DistanceRequest(rideurl, send_lat, send_lng, receive_lat, receive_lng);
                HttpManager.sendRequest("tool/getbicydistance", paramsMap, new HttpRequestListener() {
                    @Override
                    public void onRequestSuccess(String data) {
                        PayResponse tempbean = new Gson().fromJson(data, PayResponse.class);
                        // The reply's distance is in metres and is converted to km, so "3200"
                        // gives 3.2.
                        rideRouteDis = Float.parseFloat(tempbean.data.distance) / 1000;
                        countAllPrice();
                    }

                    // A failed request leaves rideRouteDis and the shown price at their previous
                    // values.
                    @Override
                    public void onRequestFail(String code, String msg) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            } else {
                rideRouteDis = 0;
                countAllPrice();
            }
        } else {
            rideRouteDis = 0;
            countAllPrice();
        }
    }

    /**
     * Recomputes every fee part and writes the breakdown; getRideDistance and the tip watcher call
     * it. total = distance or area fee + weight fee + active special fees + tip.
     */
    final void countAllPrice() {
        // Each price recalculation also reruns CpickTime once the receiver has coordinates, which
        // refreshes immediate pickup for today. A reserved slot picked earlier is kept unless its
        // label was cleared (an address change).
        if (!TextUtils.isEmpty(receive_lat) && !TextUtils.isEmpty(receive_lng)
                && (is_reserved.equals("0") || TextUtils.isEmpty(tv_time.getText()))) {
            CpickTime();
        }
        // Reset first, so a distance that matches no interval and is not past over costs 0.
        mdistancePrice = 0;
        double dis = rideRouteDis;
        double zhixiandis = distance;
        System.out.println("测试价格1：" + dis + " " + zhixiandis + " " + isQuyu + " " + isZhiXian);
        System.out.println("测试价格1：" + dis + ":" + JSON.toJSONString(distancePrices) + "zhixiandis:" + zhixiandis + "dis" + dis);
        if (!isQuyu) {
            // Interval mode: the riding distance is matched against distancePrices unless
            // isZhiXian selects the straight-line one.
            if (!isZhiXian) {
                boolean isFInd = false;
                if (distancePrices != null && distancePrices.size() > 0) {
                    for (int i = 0; i < distancePrices.size(); i++) {
                        // The first interval with start ≤ dis ≤ stop gives the fee; both ends are
                        // inclusive, so at a shared boundary the earlier interval wins.
                        if (Double.parseDouble(distancePrices.get(i).start) <= dis && dis <= Double.parseDouble(distancePrices.get(i).stop)) {
                            isFInd = true;
                            mdistancePrice = Double.parseDouble(distancePrices.get(i).value);
                            System.out.println("测试价格2：" + mdistancePrice);
                            break;
                        }
                    }
                }
                //找不到符合条件的指标，就是超过距离的配送
                if (!isFInd && distanceOver != null && Double.parseDouble(distanceOver.over) < dis) {
                    //如果区间集合不为空且有值，用（距离-最大距离+1）*超出距离单价+最后一个区间的价格
                    if (distancePrices != null && distancePrices.size() > 0) {
                        // Example: last interval value 8, over 5, over_value 2, dis 6.3: (int)(6.3
                        // − 5 + 1) = 2, so 8 + 2 × 2 = 12; at dis 5.5, (int)1.5 = 1 gives 10.
                        mdistancePrice = Double.parseDouble(distancePrices.get(distancePrices.size() - 1).value) + Double.parseDouble(distanceOver.over_value) * (int) (dis - Double.parseDouble(distanceOver.over) + 1);
                    } else {
                        //如果区间集合为空，就按照（距离-最大距离+1）*超出距离单价
                        mdistancePrice = Double.parseDouble(distanceOver.over_value) * (int) (dis - Double.parseDouble(distanceOver.over) + 1);
                    }
                }
            } else {
                // Same lookup and over-distance rule, applied to the straight-line distance.
                boolean isFInd = false;
                if (distancePrices != null && distancePrices.size() > 0) {
                    for (int i = 0; i < distancePrices.size(); i++) {
                        if (Double.parseDouble(distancePrices.get(i).start) <= zhixiandis && zhixiandis <= Double.parseDouble(distancePrices.get(i).stop)) {
                            isFInd = true;
                            mdistancePrice = Double.parseDouble(distancePrices.get(i).value);
                            System.out.println("测试价格2：" + mdistancePrice);
                            break;
                        }
                    }
                }
                //找不到符合条件的指标，就是超过距离的配送
                if (!isFInd && distanceOver != null && Double.parseDouble(distanceOver.over) < zhixiandis) {
                    //如果区间集合不为空且有值，用（距离-最大距离+1）*超出距离单价+最后一个区间的价格
                    if (distancePrices != null && distancePrices.size() > 0) {
                        mdistancePrice = Double.parseDouble(distancePrices.get(distancePrices.size() - 1).value) + Double.parseDouble(distanceOver.over_value) * (int) (zhixiandis - Double.parseDouble(distanceOver.over) + 1);
                    } else {
                        //如果区间集合为空，就按照（距离-最大距离+1）*超出距离单价
                        mdistancePrice = Double.parseDouble(distanceOver.over_value) * (int) (zhixiandis - Double.parseDouble(distanceOver.over) + 1);
                    }
                }
            }

        } else {
            //根据收货经纬度计算在哪个配送区域之内
            ArrayList<ShopInfoResponse.AreaDataBean> mXml = new ArrayList<ShopInfoResponse.AreaDataBean>();
            // Area mode: the receiver point is tested against each area, with empty coordinates
            // read as 0.
            String y = receive_lat;
            String x = receive_lng;
            float lat = StringUtils.isEmpty(y) ? 0 : Float.parseFloat(y);
            float lon = StringUtils.isEmpty(x) ? 0 : Float.parseFloat(x);
            LatLng latLng = new LatLng(lat, lon);
            if (areaJsonBean != null) {
            for (ShopInfoResponse.AreaDataBean bean : areaJsonBean.data) {
                // Only polygon areas with a non-empty point string are tested.
                if (bean.edit_type.equals("polygon") && !bean.area_str.equals("")) {
                    ArrayList<LatLng> bounds = new ArrayList<>();
                    //轨迹点
                    String path = bean.area_str;
                    // Points are "lng,lat" pairs separated by ";", so index 0 is longitude and
                    // index 1 latitude.
                    String[] paths = path.split(";");
                    for (int i = 0; i < paths.length; i++) {
                        String[] points = paths[i].split(",");
                        float lat1 = StringUtils.isEmpty(points[1]) ? 0 : Float.parseFloat(points[1]);
                        float lon1 = StringUtils.isEmpty(points[0]) ? 0 : Float.parseFloat(points[0]);
                        bounds.add(new LatLng(lat1, lon1));
                    }
                    // The point-in-polygon test is done by UIUtils.isInPolygon; every containing
                    // area is collected.
                    boolean isInPolygon = UIUtils.isInPolygon(latLng, bounds);
                    if (isInPolygon) {
                        mXml.add(bean);
                    }
                }
            }
            }
            // With at least one containing area the fee is taken from the first entry of mXml
            // after sorting and isInQuyu is set; with none, isInQuyu is cleared, which makes
            // sendOrder refuse.
            if (mXml.size() > 0) {
                Collections.sort(mXml, new AreaComparator());
                mdistancePrice = mXml.get(0).delivery_price;
                isInQuyu = true;
            } else {
                isInQuyu = false;
            }
        }
        System.out.println("测试价格3：" + mdistancePrice);
        // Weight fee: only KG above start are charged. Example: start "5", value "2", weight 8
        // gives (8 − 5) × 2 = 6; a weight of 5 or less costs 0.
        mWeighPrice = 0;
        if (weighPrice != null) {
            if (!TextUtils.isEmpty(weighPrice.start) && !TextUtils.isEmpty(weighPrice.value)) {
                if ((int) Double.parseDouble(weighPrice.start) < weigh_progress) {
                    mWeighPrice = (weigh_progress - (int) Double.parseDouble(weighPrice.start)) * Double.parseDouble(weighPrice.value);
                }
            }
        }
        // Special fees: each rule with status "1" whose window contains now is added and kept in
        // mSp, so two active rules of 2 and 3 add 5.
        mSpecialPrice = 0;
        mSp.clear();
        for (int i = 0; i < specialPrices.size(); i++) {
            if (specialPrices.get(i).status.equals("1") && MyDateUtils.IsBetweenTime(specialPrices.get(i).start_time,specialPrices.get(i).end_time)) {
                mSp.add(specialPrices.get(i));
                mSpecialPrice += Double.parseDouble(specialPrices.get(i).add_amount);
            }
        }

        mSmallFee = 0;
        // An empty tip counts as 0.
        if (!TextUtils.isEmpty(et_tips.getText().toString().trim())) {
            mSmallFee = Double.parseDouble(et_tips.getText().toString().trim());
        }

        // Example: 12 + 6 + 5 + 3 = 26, shown as "26.00".
        total_price = mdistancePrice + mWeighPrice + mSpecialPrice + mSmallFee;

        // The shown distance follows the same choice as the interval lookup.
        if (isZhiXian) {
            tv_distance.setText(df2.format(distance)+"公里");
        } else {
            tv_distance.setText(df2.format(rideRouteDis)+"公里");
        }
        tv_basic_price.setText("￥" + df.format(mdistancePrice));
        tv_weigh.setText("￥" + df.format(mWeighPrice));
        // The tip row is hidden at 0; its text is set either way.
        if (mSmallFee == 0) {
            ll_tips_fee.setVisibility(View.GONE);
            tv_tips.setText("￥" + df.format(mSmallFee));
        } else {
            ll_tips_fee.setVisibility(View.VISIBLE);
            tv_tips.setText("￥" + df.format(mSmallFee));
        }

        //动态生成多个特殊费用项目
        ll_special.removeAllViews();
        // One inflated row per active special price, with its name and its amount in two decimals.
        for (int i = 0; i < mSp.size(); i++) {
            View view = UIUtils.inflate(R.layout.item_value_price);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            // This local tv_price is the row's label; after the loop, tv_price again means the
            // total field.
            TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_name.setText(mSp.get(i).name);
            tv_price.setText("￥" + df.format(Double.parseDouble(mSp.get(i).add_amount)));
            ll_special.addView(view);
        }
        System.out.println("测试：" + rideRouteDis + ":" + mdistancePrice + ":" + mWeighPrice + ":" + mSpecialPrice + ":" + mSmallFee);
        tv_price.setText("" + df.format(total_price));
    }

    public static class AreaComparator implements Comparator<ShopInfoResponse.AreaDataBean> {
        @Override
        public int compare(ShopInfoResponse.AreaDataBean bean1, ShopInfoResponse.AreaDataBean bean2) {
            float a = bean1.delivery_price;
            float b = bean2.delivery_price;
            return 0;
        }
    }

}
