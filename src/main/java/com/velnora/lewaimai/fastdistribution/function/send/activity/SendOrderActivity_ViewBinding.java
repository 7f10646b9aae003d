/*
 * Connects a SendOrderActivity to the views of its layout. The constructor looks up each widget by
 * resource id, casts it, and stores it in a field of the activity. For clickable views it also
 * attaches a listener that forwards every tap to the activity's single onClick(View). Those
 * clickable views are kept in this object's own fields so that unbind() can later strip their
 * listeners. The order of calls is fixed: build once after the activity's view hierarchy exists,
 * then call unbind() once, since a second unbind() throws.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * Implements ButterKnife's Unbinder so the owner can hold this object and release every binding
 * through that one interface method.
 */
public class SendOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats a null value as the sign that the
     * bindings were already cleared.
     */
    private SendOrderActivity target;

    /**
     * One field per view that received a click listener, including tv_common2, which has no
     * matching field on the activity; they exist only so unbind() can reach those views and detach
     * their listeners.
     */
    private View llSendAddressView;
    private View llReceiveAddressView;
    private View tvCommonView;
    private View llChooseGoodsView;
    private View ivElemeView;
    private View ivMeituanView;
    private View ivDouyinView;
    private View ivJdView;
    private View ivLewaimaiView;
    private View ivOtherView;
    private View ivCloseView;
    private View llChooseTimeView;
    private View ivDeleteView;
    private View ivAddView;
    private View llPriceView;
    private View tvSendView;
    private View llOutsideView;
    private View tvCancelView;
    private View tvPriceProView;
    private View llSerialView;
    private View llSerialInfoView;
    private View ll1View;
    private View ll2View;
    private View tvCommon2View;

    /**
     * Searches the window's decor view, so the activity must already have set its content view;
     * otherwise the first required lookup, the toolbar, fails because the id is not in the
     * hierarchy.
     */
    public SendOrderActivity_ViewBinding(SendOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it, and source is the root
     * searched for every id. If any lookup or cast throws, construction stops part way, fields
     * assigned before that point stay set on the activity, and the caller never receives an
     * Unbinder to undo them.
     */
    public SendOrderActivity_ViewBinding(final SendOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines lookup and cast; the quoted description only appears in
        // the exception message when the id is missing or the view is not a CustomToolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolbar.class);
        // One local is reused for every clickable view, carrying the raw View from lookup through
        // the cast, storage in a listener field and listener registration.
        View view;
        // Clickable views are found once as plain Views and cast separately, so the same instance
        // goes both into the typed activity field and into the untyped field used by unbind(). The
        // description names both the field and the method so an error shows which binding broke.
        view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'll_send_address' and method 'onClick'");
        // castView checks the found view against LinearLayout and throws with the field
        // description if the layout declares another type under this id.
        target.ll_send_address = Utils.castView(view, R.id.ll_send_address, "field 'll_send_address'", LinearLayout.class);
        llSendAddressView = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted back to
        // the main thread, has run, so a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every listener in this class calls the same onClick, so the activity has to tell
                // the sources apart from the view passed in.
                target.onClick(view);
            }
        });
        target.tv_send_address = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tv_send_address'", TextView.class);
        target.tv_send_name = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tv_send_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receive_address, "field 'll_receive_address' and method 'onClick'");
        target.ll_receive_address = Utils.castView(view, R.id.ll_receive_address, "field 'll_receive_address'", LinearLayout.class);
        llReceiveAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_receive_address = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tv_receive_address'", TextView.class);
        target.tv_receive_name = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tv_receive_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_common, "field 'tv_common' and method 'onClick'");
        target.tv_common = Utils.castView(view, R.id.tv_common, "field 'tv_common'", TextView.class);
        tvCommonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_goods, "field 'll_choose_goods' and method 'onClick'");
        target.ll_choose_goods = Utils.castView(view, R.id.ll_choose_goods, "field 'll_choose_goods'", LinearLayout.class);
        llChooseGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Display-only views get no listener and no field in this class; unbind() only nulls them
        // on the activity.
        target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
        // The image views from iv_eleme through iv_other repeat the clickable pattern, each with
        // its own listener field, and all of them route to the same onClick.
        view = Utils.findRequiredView(source, R.id.iv_eleme, "field 'iv_eleme' and method 'onClick'");
        target.iv_eleme = Utils.castView(view, R.id.iv_eleme, "field 'iv_eleme'", ImageView.class);
        ivElemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_meituan, "field 'iv_meituan' and method 'onClick'");
        target.iv_meituan = Utils.castView(view, R.id.iv_meituan, "field 'iv_meituan'", ImageView.class);
        ivMeituanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_douyin, "field 'iv_douyin' and method 'onClick'");
        target.iv_douyin = Utils.castView(view, R.id.iv_douyin, "field 'iv_douyin'", ImageView.class);
        ivDouyinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jd, "field 'iv_jd' and method 'onClick'");
        target.iv_jd = Utils.castView(view, R.id.iv_jd, "field 'iv_jd'", ImageView.class);
        ivJdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lewaimai, "field 'iv_lewaimai' and method 'onClick'");
        target.iv_lewaimai = Utils.castView(view, R.id.iv_lewaimai, "field 'iv_lewaimai'", ImageView.class);
        ivLewaimaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other' and method 'onClick'");
        target.iv_other = Utils.castView(view, R.id.iv_other, "field 'iv_other'", ImageView.class);
        ivOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.et_serial = Utils.findRequiredViewAsType(source, R.id.et_serial, "field 'et_serial'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'll_choose_time' and method 'onClick'");
        target.ll_choose_time = Utils.castView(view, R.id.ll_choose_time, "field 'll_choose_time'", LinearLayout.class);
        llChooseTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.et_tips = Utils.findRequiredViewAsType(source, R.id.et_tips, "field 'et_tips'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onClick'");
        target.ll_price = Utils.castView(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        llPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ll_price_dialog = Utils.findRequiredViewAsType(source, R.id.ll_price_dialog, "field 'll_price_dialog'", LinearLayout.class);
        target.ll_price_to_show = Utils.findRequiredViewAsType(source, R.id.ll_price_to_show, "field 'll_price_to_show'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_outside, "field 'll_outside' and method 'onClick'");
        target.ll_outside = Utils.castView(view, R.id.ll_outside, "field 'll_outside'", LinearLayout.class);
        llOutsideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price_pro, "field 'tv_price_pro' and method 'onClick'");
        target.tv_price_pro = Utils.castView(view, R.id.tv_price_pro, "field 'tv_price_pro'", TextView.class);
        tvPriceProView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.tv_basic_price = Utils.findRequiredViewAsType(source, R.id.tv_basic_price, "field 'tv_basic_price'", TextView.class);
        target.tv_weigh = Utils.findRequiredViewAsType(source, R.id.tv_weigh, "field 'tv_weigh'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.ll_tips_fee = Utils.findRequiredViewAsType(source, R.id.ll_tips_fee, "field 'll_tips_fee'", LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_serial, "field 'll_serial' and method 'onClick'");
        target.ll_serial = Utils.castView(view, R.id.ll_serial, "field 'll_serial'", LinearLayout.class);
        llSerialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_serial_info, "field 'll_serial_info' and method 'onClick'");
        target.ll_serial_info = Utils.castView(view, R.id.ll_serial_info, "field 'll_serial_info'", LinearLayout.class);
        llSerialInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // et_serial_info is requested as a TextView, so the layout may declare a TextView or any
        // subclass under that id, and the activity field must accept a TextView.
        target.et_serial_info = Utils.findRequiredViewAsType(source, R.id.et_serial_info, "field 'et_serial_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_1, "field 'll_1' and method 'onClick'");
        target.ll_1 = Utils.castView(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        ll1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        // iv_1 is bound with findRequiredView and no cast, so its activity field must be typed as
        // View or wider, and any widget under that id passes; iv_2 below is bound the same way.
        target.iv_1 = Utils.findRequiredView(source, R.id.iv_1, "field 'iv_1'");
        view = Utils.findRequiredView(source, R.id.ll_2, "field 'll_2' and method 'onClick'");
        target.ll_2 = Utils.castView(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        ll2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.iv_2 = Utils.findRequiredView(source, R.id.iv_2, "field 'iv_2'");
        // tv_common2 is bound only for its click: the description mentions just the method,
        // nothing is written to the activity, and tvCommon2View is the only reference kept.
        view = Utils.findRequiredView(source, R.id.tv_common2, "method 'onClick'");
        tvCommon2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Releases bindings in two passes: first it nulls the activity's view fields, then it removes
     * the listeners from the clickable views and drops this object's references to them.
     */
    @Override
    public void unbind() {
        // Copies target to a local so the field can be nulled at once while the method still holds
        // the activity whose fields it must clear.
        SendOrderActivity target = this.target;
        // A second call finds target null and throws IllegalStateException here. Otherwise it
        // would reach setOnClickListener(null) on listener fields that are already null and fail
        // with a NullPointerException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before any clearing means a re-entrant or repeated call is rejected by
        // the check above even if a later step throws.
        this.target = null;

        // Clearing these fields stops the activity from holding views of this layout after
        // unbinding. Each field the constructor assigns is cleared here, so any binding added
        // above needs a matching line in this list.
        target.mToolbar = null;
        target.ll_send_address = null;
        target.tv_send_address = null;
        target.tv_send_name = null;
        target.ll_receive_address = null;
        target.tv_receive_address = null;
        target.tv_receive_name = null;
        target.tv_common = null;
        target.ll_choose_goods = null;
        target.tv_goods = null;
        target.iv_eleme = null;
        target.iv_meituan = null;
        target.iv_douyin = null;
        target.iv_jd = null;
        target.iv_lewaimai = null;
        target.iv_other = null;
        target.et_serial = null;
        target.iv_close = null;
        target.et_memo = null;
        target.ll_choose_time = null;
        target.tv_time = null;
        target.iv_delete = null;
        target.et_tips = null;
        target.iv_add = null;
        target.ll_price = null;
        target.tv_price = null;
        target.tv_send = null;
        target.ll_price_dialog = null;
        target.ll_price_to_show = null;
        target.ll_outside = null;
        target.tv_cancel = null;
        target.tv_price_pro = null;
        target.tv_distance = null;
        target.tv_basic_price = null;
        target.tv_weigh = null;
        target.tv_tips = null;
        target.ll_tips_fee = null;
        target.ll_root = null;
        target.ll_special = null;
        target.ll_serial = null;
        target.iv_top = null;
        target.ll_serial_info = null;
        target.et_serial_info = null;
        target.ll_1 = null;
        target.tv_1 = null;
        target.iv_1 = null;
        target.ll_2 = null;
        target.tv_2 = null;
        target.iv_2 = null;

        // Detaching each listener matters because every anonymous listener holds the activity
        // through the captured target; while a view keeps its listener, the activity stays
        // reachable from it even after its fields are cleared. Nulling the field then drops this
        // object's own reference to the view.
        llSendAddressView.setOnClickListener(null);
        llSendAddressView = null;
        llReceiveAddressView.setOnClickListener(null);
        llReceiveAddressView = null;
        tvCommonView.setOnClickListener(null);
        tvCommonView = null;
        llChooseGoodsView.setOnClickListener(null);
        llChooseGoodsView = null;
        ivElemeView.setOnClickListener(null);
        ivElemeView = null;
        ivMeituanView.setOnClickListener(null);
        ivMeituanView = null;
        ivDouyinView.setOnClickListener(null);
        ivDouyinView = null;
        ivJdView.setOnClickListener(null);
        ivJdView = null;
        ivLewaimaiView.setOnClickListener(null);
        ivLewaimaiView = null;
        ivOtherView.setOnClickListener(null);
        ivOtherView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        llChooseTimeView.setOnClickListener(null);
        llChooseTimeView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        llPriceView.setOnClickListener(null);
        llPriceView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        llOutsideView.setOnClickListener(null);
        llOutsideView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvPriceProView.setOnClickListener(null);
        tvPriceProView = null;
        llSerialView.setOnClickListener(null);
        llSerialView = null;
        llSerialInfoView.setOnClickListener(null);
        llSerialInfoView = null;
        ll1View.setOnClickListener(null);
        ll1View = null;
        ll2View.setOnClickListener(null);
        ll2View = null;
        // tv_common2 is detached as well even though the activity has no field for it, because its
        // listener captures the activity in the same way as the others.
        tvCommon2View.setOnClickListener(null);
        tvCommon2View = null;
    }
}
