/*
 * Stand-in for the AMap search SDK (not served by any registry): a walk route result. The app
 * uses it only as a callback parameter type, so it holds nothing.
 */
package com.amap.api.services.route;

public class WalkRouteResult {
}
