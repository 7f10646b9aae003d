/*
 * Stand-in for the AMap 3D map SDK (not served by any registry): a marker kept by the stand-in
 * AMap. It holds position, title, snippet, icon and flags; nothing is drawn and no info window is
 * ever shown.
 */
package com.amap.api.maps.model;

public final class Marker {

    private LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final boolean draggable;
    private boolean clickable = true;
    private boolean infoWindowShown;

    /** Used by the stand-in AMap.addMarker. */
    public Marker(MarkerOptions options) {
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        draggable = options.draggable;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
