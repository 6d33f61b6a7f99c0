package com.welmero.tmap.ui.satellite;

/**
 * Satellite-based augmentation system of an SBAS satellite, each with a numeric code. UNKNOWN
 * (every satellite that is not SBAS, or an SBAS PRN not assigned below) has code 0, so it sorts first.
 */
public enum SbasType {
    WAAS(1), EGNOS(2), GAGAN(3), MSAS(4), SDCM(5), SACCSA(6), UNKNOWN(0);
    public int num;

    SbasType(int a) {
        num = a;
    }
}
