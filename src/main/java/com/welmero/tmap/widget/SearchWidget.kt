/*
 * Provider for the search widget. Each update or options change rebuilds the search layout and
 * pushes it to every instance of this provider at once. Enabling the first instance switches the
 * provider component on if it had been explicitly disabled.
 */
package com.welmero.tmap.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import util.AppLogger

class SearchWidget : AppWidgetProvider() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class routes the standard widget broadcasts to the callbacks below.
        super.onReceive(context, intent)
    }

    override fun onAppWidgetOptionsChanged(context: Context?,appWidgetManager: AppWidgetManager?,appWidgetId: Int, newOptions: Bundle?) {
        if (context==null) return
        AppLogger.logger.log("onUpdatejkafjakjfkja3")
        val remoteViews = SearchRemoteViews(context, 0)
        // The update goes by ComponentName rather than appWidgetId, so every instance gets the
        // same views. An onUpdate with three ids therefore pushes the same layout to all instances
        // three times.
        appWidgetManager?.updateAppWidget(ComponentName(context, (SearchWidget::class.java)),
           remoteViews)
    }


    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // 逐个刷新小部件内容
        AppLogger.logger.log("onUpdatejkafjakjfkja")
        for (appWidgetId in appWidgetIds) {
            // Delegates to onAppWidgetOptionsChanged so that both paths share one way of building
            // the views.
            onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, appWidgetManager.getAppWidgetOptions(appWidgetId))
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
    }

    override fun onEnabled(context: Context) {
        // 开启动态 Widget
        val componentName = ComponentName(context, SearchWidget::class.java)
        val packageManager = context.packageManager
        val setting = packageManager.getComponentEnabledSetting(componentName)
        // Only an explicitly disabled state is changed; DEFAULT and ENABLED are left as they are,
        // and DONT_KILL_APP keeps the running process alive.
        if (setting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED && setting != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)
        }
    }

    override fun onDisabled(context: Context) {

    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
    }
}
