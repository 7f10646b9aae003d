/*
 * Shows one delivery order in full and lets the user act on it according to its status. The order
 * id comes from the static order_id, or from the saved state after recreation, and is fetched
 * through OderDetailPresenter. The result returns through loadDataToView, which stores the
 * response and has SetValue rebuild every section of the screen from it. Ignore, cancel and send
 * requests go through OrderPresenter: the ignore and cancel callbacks reload the order, and the
 * send callback opens OrderPayActivity. The screen also has a tip dialog, a courier call dialog
 * that needs the CALL_PHONE permission, a non-interactive map marking the courier and a grid of
 * delivery photos, and the activity forwards its lifecycle to the map view.
 */
package com.velnora.lewaimai.fastdistribution.function.order.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for both presenters: IOrderDetialView receives the detail load, and IOrderView
 * receives the ignore, cancel and send outcomes. The list-style loadDataToView(OrderResponse) from
 * IOrderView has an empty body here.
 */
public class OrderDetailActivity2 extends BaseActivity implements View.OnClickListener, IOrderDetialView, IOrderView {

    /**
     * Public and static, so the caller sets it before starting this screen. Any code that starts
     * another instance writes the same field, so each instance keeps its own copy in
     * current_order_id, copies it back in onResume and saves that copy in onSaveInstanceState.
     */
    public static String order_id;
    @BindView(R.id.tv_serial_no)
    TextView tv_serial_no;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_ignore)
    TextView tv_ignore;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_complete_time)
    TextView tv_complete_time;
    @BindView(R.id.ll_op)
    LinearLayout ll_op;
    @BindView(R.id.ll_delivery)
    LinearLayout ll_delivery;
    @BindView(R.id.ll_order_time)
    LinearLayout ll_order_time;
    @BindView(R.id.ll_pick_time)
    LinearLayout ll_pick_time;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_c_info)
    TextView tv_c_info;
    @BindView(R.id.tv_connect)
    TextView tv_connect;
    @BindView(R.id.tv_delivery)
    TextView tv_delivery;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_pick_time)
    TextView tv_pick_time;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_init_time)
    TextView tv_init_time;
    @BindView(R.id.ll_goods_menu)
    LinearLayout ll_goods_menu;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_basic_price)
    TextView tv_basic_price;
    @BindView(R.id.tv_weigh_price)
    TextView tv_weigh_price;
    @BindView(R.id.tv_tips_price)
    TextView tv_tips_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.ll_special_price)
    LinearLayout ll_special_price;
    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.tv_plat)
    TextView tv_plat;
    @BindView(R.id.ll_memo)
    LinearLayout ll_memo;
    @BindView(R.id.ll_plat)
    LinearLayout ll_plat;
    @BindView(R.id.ll_beizhu_img)
    LinearLayout ll_beizhu_img;
    @BindView(R.id.ll_songda_img)
    LinearLayout ll_songda_img;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.ll_complete)
    LinearLayout ll_complete;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_add_tip)
    TextView tv_add_tip;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.ll_failed_reason)
    LinearLayout ll_failed_reason;
    @BindView(R.id.failed_reason)
    TextView failed_reason;
    @BindView(R.id.ll_basic)
    LinearLayout ll_basic;
    @BindView(R.id.ll_weigh)
    LinearLayout ll_weigh;
    @BindView(R.id.ll_total_fee)
    LinearLayout ll_total_fee;
    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    /**
     * Created lazily by showLoadingDialog and reused for every request; dissLoadingDialog does
     * nothing until it exists.
     */
    private LoadingDialog2 loadingDialog;
    private OderDetailPresenter presenter;
    private OrderPresenter orderPresenter;
    /**
     * Last detail loaded, and null until the first loadDataToView. The add-tip click reads
     * response.data, which is reachable because that button is only made visible inside SetValue,
     * after this field has been assigned.
     */
    private OrderDetailResponse response;
    /**
     * Obtained once from the TextureMapView by init. setUpMap and addMarkersToMap both dereference
     * it, so it must be set before any render reaches the map branches of SetValue.
     */
    private TencentMap aMap;
    /**
     * Filled only when the order is in a pickup or delivery status (4, 5 or 6) and passed on when
     * the map is tapped; it stays null for other statuses.
     */
    private String courier_id;
    /**
     * Snapshot of order_id taken in onCreate. This instance restores this id into the static field
     * and saves it across recreation.
     */
    private String current_order_id;
    /**
     * Tip tier picked in the add-tip dialog: 0 to 9 are the preset buttons, mapped to amounts on
     * confirm, and 10 means the custom amount typed into et_tip. As a field it outlives a single
     * dialog, so showAddTip resets it on every open.
     */
    private int choose_type = 1;
    /**
     * True only while the current status shows the courier map. onResume uses it to show the map
     * again after the map-click handler set it to INVISIBLE.
     */
    private boolean isShowMap = false;
    /**
     * Prefix joined to every delivered image path, both when loading the thumbnails and in the URL
     * list handed to the photo viewer, so the two always use the same form.
     */
    private String baseimgurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail2);
        ButterKnife.bind(this);
        // Shows the back arrow with a fixed title and no menu text. The back callback finishes the
        // activity and the menu callback does nothing.
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("订单详情");
        mToolbar.setMenuText("");
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                OrderDetailActivity2.this.finish();

            }

            @Override
            public void onMenuClick() {

            }
        });
        // Both presenters take this activity as their view, which is how request results reach
        // loadDataToView, ignore, cancel, send and the dialog-dismiss callbacks.
        presenter = new OderDetailPresenter(this);
        orderPresenter = new OrderPresenter(this);
        // After recreation the saved id wins over the static field, which may by then hold another
        // screen's id or have been cleared along with the process.
        if (savedInstanceState != null && savedInstanceState.getString("order_id") != null) {
            order_id = savedInstanceState.getString("order_id");
        }
        current_order_id = order_id;
        // The detail request starts before init obtains aMap. Any rendering that draws a marker
        // needs init to have run by the time the result arrives.
        Load(order_id);
        init();
    }

    @OnClick({R.id.tv_ignore, R.id.tv_send, R.id.tv_cancel, R.id.tv_connect, R.id.tv_add_tip})
    @Override
    public void onClick(View view) {
        // One handler serves the five buttons bound through @OnClick; any other id falls through
        // without action.
        switch (view.getId()) {
            case R.id.tv_ignore:
                showIgnoreDialog();
                break;
            case R.id.tv_send:
                SendOrder(order_id);
                break;
            case R.id.tv_cancel:
                showCancelDialog();
                break;
            case R.id.tv_connect:
                // phone holds the courier phone saved by SetValue and is empty until the first
                // render.
                ShowPhoneDialog(phone);
                break;
            case R.id.tv_add_tip:
                // Reads order_no from the loaded response. tv_add_tip is only visible after
                // SetValue has shown a status 3 order, so response is already set when this runs.
                showAddTip(order_id, response.data.order_no);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bottom sheet for adding a tip to order id. Ten preset buttons and a custom field
     * share one selection state, choose_type, and each handler repaints every option so only the
     * chosen one shows the selected background. On confirm the selection becomes an amount string.
     * When that string parses to a nonzero number, OrderPayActivity opens with id, order_no, that
     * price and type 2; otherwise the dialog just closes.
     */
    private void showAddTip(final String id, final String order_no) {
        View dialogContent = View.inflate(this, R.layout.dialog_add_tip, null);
        final Dialog cancelDialog = DialogUtils.BottomDialog(this, dialogContent);
        final TextView tv_0 = (TextView) dialogContent.findViewById(R.id.tv_0);
        final TextView tv_1 = (TextView) dialogContent.findViewById(R.id.tv_1);
        final TextView tv_2 = (TextView) dialogContent.findViewById(R.id.tv_2);
        final TextView tv_3 = (TextView) dialogContent.findViewById(R.id.tv_3);
        final TextView tv_4 = (TextView) dialogContent.findViewById(R.id.tv_4);
        final TextView tv_5 = (TextView) dialogContent.findViewById(R.id.tv_5);
        final TextView tv_10 = (TextView) dialogContent.findViewById(R.id.tv_10);
        final TextView tv_15 = (TextView) dialogContent.findViewById(R.id.tv_15);
        final TextView tv_20 = (TextView) dialogContent.findViewById(R.id.tv_20);
        final TextView tv_25 = (TextView) dialogContent.findViewById(R.id.tv_25);
        final EditText et_tip = (EditText) dialogContent.findViewById(R.id.et_tip);
        // This local name shadows the bound ll_tips field. Inside this method it is the dialog's
        // custom-amount container, not the tip row of the fee section.
        final LinearLayout ll_tips = (LinearLayout) dialogContent.findViewById(R.id.ll_tips);
        // Each opening starts on tier 1, so confirming without any tap sends price 1.
        choose_type = 1;
        // The field starts unfocusable, so a tap fires its click listener instead of opening the
        // keyboard at once. The listener switches to custom mode before enabling input.
        et_tip.setFocusable(false);
        et_tip.setFocusableInTouchMode(false);
        // A tap on the field or on its container (the next listener has the same body) selects
        // custom mode 10 and highlights the container. It also clears every preset, makes et_tip
        // focusable, focuses it and asks the input method to show the keyboard.
        et_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_tip, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        ll_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_tip, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        // The preset handlers all follow one pattern: set choose_type to the button's tier, lock
        // et_tip again, clear its text and highlight only this button. tv_0 selects tier 0, which
        // confirm treats as no tip.
        tv_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // From here the button names no longer match the tier numbers: tv_10 is tier 6,
                // tv_15 tier 7, tv_20 tier 8 and tv_25 tier 9. The confirm switch maps these back
                // to 10, 15, 20 and 25.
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
        // Close only dismisses the dialog; no selection is sent.
        dialogContent.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        // The dialog is dismissed before the amount is checked, so an invalid or zero amount
        // closes it without any message.
        dialogContent.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                // Tier 0 skips the whole block, so price stays 0 and nothing is started.
                String price = "0";
                if (choose_type != 0) {
                    switch (choose_type) {
                        case 1:
                            price = "1";
                            break;
                        case 2:
                            price = "2";
                            break;
                        case 3:
                            price = "3";
                            break;
                        case 4:
                            price = "4";
                            break;
                        case 5:
                            price = "5";
                            break;
                        case 6:
                            price = "10";
                            break;
                        case 7:
                            price = "15";
                            break;
                        case 8:
                            price = "20";
                            break;
                        case 9:
                            price = "25";
                            break;
                        case 10:
                            // Custom text is used as typed after trimming. For example, 3.50 is
                            // passed on as the string 3.50, not as a normalized number.
                            price = et_tip.getText().toString().trim();
                            break;
                        default:
                            price = "0";
                            break;
                    }
                    // amount only decides whether to navigate; the string price, not amount, goes
                    // into the intent. Empty or non-numeric text makes parseDouble throw
                    // NumberFormatException, which leaves amount at 0. For example, custom text
                    // abc gives amount 0 and nothing opens.
                    double amount = 0;
                    try {
                        amount = Double.parseDouble(price);
                    } catch (NumberFormatException ignored) {
                    }
                    if (!TextUtils.isEmpty(price) && amount != 0) {
                        Intent intent = new Intent(OrderDetailActivity2.this, OrderPayActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("order_no", order_no);
                        intent.putExtra("price", price);
                        // Type 2 is the only difference from the intent built in send(), which
                        // passes no type extra.
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }
            }
        });
        cancelDialog.show();
    }

    /**
     * Shows the shared loading dialog, then asks the detail presenter for the order by id under
     * the order/getorderInfo path. The result is delivered to loadDataToView.
     */
    private void Load(String id) {
        showLoadingDialog();
        presenter.getOrderData("order/getorderInfo", id);
    }

    /**
     * Keeps the response for later clicks before rendering, because SetValue does not store it.
     */
    @Override
    public void loadDataToView(OrderDetailResponse bean) {
        this.response = bean;
        SetValue(bean);

    }

    /**
     * After an ignore is reported, the order is fetched again, so the status section is redrawn
     * from server data rather than patched locally.
     */
    @Override
    public void ignore() {
        Load(order_id);
    }

    @Override
    public void dismissOther() {
        dissLoadingDialog();
    }

    /**
     * Reloads the order as ignore does, and also posts an UpdateMessage on the default EventBus so
     * any subscriber for that event can refresh.
     */
    @Override
    public void cancel() {
        Load(order_id);
        EventBus.getDefault().post(new UpdateMessage());
    }

    /**
     * Opens payment with the id, order number and price returned by the send request, not with
     * those of the loaded detail.
     */
    @Override
    public void send(SendOrderResponse bean) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("id", bean.data.id);
        intent.putExtra("order_no", bean.data.order_no);
        intent.putExtra("price", bean.data.price);
        startActivity(intent);
    }

    /**
     * The null check means repeated calls set up the map only once.
     */
    private void init() {
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
    }

    /**
     * Configures a static map: no location button, no location dot, no zoom controls, no gestures
     * and zoom level 16. The map therefore serves only as a preview and a tap target.
     */
    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// 设置为false表示不显示定位蓝点
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setAllGesturesEnabled(false);
        // Any tap opens AllDeliveryLocationActivity2 for courier_id and hides the preview.
        // onResume shows it again only when isShowMap is still true.
        aMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(OrderDetailActivity2.this, AllDeliveryLocationActivity2.class);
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
     * Renders the whole screen from one response. It runs again on every load, so each section
     * first resets or clears what the previous render left. The status switch decides which
     * buttons, timing rows, completion row and map appear. The rest fills the text, logo, goods
     * and special-price lists, fee rows, memo, platform and delivered-photo grid, and finally
     * makes ll_root visible.
     */
    private void SetValue(OrderDetailResponse response) {
        // These start hidden on each render, and only the statuses that need them turn them back
        // on. A status string outside 1 to 10 matches no case, so the other status views stay as
        // the last render set them.
        ll_complete.setVisibility(View.GONE);
        map.setVisibility(View.GONE);
        isShowMap = false;
        tv_add_tip.setVisibility(View.GONE);
        // Status codes, as the labels set in each case show: 1 waiting to be sent (ignore and send
        // buttons), 2 ignored, 3 waiting for a courier (cancel and add tip), 4 and 5 picking up, 6
        // delivering (call, courier rows, map), 7 and 8 finished, 9 and 10 cancelled.
        switch (response.data.orderstatus) {
            case "1":
                tv_state.setText("待发单");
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
                ll_complete.setVisibility(View.VISIBLE);
                tv_complete.setText("忽略时间：");
                tv_complete_time.setText(response.data.complete_date);
                break;
            case "3":
                tv_state.setText("待接单");
                ll_op.setVisibility(View.VISIBLE);
                tv_ignore.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_connect.setVisibility(View.GONE);
                ll_delivery.setVisibility(View.GONE);
                ll_order_time.setVisibility(View.GONE);
                ll_pick_time.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                tv_time.setText(UIUtils.GetDelieveyTime(response.data.expected_delivery_time, response.data.delay_time));
                // While the order is open, the row text comes from GetDelieveyTime, and
                // GetCompTime is called only to check for the overtime marker. If the marker is
                // present the row gets the first color, otherwise the second.
                if (UIUtils.GetCompTime(response.data.expected_delivery_time, response.data.complete_date, response.data.delay_time).contains("超时")) {
                    tv_time.setTextColor(0xFFFF7133);
                } else {
                    tv_time.setTextColor(0xFF4FC355);
                }
                tv_add_tip.setVisibility(View.VISIBLE);
                break;
            case "4":
            case "5":
                tv_state.setText("取货中");
                ll_op.setVisibility(View.VISIBLE);
                tv_ignore.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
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
                // courier_id and isShowMap are set together with the marker, so the map tap and
                // onResume both see the state of this render.
                courier_id = response.data.courier_id;
                isShowMap = true;
                addMarkersToMap(response);
                map.setVisibility(View.VISIBLE);
                break;
            case "6":
                tv_state.setText("送货中");
                ll_op.setVisibility(View.VISIBLE);
                tv_ignore.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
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
                ll_op.setVisibility(View.GONE);
                tv_ignore.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_connect.setVisibility(View.GONE);
                ll_delivery.setVisibility(View.VISIBLE);
                ll_order_time.setVisibility(View.VISIBLE);
                ll_pick_time.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.VISIBLE);
                // Finished orders show the completion-time text instead of the expected delivery
                // time. It comes from the same call that chooses the color.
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
                ll_op.setVisibility(View.GONE);
                tv_ignore.setVisibility(View.GONE);
                tv_send.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_connect.setVisibility(View.GONE);
                ll_delivery.setVisibility(View.GONE);
                ll_order_time.setVisibility(View.GONE);
                ll_pick_time.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);
                ll_complete.setVisibility(View.VISIBLE);
                tv_complete.setText("取消时间：");
                tv_complete_time.setText(response.data.complete_date);
                // The failure reason row appears only for cancelled orders with a non-empty
                // reason; no other status changes its visibility here.
                if (TextUtils.isEmpty(response.data.failed_reason)) {
                    ll_failed_reason.setVisibility(View.GONE);
                } else {
                    ll_failed_reason.setVisibility(View.VISIBLE);
                    failed_reason.setText(response.data.failed_reason);
                }
                break;
        }
        // Chooses the source logo by from_type: 0 and 3 share one image, 1, 2 and 8 each have
        // their own, and any other value gets the generic one.
        if (response.data.from_type.equals("0") || response.data.from_type.equals("3")) {
            iv_logo.setImageResource(R.mipmap.lewaimai_logo);
        } else if (response.data.from_type.equals("2")) {
            iv_logo.setImageResource(R.mipmap.eleme);
        } else if (response.data.from_type.equals("1")) {
            iv_logo.setImageResource(R.mipmap.meituan);
        } else if (response.data.from_type.equals("8")) {
            iv_logo.setImageResource(R.mipmap.dy);
        } else {
            iv_logo.setImageResource(R.mipmap.other_order);
        }
        tv_serial_no.setText("#" + response.data.restaurant_number);

        tv_address.setText(response.data.customer_address);
        // The extension is appended after 转 only when present; without one, only the name and
        // number are shown.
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
        // Cleared first because SetValue runs again after every reload and would otherwise append
        // a second copy of the goods list.
        ll_goods_menu.removeAllViews();
        // order_item is a JSON array string decoded with Gson into GoodsData. Each entry becomes
        // one inflated row showing name, unit and x plus the quantity; for example, num 2 shows
        // x2.
        if (!TextUtils.isEmpty(response.data.order_item)) {
            ArrayList<GoodsData> orders = new Gson().fromJson(response.data.order_item, new TypeToken<ArrayList<GoodsData>>() {
            }.getType());
            for (int i = 0; i < orders.size(); i++) {
                View contentItem = UIUtils.inflate(R.layout.item_goods_item_detail);
                TextView tv_goods_name = (TextView) contentItem.findViewById(R.id.tv_goods_name);
                TextView tv_goods_unit = (TextView) contentItem.findViewById(R.id.tv_goods_unit);
                TextView tv_goods_num = (TextView) contentItem.findViewById(R.id.tv_goods_num);
                tv_goods_name.setText(orders.get(i).name);
                tv_goods_unit.setText(orders.get(i).unit);
                tv_goods_num.setText("x" + orders.get(i).num);
                ll_goods_menu.addView(contentItem);
            }
        }
        // Stored for the call dialog and the permission callback. It is the courier's phone, not
        // the customer's.
        phone = response.data.courier_phone;
        tv_distance.setText(response.data.district + "公里");
        tv_basic_price.setText("￥" + response.data.district_fee);
        tv_weigh_price.setText("￥" + response.data.weight_fee);
        // The tip row is hidden when tip_fee is empty or parses to zero, such as 0.00. Its amount
        // text is set either way.
        if (TextUtils.isEmpty(response.data.tip_fee) || Double.parseDouble(response.data.tip_fee) == 0) {
            ll_tips.setVisibility(View.GONE);
        } else {
            ll_tips.setVisibility(View.VISIBLE);
        }
        tv_tips_price.setText("￥" + response.data.tip_fee);
        tv_total_price.setText("￥" + response.data.total_fee);
        // Uses the same clear-then-rebuild pattern as the goods list: special_rule_detail is a
        // JSON array of SpecialRule, and each rule is shown as its name and added amount.
        ll_special_price.removeAllViews();
        if (!TextUtils.isEmpty(response.data.special_rule_detail)) {
            ArrayList<SpecialRule> specialRules = new Gson().fromJson(response.data.special_rule_detail, new TypeToken<ArrayList<SpecialRule>>() {
            }.getType());
            for (int i = 0; i < specialRules.size(); i++) {
                View specialItem = UIUtils.inflate(R.layout.item_special_price);
                TextView special_name = (TextView) specialItem.findViewById(R.id.special_name);
                TextView special_price = (TextView) specialItem.findViewById(R.id.special_price);
                special_name.setText(specialRules.get(i).name);
                special_price.setText("￥" + specialRules.get(i).add_amount);
                ll_special_price.addView(specialItem);
            }

        }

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
        // The delivered-photo section starts hidden and its line container is emptied. The section
        // is shown again only when the image array is non-empty.
        ll_songda_img.setVisibility(View.GONE);

        ll_beizhu_img.removeAllViews();
        if (response.data.delivered_img.length > 0) {
            ll_songda_img.setVisibility(View.VISIBLE);
            final String[] imgs = response.data.delivered_img;
            // imagesIns holds full URLs in the same order as imageViews, so a thumbnail's index
            // tag locates its URL in the list passed to the viewer.
            final List<String> imagesIns = new ArrayList<>();
            imagesIns.clear();
            final List<ImageView> imageViews = new ArrayList<>();
            // four images per row
            for (int i = 0; i < imgs.length; i += 4) {
                // A slot is added only while its index is inside the array. For example, six
                // images give a line of four for i = 0 and a line of two for i = 4, so imageViews
                // and imagesIns both end up six long with matching positions.
                View lineItem = UIUtils.inflate(R.layout.item_beizhu_line);
                final LinearLayout line_bz = (LinearLayout) lineItem.findViewById(R.id.ll_beizhu);
                View img_item_1 = UIUtils.inflate(R.layout.item_beizhu_img);
                ImageView iv_img_1 = (ImageView) img_item_1.findViewById(R.id.iv_img);
                line_bz.addView(img_item_1);
                imageViews.add(iv_img_1);
                imagesIns.add(baseimgurl + imgs[i]);
                if ((i + 1) < imgs.length) {
                    View img_item_2 = UIUtils.inflate(R.layout.item_beizhu_img);
                    ImageView iv_img_2 = (ImageView) img_item_2.findViewById(R.id.iv_img);
                    line_bz.addView(img_item_2);
                    imageViews.add(iv_img_2);
                    imagesIns.add(baseimgurl + imgs[i + 1]);
                }
                if ((i + 2) < imgs.length) {
                    View img_item_3 = UIUtils.inflate(R.layout.item_beizhu_img);
                    ImageView iv_img_3 = (ImageView) img_item_3.findViewById(R.id.iv_img);
                    line_bz.addView(img_item_3);
                    imageViews.add(iv_img_3);
                    imagesIns.add(baseimgurl + imgs[i + 2]);
                }
                if ((i + 3) < imgs.length) {
                    View img_item_4 = UIUtils.inflate(R.layout.item_beizhu_img);
                    ImageView iv_img_4 = (ImageView) img_item_4.findViewById(R.id.iv_img);
                    line_bz.addView(img_item_4);
                    imageViews.add(iv_img_4);
                    imagesIns.add(baseimgurl + imgs[i + 3]);
                }
                ll_beizhu_img.addView(lineItem);

            }
            // Loads each URL into the view at the same index. This depends on the row loop having
            // created one view per image.
            for (int i = 0; i < imgs.length; i++) {
                Picasso.with(this)
                        .load(baseimgurl + imgs[i])
                        .into(imageViews.get(i));
                // The index is stored as a tag so one listener body can tell which thumbnail was
                // tapped.
                imageViews.get(i).setTag(i);
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity2.this, PhotoActivity3.class);
                        intent.putExtra("imgs", new Gson().toJson(imagesIns));
                        // The viewer receives every URL as a JSON array plus the start index; for
                        // example, tapping the fifth thumbnail passes ID 4.
                        intent.putExtra("ID", ((Integer) v.getTag()).intValue());
                        startActivity(intent);
                    }
                });
            }
        }
        // The root is made visible only at the end, after every section has been filled.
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
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showToast(String msg) {
        // Concatenating with an empty string turns a null message into the text null instead of
        // passing null on.
        UIUtils.showToast("" + msg);
    }

    /**
     * One dialog instance is created on first use and then reused for every request this screen
     * makes.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    /**
     * Checks that the dialog exists and is showing, so both dismiss callbacks can call this before
     * any request or after the dialog is already gone.
     */
    private void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Centered confirm dialog built on dialog_normal. Confirm dismisses it and then sends the
     * ignore request for the current order_id.
     */
    private void showIgnoreDialog() {
        View dialogContent = View.inflate(this, R.layout.dialog_normal, null);
        Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        // Looks up the platform title divider by its resource name. getIdentifier yields 0 when no
        // such id exists, and the null check covers a divider that is not found.
        View dividerId = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (dividerId != null) {
            dividerId.setBackgroundColor(Color.TRANSPARENT);
        }
        ((TextView) dialogContent.findViewById(R.id.tv_tips1)).setText("您确定要忽略当前订单吗?");
        ((TextView) dialogContent.findViewById(R.id.tv_tips2)).setText("被忽略后在【我的页面-全部订单】查看");
        ((TextView) dialogContent.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView) dialogContent.findViewById(R.id.tv_confirm)).setText("确定");
        cancelDialog.setContentView(dialogContent);
        // Outside taps do nothing, so the user must pick cancel or confirm.
        cancelDialog.setCanceledOnTouchOutside(false);
        dialogContent.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        // Looked up through the dialog rather than dialogContent; this works because
        // setContentView has already attached the content.
        cancelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                // Reads the static order_id at click time, which onResume has restored to this
                // screen's id.
                IgnoreOrder(order_id);
            }
        });
        cancelDialog.show();
    }

    /**
     * Same structure as showIgnoreDialog with the cancel-order texts. Confirm sends the cancel
     * request, whose callback reloads the order and posts the update event.
     */
    private void showCancelDialog() {
        View dialogContent = View.inflate(this, R.layout.dialog_normal, null);
        Dialog cancelDialog = new Dialog(this, R.style.CenterDialogTheme2);
        View dividerId = cancelDialog.findViewById(cancelDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (dividerId != null) {
            dividerId.setBackgroundColor(Color.TRANSPARENT);
        }
        ((TextView) dialogContent.findViewById(R.id.tv_tips1)).setText("您确定要取消发单吗?");
        ((TextView) dialogContent.findViewById(R.id.tv_tips2)).setText("被取消后在我的—全部订单中查看");
        ((TextView) dialogContent.findViewById(R.id.tv_quit)).setText("取消");
        ((TextView) dialogContent.findViewById(R.id.tv_confirm)).setText("确定");
        cancelDialog.setContentView(dialogContent);
        cancelDialog.setCanceledOnTouchOutside(false);
        dialogContent.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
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
     * Request code that onRequestPermissionsResult matches to recognize the answer to the call
     * permission request.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 9;
    /**
     * Courier phone from the last render; it is used again when the permission is granted after
     * the request.
     */
    private String phone = "";

    /**
     * Bottom sheet offering to call the given number. Tapping the number dismisses the sheet and
     * goes through callPhone, which handles the permission.
     */
    private void ShowPhoneDialog(final String phone) {
        View dialogContent = View.inflate(this, R.layout.dialog_call_phone, null);
        Dialog cancelDialog = DialogUtils.BottomDialog(this, dialogContent);
        ((TextView) dialogContent.findViewById(R.id.tv_phone)).setText("呼叫 " + phone);
        dialogContent.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                callPhone(phone);
            }
        });
        dialogContent.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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
     * Places the call directly when CALL_PHONE is granted. Otherwise it shows an explanation at
     * the top and requests the permission, and onRequestPermissionsResult retries the call.
     */
    private void callPhone(String phone) {
        if (ContextCompat.checkSelfPermission(OrderDetailActivity2.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showTopDialog();
            ActivityCompat.requestPermissions(OrderDetailActivity2.this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    CALL_PHONE_REQUEST_CODE);
        } else {
            // ACTION_CALL with a tel: URI starts the call immediately, which is why it needs the
            // runtime CALL_PHONE permission, unlike a dial intent.
            Uri data = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_CALL, data);
            startActivity(intent);
        }
    }

    /**
     * Shows the permission explanation alongside the system request. Back and outside taps cannot
     * cancel it, so it stays until onRequestPermissionsResult dismisses it.
     */
    private void showTopDialog() {
        View view = UIUtils.inflate(R.layout.layout_show_tips);
        ((TextView) view.findViewById(R.id.tv_info)).setText("请允许" + getString(R.string.app_name) + "使用“电话”权限");
        ((TextView) view.findViewById(R.id.tv_des)).setText("为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。");
        tipDialog = DialogUtils.topDialog(OrderDetailActivity2.this, view);
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    private Dialog tipDialog;

    /**
     * The explanation dialog is dismissed first, whatever the answer. For the call code, a grant
     * retries the call with the stored phone. A denial, or an empty result when the request was
     * interrupted, shows a toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        switch (requestCode) {
            case CALL_PHONE_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(phone);
                } else {
                    UIUtils.showToast("请允许使用电话权限");
                }
            }
        }
    }

    /**
     * Each of these three helpers shows the loading dialog and hands the id and endpoint path to
     * OrderPresenter. The matching view callbacks are ignore(), cancel() and send().
     */
    private void IgnoreOrder(String id) {
        showLoadingDialog();
        orderPresenter.ignoreOrderData("order/ignoreOrder", id);
    }

    private void CancelOrder(String id) {
        showLoadingDialog();
        orderPresenter.cancelOrderData("order/cancelOrder", id);
    }

    private void SendOrder(String id) {
        showLoadingDialog();
        orderPresenter.sendOrderData("order/setOrder", id);
    }

    @Override
    public void loadDataToView(OrderResponse bean) {

    }

    /**
     * Resets the static id to this instance's id in case another instance changed it while this
     * one was in the background. It then shows the map again if the map tap hid it, and forwards
     * resume to the map view.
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

    /**
     * The map view's lifecycle is forwarded from the activity; onPause and onDestroy mirror
     * onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    /**
     * Saves this instance's copy rather than the shared static field; onCreate reads it back on
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("order_id", current_order_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    /**
     * Adds a courier marker only when both coordinate strings are non-empty. The strings are
     * parsed as degrees, and the camera is centered on that point. The marker is made
     * non-clickable with its info window hidden, and its icon is a rendered view rather than a
     * stock image.
     */
    private void addMarkersToMap(OrderDetailResponse response) {
        if (!TextUtils.isEmpty(response.data.courier_latitude) && !TextUtils.isEmpty(response.data.courier_longitude)) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(getMarkerBitmap("配送员：" + response.data.courier_name)));
            markerOption.title("配送员：" + response.data.courier_name);
            markerOption.snippet(phone);
            Marker marker = aMap.addMarker(markerOption);
            LatLng latLng = new LatLng(Double.parseDouble(response.data.courier_latitude), Double.parseDouble(response.data.courier_longitude));
            marker.setPosition(latLng);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
            aMap.moveCamera(cameraUpdate);
            marker.hideInfoWindow();
            marker.setClickable(false);
        }
    }

    /**
     * Turns the marker_view layout into a Bitmap. The view is measured with unspecified specs so
     * it takes its natural size, laid out at that size, then drawn into its drawing cache, whose
     * bitmap is returned.
     */
    public Bitmap getMarkerBitmap(String name) {
        View view = getLayoutInflater().inflate(R.layout.marker_view, null);
        TextView tv_name = (TextView) view.findViewById(R.id.city);
        ImageView iv_delivery = (ImageView) view.findViewById(R.id.delivery_view);
        tv_name.setText(name);
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The bitmap belongs to the view's drawing cache; addMarkersToMap passes it straight to
        // BitmapDescriptorFactory.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }
}
