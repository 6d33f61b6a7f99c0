package app.recovery;

import com.zxy.recovery.callback.RecoveryCallback;

/**
 * 程序崩溃异常回调
 */
public final class CrashRecoveryCallback implements RecoveryCallback {
}
