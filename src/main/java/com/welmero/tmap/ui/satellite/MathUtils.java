/*
 * Holds stateless numeric helpers for the satellite screens: wrapping, range mapping, parsing,
 * unit conversion and tolerance comparison.
 */
package com.welmero.tmap.ui.satellite;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * 一些数学工具
 */

public class MathUtils {


    /**
     * Adding y before the second % keeps the result non-negative for positive y, e.g. mod(-30,
     * 360) = 330.
     */
    public static float mod(float x, float y) {
        return (x % y + y) % y;
    }

    /**
     * Inputs outside the range clamp to the output ends. Example: 25 in 0..50 mapped to 0..200
     * gives 200 * 50 / 100 = 100.
     */
    public static float mapToRange(float data, float inputMin, float inputMax, float outputMin, float outputMax) {
        if (data < inputMin) {
            return outputMin;
        }
        if (data > inputMax) {
            return outputMax;
        }
        float a = (outputMax - outputMin) * ((data - inputMin) * 100 / (inputMax - inputMin)) / 100;
        return a + outputMin;
    }

    /**
     * 取 value 的绝对值，超过 high 时返回 high，否则原样返回
     */
    public static double clamp(final double low, double value, final double high) {
        double absValue = java.lang.Math.abs(value);
        if (absValue >= low && absValue <= high) {
            return absValue;
        }
        return absValue < low ? absValue : high;
    }

    /**
     * Parses with the default locale's NumberFormat, so separators depend on the device locale; on
     * a ParseException it returns null rather than throwing.
     */
    public static Double toDouble(String num) {

        Number numNum = null;
        try {
            numNum = NumberFormat.getInstance().parse(num);
            return numNum.doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;

    }

    public static String fromBase64(String base64String) throws UnsupportedEncodingException {
        return new String(Base64.decode(base64String, Base64.DEFAULT), "UTF-8");
    }


    /**
     * Hz to MHz, e.g. 1575420000 becomes 1575.42.
     */
    public static float toMhz(float fl) {
        return fl / 1000000;
    }

    public static boolean isValidFloat(float fl) {
        // Zero is treated as an absent value along with NaN.
        return fl != 0.0f && !Float.isNaN(fl);
    }

    public static double checkNonNegative(String role, double x) {
        // Negated >= so that NaN is rejected too.
        if (!(x >= 0)) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }

    public static boolean fuzzyEquals(double a, double b, double tolerance) {
        checkNonNegative("tolerance", tolerance);
        return Math.copySign(a - b, 1.0) <= tolerance
                // copySign(x, 1.0) is a branch-free version of abs(x), but with different NaN semantics
                || (a == b) // needed to ensure that infinities equal themselves
                || (Double.isNaN(a) && Double.isNaN(b));
    }

}
