/*
 * Shows real-time bus information for a city in a web view. The companion functions read a bundled
 * city list asset with Gson, take the first entry whose name matches the given area string, and
 * build a query URL from that entry's fields plus the coordinates. They then start this activity
 * with the URL as the "url" extra. onCreate inflates the binding and calls initData, which closes
 * the screen when no URL arrived; otherwise it loads the page and wires up the back, reload and
 * copy actions and a dropdown list whose rows open mini programs by parallel id.
 */
package com.welmero.tmap.ui.activity

import android.content.Context
import android.view.Gravity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import appearance.ThemeUtils
import app.io.AssetFileReader
import com.google.gson.reflect.TypeToken
import com.welmero.tmap.R
import com.welmero.tmap.entity.CityTransportInfo
import com.welmero.tmap.utils.ClipboardUtils
import com.welmero.tmap.utils.PackageHelper
import app.binding.WebPageBinding2
import app.util.DensityUtils
import x3.IntentExtra
import app.util.IntentHelper
import app.util.StatusBarUtils
import java.lang.reflect.Type
import popupwindow.AccessorTag
import popupwindow.BuilderSyntheticArg
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity

/**
 * 实时公交
 */
class RealTimePublicTransportActivity : SimpleActivity() {
    /**
     * Reassigned on every tap of the more button, so onAppItemSelected can dismiss the popup
     * currently showing.
     */
    private var popup: BuilderSyntheticArg? = null
    /**
     * Assigned in onCreate before initData runs; any access before that throws because the
     * property is lateinit.
     */
    private lateinit var binding: WebPageBinding2

    companion object Launcher {
        fun openByCity(
            context: Context,
            adCode: String,
            lat: String,
            lng: String
        ) {
            // A missing or empty asset returns silently; only the no-match case below tells the
            // user anything.
            val cityData: String? = AssetFileReader.read(context, "city.json")
            if (cityData.isNullOrEmpty()) {
                return
            }
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CityTransportInfo objects rather than untyped maps.
            val typeToken: Type = object : TypeToken<List<CityTransportInfo>>() {}.type
            val allTransportInfo: List<CityTransportInfo>? =
                ScaffoldConfig.getGson().fromJson(cityData, typeToken)
            // A null or empty parsed list also returns without feedback.
            if (allTransportInfo.isNullOrEmpty()) {
                return
            }
            // matches when either name contains the other
            val currentTransportInfo: List<CityTransportInfo> = allTransportInfo.filter {
                // For example, adCode "North City" and cityName "North" match through the second
                // test, and adCode "North" and cityName "North City" match through the first.
                it.cityName.contains(adCode) || adCode.contains(it.cityName)
            }
            if (currentTransportInfo.isEmpty()) {
                Toast.makeText(context, "暂无此区域信息", Toast.LENGTH_SHORT).show()
                return
            }
            // When several entries match, the order in the JSON file decides which one is used.
            val currentCityTransportInfo: CityTransportInfo = currentTransportInfo[0]
            // The %s placeholders are filled by position from the arguments below, so the argument
            // order must follow the order of the query keys. The fragment selects the lines-around
            // view.
            val url: String = String.format(
                "http://web.chelaile.net.cn/ch5/index.html" + "?utm_source=webapp_meizu_map" +
                        "&src=webapp_meizu_map" +
                        "&utm_medium=menu" +
                        "&hideFooter=1" +
                        "&gpstype=gcj" +
                        "&cityName=%s" +
                        "&cityId=%s" +
                        "&supportSubway=%s" +
                        "&cityVersion=%s" +
                        "&lat=%s" +
                        "&lng=%s" + "#!/linearound",
                currentCityTransportInfo.cityName,
                currentCityTransportInfo.cityId,
                currentCityTransportInfo.supportSubway,
                currentCityTransportInfo.cityVersion,
                lat,
                lng
            )
            // The URL reaches the activity only through the "url" extra, which initData reads
            // back.
            IntentHelper.startActivity(
                context,
                RealTimePublicTransportActivity::class.java,
                IntentExtra.of("url", url)
            )
        }

        /**
         * Performs the same lookup as openByCity. It differs only in the fragment, which adds the
         * search text as a seventh format argument.
         */
        fun openSearchByCity(
            context: Context,
            adCode: String,
            lat: String,
            lng: String,
            search: String
        ) {
            val cityData: String? = AssetFileReader.read(context, "city.json")
            if (cityData.isNullOrEmpty()) {
                return
            }
            val typeToken: Type = object : TypeToken<List<CityTransportInfo>>() {}.type
            val allTransportInfo: List<CityTransportInfo>? =
                ScaffoldConfig.getGson().fromJson(cityData, typeToken)
            if (allTransportInfo.isNullOrEmpty()) {
                return
            }
            // matches when either name contains the other
            val currentTransportInfo: List<CityTransportInfo> = allTransportInfo.filter {
                it.cityName.contains(adCode) || adCode.contains(it.cityName)
            }
            if (currentTransportInfo.isEmpty()) {
                Toast.makeText(context, "暂无此区域信息", Toast.LENGTH_SHORT).show()
                return
            }
            val currentCityTransportInfo: CityTransportInfo = currentTransportInfo[0]
            // Same six positional values as in openByCity, with the search term filled into the
            // line-search fragment.
            val url: String = String.format(
                "http://web.chelaile.net.cn/ch5/index.html" + "?utm_source=webapp_meizu_map" +
                        "&src=webapp_meizu_map" +
                        "&utm_medium=menu" +
                        "&hideFooter=1" +
                        "&gpstype=gcj" +
                        "&cityName=%s" +
                        "&cityId=%s" +
                        "&supportSubway=%s" +
                        "&cityVersion=%s" +
                        "&lat=%s" +
                        "&lng=%s" + "#!/linesearch/%s",
                currentCityTransportInfo.cityName,
                currentCityTransportInfo.cityId,
                currentCityTransportInfo.supportSubway,
                currentCityTransportInfo.cityVersion,
                lat,
                lng,
                search
            )
            IntentHelper.startActivity(
                context,
                RealTimePublicTransportActivity::class.java,
                IntentExtra.of("url", url)
            )
        }
    }

    /**
     * Called once from onCreate, after the binding has been inflated.
     */
    fun initData() {
        val url: String? = intent.getStringExtra("url")
        // A null or empty URL closes the screen before any view is set up or any listener is
        // attached.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        binding.toolbar.setNavigationOnClickListener { onBackClick() }
        binding.appCompatImageView.setOnClickListener { onLocateClick() }
        binding.webView.loadUrl(url)
        // Shows the launch URL. Tapping it copies that same string, even after the web view has
        // navigated elsewhere.
        binding.appCompatTextView.apply {
            text = url
            setOnClickListener { onCopyUrlClick(url) }
        }
        binding.relativeLayout.setOnClickListener { onMoreClick(it) }
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Reloads whatever page the web view shows at the moment, which may differ from the launch URL
     * after navigation.
     */
    private fun onLocateClick() {
        binding.webView.reload()
    }

    private fun onCopyUrlClick(url: String) {
        ClipboardUtils.copyToClipboard(this@RealTimePublicTransportActivity, url, "已复制到剪贴板")
    }

    /**
     * The two arrays are parallel: the label at index i pairs with the id at index i. A label
     * added without a matching id would index past the end of listItems2.
     */
    private fun onMoreClick(view: View) {
        val listItems: Array<String> =
            arrayOf("车来了小程序", "微信实时公交", "高德实时公交", "掌上公交")
        val listItems2: Array<String> =
            arrayOf("gh_35bd264ef886", "gh_44d403415f60", "gh_5d147842aeeb", "gh_f00a8168566b")
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(this@RealTimePublicTransportActivity, R.layout.simple_app_item, listItems)
        // The popup is 120 by 192 dp converted to pixels. It drops down from the tapped view,
        // shifted 5 dp down with no horizontal offset.
        popup = AccessorTag.createListPopup(
            this@RealTimePublicTransportActivity,
            DensityUtils.dp2px(this@RealTimePublicTransportActivity, 120),
            DensityUtils.dp2px(this@RealTimePublicTransportActivity, 192),
            adapter
        ) { parent: AdapterView<*>?, childView: View?, position: Int, id: Long ->
            onAppItemSelected(
                listItems2,
                parent,
                childView,
                position,
                id
            )
        }
            .setGravity(Gravity.LEFT).setOffsetX(0).setFocusable(true)
            .setOffsetY(DensityUtils.dp2px(this@RealTimePublicTransportActivity, 5))
            .setBackground(ThemeUtils.getBackground(this@RealTimePublicTransportActivity))
            .setOnDismissListener { onPopupDismiss() }
            .showAsDropDown(view)
    }

    private fun onAppItemSelected(
        listItems2: Array<String>,
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        l: Long
    ) {
        // position is the index of the tapped adapter row, which is also the index into
        // listItems2.
        PackageHelper.launchWeChatMiniProgram(this@RealTimePublicTransportActivity, listItems2[position])
        popup?.dismiss()
    }

    private fun onPopupDismiss() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData, which reads all of its views.
        binding = WebPageBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
    }
}
