/*
 * Stand-in for the AMap search SDK (not served by any registry): a riding route result, i.e. the
 * list of paths found. It has a public constructor and setter so a result can be built and
 * handed to an OnRouteSearchListener.
 */
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class RideRouteResult {

    private List<RidePath> paths = new ArrayList<>();

    public RideRouteResult() {
    }

    public List<RidePath> getPaths() {
        return paths;
    }

    public void setPaths(List<RidePath> paths) {
        this.paths = paths;
    }
}
