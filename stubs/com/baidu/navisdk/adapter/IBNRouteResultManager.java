package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * Stand-in for the Baidu navigation SDK's IBNRouteResultManager: the routes of the last car route
 * plan, shown on the navigation map. getRouteInfo() holds them under "info_tab" (a list of
 * BNRoutePlanItem); startNavi() hands the selected one to guidance.
 */
public interface IBNRouteResultManager {
    void onCreate(Context context);

    void setRouteClickedListener(IRouteClickedListener listener);

    void setOnThroughNodeClickListener(IThroughNodeClickedListener listener);

    void onResume();

    /** Fits the navigation map to all planned routes. */
    void fullView();

    /** Null before any route is planned. */
    Bundle getRouteInfo();

    RoutePlanInfo getRoutePlanInfo();

    void startNavi();

    /** The code implements no route click callback, so none is declared. */
    interface IRouteClickedListener {
    }

    /** The code implements no way-point click callback, so none is declared. */
    interface IThroughNodeClickedListener {
    }

    final class RoutePlanInfo {
        private final ArrayList<ArrayList<ArrayList<LatLng>>> latLngLists;

        RoutePlanInfo(ArrayList<ArrayList<ArrayList<LatLng>>> latLngLists) {
            this.latLngLists = latLngLists;
        }

        /** Per route, per step (leg between two plan nodes), the step's points. */
        public ArrayList<ArrayList<ArrayList<LatLng>>> getRouteInfoLatLngLists() {
            return latLngLists;
        }
    }
}
