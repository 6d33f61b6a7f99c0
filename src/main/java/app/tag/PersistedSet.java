package app.tag;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * String set saved under the key PersistedSetValues, in the preferences file "PersistedSet" plus
 * tag.
 */
public class PersistedSet {
    public final SharedPreferences preferences;

    public final Set<String> values;

    public PersistedSet(final Context context, String tag) {
        preferences = context.getSharedPreferences("PersistedSet".concat(tag), Context.MODE_PRIVATE);
        // Copied because the set returned by getStringSet must not be modified.
        values = new HashSet<>(preferences.getStringSet("PersistedSetValues", new HashSet<>()));
    }

    public void remove(final String value) {
        values.remove(value);
        save();
    }

    public final void save() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet("PersistedSetValues", values);
        editor.apply();
    }
}
