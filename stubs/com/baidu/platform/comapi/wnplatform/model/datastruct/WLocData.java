package com.baidu.platform.comapi.wnplatform.model.datastruct;

/**
 * Stand-in for the Baidu walk/bike navigation SDK's WLocData: an outside fix pushed into walk or
 * bike navigation, in WGS-84, with speed (m/s), heading (degrees) and accuracy (m).
 */
public class WLocData {
    public double latitude;
    public double longitude;
    public float speed;
    public float direction;
    public float accuracy;
}
