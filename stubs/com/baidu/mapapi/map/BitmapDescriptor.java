package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the Baidu map SDK's BitmapDescriptor: a marker or line image, either a bitmap or a
 * drawable resource decoded when the map first draws it.
 */
public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    Bitmap bitmap(Resources resources) {
        if (bitmap == null && resourceId != 0 && resources != null) {
            try {
                bitmap = BitmapFactory.decodeResource(resources, resourceId);
            } catch (RuntimeException e) {
                // An id that names no image leaves the descriptor without a picture.
            }
        }
        return bitmap;
    }
}
