package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's RoutePlanSearch. A search is accepted when both ends have a
 * point (a place name resolves in the stand-ins' local data set) and this search is not destroyed.
 * The listener declares no callback (the code's implementer takes no result), so no route line is
 * reported.
 */
public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        return accepts(option.from, option.to);
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        return accepts(option.from, option.to);
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        return accepts(option.from, option.to);
    }

    private boolean accepts(PlanNode from, PlanNode to) {
        return !destroyed && from != null && to != null && from.location != null && to.location != null;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
