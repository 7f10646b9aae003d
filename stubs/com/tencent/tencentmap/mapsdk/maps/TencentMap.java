/*
 * Stand-in for the Tencent vector map SDK (not served by any registry): the map object behind a
 * map view. It renders nothing. It keeps the camera (target and zoom), the markers added, the ui
 * settings and the click listener, and calls the listener with the camera target when the view
 * is tapped.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class TencentMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMapClickListener clickListener;
    private boolean myLocationEnabled;
    /** Default view: central Beijing at zoom 10. */
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10f;

    TencentMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers added so far, in order. */
    public List<Marker> getScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    void onHostClicked() {
        if (clickListener != null) {
            clickListener.onMapClick(target);
        }
    }
}
