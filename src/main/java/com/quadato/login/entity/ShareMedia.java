/*
 * Enumerates four share targets, each tagged with a fixed integer id from 10001 to 10004 that
 * getShareId returns.
 */
package com.quadato.login.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareMedia {
    SHARE_QQ(10001),
    SHARE_WX(10002),
    SHARE_QQ_ZONE(10003),
    SHARE_WX_CIRCLE(10004);

    /**
     * Built once from values(), so getEntries returns this same list in declaration order.
     */
    private static final EnumEntries<ShareMedia> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int ShareId;
    
    ShareMedia(int ShareId) {
        this.ShareId = ShareId;
    }
    
    public final int getShareId() {
        return ShareId;
    }
    
    public static EnumEntries<ShareMedia> getEntries() {
        return $ENTRIES;
    }
}
