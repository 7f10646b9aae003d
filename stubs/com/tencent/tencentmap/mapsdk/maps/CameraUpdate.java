/*
 * Stand-in for the Tencent vector map SDK (not served by any registry): a camera move, made by
 * CameraUpdateFactory. It changes the target, the zoom, or both.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdate {

    /** Null keeps the current target. */
    final LatLng target;
    /** NaN keeps the current zoom. */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
