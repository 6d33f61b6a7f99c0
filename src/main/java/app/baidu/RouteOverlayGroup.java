/*
 * Base class for a group of map overlays built from option objects. Subclasses produce
 * OverlayOptions in buildOverlays, and show replaces the group's current overlays with new ones
 * built from them. clearOverlays removes every overlay from the map, and zoomToSpan fits the
 * camera to the markers. The overlays returned by addOverlay are kept in overlays so later calls
 * can reach them. The marker and polyline click listener interfaces are declared here, but their
 * callbacks are left to subclasses.
 */
package app.baidu;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一组覆盖物的基类
 */
public abstract class RouteOverlayGroup implements BaiduMap.OnMarkerClickListener,
        BaiduMap.OnPolylineClickListener {


    public List overlays = null;
    public BaiduMap baiduMap;
    public List pendingOptions = null;

    /**
     * 构造RouteOverlayGroup对象
     *
     * @param baiduMap  该RouteOverlayGroup所用的 BaiduMap 对象
     */
    public RouteOverlayGroup(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
        pendingOptions = new ArrayList();
        if (overlays == null) {
            overlays = new ArrayList();
        }
    }

    /**
     * 覆写此方法以构建要添加到地图的覆盖物选项。
     *
     * @return 覆盖物选项列表
     */
    public abstract List buildOverlays(int mLineWidth);

    /**
     * 移除原来的覆盖物,添加新的覆盖物到地图中
     */
    public final void show(int mLineWidth) {
        if (baiduMap == null) {
            return;
        }
        clearOverlays();
        // buildOverlays is called twice, so it must return an equivalent list each time. A null
        // result leaves the map empty after the clear.
        if (buildOverlays(mLineWidth) != null) {
            pendingOptions.addAll(buildOverlays(mLineWidth));
        }
        for (OverlayOptions option : (List<OverlayOptions>) pendingOptions) {
            overlays.add(baiduMap.addOverlay(option));
        }
    }

    /**
     * 清除所有Overlay
     */
    public final void clearOverlays() {
        if (baiduMap == null) {
            return;
        }
        // Each overlay is removed from the map before both lists are emptied; with a null map,
        // nothing is removed.
        for (Overlay marker : (List<Overlay>) overlays) {
            marker.remove();
        }
        pendingOptions.clear();
        overlays.clear();
    }

    /**
     * 调整地图视野到设置的经纬度范围
     * 需要先调用show方法才能使用
     */
    public void zoomToSpan(Context context) {
        if (baiduMap == null) {
            return;
        }
        // Only Marker positions enter the bounds, so polylines are not counted.
        if (overlays.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : (List<Overlay>) overlays) {
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }
            // The padding is 100 dp for the first three arguments and 300 dp for the fourth; at
            // density 2 that is 200 px and 600 px.
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLngBounds(builder.build(), dpToPx(context, 100), dpToPx(context, 100), dpToPx(context, 100), dpToPx(context, 300));
            baiduMap.setMapStatus(u);
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 100 dp at density 1.5
     * gives 150 px, and 0.7 dp at density 1.5 gives (int) 1.55 = 1.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
