/*
 * Wraps the Tencent location SDK to get single, fresh position fixes. The constructor records
 * privacy consent, obtains the TencentLocationManager and configures one request. doLocation asks
 * for one fix for the caller's listener, and doStopLocation unregisters that listener. Fixes,
 * refusals and exceptions all reach the same onLocationChanged.
 */
package com.velnora.lewaimai.fastdistribution.function.send.presenter;

import android.content.Context;

import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.velnora.lewaimai.fastdistribution.utils.LogUtil;

public class LocationTPresenter {
    public TencentLocationManager mLocationManager = null;
    private TencentLocationRequest request;
    private TencentLocationListener mylistener;
    private Context context;

    public LocationTPresenter(Context context, TencentLocationListener myTencentListener) {

        if (mLocationManager == null) {
            TencentLocationManager.setUserAgreePrivacy(true);
            mLocationManager = TencentLocationManager.getInstance(context);
            request = TencentLocationRequest.create();
            /*--------------------------对定位参数设置---------------------------------------------------------*/

            request.setInterval(5*1000L);

            request.setRequestLevel(3);

            request.setAllowGPS(true);

            request.setLocMode(10);

            // GPS is allowed and tried first, and the GPS-first attempt is limited to 2000 ms.
            request.setGpsFirst(true);
            request.setGpsFirstTimeOut(2000);


        }
        System.out.println("定位测试来了没8");


        // doLocation needs this context's main looper, which is where the SDK delivers the
        // callbacks.
        mylistener = myTencentListener;
        this.context = context;

    }

    public void doLocation() {
        LogUtil.log("loadData", "presentr  start location");
        try {
            // The listener is called back on the context's main looper. A request that is refused
            // (non-zero code) or throws reaches the listener at once as an error with no location.
            int requestResult = mLocationManager.requestSingleFreshLocation(request, mylistener, context.getMainLooper());
            System.out.println("定位测试来了没9");
            System.out.println("定位腾讯单次定位：" + requestResult);
            if (requestResult != 0) {
                mylistener.onLocationChanged(null, requestResult, "");
            }
        } catch (Exception e) {
            System.out.println("定位测试来了没11" + e.toString());
            // An exception is reported with code -1 and its text as the reason, so the listener
            // sees a failure instead of nothing.
            mylistener.onLocationChanged(null, -1, e.toString());
        }
    }

    public void doStopLocation() {
        try {
            // Any exception from removeUpdates is swallowed, so stopping never throws to the
            // caller.
            mLocationManager.removeUpdates(mylistener);
        } catch (Exception e) {

        }
    }

    public void destory() {


    }
}
