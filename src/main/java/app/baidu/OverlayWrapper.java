/*
 * Adapts one SDK map Overlay to the app's IOverlay. It forwards position, rotation, z-order and
 * removal to the overlay and remembers the last Location passed to setPosition. setPosition,
 * setToTop and setRotate cast the overlay to Marker, so they need a Marker-backed wrapper;
 * zoomToSpan does nothing.
 */
package app.baidu;

import android.content.Context;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.jalvinor.map.IOverlay;
import com.jalvinor.map.Location;

public class OverlayWrapper implements IOverlay {
    public Overlay overlay;
    public Location location;

    public OverlayWrapper(Overlay overlay) {
        this.overlay = overlay;
    }


    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void setPosition(Location location) {
        ((Marker) overlay).setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
        this.location = location;
    }

    @Override
    public void setToTop() {
        ((Marker) overlay).setToTop();
    }

    @Override
    public void setRotate(float rotate) {
        ((Marker) overlay).setRotate(rotate);
    }

    @Override
    public void remove() {
        overlay.remove();
    }

    @Override
    public void zoomToSpan(Context context) {
    }


}
