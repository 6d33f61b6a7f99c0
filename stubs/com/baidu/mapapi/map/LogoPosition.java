package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's LogoPosition (where a map view puts its logo).
 */
public enum LogoPosition {
    logoPostionRightTop
}
