/*
 * Wraps the SDK GeoCoder for reverse geocoding. reverseGeoCode sends a coordinate request, and the
 * reply arrives later in onGetReverseGeoCodeResult. That method converts it into the app's
 * Location and GeoCodeResult and passes it to the single registered listener. Forward geocoding
 * replies are ignored.
 */
package app.baidu;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jalvinor.map.IGeoCoder;
import com.jalvinor.map.Location;

public class GeoCoderImpl implements IGeoCoder, com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener {

    public GeoCoder geoCoder;

    /**
     * Only one listener is held; setting a new one replaces the old one.
     */
    public IGeoCoder.OnGetGeoCoderResultListener listener;

    public GeoCoderImpl() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void setOnGetGeoCodeResultListener(IGeoCoder.OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void reverseGeoCode(Location lo) {
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        LatLng latLng = new LatLng(lo.getLatitude(), lo.getLongitude());
        option.location(latLng);
        geoCoder.reverseGeoCode(option);
    }

    @Override
    public void destroy() {
        // The GeoCoder is destroyed but stays in the field, so reverseGeoCode must not be called
        // afterwards.
        geoCoder.destroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Results are dropped when no listener is set or the result has no location. The returned
        // Location holds only the address and the result's coordinates.
        if (result != null && result.getLocation() != null && this.listener != null) {
            String addr = result.getAddress();

            Location loc = new Location();
            loc.setAddress(addr);
            loc.setLatitude(result.getLocation().latitude);
            loc.setLongitude(result.getLocation().longitude);

            // The GeoCodeResult is built with the address and location and null for its other two
            // arguments; the listener's second argument is also null.
            this.listener.onGetReverseGeoCodeResult(new app.route.GeoCodeResult(addr, loc, null, null), null);
        }
    }
}
