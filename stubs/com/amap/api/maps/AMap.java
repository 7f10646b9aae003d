/*
 * Stand-in for the AMap 3D map SDK (not served by any registry): the map object behind a map
 * view. It renders nothing. It keeps the camera (target and zoom), the markers added, the ui
 * settings and the listeners, and calls them back: the OnMapLoadedListener once the view is
 * attached to a window, the OnMapClickListeners with the camera target when the view is tapped.
 */
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final View host;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private OnMapLoadedListener loadedListener;
    private boolean loadedDelivered;
    private boolean myLocationEnabled;
    /** The SDK's default view: central Beijing at zoom 10. */
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10f;

    AMap(View host) {
        this.host = host;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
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
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Called (posted) once the view is attached; at once if it already is. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
        if (host.isAttachedToWindow()) {
            postLoaded();
        }
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        if (listener != null && !clickListeners.contains(listener)) {
            clickListeners.add(listener);
        }
    }

    void onHostAttached() {
        postLoaded();
    }

    void onHostClicked() {
        LatLng at = target;
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            listener.onMapClick(at);
        }
    }

    private void postLoaded() {
        if (loadedListener == null || loadedDelivered) {
            return;
        }
        host.post(new Runnable() {
            @Override
            public void run() {
                if (loadedListener != null && !loadedDelivered) {
                    loadedDelivered = true;
                    loadedListener.onMapLoaded();
                }
            }
        });
    }
}
