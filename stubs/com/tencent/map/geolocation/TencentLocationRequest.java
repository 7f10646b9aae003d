/*
 * Stand-in for the Tencent location SDK (not served by any registry): request settings. They are
 * only kept; the stand-in manager answers every request the same way.
 */
package com.tencent.map.geolocation;

public final class TencentLocationRequest {

    private long interval = 10000L;
    private int requestLevel;
    private boolean allowGps = true;
    private int locMode;
    private boolean gpsFirst;
    private int gpsFirstTimeOut;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        this.allowGps = allowGps;
        return this;
    }

    public TencentLocationRequest setLocMode(int locMode) {
        this.locMode = locMode;
        return this;
    }

    public TencentLocationRequest setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public TencentLocationRequest setGpsFirstTimeOut(int gpsFirstTimeOut) {
        this.gpsFirstTimeOut = gpsFirstTimeOut;
        return this;
    }
}
