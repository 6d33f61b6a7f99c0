package util;

/**
 * Helpers of app.dns: the clock its cache expiries are taken from, and the key an address is
 * cached under.
 */
public final class NetUtils {
    private NetUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The address itself; with no address the host stands for it; null when both are empty. */
    public static String getIpKey(String ip, String host) {
        if (ip != null && ip.length() != 0) {
            return ip;
        }
        if (host != null && host.length() != 0) {
            return host;
        }
        return null;
    }
}
