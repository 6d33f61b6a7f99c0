/*
 * Adds a suppressed exception with Throwable.addSuppressed when the SDK is 19 or newer, or
 * unknown. Otherwise it defers to the base SuppressionStrategy.
 */
package app.throwable

import app.suppression.SuppressionStrategy

abstract class ThrowableSuppressionStrategy : SuppressionStrategy() {
  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    if (isSdkAtLeast(19)) {
      cause.addSuppressed(exception)
    } else {
      super.addSuppressed(cause, exception)
    }
  }

  // An unknown SDK version counts as new enough.
  fun isSdkAtLeast(sdkInt: Int): Boolean {
    return SdkIntHolder.SDK_INT == null || SdkIntHolder.SDK_INT >= sdkInt
  }

  object SdkIntHolder {
    val SDK_INT = getSdkInt()

    private fun getSdkInt(): Int? {
      try {
        // Reads Build.VERSION.SDK_INT by reflection. Any failure, or a value of 0 or less, yields
        // null.
        val cls = Class.forName("android.os.Build\$VERSION")
        val fld = cls.getField("SDK_INT")
        val ret = fld[null]
        if (ret is Int && ret > 0) {
          return ret
        }
      } catch (t: Throwable) {
        // Ignored.
      }
      return null
    }
  }
}
