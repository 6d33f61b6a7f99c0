/*
 * Holds string keys, button type names and a request interval as static constants.
 */
package com.dordezo.upgrade.data;

public final class NormalConstKt {
    public final static String CONFIGURATION_REQUEST_TIME = "CONFIGURATION_REQUEST_TIME";
    /**
     * 在线配置限制频率
     */
    public final static long REQUEST_ONLINE_CONFIGURATION_INTERVAL = 1000 * 60 * 60 * 4;

    public final static String BTN_TYPE_UPGRADE = "BTN_TYPE_UPGRADE";
    public final static String BTN_TYPE_INSTALL = "BTN_TYPE_INSTALL";

    /**
     * 通知已读
     */
    public final static String READ_NOTIFICATION = "READ_NOTIFICATION";
}
