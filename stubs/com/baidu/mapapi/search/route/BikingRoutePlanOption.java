package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's BikingRoutePlanOption. ridingType 0 is a bicycle, 1 an
 * electric bike.
 */
public class BikingRoutePlanOption {
    PlanNode from;
    PlanNode to;
    int ridingType;

    public BikingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public BikingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public BikingRoutePlanOption ridingType(int ridingType) {
        this.ridingType = ridingType;
        return this;
    }
}
