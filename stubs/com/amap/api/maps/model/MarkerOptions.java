/*
 * Stand-in for the AMap 3D map SDK (not served by any registry): the settings a marker is made
 * from. Only the setters the app calls; the app sets the position on the Marker afterwards.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {

    String title;
    String snippet;
    BitmapDescriptor icon;
    boolean draggable;

    public MarkerOptions() {
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
