/*
 * Registers the app's lifecycle hooks with the scaffold's ConfigModule: four activity callbacks,
 * two fragment callbacks and one app-level initializer are appended to the lists the framework
 * passes in.
 */
package com.welmero.tmap.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.config.ConfigModule
import app.delegate.AppLifecycles
import app.lifecycle.ActivityCallbacks
import app.lifecycle.ActivityStatsCallbacks
import app.lifecycle.AdShownChecker
import app.lifecycle.AppInitializer
import app.lifecycle.FragmentStatsCallbacks

class GlobalConfiguration : ConfigModule {

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {
        // Each entry is appended, so anything already in the given list is kept.
        lifecycles.add(ActivityStatsCallbacks())
        lifecycles.add(ActivityCallbacks())
        lifecycles.add(PermissionActivityLifecycleImpl())
        // Tracks foreground and background changes and shows the membership prompt when the user
        // returns.
        lifecycles.add(MemberLifecycleCallbackImpl())
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {
        lifecycles.add(FragmentStatsCallbacks())
        lifecycles.add(AdShownChecker())
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        lifecycles.add(AppInitializer())
    }
}
