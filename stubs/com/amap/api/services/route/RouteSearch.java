/*
 * Stand-in for the AMap search SDK (not served by any registry): route planning. The app only
 * constructs it, so the stand-in has no search methods and never calls a listener; it just
 * keeps the declared checked exception and the listener interface the app implements.
 */
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public RouteSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }
}
