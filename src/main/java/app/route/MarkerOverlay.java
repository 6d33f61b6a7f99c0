/*
 * Adapts an AMap Marker to the overlay interface. Removal, rotation and z-order calls are
 * forwarded to the marker, and the last Location given to setPosition is kept.
 */
package app.route;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.jalvinor.map.IOverlay;
import com.jalvinor.map.Location;

public class MarkerOverlay implements IOverlay {
    public Marker marker;
    public Location location;

    public MarkerOverlay(Marker marker)
    {
        this.marker = marker;
    }

    @Override
    public void zoomToSpan(Context context) {

    }

    @Override
    public Location getLocation() {
        // Null until setPosition has been called.
        return location;
    }

    @Override
    public void remove() {
        this.marker.remove();
    }

    @Override
    public void setPosition(Location location) {
        // The Location is attached to the marker as its object, so code holding only the Marker
        // can get it back. The marker is then moved to the Gaode coordinates.
        this.marker.setObject(location);
        this.marker.setPosition(new LatLng(location.getGaoDeLatitude(),location.getGaoDeLongitude()));
        this.location = location;
    }

    @Override
    public void setRotate(float angle) {
        this.marker.setRotateAngle(angle);
    }

    @Override
    public void setToTop() {
        this.marker.setToTop();
    }
}
