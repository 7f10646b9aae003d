/*
 * Handles route-search callbacks for SendOrderActivity and acts only on bicycling results. It
 * stores the first path's distance on the activity and then triggers a price recalculation; the
 * bus, drive and walk callbacks do nothing.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;

class RideRouteSearchListener implements RouteSearch.OnRouteSearchListener {
    final SendOrderActivity activity;

    RideRouteSearchListener( SendOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBusRouteSearched( BusRouteResult result, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched( DriveRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched( WalkRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched( RideRouteResult result, int errorCode) {
        MyLogUtils.printf(0, "测试", "测试："+ JSON.toJSONString(result));
        // Only the first path is used, divided by 1000, so 4200 becomes 4.2. A null or empty
        // result leaves rideRouteDis unchanged, and errorCode is not consulted.
        if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            RidePath bean = result.getPaths().get(0);
            activity.rideRouteDis = bean.getDistance() / 1000.0F;
            System.out.println("测试骑行距离：" + activity.rideRouteDis);
        }
        // Runs on every ride callback, including ones with no path, so the price is recomputed
        // with whatever distance is stored.
        activity.countAllPrice();
    }
}
