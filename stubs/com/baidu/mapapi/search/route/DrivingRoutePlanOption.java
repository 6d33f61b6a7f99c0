package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's DrivingRoutePlanOption.
 */
public class DrivingRoutePlanOption {
    PlanNode from;
    PlanNode to;
    DrivingPolicy policy;

    public enum DrivingPolicy {
        ECAR_DIS_FIRST
    }

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public DrivingRoutePlanOption policy(DrivingPolicy policy) {
        this.policy = policy;
        return this;
    }
}
