package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu search SDK's PoiDetailInfo (a POI's detail record). The code only passes
 * it on, and issues no detail search, so it has no members.
 */
public class PoiDetailInfo {
}
