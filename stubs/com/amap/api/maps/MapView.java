package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AMap's MapView (closed SDK): a plain view group that keeps its map's camera,
 * markers and lines and draws them (lines, marker images, the device position) over a flat
 * background; a drag pans the camera, a tap goes to the markers or the map.
 */
public class MapView extends FrameLayout {
    private final AMap map;
    private final GestureDetector gestures;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AMapOptions) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this, null);
        gestures = gestures(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AMapOptions options) {
        super(context);
        map = new AMap(this, options != null ? options.camera : null);
        if (options != null) {
            map.getUiSettings().setTiltGesturesEnabled(options.tiltGesturesEnabled);
            map.getUiSettings().setRotateGesturesEnabled(options.rotateGesturesEnabled);
        }
        gestures = gestures(context);
        setWillNotDraw(false);
    }

    private GestureDetector gestures(Context context) {
        return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tapped(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.longPressed(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (map.getUiSettings().scrollGesturesEnabled) {
                    dragging = true;
                    map.panBy(dx, dy);
                }
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (right > left && bottom > top) {
            map.loaded();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.touched(event);
        boolean handled = gestures.onTouchEvent(event);
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            map.cameraChanged(true);
        }
        return handled;
    }

    /** The topmost visible marker whose image covers the point, or null. */
    Marker markerAt(float x, float y) {
        List<Marker> markers = sortedMarkers();
        Collections.reverse(markers);
        for (Marker m : markers) {
            if (!m.isVisible() || m.getPosition() == null) {
                continue;
            }
            Point p = map.getProjection().toScreenLocation(m.getPosition());
            Bitmap icon = m.getIcon() != null ? m.getIcon().getBitmap(getContext()) : null;
            int w = icon != null ? icon.getWidth() : dot();
            int h = icon != null ? icon.getHeight() : dot();
            float left = p.x - w * m.getAnchorU();
            float top = p.y - h * m.getAnchorV();
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                return m;
            }
        }
        return null;
    }

    private int dot() {
        return Math.round(16 * getResources().getDisplayMetrics().density);
    }

    private List<Marker> sortedMarkers() {
        List<Marker> markers = new ArrayList<>(map.markers());
        Collections.sort(markers, (a, b) -> Integer.compare(a.getZ(), b.getZ()));
        return markers;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == AMap.MAP_TYPE_SATELLITE ? Color.rgb(60, 72, 58) : Color.rgb(242, 239, 233));
        Projection projection = map.getProjection();
        List<Polyline> lines = new ArrayList<>(map.polylines());
        Collections.sort(lines, (a, b) -> Integer.compare(a.getZ(), b.getZ()));
        for (Polyline line : lines) {
            if (!line.isVisible() || line.getPoints().size() < 2) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                Point p = projection.toScreenLocation(line.getPoints().get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.getWidth());
            paint.setColor(line.getCustomTexture() != null ? Color.rgb(0, 170, 90) : line.getColor());
            paint.setAlpha(Math.round(paint.getAlpha() * line.getTransparency()));
            if (line.isDottedLine()) {
                paint.setPathEffect(new DashPathEffect(new float[]{line.getWidth() * 2, line.getWidth()}, 0));
            }
            canvas.drawPath(path, paint);
        }
        for (Marker m : sortedMarkers()) {
            if (!m.isVisible() || m.getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(m.getPosition());
            Bitmap icon = m.getIcon() != null ? m.getIcon().getBitmap(getContext()) : null;
            paint.reset();
            paint.setAntiAlias(true);
            if (icon != null) {
                Matrix matrix = new Matrix();
                matrix.postTranslate(-icon.getWidth() * m.getAnchorU(), -icon.getHeight() * m.getAnchorV());
                matrix.postRotate(-m.getRotateAngle());
                matrix.postTranslate(p.x, p.y);
                canvas.drawBitmap(icon, matrix, paint);
            } else {
                paint.setColor(Color.rgb(230, 60, 50));
                canvas.drawCircle(p.x, p.y - dot() / 2f, dot() / 2f, paint);
            }
        }
        LatLng me = map.getMyLocation();
        if (map.isMyLocationEnabled() && me != null && map.getMyLocationStyle().isMyLocationShowing()) {
            Point p = projection.toScreenLocation(me);
            Bitmap icon = map.getMyLocationStyle().getMyLocationIcon() != null
                    ? map.getMyLocationStyle().getMyLocationIcon().getBitmap(getContext()) : null;
            paint.reset();
            paint.setAntiAlias(true);
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, paint);
            } else {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(p.x, p.y, dot() / 2f + 3, paint);
                paint.setColor(Color.rgb(40, 120, 255));
                canvas.drawCircle(p.x, p.y, dot() / 2f, paint);
            }
        }
    }
}
