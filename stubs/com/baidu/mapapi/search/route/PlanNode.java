package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.LocalPlaces;

/**
 * Stand-in for the Baidu search SDK's PlanNode: a route end, given as a BD-09 point or as a place
 * name in a city. A name is looked up in the stand-ins' local data set; a name that is not there
 * leaves the node without a point.
 */
public class PlanNode {
    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }

    public static PlanNode withCityNameAndPlaceName(String city, String placeName) {
        for (LocalPlaces.Place p : LocalPlaces.search(placeName, city, true)) {
            if (p.name.equals(placeName)) {
                return new PlanNode(p.location);
            }
        }
        return new PlanNode(null);
    }
}
