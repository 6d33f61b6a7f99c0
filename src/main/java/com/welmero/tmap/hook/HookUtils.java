package com.welmero.tmap.hook;

import app.util.s_2;

import android.app.Activity;
import android.app.Instrumentation;

import java.lang.reflect.Proxy;

public class HookUtils {
    // Replaces the IActivityManager singleton instance with a proxy.
    public static void hookActivity() {
        try {
            // Swaps the mInstance held by ActivityManager's IActivityManagerSingleton for a proxy,
            // so startActivity calls through it reach ActivityInvocationHandler. Any reflection
            // failure is only printed, and the original instance stays in place.
            s_2 singleton = s_2.w("android.app.ActivityManager").e("IActivityManagerSingleton");
            Object instance = singleton.e("mInstance").h();
            Class activityManagerClass = (Class) s_2.w("android.app.IActivityManager").h();
            Object proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{activityManagerClass}, new ActivityInvocationHandler(instance));
            singleton.f("mInstance", proxy);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Replaces the activity's Instrumentation with a HookInstrumentation wrapper.
    public static void hookActivity(Activity activity) {
        try {
            // Only launches made through this activity's mInstrumentation are affected.
            s_2 reflect = s_2.v(activity);
            Instrumentation instrumentation = (Instrumentation) reflect.e("mInstrumentation").h();
            reflect.f("mInstrumentation", new HookInstrumentation(instrumentation));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
