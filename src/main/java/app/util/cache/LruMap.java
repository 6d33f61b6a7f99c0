/*
 * Caps the map at size entries (default 256). Access order is on, so each put past the cap evicts
 * the least recently read or written entry.
 */
package app.util.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {

    private int size;

    public LruMap() {
        this(256);
    }

    public LruMap(int size) {
        super(size, 1.0f, true);
        this.size = size;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        return size() > size;
    }
}
