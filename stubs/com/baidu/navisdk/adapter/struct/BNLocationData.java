package com.baidu.navisdk.adapter.struct;

/**
 * Stand-in for the Baidu navigation SDK's BNLocationData: an outside fix pushed into navigation, in
 * GCJ-02, with speed (m/s), heading (degrees), time (ms) and accuracy (m).
 */
public class BNLocationData {
    public final double latitude;
    public final double longitude;
    public final float speed;
    public final float direction;
    public final long time;
    public final float accuracy;

    BNLocationData(double latitude, double longitude, float speed, float direction, long time, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.direction = direction;
        this.time = time;
        this.accuracy = accuracy;
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private float speed;
        private float direction;
        private long time;
        private float accuracy;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder speed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public Builder time(long time) {
            this.time = time;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public BNLocationData build() {
            return new BNLocationData(latitude, longitude, speed, direction, time, accuracy);
        }
    }
}
