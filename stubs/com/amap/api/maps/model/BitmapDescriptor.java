/*
 * Stand-in for the AMap 3D map SDK (not served by any registry): a marker icon. It only holds the
 * bitmap; nothing is drawn.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
