/*
 * Stand-in for the Tencent map web-service search SDK, lbssearch (not served by any registry):
 * a cycling route result, reduced to what the app reads: result.routes[i].distance (metres).
 * Plain public fields, so a result can be built and handed to a listener.
 */
package com.tencent.lbssearch.object.result;

import java.util.ArrayList;
import java.util.List;

public class BicyclingResultObject {

    public Result result;

    public static class Result {
        public List<Route> routes = new ArrayList<>();
    }

    public static class Route {
        /** Metres. */
        public float distance;
    }
}
