package com.jalvinor.map;

/**
 * The one LocationResult the location services hand to their listeners: a fix, its type (61 GPS,
 * 161 network) and a time text.
 */
public class LocationResult implements ILocationService.LocationResult {
    private final Location location;
    private final int type;
    private final String time;

    public LocationResult(Location location, int type, String time) {
        this.location = location;
        this.type = type;
        this.time = time;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public String getTime() {
        return time;
    }
}
