/*
 * Tracks one courier on a Tencent map, using the id from the "courier_id" extra. A main-thread
 * Handler runs refreshTask, which asks CourierPresenter for "order/getcourierlocation" and
 * schedules its next run. onResume starts the task and onPause and onDestroy remove it, so polling
 * runs only while the screen is in the foreground. Each valid result that reaches loadDataToView
 * moves a single marker and centres the camera on it; the marker is created on the first valid
 * position.
 */
package com.velnora.lewaimai.fastdistribution.function.order.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.CouirerInfoResponse;
import com.velnora.lewaimai.fastdistribution.databinding.ActivityAllDeliveryLocation2Binding;
import com.velnora.lewaimai.fastdistribution.function.order.internal.ICourierlView;
import com.velnora.lewaimai.fastdistribution.function.order.presenter.CourierPresenter;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * 配送员实时位置：extra "courier_id"，页面可见时每 10 秒刷新一次骑手在地图上的位置
 */
public class AllDeliveryLocationActivity2 extends BaseActivity implements ICourierlView {
    /**
     * 10 * 1000 ms, so one request every 10 seconds while the screen is resumed.
     */
    private static final long REFRESH_INTERVAL = 10 * 1000;

    private ActivityAllDeliveryLocation2Binding bind;
    private CourierPresenter presenter;
    private TencentMap aMap;
    private Marker marker;
    private String courier_id;
    /**
     * Bound to the main looper, so refreshTask and the presenter call inside it run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 请求一次骑手位置，10 秒后再来；onPause 时移除
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            presenter.getCourierInfo("order/getcourierlocation", courier_id);
            // The next run is scheduled right after the request call returns, at a fixed 10-second
            // delay counted from this run.
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    @Override
    public void initData() {
        // A missing extra leaves courier_id null, and that null is passed to every request as is.
        courier_id = getIntent().getStringExtra("courier_id");
        presenter = new CourierPresenter(this);
    }

    @Override
    public void initView() {
        bind = ActivityAllDeliveryLocation2Binding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.toolbar.setBackImageViewVisibility(View.VISIBLE);
        bind.toolbar.setTitleText("配送员位置");
        bind.toolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
            }
        });
        // 隐藏/显示标题栏，让地图全屏
        bind.ivDisappear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between VISIBLE and GONE; any other state, such as INVISIBLE, also
                // becomes VISIBLE.
                bind.toolbar.setVisibility(bind.toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        aMap = bind.map.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// 设置为false表示不显示定位蓝点
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Zoom 16 is set only once here; later camera moves use newLatLng, which keeps the current
        // zoom, so a zoom the user picks survives refreshes.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    @Override
    public void loadDataToView(CouirerInfoResponse response) {
        // Missing or empty coordinates, and values that fail to parse as doubles, are dropped with
        // no message, so the marker stays at its last position.
        if (response == null || response.data == null
                || TextUtils.isEmpty(response.data.latitude) || TextUtils.isEmpty(response.data.longitude)) {
            return;
        }
        LatLng latLng;
        try {
            latLng = new LatLng(Double.parseDouble(response.data.latitude), Double.parseDouble(response.data.longitude));
        } catch (NumberFormatException e) {
            return;
        }
        // 第一次加标记，之后只移动标记
        if (marker == null) {
            // The name, title and snippet come from the first valid response only; later refreshes
            // change just the position.
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmap("配送员：" + response.data.name)));
            markerOption.title(response.data.name);
            markerOption.snippet(response.data.phone);
            marker = aMap.addMarker(markerOption);
        }
        marker.setPosition(latLng);
        // Recentres on every refresh, so a pan away from the courier is undone within about 10
        // seconds.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void loadFail() {
    }

    @Override
    public void dialogDismiss() {
    }

    @Override
    public void showToast(String msg) {
        // 每 10 秒刷新一次，只在还没有位置时提示，避免反复弹出
        if (marker == null) {
            // "" + msg turns a null message into the text "null" instead of throwing.
            UIUtils.showToast("" + msg);
        }
    }

    /**
     * 把 marker_view 布局画成图片，做标记的图标
     */
    private Bitmap getMarkerBitmap(String name) {
        // Inflated with no parent, so the layout params of the XML root are dropped. Measuring
        // with UNSPECIFIED gives the view its natural size, which layout then applies before the
        // drawing cache is captured, so a longer name gives a wider bitmap.
        View view = getLayoutInflater().inflate(R.layout.marker_view, null);
        ((TextView) view.findViewById(R.id.city)).setText(name);
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bind.map.onResume();
        // Removing first keeps a single chain even if onResume runs twice without onPause; post
        // then runs the task at once and every 10 seconds after that.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bind.map.onPause();
        // Stops polling while the screen is hidden; the next onResume fetches again immediately.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed once more before the map view is torn down, so no queued run reaches the map
        // after onDestroy.
        handler.removeCallbacks(refreshTask);
        bind.map.onDestroy();
    }
}
