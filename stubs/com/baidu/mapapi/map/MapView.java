package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapView: a plain view group that holds a BaiduMap. It draws no
 * tiles, only a background in the map type's colour, the polylines, the markers and the device
 * position; children laid out with MapViewLayoutParams (and info windows) sit at their map points.
 * A drag moves the map, a tap or long press goes to the map's listeners. The map counts as loaded
 * once the view has a size.
 */
public class MapView extends ViewGroup {
    private static boolean customStyleEnabled;

    final BaiduMap map;
    boolean loaded;
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private LogoPosition logoPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public MapView(Context context) {
        this(context, new BaiduMapOptions());
    }

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        setWillNotDraw(false);
        map = new BaiduMap(this);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                map.onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.onLongPress(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!map.getUiSettings().scrollGesturesEnabled) {
                    return true;
                }
                Point centre = new Point(getWidth() / 2 + Math.round(dx), getHeight() / 2 + Math.round(dy));
                LatLng newTarget = map.getProjection().fromScreenLocation(centre);
                map.changeStatus(newTarget, map.zoom, map.rotate, map.overlook);
                return true;
            }
        });
    }

    public static void setMapCustomEnable(boolean enable) {
        customStyleEnabled = enable;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Drops every overlay, info window and listener of the map. */
    public void onDestroy() {
        map.clear();
        map.mapLoadedCallback = null;
        map.statusChangeListener = null;
        map.mapClickListener = null;
        map.mapLongClickListener = null;
        map.markerClickListeners.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            final BaiduMap.OnMapLoadedCallback callback = map.mapLoadedCallback;
            if (callback != null) {
                post(callback::onMapLoaded);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            child.measure(childSpec(lp.width, getMeasuredWidth()), childSpec(lp.height, getMeasuredHeight()));
        }
    }

    private static int childSpec(int size, int parentSize) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (size == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MapViewLayoutParams && ((MapViewLayoutParams) lp).position != null) {
                MapViewLayoutParams mlp = (MapViewLayoutParams) lp;
                Point p = map.getProjection().toScreenLocation(mlp.position);
                int left = p.x - w / 2;
                int top = p.y - h - mlp.yOffset;
                child.layout(left, top, left + w, top + h);
            } else {
                child.layout(0, 0, w, h);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.mapType == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(0x3b, 0x4a, 0x3a) : Color.rgb(0xf5, 0xf3, 0xf0));
        Projection projection = map.getProjection();
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    Point p = projection.toScreenLocation(line.points.get(i));
                    if (i == 0) path.moveTo(p.x, p.y);
                    else path.lineTo(p.x, p.y);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                paint.setPathEffect(line.dotted ? new DashPathEffect(new float[]{line.width * 2f, line.width * 2f}, 0) : null);
                canvas.drawPath(path, paint);
                paint.setPathEffect(null);
            } else if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Point p = projection.toScreenLocation(marker.position);
                Bitmap icon = marker.icon != null ? marker.icon.bitmap(getResources()) : null;
                canvas.save();
                canvas.rotate(-marker.rotate, p.x, p.y);
                if (icon != null) {
                    canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.anchorX, p.y - icon.getHeight() * marker.anchorY, null);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p.x, p.y, 12, paint);
                }
                canvas.restore();
            }
        }
        MyLocationData data = map.myLocationData;
        if (map.myLocationEnabled && data != null) {
            Point p = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
            Bitmap icon = map.myLocationConfiguration != null && map.myLocationConfiguration.customMarker != null
                    ? map.myLocationConfiguration.customMarker.bitmap(getResources()) : null;
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0x2f, 0x80, 0xed));
                canvas.drawCircle(p.x, p.y, 14, paint);
            }
        }
    }

    /** The top-most marker whose icon (or a 24 px square for one without an icon) covers the point. */
    Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        for (int i = map.overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = map.overlays.get(i);
            if (!(overlay instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlay;
            Point p = projection.toScreenLocation(marker.position);
            Bitmap icon = marker.icon != null ? marker.icon.bitmap(getResources()) : null;
            float w = icon != null ? icon.getWidth() : 24, h = icon != null ? icon.getHeight() : 24;
            float left = p.x - w * (icon != null ? marker.anchorX : 0.5f);
            float top = p.y - h * (icon != null ? marker.anchorY : 0.5f);
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                return marker;
            }
        }
        return null;
    }
}
