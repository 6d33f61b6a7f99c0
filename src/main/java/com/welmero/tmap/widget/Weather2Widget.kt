/*
 * Keeps the home-screen weather widget showing current conditions. Data arrives by two paths.
 * onUpdate fetches it with WeatherApi for the cached area code, and onReceive decodes it from a
 * custom broadcast. Both paths put temperature, weather and sky_code into a Bundle under fixed
 * keys and hand it to onAppWidgetOptionsChanged, which rebuilds a Weather2RemoteViews and pushes
 * it to the manager.
 */
package com.welmero.tmap.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.api.WeatherApi
import com.google.gson.Gson
import com.welmero.tmap.R
import com.welmero.tmap.entity.Now
import com.welmero.tmap.utils.LocationCache
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import top.lormeren.app.ScaffoldConfig

/**
 * Implementation of App Widget functionality.
 */
class Weather2Widget : AppWidgetProvider(), CoroutineScope {

    /**
     * MainScope supplies the coroutineContext, so launch in onUpdate starts on the main
     * dispatcher.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext



    /**
     * onReceive compares incoming actions with this string, and such broadcasts carry Now JSON in
     * the "weatherInfo" extra.
     */
    var clockUpdateAction = "com.nickavv.cleanwidget.CLEANCLOCK_UPDATE"

    /**
     * Looks up the drawable named "weather_" plus the code, e.g. "3" looks up weather_3. The catch
     * returns the id of weather_0.
     */
    fun getWeatherIcon(context: Context, skyCode: String): Int {
        return try {
            val colorResName =
                "weather_$skyCode"
            Timber.d("getResource  ${context.packageName}")
            context.resources.getIdentifier(
                colorResName, "drawable", context.packageName
            )
        } catch (ignore: Throwable) {
            context.resources.getIdentifier("weather_0", "drawable", context.packageName)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // The widget is redrawn only when a non-empty temperature is present. A missing sky_code
        // reads as 0 and selects weather_0.
        if (context == null) return
        val temperature = newOptions.getString("temperature")
        val weather = newOptions.getString("weather")
        val sky_code = newOptions.getInt("sky_code")

        if (temperature.isNullOrEmpty()) return
        // A fresh view object re-attaches the click intent each time, because updateAppWidget
        // replaces the whole widget layout.
        val views = Weather2RemoteViews(context = context)

        Timber.d("onAppWidgetOptionsChanged  $temperature $sky_code")
        views.setTextViewText(R.id.co_large_temp, temperature)
        views.setTextViewText(R.id.tv_weather, weather)
        views.setImageViewResource(R.id.iv_weather, getWeatherIcon(context,sky_code.toString()))
        appWidgetManager?.updateAppWidget(appWidgetId, views)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {

    }

    override fun onEnabled(context: Context) {
        val widget = ComponentName(context, Weather2Widget::class.java)
        val pm: PackageManager = context.packageManager
        val enabledSetting = pm.getComponentEnabledSetting(widget)
        // If the component is already enabled or in its default state, nothing changes. Otherwise
        // it is enabled, and DONT_KILL_APP keeps the running process alive.
        if (enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED || enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return
        }
        pm.setComponentEnabledSetting(
            widget,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    override fun onDisabled(context: Context) {
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super first dispatches the standard widget broadcasts, and only then is the custom
        // update action checked.
        super.onReceive(context, intent)
        Timber.d("Received intent $intent")
        if (clockUpdateAction == intent!!.action) {
            val thisWidget = ComponentName(
                context!!.packageName,
                Weather2Widget::class.java.name
            )
            val manager = AppWidgetManager.getInstance(context)
            val appWidgetIds = manager.getAppWidgetIds(thisWidget)
            val nowString = intent.getStringExtra("weatherInfo")
            // Gson returns null for a null or empty JSON string, so a missing "weatherInfo" extra
            // ends the handler with no redraw.
            val NowBean = Gson().fromJson(
                nowString,
                Now::class.java
            ) ?: return
            Timber.d("Clock update ${Weather2Widget::class.java.name}___$appWidgetIds")
            // Each widget id gets its own Bundle, passed straight to onAppWidgetOptionsChanged, so
            // the options stored in AppWidgetManager are left unchanged.
            for (appWidgetId in appWidgetIds) {
                val options: Bundle = Bundle()
                // The unit is appended as text, e.g. 21 becomes "21°C".
                options.putString("temperature", NowBean.temperature + "°C")
                options.putString("weather", NowBean.weather)
                options.putInt("sky_code", NowBean.sky_code)
                onAppWidgetOptionsChanged(context, manager, appWidgetId, options)
            }
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val loc = LocationCache.loadLocation()
        // A null cached area code falls back to a fixed code, and an empty one skips the fetch.
        val ad = loc.areaCode ?: "350203"
        Timber.d("当当前实例被要求更新桌面小部件时调用${ad}$context")
        // The network call runs on the IO dispatcher, and widget updates switch back to Main.
        launch(Dispatchers.IO) {
            if (ad.isEmpty()) return@launch
            try {
                val response =
                    ScaffoldConfig.getRepositoryManager().obtainRetrofitService(WeatherApi::class.java)
                        .getNowWeather(ad)
                // A null response leaves every widget showing its previous content.
                val tmp = response ?: return@launch
                withContext(Dispatchers.Main) {
                    // A null data field stops the update. A value of another type throws a
                    // ClassCastException here, which the outer catch absorbs.
                    val NowBean = tmp.data as Now? ?: return@withContext
                    for (appWidgetId in appWidgetIds) {
                        val options = Bundle()
                        options.putString("temperature", NowBean.temperature + "°C")
                        options.putString("weather", NowBean.weather)
                        options.putInt("sky_code", NowBean.sky_code)

                        onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, options)
                    }
                }
            } catch (e: Exception) {
                // On failure the widget keeps its previous content
            }

        }
    }
}
