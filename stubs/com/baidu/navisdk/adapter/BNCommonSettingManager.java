package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navigation SDK's common settings: the car's plate number, kept (the
 * stand-in's routes have no plate restrictions).
 */
public final class BNCommonSettingManager {
    String carNum = "";

    BNCommonSettingManager() {
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }
}
