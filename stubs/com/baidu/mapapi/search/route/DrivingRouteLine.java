package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

/**
 * Stand-in for the Baidu search SDK's DrivingRouteLine: a driving route as steps, each from an
 * entrance to an exit through its way points. Route search reports no line to the code (its
 * listener declares no callback), so none is ever handed out.
 */
public class DrivingRouteLine {
    private List<DrivingStep> allStep;
    private RouteNode starting;
    private RouteNode terminal;

    public List<DrivingStep> getAllStep() {
        return allStep;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public static class DrivingStep {
        private RouteNode entrance;
        private RouteNode exit;
        private int direction;
        private List<LatLng> wayPoints;
        private int[] trafficList;

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public int getDirection() {
            return direction;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        public int[] getTrafficList() {
            return trafficList;
        }
    }
}
