/*
 * Fills in the abstract icons and line color of DrivingRouteOverlay from an IRouteLineStyle, and
 * also presents the overlay group as an IOverlay. Each icon getter creates a new BitmapDescriptor
 * from the style's resource id. setPosition, setRotate and setToTop have empty bodies, getLocation
 * returns null, and remove clears every overlay in the group.
 */
package app.baidu;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.jalvinor.map.IOverlay;
import com.jalvinor.map.IRoutePlanSearch;
import com.jalvinor.map.Location;

public class StyledRouteOverlay extends DrivingRouteOverlay implements IOverlay {

    public IRoutePlanSearch.IRouteLineStyle style;

    public StyledRouteOverlay(BaiduMap baiduMap, IRoutePlanSearch.IRouteLineStyle style) {
        super(baiduMap);
        this.style = style;
    }

    @Override
    public BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(style.getStartMarkerResoucre());
    }

    @Override
    public BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(style.getTerminalMarkerResource());
    }

    @Override
    public BitmapDescriptor getNodeIcon() {
        return BitmapDescriptorFactory.fromResource(style.getNodeMarkerResource());
    }

    @Override
    public int getLineColor() {
        return style.getLineColor();
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public void setPosition(Location location) {

    }

    @Override
    public void setRotate(float rotate) {

    }

    @Override
    public void setToTop() {

    }

    @Override
    public void remove() {
        clearOverlays();
    }
}
