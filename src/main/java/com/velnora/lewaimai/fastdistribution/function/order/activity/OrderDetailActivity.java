/*
 * Shows the full detail of one delivery order and lets the user act on it according to its status.
 * onCreate takes the order id from the static order_id or from the saved state, asks
 * OderDetailPresenter to load it and prepares the map. The presenter answers through
 * loadDataToView, and SetValue then rebuilds every section, switching buttons, rows, the map and
 * the courier marker on and off by orderstatus. The ignore, cancel and send buttons go through
 * OrderPresenter, whose callbacks reload the order or open OrderPayActivity. The tip dialog and
 * the courier call flow, with its runtime permission request, run inside this screen, sharing
 * fields such as response, phone, courier_id, choose_type and the order id pair.
 */
package com.velnora.lewaimai.fastdistribution.function.order.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.SendOrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.SpecialRule;
import com.velnora.lewaimai.fastdistribution.bean.UpdateMessage;
import com.velnora.lewaimai.fastdistribution.bean.order.GoodsData;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderDetailResponse;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse;
import com.velnora.lewaimai.fastdistribution.function.order.internal.IOrderDetialView;
import com.velnora.lewaimai.fastdistribution.function.order.internal.IOrderView;
import com.velnora.lewaimai.fastdistribution.function.order.presenter.OderDetailPresenter;
import com.velnora.lewaimai.fastdistribution.function.order.presenter.OrderPresenter;
import com.velnora.lewaimai.fastdistribution.function.send.activity.OrderPayActivity;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.utils.picutils.PhotoActivity3;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for both presenters: IOrderDetialView receives the loaded detail, IOrderView
 * receives the outcome of ignore, cancel and send, and the map-loaded listener is registered in
 * setUpMap.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, IOrderDetialView, IOrderView, AMap.OnMapLoadedListener {
    /**
     * Request code passed to requestPermissions in callPhone and matched in
     * onRequestPermissionsResult; any other code falls through that switch untouched.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Static, so every instance of this activity shares it and it outlives the activity; onCreate
     * copies it into current_order_id and onResume writes that copy back, so this screen acts on
     * its own order even if another instance changed the shared value meanwhile.
     */
    public static String order_id;

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, which needs them
     * non-private and must run before any of them is touched.
     */
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_serial_no)
    TextView tv_serial_no;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_connect)
    TextView tv_connect;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_c_info)
    TextView tv_c_info;
    @BindView(R.id.ll_delivery)
    LinearLayout ll_delivery;
    @BindView(R.id.tv_delivery)
    TextView tv_delivery;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_pick_time)
    TextView tv_pick_time;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.ll_goods_menu)
    LinearLayout ll_goods_menu;
    @BindView(R.id.tv_basic_price)
    TextView tv_basic_price;
    @BindView(R.id.tv_weigh_price)
    TextView tv_weigh_price;
    @BindView(R.id.tv_tips_price)
    TextView tv_tips_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ignore)
    TextView tv_ignore;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_add_tip)
    TextView tv_add_tip;
    @BindView(R.id.tv_init_time)
    TextView tv_init_time;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_complete_time)
    TextView tv_complete_time;
    @BindView(R.id.ll_op)
    LinearLayout ll_op;
    @BindView(R.id.ll_order_time)
    LinearLayout ll_order_time;
    @BindView(R.id.ll_pick_time)
    LinearLayout ll_pick_time;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_complete)
    LinearLayout ll_complete;
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.ll_special_price)
    LinearLayout ll_special_price;
    @BindView(R.id.ll_memo)
    LinearLayout ll_memo;
    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.ll_weigh)
    LinearLayout ll_weigh;
    @BindView(R.id.ll_total_fee)
    LinearLayout ll_total_fee;
    @BindView(R.id.ll_plat)
    LinearLayout ll_plat;
    @BindView(R.id.tv_plat)
    TextView tv_plat;
    @BindView(R.id.ll_songda_img)
    LinearLayout ll_songda_img;
    @BindView(R.id.ll_beizhu_img)
    LinearLayout ll_beizhu_img;
    @BindView(R.id.failed_reason)
    TextView failed_reason;
    @BindView(R.id.ll_failed_reason)
    LinearLayout ll_failed_reason;
	@BindView(R.id.ll_basic)
    LinearLayout ll_basic;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    
    /**
     * Map controller taken from the map view once in init; setUpMap and addMarkersToMap call into
     * it, so it has to be set before an order with status 4, 5 or 6 is rendered.
     */
    private AMap aMap;


    /**
     * Loads the order detail and answers through loadDataToView and the dismiss callbacks.
     */
    private OderDetailPresenter presenter;
    /**
     * Runs the ignore, cancel and send requests and answers through ignore, cancel and send.
     */
    private OrderPresenter orderPresenter;
    /**
     * Latest loaded detail; null until the first loadDataToView, and read by the add-tip button
     * for the order number.
     */
    private OrderDetailResponse response;
    /**
     * Permission explanation built by showTopDialog and closed as soon as the permission result
     * arrives.
     */
    private Dialog tipDialog;
    /**
     * Created on first use and reused for every later request, so one loading dialog instance
     * serves the whole screen.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Set only for statuses 4, 5 and 6 in SetValue and forwarded to AllDeliveryLocationActivity2
     * when the map is tapped.
     */
    private String courier_id;
    /**
     * This instance's own order id, kept apart from the shared static and written to the saved
     * state.
     */
    private String current_order_id;


    /**
     * Code of the tip option the dialog holds: 0 is no tip, 1 to 5 mean that many units, 6 to 9
     * mean 10, 15, 20 and 25, and 10 means the amount typed in et_tip; the sure button turns the
     * code into the price string.
     */
    private int choose_type = 1;//小费，默认选择1元

    /**
     * Prefix joined to each delivered image path, both for Picasso loading and for the list handed
     * to the photo viewer, so both see the same URLs.
     */
    private String baseimgurl = "";

    /**
     * True only while the rendered status shows the map (4, 5 or 6); onResume uses it to bring the
     * map back after a map tap hid it.
     */
    private boolean isShowMap = false;
    /**
     * Courier phone from the last render; the call dialog and the call retried after the
     * permission is granted both dial this value.
     */
    private String phone = "";

    @BindView(R.id.mToolbar)
    CustomToolbar mToolbar;

    /**
     * Order matters here: binding precedes toolbar setup, both presenters exist before Load uses
     * them, and a saved order id replaces the static one so a recreated screen reloads the same
     * order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);


        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("订单详情");
        mToolbar.setMenuText("");
        // Back closes this screen; the menu text is empty and its click does nothing.
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                OrderDetailActivity.this.finish();
            }

            @Override
            public void onMenuClick() {

            }
        });

        presenter = new OderDetailPresenter(this);
        orderPresenter = new OrderPresenter(this);
        // The map view follows the activity lifecycle: onCreate here, onResume, onPause,
        // onSaveInstanceState and onDestroy below. It must be created before init() calls getMap().
        map.onCreate(savedInstanceState);
        // After recreation the static may hold another order or nothing, so the id saved in
        // onSaveInstanceState wins when present.
        if (savedInstanceState != null && savedInstanceState.getString("order_id") != null) {
            order_id = savedInstanceState.getString("order_id");
        }
        current_order_id = order_id;
        // Shows the loading dialog and starts the request; the result arrives later through
        // loadDataToView, after init has run.
        Load(order_id);
        init();
    }


    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_ignore, R.id.tv_send, R.id.tv_add_tip, R.id.tv_connect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                showCancelDialog();
                break;
            case R.id.tv_ignore:
                showIgnoreDialog();
                break;
            case R.id.tv_send:
                // Sends the shown order through OrderPresenter; the payment screen opens from
                // send() once the server answers.
                SendOrder(order_id);
                break;
            case R.id.tv_add_tip:
                // Needs a loaded response, since the order number comes from response.data.
                showAddTip(order_id, response.data.order_no);
                break;
            case R.id.tv_connect:
                // Dials the courier phone stored by the last SetValue.
                ShowPhoneDialog(phone);
                break;
        }
    }

    /**
     * 加小费
     *
     * @param order_id
     */
    private void showAddTip(final String order_id, final String order_no) {
        // Builds the bottom tip dialog anew on each open: every option view gets a listener that
        // records its code in choose_type and highlights itself while greying the rest, and the
        // sure button maps the code to an amount and opens OrderPayActivity with type 2. No
        // request is sent from here; the payment screen receives the order id, order number and
        // price.
        final View view = View.inflate(this, R.layout.dialog_add_tip, null);
        final Dialog cancelDialog = DialogUtils.BottomDialog(this, view);
        final TextView tv_0 = (TextView) view.findViewById(R.id.tv_0);
        final TextView tv_1 = (TextView) view.findViewById(R.id.tv_1);
        final TextView tv_2 = (TextView) view.findViewById(R.id.tv_2);
        final TextView tv_3 = (TextView) view.findViewById(R.id.tv_3);
        final TextView tv_4 = (TextView) view.findViewById(R.id.tv_4);
        final TextView tv_5 = (TextView) view.findViewById(R.id.tv_5);
        final TextView tv_10 = (TextView) view.findViewById(R.id.tv_10);
        final TextView tv_15 = (TextView) view.findViewById(R.id.tv_15);
        final TextView tv_20 = (TextView) view.findViewById(R.id.tv_20);
        final TextView tv_25 = (TextView) view.findViewById(R.id.tv_25);
        final EditText et_tip = (EditText) view.findViewById(R.id.et_tip);
        // Local view that shadows the activity's ll_tips field; it is the custom-amount box inside
        // the dialog, so these listeners never touch the tip row of the detail page.
        final LinearLayout ll_tips = (LinearLayout) view.findViewById(R.id.ll_tips);
        // Reset on each open so the dialog starts on the one-unit option, whatever was picked last
        // time.
        choose_type = 1;

        // Kept unfocusable so a tap reaches the click listener instead of opening the keyboard;
        // the listener then switches to custom mode and only afterwards makes the field editable.
        et_tip.setFocusable(false);
        et_tip.setFocusableInTouchMode(false);
        /**
         * 其他输入监听
         */
        et_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom mode: code 10 tells the sure button to read the typed text instead of a
                // preset.
                choose_type = 10;
                ll_tips.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

                et_tip.setFocusable(true);
                et_tip.setFocusableInTouchMode(true);
                et_tip.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) OrderDetailActivity.this.getSystemService(OrderDetailActivity.this.INPUT_METHOD_SERVICE);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT; the keyboard is requested right
                // after focus so the user can type the amount at once.
                inputManager.showSoftInput(et_tip, 1);
            }
        });


        /**
         * 小费选择
         */
        ll_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding box does exactly what tapping the field does, so either
                // one enters custom mode.
                choose_type = 10;
                ll_tips.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);

                et_tip.setFocusable(true);
                et_tip.setFocusableInTouchMode(true);
                et_tip.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) OrderDetailActivity.this.getSystemService(OrderDetailActivity.this.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_tip, 1);
            }
        });
        // Each preset listener below follows one pattern: store its code, make et_tip unfocusable
        // again and clear it so a typed amount can't linger, then highlight only itself.
        tv_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 means no tip; the sure button then just closes the dialog.
                choose_type = 0;

                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
            }
        });

        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 1;

                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
            }
        });

        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 2;

                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
            }
        });

        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 3;

                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
            }
        });

        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 4;

                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
            }
        });

        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 5;

                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
            }
        });

        tv_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From here the code no longer equals the amount: code 6 stands for 10, 7 for 15,
                // 8 for 20 and 9 for 25.
                choose_type = 6;
                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
            }
        });

        tv_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 7;
                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
            }
        });

        tv_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 8;
                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_yes_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_no_c8);
            }
        });

        tv_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose_type = 9;
                et_tip.setFocusable(false);
                et_tip.setFocusableInTouchMode(false);
                et_tip.setText("");

                ll_tips.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_0.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_1.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_2.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_3.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_4.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_5.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_10.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_15.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_20.setBackgroundResource(R.drawable.shape_choose_no_c8);
                tv_25.setBackgroundResource(R.drawable.shape_choose_yes_c8);
            }
        });

        // Closing only dismisses; choose_type keeps its value until the next open resets it.
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });

        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the amount is checked, so an unusable amount closes it
                // without navigating.
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }

                // A code of 0 skips everything below.
                if (choose_type != 0) {
                    String fee = "0";
                    // Example: tapping the 15 option set code 7, so fee becomes "15"; in custom
                    // mode fee is the trimmed text of et_tip.
                    switch (choose_type) {
                        case 1:
                            fee = "1";
                            break;
                        case 2:
                            fee = "2";
                            break;
                        case 3:
                            fee = "3";
                            break;
                        case 4:
                            fee = "4";
                            break;
                        case 5:
                            fee = "5";
                            break;
                        case 6:
                            fee = "10";
                            break;
                        case 7:
                            fee = "15";
                            break;
                        case 8:
                            fee = "20";
                            break;
                        case 9:
                            fee = "25";
                            break;
                        case 10:
                            fee = et_tip.getText().toString().trim();
                            break;
                    }

                    // A parse failure leaves tip at 0; an empty box or text like "abc" ends here
                    // with no navigation, while "0.5" passes.
                    double tip = 0;
                    try {
                        tip = Double.parseDouble(fee);
                    } catch (NumberFormatException ignored) {
                    }
                    // Only a non-empty, non-zero amount opens payment; the price extra is the fee
                    // string itself, not the parsed number, and type 2 is passed here but not by
                    // send().
                    if (!TextUtils.isEmpty(fee) && tip != 0) {
                        Intent intent = new Intent(OrderDetailActivity.this, OrderPayActivity.class);
                        intent.putExtra("id", order_id);
                        intent.putExtra("order_no", order_no);
                        intent.putExtra("price", fee);
                        intent.putExtra("type", 2);
                        startActivity(intent);


                    }
                }
            }
        });

        cancelDialog.show();
    }

    /**
     * Every reload goes through here; the loading dialog it opens is closed by dialogDismiss or
     * dismissOther when the presenter calls back.
     */
    private void Load(String order_id) {
        showLoadingDialog();
        presenter.getOrderData("order/getorderInfo", order_id);
    }

    @Override
    public void loadDataToView(OrderDetailResponse bean) {
        // Stored before rendering so the add-tip button can read the order number afterwards.
        response = bean;
        SetValue(bean);
    }

    @Override
    public void ignore() {
        // After an ignore succeeds the order is fetched again so the page shows its new status and
        // buttons.
        Load(order_id);
    }

    @Override
    public void dismissOther() {
        dissLoadingDialog();
    }

    @Override
    public void cancel() {
        Load(order_id);
        // Besides reloading, posts UpdateMessage on the default EventBus so subscribers elsewhere
        // can refresh their order lists.
        EventBus.getDefault().post(new UpdateMessage());
    }

    @Override
    public void send(SendOrderResponse bean) {
        // Opens payment with the id, number and price returned by the send request rather than
        // this screen's order_id; unlike the tip flow it passes no type extra.
        Intent intent = new Intent(OrderDetailActivity.this, OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);
    }

    /**
     * Runs once: later calls find aMap set and return without touching the map.
     */
    private void init() {
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
    }

    /**
     * Sets the map up as a static preview: no location layer, fixed zoom 16, no zoom buttons and
     * all gestures off, leaving the tap handled below as the only interaction.
     */
    private void setUpMap() {
        // 关闭定位按钮和定位图层
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16.0F));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setAllGesturesEnabled(false);

        aMap.setOnMapLoadedListener(this);

        // A tap anywhere opens AllDeliveryLocationActivity2 for this courier and hides the map;
        // onResume shows it again while isShowMap is still true.
        aMap.addOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(OrderDetailActivity.this, AllDeliveryLocationActivity2.class);
                intent.putExtra("courier_id", courier_id);
                startActivity(intent);
                map.setVisibility(View.INVISIBLE);

            }
        });
    }

    @Override
    public void dialogDismiss() {
        dissLoadingDialog();
    }

    /**
     * Rebuilds the whole page from one response. It first hides the completion row and the map and
     * clears isShowMap so a reload never keeps sections from the previous status; the switch then
     * sets the state label and the visible buttons and rows per orderstatus, and a status outside
     * "1" to "10" matches no case and leaves those views as they were. Everything after the switch
     * is filled for every status.
     */
    private void SetValue(OrderDetailResponse response) {

        ll_complete.setVisibility(View.GONE);
        map.setVisibility(View.GONE);
        isShowMap = false;
        // Status codes are strings; 4 with 5, 7 with 8 and 9 with 10 share branches.
        switch (response.data.orderstatus) {
            case "1":
                tv_state.setText("待发单");

                // Status 1 offers ignore and send only, with no courier, time or contact rows.
                ll_op.setVisibility(View.VISIBLE);
                tv_ignore.setVisibility(View.VISIBLE);
                tv_send.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                tv_connect.setVisibility(View.GONE);

                ll_delivery.setVisibility(View.GONE);
                ll_order_time.setVisibility(View.GONE);
                ll_pick_time.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);
                break;
            case "2":
                tv_state.setText("已忽略");

                ll_op.setVisibility(View.GONE);
                tv_ignore.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_connect.setVisibility(View.GONE);

                ll_delivery.setVisibility(View.GONE);
                ll_order_time.setVisibility(View.GONE);
                ll_pick_time.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);
                // For this status the completion row shows complete_date under the ignore label.
                ll_complete.setVisibility(View.VISIBLE);
                tv_complete.setText("忽略时间：");
                tv_complete_time.setText(response.data.complete_date);
                break;
            case "3":
                tv_state.setText("待接单");

                // Status 3 offers only cancel and shows the expected delivery time.
                ll_op.setVisibility(View.VISIBLE);

                tv_ignore.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_send.setVisibility(View.GONE);
                tv_connect.setVisibility(View.GONE);
                ll_delivery.setVisibility(View.GONE);
                ll_order_time.setVisibility(View.GONE);
                ll_pick_time.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                // The displayed text comes from GetDelieveyTime, while the colour is chosen from
                // GetCompTime's text: 0xFFFF7133 when it contains 超时, otherwise 0xFF4FC355;
                // statuses 4 to 8 repeat this choice.
                tv_time.setText(UIUtils.GetDelieveyTime(response.data.expected_delivery_time, response.data.delay_time));

                if (UIUtils.GetCompTime(response.data.expected_delivery_time, response.data.complete_date, response.data.delay_time).contains("超时")) {
                    tv_time.setTextColor(0xFFFF7133);
                } else {
                    tv_time.setTextColor(0xFF4FC355);
                }
                break;
            case "4":
            case "5":
                tv_state.setText("取货中");

                // Statuses 4 and 5 offer no actions besides contacting the courier, and show the
                // courier section, the order time and the map.
                ll_op.setVisibility(View.VISIBLE);
                tv_ignore.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_connect.setVisibility(View.VISIBLE);
                ll_delivery.setVisibility(View.VISIBLE);
                ll_order_time.setVisibility(View.VISIBLE);
                ll_pick_time.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                tv_time.setText(UIUtils.GetDelieveyTime(response.data.expected_delivery_time, response.data.delay_time));
                if (UIUtils.GetCompTime(response.data.expected_delivery_time, response.data.complete_date, response.data.delay_time).contains("超时")) {
                    tv_time.setTextColor(0xFFFF7133);
                } else {
                    tv_time.setTextColor(0xFF4FC355);
                }

                // Kept for the map tap; the marker is then placed at the courier's reported
                // position before the map is shown.
                courier_id = response.data.courier_id;
                isShowMap = true;
                addMarkersToMap(response);
                map.setVisibility(View.VISIBLE);


                break;
            case "6":
                tv_state.setText("送货中");

                // Status 6 matches 4 and 5 but also shows the pickup time row.
                ll_op.setVisibility(View.VISIBLE);
                tv_ignore.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_connect.setVisibility(View.VISIBLE);
                ll_delivery.setVisibility(View.VISIBLE);
                ll_order_time.setVisibility(View.VISIBLE);
                ll_pick_time.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.VISIBLE);
                tv_time.setText(UIUtils.GetDelieveyTime(response.data.expected_delivery_time, response.data.delay_time));
                if (UIUtils.GetCompTime(response.data.expected_delivery_time, response.data.complete_date, response.data.delay_time).contains("超时")) {
                    tv_time.setTextColor(0xFFFF7133);
                } else {
                    tv_time.setTextColor(0xFF4FC355);
                }

                courier_id = response.data.courier_id;
                map.setVisibility(View.VISIBLE);
                isShowMap = true;
                addMarkersToMap(response);
                break;
            case "7":
            case "8":
                tv_state.setText("已完成");

                // Statuses 7 and 8 have no actions; here tv_time shows GetCompTime's text itself
                // and the completion row shows complete_date.
                ll_op.setVisibility(View.GONE);
                tv_ignore.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_connect.setVisibility(View.GONE);
                ll_delivery.setVisibility(View.VISIBLE);
                ll_order_time.setVisibility(View.VISIBLE);
                ll_pick_time.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.VISIBLE);
                tv_time.setText(UIUtils.GetCompTime(response.data.expected_delivery_time, response.data.complete_date, response.data.delay_time));

                if (UIUtils.GetCompTime(response.data.expected_delivery_time, response.data.complete_date, response.data.delay_time).contains("超时")) {
                    tv_time.setTextColor(0xFFFF7133);
                } else {
                    tv_time.setTextColor(0xFF4FC355);
                }

                ll_complete.setVisibility(View.VISIBLE);
                tv_complete.setText("完成时间：");
                tv_complete_time.setText(response.data.complete_date);


                break;
            case "9":
            case "10":
                tv_state.setText("已取消");

                // Statuses 9 and 10 show the cancel time and, only when the response carries one,
                // the failure reason.
                ll_op.setVisibility(View.GONE);
                tv_ignore.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_connect.setVisibility(View.GONE);
                ll_delivery.setVisibility(View.GONE);
                ll_order_time.setVisibility(View.GONE);
                ll_pick_time.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);
                ll_complete.setVisibility(View.VISIBLE);
                tv_complete.setText("取消时间：");
                tv_complete_time.setText(response.data.complete_date);

                if (TextUtils.isEmpty(response.data.failed_reason)) {

                    ll_failed_reason.setVisibility(View.GONE);
                } else {
                    ll_failed_reason.setVisibility(View.VISIBLE);
                    failed_reason.setText(response.data.failed_reason);
                }
                break;
        }

        // Chooses the source logo by from_type: "0" and "3" share one, "1", "2" and "8" each have
        // their own, and any other value falls back to other_order. Calling equals on from_type
        // needs it to be non-null.
        if (response.data.from_type.equals("0")||response.data.from_type.equals("3")) {
            //自建
            iv_logo.setImageResource(R.mipmap.lewaimai_logo);
        } else if (response.data.from_type.equals("2"))
            //饿了么
            iv_logo.setImageResource(R.mipmap.eleme);
        else if (response.data.from_type.equals("1"))
            //美团
            iv_logo.setImageResource(R.mipmap.meituan);
        else if (response.data.from_type.equals("8")) {
            //抖音
            iv_logo.setImageResource(R.mipmap.dy);
        } else
            iv_logo.setImageResource(R.mipmap.other_order);
        // Shown with a leading #, so restaurant_number 12 becomes "#12".
        tv_serial_no.setText("#"+response.data.restaurant_number);
        tv_address.setText(response.data.customer_address);
        // The extension is appended after 转 only when present: name A, phone 123 and extension 8
        // give "A  123转8".
        if (TextUtils.isEmpty(response.data.customer_phone_ext)) {
            tv_c_info.setText(response.data.customer_name + "  " + response.data.customer_phone);
        } else {
            tv_c_info.setText(response.data.customer_name + "  " + response.data.customer_phone + "转" + response.data.customer_phone_ext);
        }
        tv_delivery.setText(response.data.courier_name + "  " + response.data.courier_phone);
        tv_order_time.setText(response.data.delivery_time);
        tv_pick_time.setText(response.data.pickup_time);
        tv_order_no.setText(response.data.order_num);
        tv_init_time.setText(response.data.order_date);

        // Cleared first so a reload replaces the goods list instead of appending to it.
        ll_goods_menu.removeAllViews();
        if (!TextUtils.isEmpty(response.data.order_item)) {
            // order_item is a JSON array string that Gson turns into GoodsData objects; each
            // becomes one inflated row with name, unit and "x" plus the count, so num 2 reads x2.
            ArrayList<GoodsData> goodsDatas = new Gson().fromJson(response.data.order_item, new TypeToken<ArrayList<GoodsData>>() {
            }.getType());

            for (int i = 0; i < goodsDatas.size(); i++) {
                View item_goods = UIUtils.inflate(R.layout.item_goods_item_detail);
                TextView tv_goods_name = (TextView) item_goods.findViewById(R.id.tv_goods_name);
                tv_goods_name.setText(goodsDatas.get(i).name);
                TextView tv_goods_unit = (TextView) item_goods.findViewById(R.id.tv_goods_unit);
                tv_goods_unit.setText(goodsDatas.get(i).unit);
                TextView tv_goods_num = (TextView) item_goods.findViewById(R.id.tv_goods_num);
                tv_goods_num.setText("x" + goodsDatas.get(i).num);

                ll_goods_menu.addView(item_goods);
            }
        }

        // Stored here so the call dialog and the permission retry dial this courier's phone.
        phone = response.data.courier_phone;


        // district is shown as the distance in kilometres and district_fee as the base price; each
        // price text gets the ￥ prefix.
        tv_distance.setText(response.data.district + "公里");
        tv_basic_price.setText("￥" + response.data.district_fee);
        tv_weigh_price.setText("￥"+response.data.weight_fee);
        // This is the page's tip row; it appears only when tip_fee is non-empty and parses to a
        // non-zero number, and its amount text is set either way.
        if (!TextUtils.isEmpty(response.data.tip_fee) && Double.parseDouble(response.data.tip_fee) != 0) {
            ll_tips.setVisibility(View.VISIBLE);
        } else {
            ll_tips.setVisibility(View.GONE);
        }
        tv_tips_price.setText("￥" + response.data.tip_fee);
        tv_total_price.setText("￥" + response.data.total_fee);

        // Same pattern as the goods list: cleared, then one row per SpecialRule parsed from
        // special_rule_detail, showing its name and ￥ plus add_amount.
        ll_special_price.removeAllViews();
        if (!TextUtils.isEmpty(response.data.special_rule_detail)) {

            ArrayList<SpecialRule> datas = new Gson().fromJson(response.data.special_rule_detail, new TypeToken<ArrayList<SpecialRule>>() {
            }.getType());
            for (int i = 0; i < datas.size(); i++) {
                View item_special_rule = UIUtils.inflate(R.layout.item_special_price);
                TextView special_name = (TextView) item_special_rule.findViewById(R.id.special_name);
                special_name.setText(datas.get(i).name);
                TextView special_price = (TextView) item_special_rule.findViewById(R.id.special_price);
                special_price.setText("￥" + datas.get(i).add_amount);
                ll_special_price.addView(item_special_rule);
            }
        }

        // The memo row, like the platform row below, is shown only when its text is non-empty.
        if (TextUtils.isEmpty(response.data.memo)) {
            ll_memo.setVisibility(View.GONE);

        } else {
            ll_memo.setVisibility(View.VISIBLE);
            tv_memo.setText(response.data.memo);
        }


        if (!TextUtils.isEmpty(response.data.developer_name)) {
            ll_plat.setVisibility(View.VISIBLE);
            tv_plat.setText(response.data.developer_name);
        } else {
            ll_plat.setVisibility(View.GONE);
        }

        // The delivered-image section starts hidden and its rows are cleared, so a reload with
        // fewer or no images leaves nothing behind.
        ll_songda_img.setVisibility(View.GONE);
        ll_beizhu_img.removeAllViews();
        // delivered_img has to be a non-null array; with length 0 the section stays hidden.
        if (response.data.delivered_img.length > 0) {
            ll_songda_img.setVisibility(View.VISIBLE);
            String[] imgs = response.data.delivered_img;
            ArrayList<String> imglistIns = new ArrayList<>();
            imglistIns.clear();
            // imageViewsIns and imglistIns are filled in the same order as imgs, so index i in
            // both lists refers to imgs[i]; the second loop relies on that.
            ArrayList<ImageView> imageViewsIns = new ArrayList<>();


            // 每行最多四张图片
            for (int i = 0; i < imgs.length; i = i + 4) {
                // Each pass builds one row with up to four images: with 6 images, i=0 fills a row
                // with images 0 to 3 and i=4 a row with images 4 and 5, the i+1 to i+3 checks
                // stopping at the array end.
                View item_beizhu = UIUtils.inflate(R.layout.item_beizhu_line);
                LinearLayout lin = (LinearLayout) item_beizhu.findViewById(R.id.ll_beizhu);
                View item_child = UIUtils.inflate(R.layout.item_beizhu_img);
                ImageView imageView = (ImageView) item_child.findViewById(R.id.iv_img);
                lin.addView(item_child);
                imageViewsIns.add(imageView);
                imglistIns.add(baseimgurl + imgs[i]);
                if (i + 1 < imgs.length) {
                    View item_child2 = UIUtils.inflate(R.layout.item_beizhu_img);
                    ImageView imageView2 = (ImageView) item_child2.findViewById(R.id.iv_img);
                    lin.addView(item_child2);
                    imageViewsIns.add(imageView2);
                    imglistIns.add(baseimgurl + imgs[i + 1]);
                }
                if (i + 2 < imgs.length) {
                    View item_child3 = UIUtils.inflate(R.layout.item_beizhu_img);
                    ImageView imageView3 = (ImageView) item_child3.findViewById(R.id.iv_img);
                    lin.addView(item_child3);
                    imageViewsIns.add(imageView3);
                    imglistIns.add(baseimgurl + imgs[i + 2]);
                }
                if (i + 3 < imgs.length) {
                    View item_child4 = UIUtils.inflate(R.layout.item_beizhu_img);
                    ImageView imageView4 = (ImageView) item_child4.findViewById(R.id.iv_img);
                    lin.addView(item_child4);
                    imageViewsIns.add(imageView4);
                    imglistIns.add(baseimgurl + imgs[i + 3]);
                }

                ll_beizhu_img.addView(item_beizhu);
            }
            // Loads each image with Picasso into its view and stores its index as the tag, so a
            // tap opens PhotoActivity3 with the full URL list as JSON and that index as the
            // starting picture.
            for (int i = 0; i < imgs.length; i++) {

                Picasso.with(this).load(baseimgurl + imgs[i]).into(imageViewsIns.get(i));

                imageViewsIns.get(i).setTag(i);
                imageViewsIns.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, PhotoActivity3.class);
                        intent.putExtra("imgs", new Gson().toJson(imglistIns));
                        intent.putExtra("ID", (int) v.getTag());
                        startActivity(intent);
                    }
                });
            }
        }
        // The root container is made visible at the end of rendering, once every section is
        // filled.
        ll_root.setVisibility(View.VISIBLE);

    }

    @Override
    public void loadFail() {

    }

    @Override
    public void cancelFial() {

    }

    @Override
    public void ignoreFail() {

    }

    @Override
    public void sendFial() {

    }

    @Override
    public void showToast(String msg) {
        // The empty-string concatenation turns a null message into the text "null" instead of
        // passing null.
        UIUtils.showToast("" + msg);
    }

    /**
     * Reuses one LoadingDialog2 built with the transparentDialog style.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog was created yet or it isn't showing.
     */
    private void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示忽略订单的dialog
     */
    private void showIgnoreDialog() {
        // Builds a centred confirmation dialog from dialog_normal on each call; confirming
        // dismisses it and calls IgnoreOrder, quitting only dismisses, and a tap outside does
        // nothing.
        View view = View.inflate(this, R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        //隐藏默认的标题分割线
        View titleDivider = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        // getIdentifier returns 0 when the platform has no titleDivider id, the lookup then yields
        // null, and this check skips it.
        if (titleDivider != null)
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要忽略当前订单吗?");
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被忽略后在【我的页面-全部订单】查看");


        ((TextView) view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView) view.findViewById(R.id.tv_confirm)).setText("确定");

        cancelDialog.setContentView(view);
        cancelDialog.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });

        // The confirm view is found through the dialog after setContentView, which reaches the
        // same inflated view.
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                // Reads the order_id field when tapped, not a value captured when the dialog
                // opened.
                IgnoreOrder(order_id);
            }
        });

        cancelDialog.show();
    }

    /**
     * 显示取消发单
     */
    private void showCancelDialog() {
        // Same construction as showIgnoreDialog with cancel texts; confirming calls CancelOrder,
        // whose success reloads the order and posts UpdateMessage.
        View view = View.inflate(this, R.layout.dialog_normal, null);
        final Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        //隐藏默认的标题分割线
        View titleDivider = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (titleDivider != null)
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        TextView tv_tips1 = (TextView) view.findViewById(R.id.tv_tips1);
        tv_tips1.setText("您确定要取消发单吗?");
        TextView tv_tips2 = (TextView) view.findViewById(R.id.tv_tips2);
        tv_tips2.setText("被取消后在我的—全部订单中查看");


        ((TextView) view.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView) view.findViewById(R.id.tv_confirm)).setText("确定");

        cancelDialog.setContentView(view);
        cancelDialog.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });

        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                CancelOrder(order_id);
            }
        });

        cancelDialog.show();
    }

    /**
     * Bottom sheet offering to call the given number; the number shown is the one dialled, and the
     * call goes through callPhone's permission check.
     */
    private void ShowPhoneDialog(final String phone) {
        //要调用的电话号码
        View view = View.inflate(this, R.layout.dialog_call_phone, null);
        final Dialog cancelDialog = DialogUtils.BottomDialog(this, view);

        ((TextView) view.findViewById(R.id.tv_phone)).setText("呼叫 " + phone);
        view.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                callPhone(phone);
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.show();
    }

    /**
     * Without CALL_PHONE it shows the explanation dialog and requests the permission, and the call
     * is retried from onRequestPermissionsResult; with it, ACTION_CALL dials at once using a tel:
     * URI built from the number.
     */
    private void callPhone(String phone) {

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            //显示申请电话权限的说明
            showTopDialog();

            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE},
                    CALL_PHONE_REQUEST_CODE);

        } else {

            Uri phoneNumber = Uri.parse("tel:" + phone);
            Intent callIntent = new Intent(Intent.ACTION_CALL, phoneNumber);
            startActivity(callIntent);


        }

    }

    /**
     * 显示电话权限说明框
     */
    private void showTopDialog() {
        // Top dialog explaining why the call permission is needed; neither back nor an outside tap
        // closes it, so it stays until the permission result arrives.
        View view = UIUtils.inflate(R.layout.layout_show_tips);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        tv_info.setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        TextView tv_des = (TextView) view.findViewById(R.id.tv_des);
        tv_des.setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = DialogUtils.topDialog(this, view);
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Dismissed first, whatever the result, since the explanation is no longer needed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // A grant places the call. A denial, or a cancelled request with empty arrays, shows a
        // toast.
        switch (requestCode) {
            case CALL_PHONE_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Retries with the phone field rather than the dialog's argument; both hold
                    // the courier phone from the last render.
                    callPhone(phone);
                } else {

                    // Permission Denied
                    UIUtils.showToast("请允许使用电话权限");
                }

            }
            return;
        }

    }

    /**
     * The three order actions share one pattern: show the loading dialog, then call OrderPresenter
     * with its endpoint path and the order id; results come back through ignore, cancel or send.
     */
    private void IgnoreOrder(String order_id) {
        showLoadingDialog();
        orderPresenter.ignoreOrderData("order/ignoreOrder", order_id);
    }

    private void CancelOrder(String order_id) {
        showLoadingDialog();
        orderPresenter.cancelOrderData("order/cancelOrder", order_id);
    }

    private void SendOrder(String order_id) {
        showLoadingDialog();
        orderPresenter.sendOrderData("order/setOrder", order_id);
    }

    /**
     * Restores the static order_id from this instance's copy, so returning from another order's
     * screen acts on this order again, and brings the map back if the current status shows it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        order_id = current_order_id;
        if (isShowMap) {
            map.setVisibility(View.VISIBLE);
        }
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves this instance's id so onCreate can restore it after recreation; the map view
        // writes its own state into the same bundle.
        outState.putString("order_id", current_order_id);
        map.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }


    @Override
    public void onMapLoaded() {

    }

    /**
     * Adds a courier marker only when both coordinates are non-empty, and they must then parse as
     * doubles. The marker uses a bitmap drawn from marker_view, is fixed, unclickable and without
     * info window, and the camera centres on it while keeping the zoom set in setUpMap.
     */
    private void addMarkersToMap(OrderDetailResponse response) {
        if (!TextUtils.isEmpty(response.data.courier_latitude) && !TextUtils.isEmpty(response.data.courier_longitude)) {
            MarkerOptions centerOptions = new MarkerOptions();
            centerOptions.draggable(false);//设置Marker不可拖动
            centerOptions.icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmap("配送员：" + response.data.courier_name)));
            centerOptions.title("配送员：" + response.data.courier_name);
            centerOptions.snippet(phone);
            Marker centerMarker = aMap.addMarker(centerOptions);
            // The position is set after addMarker, then the camera moves there.
            LatLng position = new LatLng(Double.parseDouble(response.data.courier_latitude), Double.parseDouble(response.data.courier_longitude));
            centerMarker.setPosition(position);
            CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(position);
            aMap.moveCamera(cameraUpdate);
            centerMarker.hideInfoWindow();
            centerMarker.setClickable(false);
        }

    }

    /**
     * 将配送员标记布局绘制成Bitmap
     */
    public Bitmap getMarkerBitmap(String name) {
        // Renders the marker layout offscreen: measuring with UNSPECIFIED specs lets the view take
        // its natural size, layout places it at 0,0 with that size, and the drawing cache then
        // holds a bitmap of exactly that area, which is returned.
        View view = getLayoutInflater().inflate(R.layout.marker_view, null);

        TextView tvCity = (TextView) view.findViewById(R.id.city);
        ImageView imageView = (ImageView) view.findViewById(R.id.delivery_view);
        tvCity.setText(name);
        view.setDrawingCacheEnabled(true);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

	@Override
    public void initData() {
		
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadDataToView(OrderResponse bean) {

    }


}
