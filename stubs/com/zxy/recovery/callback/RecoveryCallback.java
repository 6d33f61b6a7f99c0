/*
 * Stand-in for the crash-recovery library (com.zxy.recovery), which is not on Maven Central. The
 * app's callback calls and overrides none of its members.
 */
package com.zxy.recovery.callback;

public interface RecoveryCallback {
}
