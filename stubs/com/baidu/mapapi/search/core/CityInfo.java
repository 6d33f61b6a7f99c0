package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu search SDK's CityInfo: a city suggested by a POI search, with the number of
 * hits there.
 */
public class CityInfo {
    public String city;
    public int num;
}
