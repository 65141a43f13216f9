// Stand-in for AMap's map SDK BitmapDescriptor: a marker or location icon.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Holds the icon's source: a bitmap, or a drawable resource id.
 */
public class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }
}
