package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

/**
 * Stand-in for the Baidu map SDK's MKOLSearchRecord: one entry of the offline city list, a
 * province with its cities as children, or a city.
 */
public class MKOLSearchRecord {
    public int cityID;
    public String cityName;
    public ArrayList<MKOLSearchRecord> childCities;
}
