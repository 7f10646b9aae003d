/*
 * Stand-in for the AMap 3D map SDK (not served by any registry): distance between two points,
 * computed on a sphere of radius 6371000 m with the haversine formula.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {

    private static final double EARTH_RADIUS_M = 6371000.0;

    private AMapUtils() {
    }

    /** Great-circle distance in metres; 0 if either point is null. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double c = 2 * Math.atan2(Math.sqrt(h), Math.sqrt(Math.max(0.0, 1 - h)));
        return (float) (EARTH_RADIUS_M * c);
    }
}
