/*
 * Instrumentation wrapper that passes execStartActivity to the wrapped instance through
 * reflection, unless the Intent's data URI starts with the WeChat pay scheme. For such launches it
 * finishes the top activity. If MapActivity is alive, it posts a HOME_MYMEMBER event. Otherwise it
 * posts a sticky START_HOME_MYMEMBER event and advances GuideActivity when that activity is found.
 * It then logs a statistics event and returns null, so the pay target is never started.
 */
package com.welmero.tmap.hook;

import app.util.ReflectAdLoader;
import util.AppLogger;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.welmero.tmap.ui.GuideActivity;
import com.welmero.tmap.ui.MapActivity;
import com.welmero.tmap.utils.ErrorInfo2;
import com.welmero.tmap.utils.StatisticsHelper;

import org.greenrobot.eventbus.EventBus;

import top.lormeren.app.ScaffoldConfig;

// Blocks WeChat pay launches and routes the user to the member page instead.
public class HookInstrumentation extends Instrumentation {
    /**
     * The original Instrumentation; every launch that is not a pay launch is delegated to it
     * unchanged.
     */
    private final Instrumentation base;

    public HookInstrumentation(Instrumentation instrumentation) {
        this.base = instrumentation;
    }

    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Activity activity, Intent intent, int i, Bundle bundle) {
        // The call goes through reflection because execStartActivity is a hidden platform method
        // and cannot be invoked directly on base.
        ReflectAdLoader reflect = ReflectAdLoader.on(this.base);
        AppLogger.d("execStartActivity=>" + intent);
        if (intent == null || intent.getData() == null) {
            return (Instrumentation.ActivityResult) reflect.call("execStartActivity", new Object[]{context, iBinder, iBinder2, activity, intent, Integer.valueOf(i), bundle}).get();
        }
        String uri = intent.getData().toString();
        AppLogger.d("uri=>" + uri);
        if (!uri.startsWith("weixin://wap/pay")) {
            return (Instrumentation.ActivityResult) reflect.call("execStartActivity", new Object[]{context, iBinder, iBinder2, activity, intent, Integer.valueOf(i), bundle}).get();
        } else {
            try {
                Activity topActivity = ScaffoldConfig.getAppManager().getTopActivity();
                // Finishing is skipped when there is no top activity or it is already finishing.
                if (topActivity != null && !topActivity.isFinishing()) {
                    topActivity.finish();
                }
                if (ScaffoldConfig.getAppManager().activityClassIsLive(MapActivity.class)) {
                    EventBus.getDefault().post(ErrorInfo2.Factory.create("HOME_MYMEMBER", ""));
                } else {
                    // A sticky post is retained by EventBus, so a subscriber that registers after
                    // GuideActivity proceeds still receives it.
                    EventBus.getDefault().postSticky(ErrorInfo2.Factory.create("START_HOME_MYMEMBER", ""));
                    GuideActivity guideActivity = (GuideActivity) ScaffoldConfig.getAppManager().findActivity(GuideActivity.class);
                    if (guideActivity != null) {
                        AppLogger.d("mobvv dev 首页支付屏蔽跳转逻辑11111");
                        guideActivity.proceedToNext();
                    } else {
                        AppLogger.d("mobvv dev 首页支付屏蔽跳转逻辑22222");
                    }
                }
                StatisticsHelper.Companion.logEvent("MORE", "MORE", "屏蔽支付跳转");
                // Both the normal path and any caught failure return null, so in either case the
                // pay URI is not launched.
                return null;
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        }
    }
}
