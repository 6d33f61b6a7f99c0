/*
 * Wraps an AMap Polyline as an overlay. Only remove reaches the polyline.
 */
package app.route;

import android.content.Context;

import com.amap.api.maps.model.Polyline;
import com.jalvinor.map.IOverlay;
import com.jalvinor.map.Location;

public class PolylineOverlay2 implements IOverlay {
    public Polyline polyline;
    public Location location;

    public PolylineOverlay2(Polyline polyline)
    {
        this.polyline = polyline;
    }

    @Override
    public void zoomToSpan(Context context) {

    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void remove() {
        this.polyline.remove();
    }

    @Override
    public void setPosition(Location location) {
        // Only stores the Location for getLocation; the line itself is not moved.
        this.location = location;
    }

    @Override
    public void setRotate(float angle) {

    }

    @Override
    public void setToTop() {

    }
}
