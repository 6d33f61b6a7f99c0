/*
 * Two installers that swap platform objects for wrappers through reflection. The first replaces
 * the process-wide IActivityManager singleton instance with a dynamic proxy backed by
 * ActivityInvocationHandler. The second replaces one activity's Instrumentation with
 * HookInstrumentation. Failures in either are printed and swallowed, which leaves the original
 * object in place.
 */
package com.welmero.tmap.hook;

import app.util.ReflectAdLoader;

import android.app.Activity;
import android.app.Instrumentation;

import java.lang.reflect.Proxy;

public class HookUtils {
    // Replaces the IActivityManager singleton instance with a proxy.
    public static void hookActivity() {
        try {
            ReflectAdLoader singleton = ReflectAdLoader.on("android.app.ActivityManager").field("IActivityManagerSingleton");
            Object instance = singleton.field("mInstance").get();
            Class activityManagerClass = (Class) ReflectAdLoader.on("android.app.IActivityManager").get();
            // The proxy implements only IActivityManager and wraps the original instance, so every
            // call still reaches the real manager after inspection.
            Object proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{activityManagerClass}, new ActivityInvocationHandler(instance));
            singleton.set("mInstance", proxy);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Replaces the activity's Instrumentation with a HookInstrumentation wrapper.
    public static void hookActivity(Activity activity) {
        try {
            ReflectAdLoader reflect = ReflectAdLoader.on(activity);
            Instrumentation instrumentation = (Instrumentation) reflect.field("mInstrumentation").get();
            // The wrapper keeps the previous Instrumentation, so calling this twice on the same
            // activity nests one wrapper inside another.
            reflect.set("mInstrumentation", new HookInstrumentation(instrumentation));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
