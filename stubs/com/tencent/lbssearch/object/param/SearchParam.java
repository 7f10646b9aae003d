/*
 * Stand-in for the Tencent map web-service search SDK, lbssearch (not served by any registry): a
 * place search by keyword around a point. Only the nearby boundary is modelled.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {

    public final String keyword;
    public final Nearby nearby;

    public SearchParam(String keyword, Nearby nearby) {
        this.keyword = keyword;
        this.nearby = nearby;
    }

    /** A circle around point, radius r in metres (kept, not applied by the stand-in). */
    public static class Nearby {
        public final LatLng point;
        public final int r;

        public Nearby(LatLng point, int r) {
            this.point = point;
            this.r = r;
        }
    }
}
