/*
 * Wraps a route line and its points as an IOverlay, so a route result can later be removed or
 * framed on the map. Only remove and zoomToSpan act; the position, rotation and ordering methods
 * do nothing, and getLocation returns null. The points list is stored as passed in.
 */
package app.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.jalvinor.map.IOverlay;
import com.jalvinor.map.Location;

import java.util.List;

public class PolylineOverlay implements IOverlay {

    /**
     * 折线图层
     */
    public Polyline polyline;

    /**
     * 地图客户端
     */
    public AMap map;

    public int mapWidth;

    public int mapHeight;

    /**
     * 间距
     */
    public int padding;

    /**
     * 线段
     */
    public List<LatLng> points;


    /**
     * 构造函数
     * @param polyline 折线
     */
    public PolylineOverlay(final Polyline polyline, final AMap map, final List<LatLng> points,final int padding,final int width,final int height) {
        this.polyline = polyline;
        this.map = map;
        this.points = points;
        this.mapWidth=width;
        this.mapHeight=height;
        this.padding=padding;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public void setPosition(final Location position) {
    }

    @Override
    public void setRotate(float rotate) {

    }

    @Override
    public void remove() {
        // Does nothing when the overlay was built with a null line, as bus results are.
        if (polyline != null)
            polyline.remove();
    }

    @Override
    public void setToTop() {

    }

    @Override
    public void zoomToSpan(Context context) {
        // The context argument is not read. With no points the camera stays still.
        if (points == null || points.size() <= 0)
            return;

        if (points != null && points.size() > 0 && map != null) {
            CameraUpdate update;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (LatLng item : points) {
                builder=builder.include(item);
            }
            // The bounds enclose every point and are fitted into a mapWidth by mapHeight view with
            // padding, then animated over 250 ms.
            update= CameraUpdateFactory.newLatLngBounds(builder.build(),mapWidth,mapHeight,padding);

            map.animateCamera(update,250,null);
        }
    }
}
