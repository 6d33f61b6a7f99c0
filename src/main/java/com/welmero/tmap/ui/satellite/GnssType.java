/*
 * Lists satellite constellations, each with a fixed number from 1 to 8.
 */
package com.welmero.tmap.ui.satellite;

public enum GnssType {
    BEIDOU(1), NAVSTAR(2), GLONASS(3), GALILEO(4), QZSS(5), IRNSS(6), SBAS(7), UNKNOWN(8);
    public int num;

    GnssType(int a) {
        num = a;
    }

}
