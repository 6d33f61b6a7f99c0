/*
 * Initializes Umeng analytics at most once per process, guarded by a static flag, and only when
 * the UMENG_SWITCH string resource equals "true". The key, secret and ApkFileProvider channel feed
 * UMConfigure.init. Any failure is printed and leaves the flag false, so a later call tries again.
 */
package com.th.supplement.utils;

import android.content.Context;

import com.th.supplement.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.common.ApkFileProvider;

public abstract class UmengUtils {

    public static boolean umengInitialized = false;

    /**
     * 初始化友盟
     *
     * @param mContext 上下文
     */
    public static void initUmeng(Context mContext) {
        try {
            if (umengInitialized) {
                return;
            }
            // Any other value leaves analytics uninitialized and the flag false.
            if ("true".equals(getString(mContext, R.string.UMENG_SWITCH))) {
                String um_appkey = getString(mContext, R.string.UMENG_KEY);
                String um_secret = getString(mContext, R.string.UMENG_SECRET);
                //关闭日志
                UMConfigure.setLogEnabled(false);
                UMConfigure.init(mContext, um_appkey, ApkFileProvider.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, um_secret);
                // Manual mode counts page views only where the app reports them itself.
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);//手动页面统计
                umengInitialized = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取字符串资源
     */
    public static String getString(Context context, int resId, Object... formatArgs) {
        // Context.getString formats the resource text even with no arguments, so a % in it is read
        // as a format specifier.
        return context.getString(resId, formatArgs);
    }
}
