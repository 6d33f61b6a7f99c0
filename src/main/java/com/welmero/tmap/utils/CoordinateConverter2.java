/*
 * Turns a longitude/latitude pair into planar x/y values using per-band polynomials. convert
 * normalizes both inputs and picks a coefficient row by latitude band. applyCoefficients then
 * evaluates that row into a map keyed "x" and "y". Each row holds ten values: an offset and a
 * slope for x, seven polynomial terms for y, and a divisor for latitude.
 */
package com.welmero.tmap.utils;

import java.util.HashMap;
import java.util.Map;

public final class CoordinateConverter2 {
    public static final CoordinateConverter2 INSTANCE = new CoordinateConverter2();
    public static final Double[][] LOWER_COEFFICIENTS = new Double[][]{{1.410526172116255E-8, 8.98305509648872E-6, -1.9939833816331, 200.9824383106796, -187.2403703815547, 91.6087516669843, -23.38765649603339, 2.57121317296198, -0.03801003308653, 1.73379812E7}, {-7.435856389565537E-9, 8.983055097726239E-6, -0.78625201886289, 96.32687599759846, -1.85204757529826, -59.36935905485877, 47.40033549296737, -16.50741931063887, 2.28786674699375, 1.026014486E7}, {-3.030883460898826E-8, 8.98305509983578E-6, 0.30071316287616, 59.74293618442277, 7.357984074871, -25.38371002664745, 13.45380521110908, -3.29883767235584, 0.32710905363475, 6.85681737E6}, {-1.981981304930552E-8, 8.983055099779535E-6, 0.03278182852591, 40.31678527705744, 0.65659298677277, -4.44255534477492, 0.85341911805263, 0.12923347998204, -0.04625736007561, 4.48277706E6}, {3.09191371068437E-9, 8.983055096812155E-6, 6.995724062E-5, 23.10934304144901, -2.3663490511E-4, -0.6321817810242, -0.00663494467273, 0.03430082397953, -0.00466043876332, 2555164.4}, {2.890871144776878E-9, 8.983055095805407E-6, -3.068298E-8, 7.47137025468032, -3.53937994E-6, -0.02145144861037, -1.234426596E-5, 1.0322952773E-4, -3.23890364E-6, 826088.5}};
    public static final Double[][] UPPER_COEFFICIENTS = new Double[][]{{-0.0015702102444, 111320.7020616939, 1.704480524535203E15, -1.033898737604234E16, 2.611266785660388E16, -3.51496691766537E16, 2.659570071840392E16, -1.072501245418824E16, 1.800819912950474E15, 82.5}, {8.277824516172526E-4, 111320.7020463578, 6.477955746671607E8, -4.082003173641316E9, 1.077490566351142E10, -1.517187553151559E10, 1.205306533862167E10, -5.124939663577472E9, 9.133119359512032E8, 67.5}, {0.00337398766765, 111320.7020202162, 4481351.045890365, -23393751.19931662, 79682215.47186455, -115964993.2797253, 97236711.15602145, -43661946.33752821, 8477230.501135234, 52.5}, {0.00220636496208, 111320.7020209128, 51751.86112841131, 3796837.749470245, 992013.7397791013, -1221952.21711287, 1340652.697009075, -620943.6990984312, 144416.9293806241, 37.5}, {-3.441963504368392E-4, 111320.7020576856, 278.2353980772752, 2485758.690035394, 6070.750963243378, 54821.18345352118, 9540.606633304236, -2710.55326746645, 1405.483844121726, 22.5}, {-3.218135878613132E-4, 111320.7020701615, 0.00369383431289, 823725.6402795718, 0.46104986909093, 2351.343141331292, 1.58060784298199, 8.77738589078284, 0.37238884252424, 7.45}};
    public static final Double[] LAT_THRESHOLDS = new Double[]{75.0, 60.0, 45.0, 30.0, 15.0, 0.0};
    public static final Double[] UNIT_SCALES = new Double[]{1.289059486E7, 8362377.87, 5591021.0, 3481989.83, 1678043.12, 0.0};

    /**
     * Shifts number by the span (upperBound - lowerBound) until it lies inside; e.g. 190 in [-180,
     * 180] becomes 190 - 360 = -170, while a value equal to a bound is kept.
     */
    public final double wrapInRange(double number, int lowerBound, int upperBound) {
        while(number > upperBound) {
            number -= upperBound - lowerBound;
        }

        while(number < lowerBound) {
            number += upperBound - lowerBound;
        }

        return number;
    }

    /**
     * Limits number to [lowerBound, upperBound]; e.g. latitude 80 with bounds -74..74 gives 74.
     */
    public final double clampValue(double number, int lowerBound, int upperBound) {
        return Math.min(Math.max(number, lowerBound), upperBound);
    }

    public final Map convert(double lon, double lat) {
        // Starts as an empty array rather than null, and rows taken from UPPER_COEFFICIENTS are
        // non-null, so the null check below always passes.
        Double[] coefficients = new Double[0];
        double lonD = this.wrapInRange(lon, -180, 180);
        double latD = this.clampValue(lat, -74, 74);
        int length = LAT_THRESHOLDS.length;

        // Takes the first threshold, scanning from 75 down to 0, that latD reaches; e.g. 40 stops
        // at 30, index 3. A negative latitude reaches none and leaves the empty array.
        for(int i = 0; i < length; ++i) {
            if (latD >= LAT_THRESHOLDS[i]) {
                coefficients = UPPER_COEFFICIENTS[i];
                break;
            }
        }

        // Negative latitudes pick their band by absolute value
        Double[] cF = coefficients;
        if (coefficients != null) {
            int index = 0;
            if (-1 < index) {
                // Advances while latD lies above the negated threshold. A positive latitude runs
                // past the end and returns the row chosen above. For -40 it stops at -30, index 3,
                // the same row that 40 uses. For 0.0 it stops at index 5, because 0.0 > -0.0 is
                // false.
                while(latD > -LAT_THRESHOLDS[index]) {
                    ++index;
                    if (index >= LAT_THRESHOLDS.length) {
                        return this.applyCoefficients(lonD, latD, cF);
                    }
                }

                cF = UPPER_COEFFICIENTS[index];
            }
        }

        return this.applyCoefficients(lonD, latD, cF);
    }

    public final HashMap applyCoefficients(double lon, double lat, Double[] cF) {
        // x is linear in |lon|; with row 3 and lon 10, x ≈ 0.0022 + 111320.702 × 10 ≈ 1113207.02.
        double x = cF[0] + cF[1] * Math.abs(lon);
        // Latitude is divided by the row's last entry before the degree-six polynomial, e.g. 40 /
        // 37.5 ≈ 1.067 for row 3.
        double c = Math.abs(lat) / cF[9];
        double y = cF[2] + cF[3] * c + cF[4] * c * c + cF[5] * c * c * c + cF[6] * c * c * c * c + cF[7] * c * c * c * c * c + cF[8] * c * c * c * c * c * c;
        // Both formulas used absolute values, so the input signs are reapplied here, making the
        // output symmetric about zero.
        x *= (double)(lon < 0.0 ? -1 : 1);
        y *= (double)(lat < 0.0 ? -1 : 1);
        HashMap result = new HashMap();
        result.put("x", x);
        result.put("y", y);
        return result;
    }
}
