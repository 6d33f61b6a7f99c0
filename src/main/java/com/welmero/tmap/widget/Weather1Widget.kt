/*
 * Weather widget provider that fills each instance with temperature, weather text and an icon
 * chosen by sky code. Data arrives by two paths: onUpdate fetches current weather for the cached
 * area code on an IO coroutine, and onReceive parses a JSON extra from a custom broadcast. Both
 * paths pack the values into a Bundle with the keys temperature, weather and sky_code, then pass
 * it to onAppWidgetOptionsChanged, which builds and pushes the views. Coroutines run in a
 * MainScope held by this provider object.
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
import com.quadato.ad.R
import com.welmero.tmap.entity.Now
import com.welmero.tmap.utils.LocationCache
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.lormeren.app.ScaffoldConfig

class Weather1Widget : AppWidgetProvider(), CoroutineScope {

    /**
     * The getter reads scope only when it is called, so scope is initialized by the time a
     * coroutine is launched.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext // 使用主线程调度器

    private val scope = MainScope()
    private val clockUpdateAction = "com.widgetdev.cleanwidget.CLEANCLOCK_UPDATE"

    private fun getWeatherIconResId(context: Context, key: String): Int {
        return try {
            // Looks up a drawable by the name weather_ plus the key at runtime, so sky code 3
            // gives weather_3. weather_0 is looked up only if this first call throws.
            context.resources.getIdentifier("weather_$key", "drawable", context.packageName)
        } catch (e: Throwable) {
            context.resources.getIdentifier("weather_0", "drawable", context.packageName)
        }
    }


     override fun onReceive(context: Context?, intent: Intent?) {
        // 自定义广播接收器，用于处理自定义的广播消息
        super.onReceive(context, intent)
        // super.onReceive runs first, so standard widget broadcasts still reach onUpdate and the
        // other callbacks; only the custom action continues past this check.
        if (clockUpdateAction == intent!!.action) {
            // 当收到 "CLEANCLOCK_UPDATE" 的广播消息时，更新桌面小部件的内容
            val componentName = ComponentName(context!!.packageName, Weather1Widget::class.java.name)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Every instance of this provider gets the same weather, with one bundle built per id.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            // 获取天气信息
            var weatherInfo: Now? = null
            // The broadcast must carry a "weatherInfo" JSON extra. Without it, or when it does not
            // parse, weatherInfo stays null and no widget is updated.
            try {
                Gson().fromJson(intent.getStringExtra("weatherInfo"), Now::class.java)?.let {
                    weatherInfo = it
                }
            } catch (e: Exception) {
                // 忽略解析异常
            }
            if (weatherInfo == null) return
            for (appWidgetId in appWidgetIds) {
                val bundle = Bundle()
                // Uses the same keys and formatting as onUpdate; for example, temperature 21
                // becomes "21°C".
                bundle.putString("temperature", "${weatherInfo!!.temperature}°C")
                bundle.putString("weather", weatherInfo!!.weather)
                bundle.putInt("sky_code", weatherInfo!!.sky_code)
                onAppWidgetOptionsChanged(context,appWidgetManager,appWidgetId,bundle)
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
         if (context == null) return

         // 获取相关数据
         val temperature = newOptions.getString("temperature")
         val weather = newOptions.getString("weather")
         val skyCode = newOptions.getInt("sky_code")
         // A bundle without a non-empty temperature string, such as one holding only size options,
         // leaves the widget unchanged. A missing sky_code reads as 0, which selects weather_0.
         if (temperature.isNullOrEmpty()) return

        // A new RemoteViews is built on every call, so the click target is bound again and the
        // views sent below replace the previous ones for that id.
        val remoteViews = Weather1RemoteViews(context)

        // 更新小部件 UI
         context.run {
             remoteViews.setTextViewText(R.id.temperature, temperature)
             remoteViews.setTextViewText(R.id.weather, weather)
             remoteViews.setImageViewResource(R.id.layout_weather_icon, getWeatherIconResId(context,skyCode.toString()))
         }
         appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
     }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Falls back to a fixed area code when the cached location has none. An empty cached code
        // skips the request entirely.
        val adcode = LocationCache.loadLocation().areaCode ?: "350203"
        // 协程请求天气信息
        launch(Dispatchers.IO) {
            try {
                if (adcode.isEmpty()) return@launch
                // The request runs on the IO dispatcher. The views are built and pushed on the
                // main dispatcher after the request returns.
                val reverseGeocoding =
                    ScaffoldConfig.getRepositoryManager().obtainRetrofitService(WeatherApi::class.java).getNowWeather(adcode)
                // 协程回到主线程，更新 UI
                withContext(Dispatchers.Main) {
                    // A response without data leaves every instance as it was. Request or parse
                    // failures are caught by the surrounding try and also change nothing.
                    reverseGeocoding.data?.let { nowWeather ->
                        for (appWidgetId in appWidgetIds) {
                            val bundle = Bundle()
                            bundle.putString("temperature", "${nowWeather.temperature}°C")
                            bundle.putString("weather", nowWeather.weather)
                            bundle.putInt("sky_code", nowWeather.sky_code)
                            onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle)
                        }
                    }
                }
            } catch (exception: Exception) {
                // 忽略请求异常
            }
        }

    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
    }

    override fun onEnabled(context: Context) {
        // 开启动态 Widget
        val componentName = ComponentName(context, Weather1Widget::class.java)
        val packageManager = context.packageManager
        val setting = packageManager.getComponentEnabledSetting(componentName)
        // Only an explicitly disabled component is switched on; DEFAULT and ENABLED states are
        // left as they are, and DONT_KILL_APP keeps the process running.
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
