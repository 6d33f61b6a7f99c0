package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's BaiduMapOptions: the code creates it with defaults only.
 */
public class BaiduMapOptions {
}
