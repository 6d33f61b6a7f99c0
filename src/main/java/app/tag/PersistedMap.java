package app.tag;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps each key to a list of timestamps, mirrored into SharedPreferences as comma-separated
 * strings.
 */
public class PersistedMap {
    public final SharedPreferences preferences;

    public final Map<String, List<Long>> entries;

    public PersistedMap(final Context context, final String tag) {
        this.entries = new ConcurrentHashMap<>();
        // For example, tag "TagLastSeenMap" gives the file
        // "PersistedMapTagLastSeenMap".
        this.preferences = context.getSharedPreferences("PersistedMap".concat(tag), Context.MODE_PRIVATE);
        for (final String key : preferences.getAll().keySet()) {
            List<Long> value;
            try {
                // getString throws ClassCastException when the key holds a long rather than a
                // string.
                value = deserialize(preferences.getString(key, null));
            } catch (ClassCastException e) {
                // older versions stored a single long per key
                value = migrateLegacy(key);
            }
            entries.put(key, value);
        }
    }

    public List<Long> get(final String key) {
        List<Long> longs = entries.get(key);
        // The empty list returned for unknown keys is immutable, so callers must not add to it.
        return longs == null ? Collections.emptyList() : longs;
    }

    public final List<Long> deserialize(final String value) {
        // An empty string means no values. For example, "5,7" gives [5, 7].
        if (value == null || value.isEmpty()) return Collections.emptyList();
        String[] split = value.split(",");
        ArrayList<Long> result = new ArrayList<>(split.length);
        for (String s : split) {
            result.add(Long.parseLong(s));
        }
        return result;
    }

    public final String serialize(final List<Long> data) {
        // For example, [5, 7] becomes "5,7", and an empty list becomes "", which deserialize reads
        // back as empty.
        StringBuilder sb = new StringBuilder();
        String separator = "";
        for (Long item : data) {
            sb.append(separator).append(item);
            separator = ",";
        }
        return sb.toString();
    }

    public final List<Long> migrateLegacy(final String key) {
        // A missing key gives -1. The value is rewritten as a string so the next load takes the
        // normal path.
        long legacyValue = preferences.getLong(key, -1);
        ArrayList<Long> list = new ArrayList<>(1);
        list.add(legacyValue);
        preferences.edit()
                .putString(key, serialize(list))
                .apply();
        return list;
    }

    /**
     * Synchronized, so two adds never interleave their append and save.
     */
    public synchronized void add(final String key, final long value) {
        List<Long> values = entries.get(key);
        if (values == null) {
            values = new ArrayList<>(1);
        }
        values.add(value);
        // The list is appended in place; this put stores a newly created list the first time a key
        // is seen.
        entries.put(key, values);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, serialize(values));
        editor.apply();
    }

    /**
     * Drops both the cached list and the stored string.
     */
    public void remove(final String key) {
        entries.remove(key);
        SharedPreferences.Editor e = preferences.edit();
        e.remove(key);
        e.apply();
    }
}
