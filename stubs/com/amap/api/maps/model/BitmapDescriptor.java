package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for AMap's BitmapDescriptor (closed SDK): a marker or line image, either a bitmap or
 * a drawable resource read when the map first draws it.
 */
public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The image, decoding a resource with the given context the first time. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resourceId != 0 && context != null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        return bitmap;
    }
}
