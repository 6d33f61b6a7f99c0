/*
 * Keeps a retry count, a timestamp and a default delay of 700 in static fields, so every caller,
 * whether it goes through INSTANCE or the accessors, reads and writes the same shared values.
 */
package com.welmero.tmap.utils;

public final class DelayConfig {
   public static final DelayConfig INSTANCE = new DelayConfig();
   public static int retryCount = 0;
   public static long timestamp = 0L;
   public static long defaultDelay = 700;

   public final long getDefaultDelay() {
      return defaultDelay;
   }

   public final long getTimestamp() {
      return timestamp;
   }

   public final void setTimestamp(long timestamp) {
      DelayConfig.timestamp = timestamp;
   }

   public final int getRetryCount() {
      return retryCount;
   }

   public final void setRetryCount(int retryCount) {
      DelayConfig.retryCount = retryCount;
   }
}
