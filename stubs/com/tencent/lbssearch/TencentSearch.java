/*
 * Stand-in for the Tencent map web-service search SDK, lbssearch (not served by any registry): the
 * place search, reduced to search(SearchParam, listener). No service is asked. It answers from a
 * small list of made-up places held here ("中山路1号" and the like), placed at fixed lat/lng offsets
 * around the param's nearby point and ordered by distance; a place is kept when its title or
 * address contains the keyword. Unlike the real service, an empty keyword is allowed and lists
 * every place (the real app would use a reverse geocode with pois for that). The answer is posted
 * to the main looper, as the real SDK calls back on the main thread.
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class TencentSearch {

    /** title, address, lat offset, lng offset (degrees), nearest first. */
    private static final Object[][] PLACES = {
            {"中山路1号", "中山路1号", 0.0004, 0.0003},
            {"人民路8号", "人民路8号", -0.0006, 0.0005},
            {"阳光花园", "人民路12号", 0.0009, -0.0007},
            {"建设路16号", "建设路16号", -0.0012, -0.0010},
            {"中心广场", "解放路22号", 0.0016, 0.0012},
            {"新华路15号", "新华路15号", -0.0020, 0.0016},
            {"文化街3号", "文化街3号", 0.0025, -0.0021},
            {"幸福小区", "和平路30号", -0.0031, -0.0026},
    };

    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, final HttpResponseListener<SearchResultObject> listener) {
        final SearchResultObject result = new SearchResultObject();
        String keyword = param.keyword == null ? "" : param.keyword.trim();
        LatLng centre = param.nearby.point;
        for (Object[] place : PLACES) {
            String title = (String) place[0];
            String address = (String) place[1];
            if (!keyword.isEmpty() && !title.contains(keyword) && !address.contains(keyword)) {
                continue;
            }
            SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
            data.title = title;
            data.address = address;
            data.latLng = new LatLng(centre.latitude + (Double) place[2], centre.longitude + (Double) place[3]);
            result.data.add(data);
        }
        result.count = result.data.size();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(0, result);
            }
        });
    }
}
