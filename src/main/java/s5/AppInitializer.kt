package s5

import android.app.Application
import android.content.Context

/**
 * A part of the app's start that the application hands its start-up steps to
 * (anr.MonitorInitializer).
 */
interface AppInitializer {
    fun attachBaseContext(context: Context)

    fun preInit(application: Application)

    fun init2(application: Application)
}
