/*
 * Stand-in for the Tencent vector map SDK (not served by any registry): a marker icon. It only
 * holds the bitmap; nothing is drawn.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
