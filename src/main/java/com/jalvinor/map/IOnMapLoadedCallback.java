package com.jalvinor.map;

/**
 * Told once the map view has finished loading.
 */
public interface IOnMapLoadedCallback {
    void onLoad();
}
