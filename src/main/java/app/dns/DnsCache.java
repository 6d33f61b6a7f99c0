/*
 * Tracks host and address pairs with an expiry, so callers can ask whether a pair is still marked;
 * HostResolver uses these marks as temporary address blocks. Each pair is one Entry in a
 * concurrent map keyed by host and address, and store refreshes the expiry of an existing Entry
 * rather than replacing it. One process-wide instance is reached through getShared, alongside any
 * per-owner instances.
 */
package app.dns;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import util.NetUtils;

// Keeps host/address pairs with an expiry time
public class DnsCache {
    public ConcurrentHashMap entries = new ConcurrentHashMap();
    public static final DnsCache shared = new DnsCache();

    public DnsCache() {
    }

    public static DnsCache getShared() {
        return shared;
    }

    /**
     * A null or empty host is ignored; validTime is in seconds, so 60 sets the expiry to
     * NetUtils.currentTimeMillis() plus 60000 ms.
     */
    public void store(String host, String ip, int validTime) {
        if (host != null && host.length() != 0) {
            String key = this.buildKey(host, ip);
            DnsCache.Entry entry = (DnsCache.Entry) this.entries.get(key);
            if (entry == null) {
                entry = new DnsCache.Entry(host, ip);
                this.entries.put(key, entry);
            }

            entry.setTtl(validTime);
        }
    }

    public final String buildKey(String host, String ip) {
        // Null parts become "none", so a pair stored with a null address and a later lookup with a
        // null address share the key "a.com:none".
        return String.format("%s:%s", host == null ? "none" : host, ip == null ? "none" : ip);
    }

    public boolean isCached(String host, String ip) {
        // A null or empty host reports true, which isBlocked then reads as marked.
        if (host != null && host.length() != 0) {
            String key = this.buildKey(host, ip);
            DnsCache.Entry entry = (DnsCache.Entry) this.entries.get(key);
            return entry != null && entry.isValidAt(new Date());
        } else {
            return true;
        }
    }

    public void evict(String host, String ip) {
        if (host != null && host.length() != 0) {
            String key = this.buildKey(host, ip);
            if (key != null) {
                this.entries.remove(key);
            }

        }
    }

    public static class Entry {
        public Date expiry;
        public final String host;
        public final String source;

        public Entry(String host, String source) {
            this.host = host;
            this.source = source;
        }

        // ttl is given in seconds
        public synchronized void setTtl(int ttl) {
            // The long cast keeps the product from overflowing int for large values, e.g.
            // 3,000,000 seconds gives 3,000,000,000 ms.
            this.expiry = new Date(NetUtils.currentTimeMillis() + (long) ttl * 1000L);
        }

        public synchronized boolean isValidAt(Date date) {
            // With no expiry set, the entry is not valid; the expiry instant itself still counts
            // as valid.
            return this.expiry != null && this.expiry.getTime() >= date.getTime();
        }
    }
}
