package com.dordezo.pay.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * PayType 枚举类用于表示不同的支付方式。
 */
public enum PayType {
    /**
     * 微信支付。
     */
    WECHAT_PAY,

    /**
     * 支付宝支付。
     */
    ALI_PAY,

    /**
     * 通过 H5 页面使用微信支付。
     */
    H5_WECHAT_PAY,

    /**
     * 通过 H5 页面使用支付宝支付。
     */
    H5_ALI_PAY,

    /**
     * 苹果支付。
     */
    APPLE_PAY,

    /**
     * 优惠券。
     */
    COUPON,

    /**
     * 未知支付方式。
     */
    UNKNOWN_PAY,

    /**
     * 自动支付宝支付。
     */
    ALI_PAY_AUTO,

    /**
     * 自动微信支付。
     */
    WECHAT_PAY_AUTO;

    /**
     * Built once in declaration order, so reordering the constants changes this list's order and
     * every ordinal.
     */
    private static final EnumEntries<PayType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PayType> getEntries() {
        return $ENTRIES;
    }
}
