/*
 * Reports whether at least one instance of the SearchWidget, Weather1Widget or Weather2Widget
 * providers is currently bound, by asking AppWidgetManager for each provider's widget ids.
 */
package com.welmero.tmap.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.welmero.tmap.widget.SearchWidget
import com.welmero.tmap.widget.Weather1Widget
import com.welmero.tmap.widget.Weather2Widget

object WidgetUtils {
    fun hasAppWidgetInstalled(context: Context): Boolean {
        // All three lookups run before any check. A null or empty id array means no instance of
        // that provider, and any non-empty array returns true whatever the check order.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, SearchWidget::class.java))
        val appWidgetIds1 = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, Weather1Widget::class.java))
        val appWidgetIds2 = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, Weather2Widget::class.java))
        if (appWidgetIds != null && appWidgetIds.isNotEmpty()) {
            return true
        } else if (appWidgetIds1 != null && appWidgetIds1.isNotEmpty()) {
            return true
        } else if (appWidgetIds2 != null && appWidgetIds2.isNotEmpty()) {
            return true
        }
        return false
    }

}
