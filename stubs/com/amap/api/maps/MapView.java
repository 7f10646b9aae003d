/*
 * Stand-in for the AMap 3D map SDK (not served by any registry): the surface-backed map view. The
 * app names it only as a binding field type, so it is the same plain view as TextureMapView.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends TextureMapView {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
