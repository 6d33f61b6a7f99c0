/*
 * Gives every splash-ad control a shared base: the canJump flag, status message constants, the
 * application from ScaffoldConfig, tagged debug logging and a formatted-string helper. Subclasses
 * supply the position id and a second key through the two abstract getters.
 */
package com.quadato.ad;

import util.AppLogger;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

import top.lormeren.app.ScaffoldConfig;

/**
 * 开屏广告抽象类
 */
public abstract class BaseSplashAdControl implements ISplashAdControl {
    /**
     * Starts false; SplashActivity2 sets it on each new control before loading, copying it from
     * the control being replaced.
     */
    public boolean canJump = false;
    public static final String AD_ERROR = "广告请求出错";
    public static final String AD_SHOW = "广告正常展示";
    public static final String AD_TIMEOUT = "广告请求超时";
    public static final String AD_THROWABLE = "广告抛出异常";

    public abstract String getPosId();

    public abstract String getUmengKey();

    public static String getString(Context context, @StringRes int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public Application getApp() {
        return ScaffoldConfig.getApplication();
    }

    public void log(String tag, String msg) {
        AppLogger.tag(tag).d(msg);
    }

    /**
     * 获取一次跳过的key
     */
    public String getOnceSkipKey() {
        return "SKIP_VIEW";
    }
}
