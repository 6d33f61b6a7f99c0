package com.baidu.mapapi.walknavi.adapter;

/**
 * Stand-in for the Baidu walk navigation SDK's IWEngineInitListener. The code implements neither
 * callback, so both have empty defaults.
 */
public interface IWEngineInitListener {
    default void engineInitSuccess() {
    }

    default void engineInitFail() {
    }
}
