/*
 * Initialises the ad SDK at most once per process, from the main thread only, and hands out its
 * TTAdManager. buildConfig reads stored ad configuration from MMKV under AD_CONFIG, falling back
 * to the built-in demo value. It refreshes AdConfiguration with that data and takes the app id
 * stored for CSJ. doInit calls the SDK's init and start behind the sInit guard. The ad loaders in
 * this package call init before get.
 */
package com.quadato.ttsplash;

import util.AppLogger;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.tencent.mmkv.MMKV;
import com.quadato.ad.model.AdConfiguration;

public class TTAdManagerHolder {

    /**
     * Set once init and start have been called, whatever start later reports, so later init calls
     * do nothing.
     */
    private static boolean sInit;

    private static TTAdConfig buildConfig(Context context) {
        String data = MMKV.defaultMMKV().decodeString("AD_CONFIG", null);
        // TextUtils.isEmpty treats a missing value and an empty string alike.
        if (TextUtils.isEmpty(data)) {
            data = AdConfiguration.test_demo;
        }
        AppLogger.debug("data===>" + data);
        // The store must be refreshed before getAppId reads from it.
        AdConfiguration.getInstance().refreshStore(data);
        String appId = AdConfiguration.getInstance().getAppId("CSJ");
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false)
                .appName(context.getApplicationContext().getString(R.string.app_name))
                .titleBarTheme(1)//落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .supportMultiProcess(false)//是否支持多进程
                .customController(new TTCustomController() {
                    @Override
                    public boolean alist() {
                        return false;
                    }
                })
                .build();
    }

    private static void doInit(Context context) {
        if (!sInit) {
            AppLogger.debug("\u51c6\u5907\u521d\u59cb\u5316\u7a7f\u5c71\u7532");
            TTAdSdk.init(context,
                    buildConfig(context));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    AppLogger.debug("\u5e7f\u544a\u521d\u59cb\u5316\u5931\u8d25-" + code + "," + msg);
                }

                @Override
                public void success() {
                    AppLogger.debug("\u5e7f\u544a\u521d\u59cb\u5316\u6210\u529f");
                }
            });
            // Plain static field; init only reaches it from the main thread.
            sInit = true;
        }
    }

    public static TTAdManager get() {
        // Logs the SDK version on every call.
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        AppLogger.debug("\u7a7f\u5c71\u7532SDKVersion===>" + ttAdManager.getSDKVersion());
        return ttAdManager;
    }

    public static void init(Context context) {
        // Calls from any other thread return without initialising.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        doInit(context);
    }
}
