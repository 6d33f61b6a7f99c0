package com.welmero.tmap.ui.satellite;

/**
 * Names the signal band of a satellite from its constellation and carrier frequency.
 */
public final class CarrierFreqUtils {
    private CarrierFreqUtils() {
    }

    /** Tolerance in MHz when matching a carrier frequency to a band's centre. */
    private static final double TOLERANCE_MHZ = 0.1;

    /**
     * The band label, e.g. "L1" for GPS at 1575.42 MHz or "B1I" for BeiDou at 1561.098 MHz, or null
     * when the satellite reports no carrier frequency or the frequency matches no known band.
     */
    public static String getCarrierFrequencyLabel(SateLiteBean bean) {
        if (bean == null || !Boolean.TRUE.equals(bean.getHasCarrierFrequency()) || bean.getGnssType() == null) {
            return null;
        }
        double mhz = bean.getCarrierFrequencyHz() / 1.0e6;
        switch (bean.getGnssType()) {
            case NAVSTAR:
                if (near(mhz, 1575.42)) return "L1";
                if (near(mhz, 1227.6)) return "L2";
                if (near(mhz, 1176.45)) return "L5";
                return null;
            case GLONASS:
                // FDMA: each satellite has its own channel within the band.
                if (mhz >= 1598.0 && mhz <= 1606.0) return "L1";
                if (mhz >= 1242.0 && mhz <= 1249.0) return "L2";
                if (near(mhz, 1202.025)) return "L3";
                return null;
            case BEIDOU:
                if (near(mhz, 1561.098)) return "B1I";
                if (near(mhz, 1575.42)) return "B1C";
                if (near(mhz, 1176.45)) return "B2a";
                if (near(mhz, 1207.14)) return "B2b";
                if (near(mhz, 1268.52)) return "B3";
                return null;
            case GALILEO:
                if (near(mhz, 1575.42)) return "E1";
                if (near(mhz, 1176.45)) return "E5a";
                if (near(mhz, 1207.14)) return "E5b";
                if (near(mhz, 1191.795)) return "E5";
                if (near(mhz, 1278.75)) return "E6";
                return null;
            case QZSS:
                if (near(mhz, 1575.42)) return "L1";
                if (near(mhz, 1227.6)) return "L2";
                if (near(mhz, 1176.45)) return "L5";
                if (near(mhz, 1278.75)) return "L6";
                return null;
            case IRNSS:
                if (near(mhz, 1176.45)) return "L5";
                if (near(mhz, 2492.028)) return "S";
                return null;
            case SBAS:
                if (near(mhz, 1575.42)) return "L1";
                if (near(mhz, 1176.45)) return "L5";
                return null;
            default:
                return null;
        }
    }

    private static boolean near(double mhz, double band) {
        return Math.abs(mhz - band) <= TOLERANCE_MHZ;
    }
}
