package com.baidu.mapapi.bikenavi.params;

/**
 * Stand-in for the Baidu bike navigation SDK's BikeNaviLaunchParam: the start and end of a ride,
 * and the vehicle (0 bicycle, 1 electric bike).
 */
public class BikeNaviLaunchParam {
    BikeRouteNodeInfo startNodeInfo;
    BikeRouteNodeInfo endNodeInfo;
    int vehicle;

    public BikeNaviLaunchParam startNodeInfo(BikeRouteNodeInfo start) {
        this.startNodeInfo = start;
        return this;
    }

    public BikeNaviLaunchParam endNodeInfo(BikeRouteNodeInfo end) {
        this.endNodeInfo = end;
        return this;
    }

    public BikeNaviLaunchParam vehicle(int vehicle) {
        this.vehicle = vehicle;
        return this;
    }
}
