package app.config

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.delegate.AppLifecycles

/**
 * A module of the app's configuration (com.welmero.tmap.app.GlobalConfiguration): it adds the activity,
 * fragment and application lifecycle callbacks it wants registered to the lists it is given.
 */
interface ConfigModule {
    fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>)

    fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>)

    fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>)
}
