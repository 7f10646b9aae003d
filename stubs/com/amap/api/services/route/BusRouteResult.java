/*
 * Stand-in for the AMap search SDK (not served by any registry): a bus route result. The app
 * uses it only as a callback parameter type, so it holds nothing.
 */
package com.amap.api.services.route;

public class BusRouteResult {
}
