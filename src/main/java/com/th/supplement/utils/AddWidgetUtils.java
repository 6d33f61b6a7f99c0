/*
 * Asks the launcher to pin a home-screen widget and reports the outcome through AddWidgetCallback.
 * The platform call only tells whether the request was accepted, so the outcome is inferred later:
 * the instance must be registered as a lifecycle observer of the host. onPause stamps the time,
 * and onResume, when a request is pending, treats a pause of 300 ms or less as failure and a
 * longer one as success.
 */
package com.th.supplement.utils;

import util.AppLogger;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class AddWidgetUtils implements LifecycleObserver {
    /**
     * Set only when the system accepts a pin request, and cleared by the next onResume so each
     * request is reported once.
     */
    public boolean resumePending;
    public long lastPauseTime = 0L;
    /**
     * Replaced on every requestPinWidget call, so lifecycle results go to the most recent
     * callback.
     */
    public AddWidgetCallback callback = null;

    public interface AddWidgetCallback {
        void success();

        void onFailure();

        void onUnsupported();
    }

    public AddWidgetUtils() {
        this.resumePending = false;
    }

    /**
     * 申请添加桌面小部件
     */
    public void requestPinWidget(Context context, Class<?> cls, AddWidgetCallback callback) {
        AppLogger.debug("addWidget" + cls.getName());
        this.callback = callback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName newWidget = new ComponentName(context, cls);
            Bundle extras = new Bundle();
            // Stays null when pin requests are unsupported and is passed to requestPinAppWidget
            // either way.
            PendingIntent pinnedWidgetCallbackIntent = null;
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                AppLogger.debug("isRequestPinAppWidgetSupported");
                Intent intent = new Intent();
                intent.setAction("ACTION_CREATE_APPWIDGET");
                // Broadcast with a custom action and request code 0; FLAG_UPDATE_CURRENT updates
                // any matching existing PendingIntent instead of making a new one.
                pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                AppLogger.debug("xxxxxx-isRequestPinAppWidgetSupported");
            }
            // False is reported at once through onFailure; true only means a dialog may appear, so
            // success waits for onResume.
            boolean successfullyAdded = appWidgetManager.requestPinAppWidget(newWidget, extras, pinnedWidgetCallbackIntent);
            // 请求成功时设置 resumePending 为 true
            resumePending = successfullyAdded;
            AppLogger.debug("isSuccess=" + successfullyAdded);
            if (!successfullyAdded && this.callback != null) {
                this.callback.onFailure();
            }
        } else {
            // Below API 26 pinning is unavailable, reported through onUnsupported.
            if (callback != null) {
                callback.onUnsupported();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        lastPauseTime = System.currentTimeMillis();//记录时间
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (resumePending) {
            //如果暂停时间不超过300ms，说明弹出了对话框但未添加，视为失败
            if (System.currentTimeMillis() - lastPauseTime <= 300) {
                AppLogger.debug("300-fail");
                if (callback != null)
                    callback.onFailure();
            } else {
                //反之视为添加成功
                if (callback != null)
                    callback.success();
            }
            //重置状态
            resumePending = false;
        }
    }
}
