/*
 * Model for one configured ad entry: a provider type, a placement id and an integer weight, filled
 * by Gson from the config JSON. AdConfiguration reads the weight as a percentage for its draw, and
 * a negative weight removes the entry.
 */
package com.quadato.ad.model;

import androidx.annotation.NonNull;

/**
 * 描述： 数据模型
 */
public class AdPosEle {
    private int wt;
    private String type;
    private String p_id;

    public String getP_id() {
        return p_id;
    }

    public String getType() {
        return type;
    }

    public int getWt() {
        return wt;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWt(int wt) {
        this.wt = wt;
    }

    @NonNull
    @Override
    public String toString() {
        try {
            return "type:" + getType() + "; wt:" + getWt() + "; p_id:" + getP_id();
        } catch (Throwable throwable) {
            return "to String crash";
        }
    }
}
