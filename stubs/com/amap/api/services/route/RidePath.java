/*
 * Stand-in for the AMap search SDK (not served by any registry): one riding path; only its
 * length in metres.
 */
package com.amap.api.services.route;

public class RidePath {

    private float distance;

    public RidePath() {
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
