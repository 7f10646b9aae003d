/*
 * Stand-in for the Tencent location SDK (not served by any registry): a location fix, with the
 * getters a listener would read.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    String getAddress();

    String getProvince();

    String getCity();

    String getDistrict();

    String getName();
}
