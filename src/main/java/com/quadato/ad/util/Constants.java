/*
 * Shared keys: AD_CONFIG names the MMKV ad-configuration entry, and AD_LOAD_STSTUS is the Umeng
 * event id for ad load results.
 */
package com.quadato.ad.util;

public class Constants {
    public final static String APP_ID_KEY = "appId";
    public static final String SKIP_VIEW = "SKIP_VIEW";
    public static final String AD_LOAD_STSTUS = "AD_LOAD_STSTUS";
    public static final String AD_CONFIG = "AD_CONFIG";
}
