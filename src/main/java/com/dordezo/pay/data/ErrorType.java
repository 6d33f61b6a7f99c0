/*
 * Lists the three outcomes a payment operation can end with, and getEntries returns one list of
 * them built when the class loads.
 */
package com.dordezo.pay.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 支付操作的结果类型。
 */
public enum ErrorType {
    /**
     * 成功。
     */
    SUCCESS,

    /**
     * 取消。
     */
    CANCEL,

    /**
     * 错误。
     */
    ERROR;

    private static final EnumEntries<ErrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ErrorType> getEntries() {
        return $ENTRIES;
    }
}
