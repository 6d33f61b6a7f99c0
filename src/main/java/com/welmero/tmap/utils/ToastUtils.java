/*
 * Wraps the internal Handler of a Toast so that exceptions thrown while it handles messages are
 * swallowed. The static block looks up the hidden fields by reflection once. showSafeToast builds
 * the toast, swaps its handler through replaceToastHandler, and only then shows it. If the lookup
 * failed, the fields stay null, and the catch in replaceToastHandler absorbs the resulting
 * exception, so the toast is shown unchanged.
 */
package com.welmero.tmap.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public abstract class ToastUtils {
    public static Field toastTnField;
    public static Field toastHandlerField;

    static {
        try {
            toastTnField = Toast.class.getDeclaredField("mTN");
            toastTnField.setAccessible(true);
            // The handler field is looked up on the declared type of the mTN field, not on Toast.
            toastHandlerField = toastTnField.getType().getDeclaredField("mHandler");
            toastHandlerField.setAccessible(true);
        } catch (Exception e) {
            // 反射失败，使用默认Toast
        }
    }

    public static void replaceToastHandler(Toast toast) {
        try {
            Object tn = toastTnField.get(toast);
            Handler original = (Handler) toastHandlerField.get(tn);
            // The original handler is kept as the wrapper's target so that normal message handling
            // still reaches it.
            toastHandlerField.set(tn, new SafeToastHandler(original));
        } catch (Exception e) {
            // 反射失败，不影响正常功能
        }
    }

    public static void showSafeToast(Context context, CharSequence text, int duration) {
        // A null context shows nothing and reports nothing.
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, text, duration);
        replaceToastHandler(toast);
        toast.show();
    }

    public static class SafeToastHandler extends Handler {
        public Handler target;

        public SafeToastHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Handler.dispatchMessage runs a posted callback or calls handleMessage, which
            // forwards to the original handler. Any Exception from either path is discarded.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                // 捕获异常，避免应用崩溃
            }
        }

        @Override
        public void handleMessage(Message msg) {
            target.handleMessage(msg);
        }
    }
}
