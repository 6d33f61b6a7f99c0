/*
 * Enumerates five share content kinds with fixed integer ids; the ids skip 2, so SHARE_IMAGE has
 * id 3 at ordinal 2.
 */
package com.quadato.login.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareType {
    SHARE_IMAGE_TEXT(0),
    SHARE_TEXT(1),
    SHARE_IMAGE(3),
    SHARE_BUBBLE_ID(4),
    SHARE_BUBBLE_URI(5);

    /**
     * Built once from values(); getEntries hands back this same list in declaration order.
     */
    private static final EnumEntries<ShareType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int ShareId;
    
    ShareType(int ShareId) {
        this.ShareId = ShareId;
    }
    
    public final int getShareId() {
        return ShareId;
    }
    
    public static EnumEntries<ShareType> getEntries() {
        return $ENTRIES;
    }
}
