/*
 * Turns a DrivingRouteLine into the marker and polyline options that RouteOverlayGroup.show adds
 * to the map. setRoute stores the route and an optional origin. buildOverlays then produces a
 * rotated marker at each step entrance, a marker at the last step's exit, start and terminal
 * markers, and one polyline through all step way points that begins at the origin when one is set.
 * Subclasses supply the icons and line color; a null icon falls back to a transparent drawable,
 * and a zero color falls back to a fixed grey.
 */
package app.baidu;

import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.galdetia.mapsdk.R;
import com.jalvinor.map.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示驾车路线的Overlay
 */
public abstract class DrivingRouteOverlay extends RouteOverlayGroup {
    /**
     * 构造驾车路线Overlay类
     *
     * @param BaiduMap 指定的BaiduMap
     */
    public DrivingRouteOverlay(BaiduMap BaiduMap) {
        super(BaiduMap);
    }

    /**
     * Null until setRoute is called. While it is null, buildOverlays returns null and show adds
     * nothing.
     */
    public DrivingRouteLine routeLine = null;

    public boolean dirty = false;


    /**
     * 起终点图标
     *
     */
    public abstract BitmapDescriptor getStartIcon();

    public abstract BitmapDescriptor getEndIcon();

    public abstract BitmapDescriptor getNodeIcon();

    public abstract int getLineColor();


    @Override
    public final List buildOverlays(int mLineWidth) {
        if (routeLine == null) {
            return null;
        }
        List overlays = new ArrayList();

        //节点Marker
        if (routeLine != null && routeLine.getAllStep() != null && routeLine.getAllStep().size() > 0) {
            List<DrivingRouteLine.DrivingStep> list = routeLine.getAllStep();
            for (DrivingRouteLine.DrivingStep step : list) {
                Bundle b = new Bundle();
                // indexOf searches from the start of the list, so the stored position is the
                // step's first occurrence. It goes into the marker's extraInfo under "index".
                b.putInt("index", routeLine.getAllStep().indexOf(step));
                if (step.getEntrance() != null) {
                    MarkerOptions options = new MarkerOptions();
                    // The marker is rotated by 360 minus the step direction; for example, a
                    // direction of 90 gives rotate(270).
                    options.position(step.getEntrance().getLocation())
                            .anchor(0.5f, 0.5f).zIndex(10).rotate((360 - step.getDirection()))
                            .extraInfo(b);
                    if (getNodeIcon() != null) {
                        options.icon(getNodeIcon());
                    } else {
                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.null_trans));
                    }
                    overlays.add(options);
                }

                // Only the last step also gets an exit marker, so a route of n steps shows at most
                // n + 1 node markers.
                if (routeLine.getAllStep().indexOf(step) == routeLine.getAllStep().size() - 1) {
                    if (step.getExit() != null) {
                        MarkerOptions options = new MarkerOptions();
                        options.position(step.getExit().getLocation())
                                .anchor(0.5f, 0.5f).zIndex(10);
                        if (getNodeIcon() != null) {
                            options.icon(getNodeIcon());
                        } else {
                            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.null_trans));
                        }
                        overlays.add(options);
                    }
                }
            }
        }

        // Start and terminal markers get no anchor or rotation, unlike the node markers, but they
        // share zIndex 10.
        if (routeLine.getStarting() != null) {
            overlays.add(new MarkerOptions()
                    .position(routeLine.getStarting().getLocation())
                    .icon(getStartIcon() != null ? getStartIcon() : BitmapDescriptorFactory.fromResource(R.drawable.null_trans)).zIndex(10));
        }

        if (routeLine.getTerminal() != null) {
            overlays.add(new MarkerOptions()
                    .position(routeLine.getTerminal().getLocation())
                    .icon(getEndIcon() != null ? getEndIcon() : BitmapDescriptorFactory.fromResource(R.drawable.null_trans)).zIndex(10));
        }


        if (routeLine != null && routeLine.getAllStep() != null && routeLine.getAllStep().size() > 0) {
            List points = routeLine.getAllStep();
            int stepNum = points.size();
            List<LatLng> traPoints = new ArrayList<LatLng>();
            ArrayList<Integer> traIndexs = new ArrayList<Integer>();
            // When an origin is set, it becomes the first polyline point, so the line starts at
            // that location rather than at the first way point.
            if (origin != null) {
                traPoints.add(new LatLng(origin.getLatitude(), origin.getLongitude()));
            }
            // Every step except the last adds all but its final way point. For example, steps of 3
            // and 4 points add 2 + 4 = 6 points, or 7 with an origin. Each non-last step needs at
            // least one way point, because an empty list makes subList(0, -1) throw.
            for (int i = 0; i < stepNum; i++) {
                if (i == stepNum - 1) {
                    traPoints.addAll(((DrivingRouteLine.DrivingStep) points.get(i)).getWayPoints());
                } else {
                    traPoints.addAll(((DrivingRouteLine.DrivingStep) points.get(i)).getWayPoints().subList(0,
                            ((DrivingRouteLine.DrivingStep) points.get(i)).getWayPoints().size() - 1));
                }

                if (((DrivingRouteLine.DrivingStep) points.get(i)).getWayPoints().size() > 0) {

                }

                // The traffic indices of all steps are joined in step order into one list, which
                // is passed to textureIndex.
                if (((DrivingRouteLine.DrivingStep) points.get(i)).getTrafficList() != null && ((DrivingRouteLine.DrivingStep) points.get(i)).getTrafficList().length > 0) {
                    for (int j = 0; j < ((DrivingRouteLine.DrivingStep) points.get(i)).getTrafficList().length; j++) {
                        traIndexs.add(((DrivingRouteLine.DrivingStep) points.get(i)).getTrafficList()[j]);
                    }
                }
            }

            //实时路况级路线颜色
            boolean flag = false;
            // Any traffic data draws the line as dottedLine(true); with none, it is drawn solid.
            if (traIndexs.size() > 0) {
                flag = true;
            }
            // zIndex 0 keeps the line under the markers at zIndex 10. A getLineColor() of 0 picks
            // the grey fallback, so fully transparent black cannot be used as a line color.
            overlays.add(new PolylineOptions()
                    .points(traPoints)
                    .textureIndex(traIndexs)
                    .width(mLineWidth)
                    .dottedLine(flag)
                    .focus(true)
                    .color(getLineColor() != 0 ? getLineColor() : Color.argb(255, 0xc3, 0xc4, 0xbe))
                    .zIndex(0));
        }
        return overlays;
    }


    /**
     * 设置路线数据。
     *
     * @param result 路线规划结果数据
     */
    public void setRoute(DrivingRouteLine result, Location origin) {
        // Only stores the data; nothing changes on the map until show is called.
        routeLine = result;
        this.origin = origin;
    }

    public Location origin;
}
