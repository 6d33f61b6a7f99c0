package app.skin;

import androidx.collection.SimpleArrayMap;

public interface SkinAttrsProvider {
    /**
     * Maps attribute names to integer ids used as the default skin attributes.
     */
    SimpleArrayMap<String, Integer> getDefaultSkinAttrs();
}
