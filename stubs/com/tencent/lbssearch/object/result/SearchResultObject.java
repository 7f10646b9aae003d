/*
 * Stand-in for the Tencent map web-service search SDK, lbssearch (not served by any registry): a
 * place search result, reduced to what the app reads: data[i].title, address and latLng.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObject {

    public int count;
    public List<SearchResultData> data = new ArrayList<>();

    public static class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
    }
}
