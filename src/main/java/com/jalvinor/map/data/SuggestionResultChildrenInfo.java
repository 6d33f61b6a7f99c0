package com.jalvinor.map.data;

import com.jalvinor.map.Location;

/**
 * A sub-place of a suggestion (for example an entrance of a station).
 */
public class SuggestionResultChildrenInfo {
    private String address;
    private String name;
    private String showName;
    private String tag;
    private String uid;
    private Location location;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
