package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.umeng.analytics.MobclickAgent

/**
 * Page statistics (Umeng in manual page mode, see UmengUtils): each activity is reported when it comes to
 * the front and when it leaves it. App registers it once the user has agreed to the privacy terms.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private var registered = false

    fun register(application: Application) {
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        MobclickAgent.onResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        MobclickAgent.onPause(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val INSTANCE = ActivityTracker()

        @JvmStatic
        fun get(): ActivityTracker = INSTANCE
    }
}
