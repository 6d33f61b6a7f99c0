package com.jalvinor.map;

/**
 * Walk, ride, bus and drive route searches. Results go to every IRoutePlanSearchListener; with
 * isCalculate true the route is also drawn on the map in the IRouteLineStyle given.
 */
public interface IRoutePlanSearch {
    void destory();

    void clearRoute();

    void drawRoute(Location start);

    void zoomToSpan();

    void addListener(IRoutePlanSearchListener listener);

    void setCity(String city);

    void busSearch(Location start, Location end, int mode, boolean isCalculate);

    void walkingSearch(Location start, Location end, int mode, boolean isCalculate, IRoutePlanManager.RoutePlanCallBack callBack);

    void bikingSearch(Location start, Location end, int mode, boolean isCalculate, IRoutePlanManager.RoutePlanCallBack callBack);

    void drivingSearch(Location start, Location end, int mode, boolean isCalculate);

    void drivingSearch(String start, String end, int mode);

    interface IRouteLineStyle {
        int getStartMarkerResoucre();

        int getTerminalMarkerResource();

        int getNodeMarkerResource();

        int getLineColor();

        int getLineWidth();
    }

    interface IRoutePlanSearchListener {
        /**
         * @param distance metres
         * @param duration seconds
         * @param direction heading of the first step in degrees clockwise from north
         * @param overlay the route's line
         * @param first the route's first point
         */
        void onGetRouteResult(int distance, int duration, int direction, IOverlay overlay, Location first, String extra);

        void onGetFail();
    }
}
