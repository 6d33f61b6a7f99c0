package com.amap.api.navi.model;

/**
 * Stand-in for AMap's AMapCarInfo (closed SDK): the car's plate and whether plate-based driving
 * restrictions apply.
 */
public class AMapCarInfo {
    private String carNumber = "";
    private boolean restriction;

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setRestriction(boolean restriction) {
        this.restriction = restriction;
    }

    public boolean isRestriction() {
        return restriction;
    }
}
