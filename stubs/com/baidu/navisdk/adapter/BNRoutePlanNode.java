package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navigation SDK's BNRoutePlanNode: a start, way or end point of a car route
 * plan, in BD-09.
 */
public class BNRoutePlanNode {
    final double latitude;
    final double longitude;

    BNRoutePlanNode(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static class Builder {
        private double latitude;
        private double longitude;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public BNRoutePlanNode build() {
            return new BNRoutePlanNode(latitude, longitude);
        }
    }
}
