/*
 * Mutable holder for one recorded track: id and times, speed, route, start and end addresses,
 * heat, type and the list of Location points. ILocationService.sendTrack accepts one, and
 * TrackListener.onTrackFinish hands one back. Every field changes only through its setter, with no
 * validation and no derived values.
 */
package com.jalvinor.map;

import java.util.ArrayList;

public class LocTrackBean {
        /**
         * id and the three time fields are boxed Long, so their getters return null until set.
         * Unboxing such a null into a long throws NullPointerException.
         */
        private Long id;
        private Long startTime;
        private Long endTime;
        private Long time;
        /**
         * speed, route, heat and type are primitives and read as 0 until set.
         */
        private double speed;
        private double route;
        private String startAddress;
        private String endAddress;
        /**
         * The list is stored and returned by reference. The setter keeps the caller's list and the
         * getter hands out that same list, so changes on either side are shared. It is null until
         * set.
         */
        private ArrayList<Location> mTrackLocations;
        private int heat;
        private int type;


        public String getEndAddress() {
            return endAddress;
        }

        public Long getEndTime() {
            return endTime;
        }

        public int getHeat() {
            return heat;
        }

        public Long getId() {
            return id;
        }

        public double getRoute() {
            return route;
        }

        public double getSpeed() {
            return speed;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public Long getStartTime() {
            return startTime;
        }

        public Long getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public ArrayList<Location> getmTrackLocations() {
            return mTrackLocations;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setHeat(int heat) {
            this.heat = heat;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setRoute(double route) {
            this.route = route;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setmTrackLocations(ArrayList<Location> mTrackLocations) {
            this.mTrackLocations = mTrackLocations;
        }
}
