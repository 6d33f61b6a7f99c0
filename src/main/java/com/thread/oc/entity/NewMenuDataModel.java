/*
 * Holds menu data: a map from a string key to lists of NewMenuModel groups, plus signature,
 * shieldVersion and shieldChannel strings behind plain getters and setters.
 */
package com.thread.oc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class NewMenuDataModel implements Serializable {

    private static final long serialVersionUID = -1093306036795879451L;

    /**
     * Not initialized, so it stays null until assigned.
     */
    public HashMap<String, ArrayList<NewMenuModel>> menus;

    /**
     * Public, so it can be read or written directly as well as through getSignature and
     * setSignature.
     */
    public String signature;
    private String shieldVersion;
    private String shieldChannel;

    public String getShieldChannel() {
        return shieldChannel;
    }

    public String getShieldVersion() {
        return shieldVersion;
    }

    public String getSignature() {
        return signature;
    }

    public void setShieldChannel(String shieldChannel) {
        this.shieldChannel = shieldChannel;
    }

    public void setShieldVersion(String shieldVersion) {
        this.shieldVersion = shieldVersion;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
