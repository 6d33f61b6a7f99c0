package upgrade.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 把任务投递到主线程执行
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
