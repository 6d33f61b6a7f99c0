package com.baidu.mapapi.walknavi.params;

/**
 * Stand-in for the Baidu walk navigation SDK's WalkNaviLaunchParam: the start and end of a walk.
 */
public class WalkNaviLaunchParam {
    WalkRouteNodeInfo startNodeInfo;
    WalkRouteNodeInfo endNodeInfo;

    public WalkNaviLaunchParam startNodeInfo(WalkRouteNodeInfo start) {
        this.startNodeInfo = start;
        return this;
    }

    public WalkNaviLaunchParam endNodeInfo(WalkRouteNodeInfo end) {
        this.endNodeInfo = end;
        return this;
    }
}
