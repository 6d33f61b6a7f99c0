/*
 * Static helpers for a cached device ID, a stored group model, package checks and opening other
 * apps: market page, an app's launcher activity, a browser, the share sheet and a group-join link.
 * Each launcher catches its own failures and falls back or ends quietly, so callers get no
 * exception. Only joinQqGroup reports the outcome, as a boolean.
 */
package com.th.supplement.utils;

import app.util.DeviceInfoKt;
import app.util.ToastKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;
import com.th.supplement.R;
import com.th.supplement.entity.GroupModel;

import top.lormeren.app.ScaffoldConfig;

import common.PrefsStore;

public abstract class AppActions {
    public static String getDeviceId(Context context) {
        return getOrRefreshDeviceId(context, false);
    }

    public static String getOrRefreshDeviceId(Context context, boolean refresh) {
        // Cached in default MMKV under ANDROID_ID; the platform is queried only when the cache is
        // empty or refresh is true, and its result is written back.
        String deviceId = MMKV.defaultMMKV().getString("ANDROID_ID", "");
        if (refresh || TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfoKt.getAndroidId(context);
            MMKV.defaultMMKV().putString("ANDROID_ID", deviceId);
        }
        return deviceId;
    }

    public static GroupModel getFansGroup() {
        try {
            String fansStr = PrefsStore.getString("FANS");
            // The FANS value is parsed as JSON into GroupModel; any failure, including malformed
            // JSON, yields null, so callers must handle null.
            return ScaffoldConfig.getGson().fromJson(fansStr, GroupModel.class);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }


    public static boolean joinQqGroup(Context context, String keyGroup) {
        String key = keyGroup;
        if (keyGroup == null) {
            // Only null falls back to the string resource; an empty key is used as given.
            key = context.getString(R.string.QQ_GROUP);
        }
        Intent intent = new Intent();
        // The key is appended raw after an already percent-encoded URL, without further encoding.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=" +
                "http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // With no matching activity startActivity throws, and false tells the caller the link
            // was not opened.
            return false;
        }
    }

    public static void openMarket(Context context, String pkg, String appPkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!TextUtils.isEmpty(pkg)) {
                intent.setPackage(pkg);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (TextUtils.isEmpty(pkg)) {
                Toast.makeText(context, "不能跳转应用市场", Toast.LENGTH_SHORT).show();
            } else {
                // Retries once without a target package so any market app can take it; the empty
                // pkg makes a second failure show the toast instead of recursing again.
                openMarket(context, "", appPkg);
            }
        }
    }

    public static void launchApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getLaunchIntentForPackage returns null for a package without a launcher activity;
            // the resulting NullPointerException is swallowed like every other failure, so nothing
            // happens.
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    public static void openBrowser(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            // The first try names a specific browser component; if that fails, an implicit VIEW
            // intent any browser can take is tried, and only then the toast.
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Throwable e2) {
                ToastKt.showToast(context, "请检查手机是否安装了浏览器");
            }
        }
    }

    public static void shareText(Context context, String text) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            // NEW_TASK lets a non-Activity context start it; any failure is ignored.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(shareIntent, "分享"));
        } catch (Throwable e) {
        }
    }
}
