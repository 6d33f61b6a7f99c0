package com.jalvinor.map;

/**
 * Offline city maps of one engine.
 */
public interface IOfflineMapService {
    void startDoawLoadCityMap(String city);

    void destroy();
}
