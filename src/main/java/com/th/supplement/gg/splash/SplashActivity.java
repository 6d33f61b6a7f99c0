/*
 * Abstract launch screen that puts a privacy dialog and a throttled runtime-permission request
 * before app start-up, then opens the subclass's nextActivity(). onCreate finishes at once unless
 * this is its task's root, opens the MMKV store and calls initData. Agreeing, or an agreement
 * already stored in default preferences, leads to initOnCreate, which runs start-up and then
 * checkAndRequestPermissions. Missing permissions are requested at most once per interval (48
 * hours by default), timed by a stamp in private preferences. Both the no-request path and the
 * permission result reach start(), and next() then decides from the foreground activity whether to
 * navigate.
 */
package com.th.supplement.gg.splash;

import util.AppLogger;
import app.startup.AppStartupKt;
import app.permission.PermissionDialogs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;
import com.th.supplement.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import top.lormeren.app.ScaffoldConfig;

/**
 * 启动页基类
 * 用于 Activity 的权限申请与状态管理
 */
public abstract class SplashActivity extends AppCompatActivity {

    /**
     * Tag
     */
    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * SharePreferences 名称
     */
    private static final String SP_NAME_PERMISSION_RECORD = "permission_record";

    /**
     * SharePreferences Key
     */
    private static final String SP_KEY_OLD_STAMP = "request_perm_old_stamp";

    /**
     * 权限请求间隔, 单位: hours
     */
    private int mInterval = 0;

    /**
     * 没有允许的权限
     */
    private Set<String> lackedPermission = new HashSet<>();

    /**
     * Multi-process MMKV store "base", opened in onCreate before initData; both privacy branches
     * write showTips to it, so it must not be used before onCreate.
     */
    private MMKV kv;

    /**
     * 配置需要的权限, 子类去实现需要申请的权限
     */
    public abstract List<String> setNeedPermission();

    /**
     * 到下一个 Activity
     */
    public abstract Class<?> nextActivity();

    /**
     * showTips defaults to true, so a first run shows the privacy dialog, whose callbacks continue
     * or end the flow; false mirrors the flag into MMKV and continues directly.
     */
    public void initData() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        boolean showTips = sp.getBoolean("showTips", true);
        if (showTips) {
            final PermissionDialogs permissionDialogs = new PermissionDialogs(this);
            permissionDialogs.setCancelCallback(() -> {
                declinePrivacy();
            });
            permissionDialogs.setAgreeCallback(() -> {
                agreePrivacy(sp);
            });
            permissionDialogs.showPrivacyDialog();
        } else {
            kv.putBoolean("showTips", false);
            initOnCreate();
        }
    }

    /**
     * Stores showTips=false in both default preferences and MMKV so the dialog is skipped on later
     * launches, then starts initialization.
     */
    private void agreePrivacy(SharedPreferences sp) {
        MobclickAgent.onEvent(this, "NO_AGREE_XY", "true");
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("showTips", false);
        editor.apply();
        kv.putBoolean("showTips", false);
        initOnCreate();
    }

    /**
     * Declining closes the splash without initializing anything; nothing is stored, so the dialog
     * shows again next launch.
     */
    private void declinePrivacy() {
        MobclickAgent.onEvent(this, "NO_AGREE_XY", "false");
        finish();
    }

    /**
     * Start-up initialization runs before the permission check, so it has happened before any path
     * reaches next().
     */
    public void initOnCreate() {
        AppStartupKt.initialize(this);
        checkAndRequestPermissions();
    }

    /**
     * log
     *
     * @param msg msg
     */
    public void log(String msg) {
        AppLogger.forTag(TAG).log(msg);
    }

    /**
     * 下一步操作
     */
    public void next() {
        // Returning here keeps a late callback from launching the next activity after the splash
        // has begun finishing.
        if (isFinishing()) {
            return;
        }
        // Navigation is immediate when no foreground activity is tracked or the foreground one is
        // a SplashActivity; otherwise the checks below decide.
        Activity currentActivity = ScaffoldConfig.getAppManager().getCurrentActivity();
        if (currentActivity != null && !(currentActivity instanceof SplashActivity)) {
            //过滤gdt
            if (currentActivity.getClass().getName().startsWith("com.qq.e.ads.")) {
                // A foreground activity whose class name starts with this prefix does not block
                // navigation.
                startActivity(new Intent(this, nextActivity()));
                finish();
                return;
            } else {
                boolean ifPush = false;
                try {
                    // Finding this class on the classpath turns on the push-click rule below; any
                    // Throwable from the lookup means it is absent.
                    Class.forName("com.quadato.push.PushHelper");
                    ifPush = true;
                } catch (Throwable e) {
                }
                if (ifPush) {
                    try {
                        // 前台页面不是推送点击页时不跳转
                        if (!"UmengNotifyClickActivity".equals(currentActivity.getClass().getSuperclass().getSimpleName())) {
                            // Returning here leaves the splash open without navigating; it moves
                            // on only if next() is called again.
                            return;
                        } else {
                            startActivity(new Intent(this, nextActivity()));
                            finish();
                            return;
                        }
                    } catch (Exception e) {
                        // Any exception from the superclass check falls back to navigating.
                        startActivity(new Intent(this, nextActivity()));
                        finish();
                        return;
                    }
                } else {
                    startActivity(new Intent(this, nextActivity()));
                    finish();
                    return;
                }
            }
        }
        startActivity(new Intent(this, nextActivity()));
        finish();
    }

    /**
     * 检查所有需要的权限
     * 保存到 {@link #lackedPermission}
     */
    public final void checkLackedPermissions() {
        // 权限请求间隔时间
        mInterval = setPermissionRequestInterval(48);

        // 获取需要的权限
        List<String> permissionNeed = setNeedPermission();
        if (permissionNeed == null) {
            return;
        }

        // 判断缺少的权限
        for (String per : permissionNeed) {
            // Only ungranted permissions are collected, and the Set drops duplicates.
            if (checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(per);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A splash that is not its task's root closes itself without showing anything.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_common_splash_control);
        kv = MMKV.mmkvWithID("base", MMKV.MULTI_PROCESS_MODE, getPackageName());
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 欢迎界面不响应返回键和 Home 键
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            // Returning true consumes Back and Home so the splash cannot be dismissed; other keys
            // keep default handling.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Grant results and request code are not inspected: every result, granted or denied,
        // continues to start().
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppLogger.info("---> 权限请求的回调 onRequestPermissionsResult()");
        start();
    }

    /**
     * 检查哪些权限没有开启, 申请没有开启的权限
     */
    public final void checkAndRequestPermissions() {
        // 检查缺失的权限
        checkLackedPermissions();

        // 刷新 SP 中的记录
        refreshPermissionRecord();

        log("---> 需要申请的权限列表 长度=" + lackedPermission.size());

        // 弹出对话框向用户申请权限
        if (lackedPermission.size() == 0) {
            // Nothing to ask, or the interval has not passed: continue immediately without a
            // system prompt.
            start();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            AppLogger.info("---> 开始请求权限");
            // The result arrives in onRequestPermissionsResult, which continues the flow.
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * 比较距离上次申请权限的间隔时间
     * 如果小于指定的间隔, 就将 lackedPermission 列表清除
     */
    public final void refreshPermissionRecord() {
        SharedPreferences sp = this.getSharedPreferences(SP_NAME_PERMISSION_RECORD, MODE_PRIVATE);
        long oldStamp = sp.getLong(SP_KEY_OLD_STAMP, 0);
        long currentStamp = System.currentTimeMillis();

        // Hours become milliseconds in int arithmetic: 48 × 3600 × 1000 = 172,800,000 ms. A stored
        // stamp of 0 on a first run makes the difference the whole current time, so the request
        // goes ahead.
        if ((currentStamp - oldStamp) > (mInterval * 3600 * 1000)) {
            // 如果间隔时间大于设置值, 更新记录
            log("权限修改--> 间隔时间大于设置的间隔, 更新时间戳");
            SharedPreferences.Editor editor = sp.edit();
            // The stamp is saved before the request is made, so a denial still prevents asking
            // again until the interval passes.
            editor.putLong(SP_KEY_OLD_STAMP, currentStamp);
            editor.apply();
        } else {
            // 如果间隔时间小于设置的值, 清空 lackedPermission
            log("权限修改--> 间隔时间小于设置的间隔, 清空权限");
            if (lackedPermission != null) {
                // An empty set sends checkAndRequestPermissions down the no-request branch
                // straight to start().
                lackedPermission.clear();
            }
        }
    }

    /**
     * <strong>顺其自然调用下一个 Activity<strong/>
     */
    public void start() {
        // Public, non-final hook between the permission step and navigation; by default it goes
        // straight to next().
        next();
    }

    /**
     * 权限请求的时间间隔, 单位: 小时
     * <p>
     * 默认传入 48 小时
     *
     * @param interval hours
     * @return 权限请求间隔, 单位: 小时
     */
    public int setPermissionRequestInterval(int interval) {
        // Returns the value passed in (48 from checkLackedPermissions); overriding it changes the
        // interval, and 0 makes nearly every launch with a missing permission ask again.
        return interval;
    }
}
