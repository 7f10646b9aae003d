/*
 * Stand-in for the Tencent location SDK (not served by any registry).
 *
 * No positioning is done. A single-fix request is answered with the location given by the system
 * property "stub.location", formatted "lat,lng,address,province,city,district" (trailing text
 * fields may be left out), or by default a made-up point in Guangzhou. The answer is posted to the
 * given Looper with error 0, unless removeUpdates(listener) comes first. A malformed property
 * makes requestSingleFreshLocation throw IllegalArgumentException.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TencentLocationManager {

    private static final String LOCATION_PROPERTY = "stub.location";
    private static final String DEFAULT_LOCATION = "23.135,113.327,广东省广州市天河区示例路1号,广东省,广州市,天河区";

    private static TencentLocationManager sInstance;
    private static boolean sUserAgreePrivacy;

    private final List<Pending> pending = new ArrayList<>();

    private TencentLocationManager() {
    }

    public static void setUserAgreePrivacy(boolean agree) {
        sUserAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            // The context is ignored here, unlike the SDK, which uses it to reach the device's
            // location services.
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /** Returns 0: the request was accepted and the answer is on its way. */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener,
                                          Looper looper) {
        // The request is never read, so its interval, level, GPS and mode settings change nothing
        // and every call gets the same fix from readLocation. In the SDK, those settings steer how
        // the fix is obtained.
        final TencentLocation location = readLocation();
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        final Pending item = new Pending(handler, listener);
        item.runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (pending) {
                    if (!pending.remove(item)) {
                        return;
                    }
                }
                listener.onLocationChanged(location, 0, "");
            }
        };
        synchronized (pending) {
            pending.add(item);
        }
        handler.post(item.runnable);
        return 0;
    }

    /** Drops any answer not yet delivered to this listener. */
    public void removeUpdates(TencentLocationListener listener) {
        synchronized (pending) {
            Iterator<Pending> it = pending.iterator();
            while (it.hasNext()) {
                Pending item = it.next();
                if (item.listener == listener) {
                    item.handler.removeCallbacks(item.runnable);
                    it.remove();
                }
            }
        }
    }

    private static TencentLocation readLocation() {
        String spec = System.getProperty(LOCATION_PROPERTY);
        if (spec == null || spec.trim().isEmpty()) {
            spec = DEFAULT_LOCATION;
        }
        String[] parts = spec.split(",", 6);
        if (parts.length < 2) {
            throw new IllegalArgumentException(LOCATION_PROPERTY + " must be lat,lng,address,province,city,district: " + spec);
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return new FixedLocation(lat, lng, part(parts, 2), part(parts, 3), part(parts, 4), part(parts, 5));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(LOCATION_PROPERTY + " has a bad coordinate: " + spec, e);
        }
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }

    private static final class Pending {
        final Handler handler;
        final TencentLocationListener listener;
        Runnable runnable;

        Pending(Handler handler, TencentLocationListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    /** The fix handed to listeners; its name is the address text. */
    private static final class FixedLocation implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String address;
        private final String province;
        private final String city;
        private final String district;

        FixedLocation(double latitude, double longitude, String address, String province, String city,
                      String district) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }

        @Override
        public String getName() {
            return address;
        }
    }
}
