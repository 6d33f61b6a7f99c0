package com.welmero.tmap.ui.satellite;

/**
 * Reads values out of NMEA 0183 sentences.
 */
public final class NmeaUtils {
    private NmeaUtils() {
    }

    /** Dilution of precision from a GSA sentence. */
    public static final class DilutionOfPrecision {
        private final double positionDop;
        private final double horizontalDop;
        private final double verticalDop;

        public DilutionOfPrecision(double positionDop, double horizontalDop, double verticalDop) {
            this.positionDop = positionDop;
            this.horizontalDop = horizontalDop;
            this.verticalDop = verticalDop;
        }

        public double getPositionDop() {
            return positionDop;
        }

        public double getHorizontalDop() {
            return horizontalDop;
        }

        public double getVerticalDop() {
            return verticalDop;
        }
    }

    /**
     * Altitude above mean sea level in metres from a GGA or GNS sentence (field 9 in both), or null
     * when the sentence is another one or carries no altitude.
     */
    public static Double getAltitudeMeanSeaLevel(String nmeaSentence) {
        String[] fields = fields(nmeaSentence);
        if (fields.length < 10 || !(fields[0].endsWith("GGA") || fields[0].endsWith("GNS"))) {
            return null;
        }
        return number(fields[9]);
    }

    /**
     * PDOP, HDOP and VDOP from a GSA sentence (fields 15, 16 and 17), or null when the sentence is
     * another one, reports no fix (fix type 1) or leaves a value empty.
     */
    public static DilutionOfPrecision getDop(String nmeaSentence) {
        String[] fields = fields(nmeaSentence);
        if (fields.length < 18 || !fields[0].endsWith("GSA") || "1".equals(fields[2])) {
            return null;
        }
        Double pdop = number(fields[15]);
        Double hdop = number(fields[16]);
        Double vdop = number(fields[17]);
        if (pdop == null || hdop == null || vdop == null) {
            return null;
        }
        return new DilutionOfPrecision(pdop, hdop, vdop);
    }

    /** The comma-separated fields of a sentence, without its checksum and line end. */
    private static String[] fields(String sentence) {
        if (sentence == null) {
            return new String[0];
        }
        String s = sentence.trim();
        int star = s.indexOf('*');
        if (star >= 0) {
            s = s.substring(0, star);
        }
        return s.split(",", -1);
    }

    private static Double number(String field) {
        if (field == null || field.isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(field);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
