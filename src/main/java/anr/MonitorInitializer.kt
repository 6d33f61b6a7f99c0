/*
 * Sets up crash and ANR monitoring in the init2 hook, while the other two hooks do nothing. A
 * crash listener is registered with the logger first, then an ANR watchdog and crash recovery are
 * started.
 */
package anr

import app.recovery.CrashRecoveryCallback
import util.AppLogger
import android.app.Application
import android.content.Context
import com.github.anrwatchdog.ANRWatchDog
import com.zxy.recovery.core.Recovery
import s5.AppInitializer

class MonitorInitializer : AppInitializer {
    override fun attachBaseContext(context: Context) {}

    override fun preInit(application: Application) {}

    override fun init2(application: Application) {
        AppLogger.logger.register(AppLogger.CrashListener())
        // Each monitor is only set up if its library is on the classpath; failures are ignored.
        runCatching {
            // If the class is absent, Class.forName throws, runCatching catches it, and the
            // builder chain below is skipped.
            Class.forName("com.github.anrwatchdog.ANRWatchDog")
            ANRWatchDog()
                .setIgnoreDebugger(true)
                .setANRListener(SilentAnrListener())
                .start()
        }
        runCatching {
            Class.forName("com.zxy.recovery.core.Recovery")
            // Recovery is set to restore the activity stack in the foreground, not silently, and
            // to report to the callback.
            Recovery.getInstance()
                .debug(true)
                .recoverInBackground(false)
                .recoverStack(true)
                .recoverEnabled(true)
                .callback(CrashRecoveryCallback())
                .silent(false, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
                .init(application)
        }
    }
}
