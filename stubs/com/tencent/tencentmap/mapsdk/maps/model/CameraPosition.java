/*
 * Stand-in for the Tencent vector map SDK (not served by any registry): where the camera looks
 * (target) and its zoom level. Tilt and bearing are not modelled.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
