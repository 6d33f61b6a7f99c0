/*
 * Shows a subway map from a bundled HTML page in a WebView, with a bottom sheet that lists the
 * route result the page reports back. Startup sets up the WebView and hides the sheet, then asks
 * fetchSubwayCityList for a page with no city chosen. That method takes the city list from the
 * MMKV cache or, on first use, from the network on the IO dispatcher, and showSubwayCity builds
 * the page URL and loads it on the UI thread. The page calls JsBridge, and showResultPanel fills
 * and shows or hides the sheet on the main dispatcher. A delivered "SubwayCityInfo" event reloads
 * the page for that city's adcode.
 */
package com.welmero.tmap.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.api.SubwayCityApi
import app.binding.WebViewBinding
import app.util.StatusBarUtils

import com.amap.api.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.welmero.tmap.R
import com.welmero.tmap.entity.SubwayCityListModel
import com.welmero.tmap.entity.SubwayCityModel
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.MapUtils
import com.tencent.mmkv.MMKV

import top.lormeren.web.LoadStrategy

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.launchSafe
import top.lormeren.extension.launchCatching
import top.lormeren.web.AgentWeb
import top.lormeren.web.system.LollipopFixedWebView

class SubwayActivity : SimpleActivity() {
    private lateinit var binding: WebViewBinding
    companion object
    /**
     * Created when the activity is constructed and only called from the IO branch of
     * fetchSubwayCityList.
     */
    private val subwayRepository = ScaffoldConfig.getRepositoryManager().obtainRetrofitService(SubwayCityApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }
    /**
     * Stays null until initData runs, so the ?. calls before that change no sheet state.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.titleView.setOnClickListener {
            SubwayCitySelectActivity.start(this@SubwayActivity)

        }

        val color = ContextCompat.getColor(this, R.color.backgroundColor)
        StatusBarUtils.setColor(this, color)
        setupWebView()

        // The sheet starts hidden and is only shown by showResultPanel once the page reports a
        // route.
        val sheetBehavior = BottomSheetBehavior.from(binding.container)
        bottomSheetBehavior = sheetBehavior
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // An empty city makes showSubwayCity fall back to the cached device location.
        fetchSubwayCityList("")



    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }
    override fun onPause() {
        binding.webView.pause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView.resume()
        super.onResume()
    }
    /**
     * Only messages of type "SubwayCityInfo" are handled; their JSON body is parsed to
     * SubwayCityModel and its adcode selects the city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onGetMessage(message: ErrorInfo2) {
        if (message.type == "SubwayCityInfo") {
            val mMapInfo = Gson().fromJson(message.message, SubwayCityModel::class.java)
            fetchSubwayCityList(mMapInfo.adcode)
        }
    }
    public fun fetchSubwayCityList(city: String) {
        // Hides any route panel left over from the previous city.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        // Once this key holds JSON, no request is made and the list is parsed on the calling
        // thread.
        var json = MMKV.defaultMMKV().decodeString("SubwayCityList")
        if (json.isNullOrEmpty()) {
            // On a cache miss the list is fetched, cached and shown from the IO dispatcher, which
            // is why showSubwayCity posts loadUrl through runOnUiThread. Failures only raise a
            // toast.
            launchCatching(Dispatchers.IO, {
                val response = subwayRepository.getSubwayCityList()
                MMKV.defaultMMKV().encode("SubwayCityList", Gson().toJson(response))
                showSubwayCity(response, city)
            }, {
                runOnUiThread {
                    Toast.makeText(this@SubwayActivity, "地铁城市列表加载失败", Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            val response = Gson().fromJson(json, SubwayCityListModel::class.java)
            showSubwayCity(response, city)
        }
    }
    public fun showSubwayCity(response: SubwayCityListModel, city: String) {
        var url = StringBuilder("file:///android_asset/subway.html")
        // An explicit adcode skips the lookup and coordinates, so city "X" gives
        // ".../subway.html?city=X".
        if (city.isNotEmpty()) {
            url.append("?city=${city}")
            runOnUiThread {
                binding.webView.loadUrl(url.toString())
            }
            return
        }
        val locationCache = LocationCache.loadLocation()
        var latitude = locationCache.latitude.toFloat()
        var longitude = locationCache.longitude.toFloat()
        val cityName = locationCache.city ?: ""
        if (cityName.isNotEmpty()) {
            var adcode = ""
            // Names match in either direction, so a cached "Foo City" matches an entry "Foo" and
            // the reverse; the first match wins.
            val filteredList = response.citylist.filter { it.cityname.contains(cityName) || cityName.contains(it.cityname)  }
            if (filteredList.isNotEmpty()) {
                adcode = filteredList[0].adcode
                url.append("?city=${adcode}")
                // A zero value for either coordinate counts as no location, and no lnglat is
                // added.
                if (latitude != 0.0f && longitude != 0.0f) {
                    // The cached point goes through MapUtils.convertFromBaidu, and lnglat is
                    // written longitude first.
                    val latLng = MapUtils.convertFromBaidu(LatLng(latitude.toDouble(), longitude.toDouble()), this)
                    url.append("&lnglat=")
                        .append(latLng.longitude)
                        .append(",")
                        .append(latLng.latitude)
                }
            } else {
                // With no match, the toast shows and the bare page with no query is still loaded
                // below. An empty cached city loads it the same way.
                runOnUiThread {
                    Toast.makeText(this, "该城市不支持地铁", Toast.LENGTH_SHORT).show()
                }
            }
        }
        runOnUiThread {
            binding.webView.loadUrl(url.toString())
        }
    }



    /**
     * Takes whole metres, so a non-integer string throws. "2500" gives "2.5公里" and "1000" gives
     * "1000米". The decimal separator follows the default locale.
     */
    public fun formatDistance(distance: String): String {
        val distanceBuilder = StringBuilder()
        if (distance.toInt() > 1000) {
            val d: Double = (distance.toFloat() / 1000.0f).toDouble()
            // 使用 String.format() 方法保留一位小数
            val roundedDistance = String.format("%.1f", d)
            distanceBuilder.append("${roundedDistance}公里")
        } else {
            distanceBuilder.append(distance).append("米")
        }
        return distanceBuilder.toString()
    }
    /**
     * Takes seconds. "3725" gives "1小时2分钟" and "3600" gives "1小时". Anything under 60 gives an
     * empty string, because zero minutes are left out.
     */
    public fun formatDuration(duration: String): String {
        val durationBuilder = StringBuilder()
        var hours = 0
        if (duration.toInt() / 60 / 60 > 0) {
            hours = duration.toInt() / 60 / 60
            durationBuilder.append("${hours}小时")
        }
        if ((duration.toInt() - hours * 60 * 60) / 60 in 1..59) {
            durationBuilder.append("${((duration.toInt() - hours * 60 * 60) / 60).toString()}分钟")
        }
        return durationBuilder.toString()
    }
    /**
     * Registered as "subwayResult" in setupWebView. The page calls these methods off the main
     * thread, so they only hand off to showResultPanel.
     */
    class JsBridge(activity: SubwayActivity) {
        private var activity: SubwayActivity? = activity

        @JavascriptInterface
        fun showDialog(from: String, to: String, amount: String, stops: Array<String>?) {
            // A null stops array ignores the call, and the panel keeps its state.
            if (stops != null) {
                activity?.showResultPanel(true, from, to, amount, stops)
            }
        }
        @JavascriptInterface
        fun hideDialog() {
            activity?.showResultPanel(false, "", "", "", null)
        }
    }
    /**
     * from is formatted as a duration in seconds and to as a distance in metres. amount must parse
     * as a Double.
     */
    public fun showResultPanel(show: Boolean, from: String, to: String, amount: String, stops: Array<String>?) {
        launchSafe(Dispatchers.Main) {
            if (show) {
                stops?.let {
                    val stationNamesStringBuilder = StringBuilder()
                    stops.forEach {
                        stationNamesStringBuilder.append(it).append(" ➡ ")
                    }
                    // Drops the trailing " ➡ " separator, which is three characters.
                    binding.countText.text = stationNamesStringBuilder.substring(
                        0,
                        stationNamesStringBuilder.length - 3
                    )


                    // The builder is reused for the summary line. from "3725", to "2500" and
                    // amount "4" give "1小时2分钟 - 2.5公里 - 4.00元".
                    stationNamesStringBuilder.clear()
                    stationNamesStringBuilder.append(formatDuration(from)).append(" - ")
                        .append(formatDistance(to)).append(" - ")
                        .append(String.format("%.2f", amount.toDouble())).append("元")
                    binding.noticeText.text = stationNamesStringBuilder.toString()
                }
            }
            // Collapsed rather than expanded, so only the peek height shows when a route arrives.
            bottomSheetBehavior?.state =
                if (show) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN
        }
    }

    class CustomWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // http(s) and asset URLs are loaded again in the same WebView and reported as handled.
            // Any other scheme returns false and gets the WebView's default handling.
            if (url.startsWith("http") || url.startsWith("file:///android_asset/")) {
                view?.loadUrl(url)
                return true
            }
            return false
        }

    }
    class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
            // Grants and retains geolocation only for file: origins such as the bundled page.
            // Every other origin is refused.
            val localOrigin = origin?.startsWith("file:") == true
            callback.invoke(origin, localOrigin, localOrigin)
        }

    }
    /**
     * Must run before any loadUrl, because it builds the AgentWeb inside binding.webView at index
     * -1 with match-parent size and registers JsBridge.
     */
    fun setupWebView() {
        val config = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webView,
                -1,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .interceptUnknownUrl()
            .setWebViewClient(CustomWebViewClient())
            .setWebChromeClient(ChromeClient())
            .addJavascriptInterface("subwayResult", JsBridge(this))
            .setWebView(LollipopFixedWebView(this))
            .setOpenOtherPageWays(LoadStrategy.DIRECT)
            .createAgentWeb()
            .get()
        binding.webView.setWeb(config)
        // LAYER_TYPE_NONE removes any off-screen layer, and media may start without a user
        // gesture.
        config.systemWebCreator?.webView?.setLayerType(View.LAYER_TYPE_NONE, null)
        config.systemWebCreator?.webView?.settings?.mediaPlaybackRequiresUserGesture = false
        val webSettings = config.agentWebSettings?.webSettings
        // The page and the subwayResult bridge both depend on JavaScript being enabled.
        webSettings?.javaScriptEnabled = true

    }


}
