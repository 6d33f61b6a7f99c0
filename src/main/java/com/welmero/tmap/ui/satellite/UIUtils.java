package com.welmero.tmap.ui.satellite;

import java.util.Locale;

/**
 * Text helpers for the satellite screen.
 */
public final class UIUtils {
    private UIUtils() {
    }

    /** Time to first fix in seconds, e.g. 12345 ms gives "12.3 s"; 0 (no fix yet) gives "". */
    public static String getTtffString(int ttffMillis) {
        if (ttffMillis <= 0) {
            return "";
        }
        return String.format(Locale.US, "%.1f s", ttffMillis / 1000.0);
    }
}
