package delegate

import android.app.Application
import app.config.ConfigModule
import com.tencent.mmkv.MMKV

/**
 * The part of the start-up App hands off (App.attachBaseContext creates it through AppInitializer.create,
 * App.onCreate runs onCreate in the main process): the key-value store first, which everything after it
 * reads, then the start-up steps named in the manifest, then the activity callbacks the configuration modules add.
 */
class AppDelegate internal constructor(
    private val initializers: List<s5.AppInitializer>,
    private val modules: List<ConfigModule>
) {

    fun onCreate(application: Application) {
        MMKV.initialize(application)
        for (initializer in initializers) initializer.preInit(application)
        for (initializer in initializers) initializer.init2(application)
        val lifecycles = ArrayList<Application.ActivityLifecycleCallbacks>()
        for (module in modules) module.injectActivityLifecycle(application, lifecycles)
        for (lifecycle in lifecycles) application.registerActivityLifecycleCallbacks(lifecycle)
    }
}
