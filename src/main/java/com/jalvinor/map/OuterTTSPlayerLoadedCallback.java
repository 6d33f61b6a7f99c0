/*
 * Callbacks for engine init result and for text after repeated failures.
 */
package com.jalvinor.map;

public interface OuterTTSPlayerLoadedCallback {
    void failed();

    void success();

    void change(String text);
}
