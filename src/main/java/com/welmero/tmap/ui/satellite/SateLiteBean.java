/*
 * Holds one satellite's state for a single status update: identity, constellation, signal
 * strength, almanac, ephemeris and fix flags, sky position and optional carrier frequency. Plain
 * getters and setters expose each field, and toString formats them for logging.
 */
package com.welmero.tmap.ui.satellite;

import common.TimeUtils;

public class SateLiteBean {

    /**
     * Left at UNKNOWN unless set explicitly, including by the eight-argument constructor.
     */
    private SbasType sbasType = SbasType.UNKNOWN;
    private int svid;
    /**
     * Both carrier fields default to "none", meaning false and 0 Hz, since neither constructor
     * sets them.
     */
    private Boolean hasCarrierFrequency = false;
    private float carrierFrequencyHz = 0.0f;
    private GnssType gnssType;
    private float cn0DbHz;
    /**
     * These wrapper Booleans stay null until set, so callers that unbox them into boolean must
     * handle null.
     */
    private Boolean hasAlmanac;
    private Boolean hasEphemeris;
    private Boolean usedInFix;
    /**
     * Nullable degrees, which allows a missing sky position to be told apart from 0°.
     */
    private Float elevationDegress;
    private Float azimuthDegress;

    public SbasType getSbasType() {
        return sbasType;
    }

    public void setSbasType(SbasType sbasType) {
        this.sbasType = sbasType;
    }


    public int getSvid() {
        return svid;
    }

    public void setSvid(int svid) {
        this.svid = svid;
    }

    public Boolean getHasCarrierFrequency() {
        return hasCarrierFrequency;
    }

    public void setHasCarrierFrequency(Boolean hasCarrierFrequency) {
        this.hasCarrierFrequency = hasCarrierFrequency;
    }


    public float getCarrierFrequencyHz() {
        return carrierFrequencyHz;
    }

    public void setCarrierFrequencyHz(float carrierFrequencyHz) {
        this.carrierFrequencyHz = carrierFrequencyHz;
    }


    public GnssType getGnssType() {
        return gnssType;
    }

    public void setGnssType(GnssType gnssType) {
        this.gnssType = gnssType;
    }

    public float getCn0DbHz() {
        return cn0DbHz;
    }

    public void setCn0DbHz(float cn0DbHz) {
        this.cn0DbHz = cn0DbHz;
    }

    public Boolean getHasAlmanac() {
        return hasAlmanac;
    }

    public void setHasAlmanac(Boolean hasAlmanac) {
        this.hasAlmanac = hasAlmanac;
    }

    public Boolean getHasEphemeris() {
        return hasEphemeris;
    }

    public void setHasEphemeris(Boolean hasEphemeris) {
        this.hasEphemeris = hasEphemeris;
    }

    public Boolean getUsedInFix() {
        return usedInFix;
    }

    public void setUsedInFix(Boolean usedInFix) {
        this.usedInFix = usedInFix;
    }

    public Float getElevationDegress() {
        return elevationDegress;
    }

    public void setElevationDegress(Float elevationDegress) {
        this.elevationDegress = elevationDegress;
    }

    public Float getAzimuthDegress() {
        return azimuthDegress;
    }

    public void setAzimuthDegress(Float azimuthDegress) {
        this.azimuthDegress = azimuthDegress;
    }



    @Override
    public String toString() {
        return "SateLiteBean{" +
                "svid=" + svid +
                ", gnssType=" + gnssType +
                ", cn0DbHz=" + cn0DbHz +
                ", hasAlmanac=" + hasAlmanac +
                ", hasEphemeris=" + hasEphemeris +
                ", usedInFix=" + usedInFix +
                ", elevationDegress=" + elevationDegress +
                ", azimuthDegress=" + azimuthDegress +
                ", sbasType=" + sbasType +
                ", hasCarrierFrequency=" + hasCarrierFrequency +
                ", carrierFrequencyHz=" + carrierFrequencyHz +
                ", time=" + TimeUtils.now() +
                '}';
    }

    /**
     * Leaves svid and cn0DbHz at 0 and gnssType and the Boolean flags null until setters are
     * called.
     */
    public SateLiteBean() {

    }


    public SateLiteBean(int svid, GnssType gnssType, float cn0DbHz, Boolean hasAlmanac,
                        Boolean hasEphemeris, Boolean usedInFix,
                        Float elevationDegress, Float azimuthDegress) {
        this.svid = svid;
        this.gnssType = gnssType;
        this.cn0DbHz = cn0DbHz;
        this.hasAlmanac = hasAlmanac;
        this.hasEphemeris = hasEphemeris;
        this.usedInFix = usedInFix;
        this.elevationDegress = elevationDegress;
        this.azimuthDegress = azimuthDegress;
    }

}
