/*
 * Dynamic-proxy handler that forwards each call to a wrapped object. For startActivity it finds
 * the first Intent argument and checks whether its data URI starts with the WeChat pay scheme. If
 * it does, the handler finishes the current top activity and rewrites that Intent to open
 * MyMemberActivity before forwarding the call.
 */
package com.welmero.tmap.hook;

import util.AppLogger;

import android.app.Activity;
import android.content.Intent;

import com.welmero.tmap.ui.member.MyMemberActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import top.lormeren.app.ScaffoldConfig;

// Redirects WeChat pay intents passed to startActivity to the in-app member page.
public class ActivityInvocationHandler implements InvocationHandler {
    /**
     * The real object behind the proxy; every path in invoke ends by calling the method on it.
     */
    private final Object mInstance;

    public ActivityInvocationHandler(Object instance) {
        this.mInstance = instance;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        AppLogger.d("method=>" + method.getName());
        if (!"startActivity".equals(method.getName())) {
            return method.invoke(this.mInstance, args);
        }
        // i stays -1 when no argument is an Intent, and the scan stops at the first match, so
        // later Intent arguments are never checked.
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= args.length) {
                break;
            } else if (args[i2] instanceof Intent) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        AppLogger.d("index=>" + i);
        if (i == -1) {
            return method.invoke(this.mInstance, args);
        }
        Intent intent = (Intent) args[i];
        AppLogger.d("intent=>" + intent);
        // A null Intent, or one without data, is forwarded unchanged.
        if (intent != null && intent.getData() != null) {
            String uri = intent.getData().toString();
            AppLogger.d("uri=>" + uri);
            if (!uri.startsWith("weixin://wap/pay")) {
                return method.invoke(this.mInstance, args);
            }
            AppLogger.d("uri=>" + uri);
            Activity topActivity = ScaffoldConfig.getAppManager().getTopActivity();
            AppLogger.d("topActivity=>" + topActivity.getClass().getName());
            // topActivity is dereferenced directly, so this path expects the app manager to report
            // a current activity.
            topActivity.finish();
            intent.setClass(ScaffoldConfig.getApplication(), MyMemberActivity.class);
            // With the data cleared, the rewritten Intent resolves only through the explicit
            // MyMemberActivity class and no longer through the pay URI.
            intent.setData(null);
            args[i] = intent;
            return method.invoke(this.mInstance, args);
        } else {
            return method.invoke(this.mInstance, args);
        }
    }
}
