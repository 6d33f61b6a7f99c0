package app.skin;

import androidx.collection.SimpleArrayMap;

public class SkinAttrsHolder implements SkinAttrsProvider {
    public SimpleArrayMap<String, Integer> defaultSkinAttrs = new SimpleArrayMap<>();

    /**
     * Putting a name again replaces its earlier id.
     */
    public void putSkinAttr(String name, int id) {
        defaultSkinAttrs.put(name, id);
    }

    /**
     * This is the live field, so callers' changes show up here.
     */
    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return defaultSkinAttrs;
    }

}
