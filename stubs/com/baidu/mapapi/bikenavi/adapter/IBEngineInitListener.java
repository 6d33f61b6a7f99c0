package com.baidu.mapapi.bikenavi.adapter;

/**
 * Stand-in for the Baidu bike navigation SDK's IBEngineInitListener. The code implements neither
 * callback, so both have empty defaults.
 */
public interface IBEngineInitListener {
    default void engineInitSuccess() {
    }

    default void engineInitFail() {
    }
}
