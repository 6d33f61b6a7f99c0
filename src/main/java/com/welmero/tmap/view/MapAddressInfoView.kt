/*
 * A bottom card for one chosen map point: bindLocation stores the target as location1, shows its
 * address and straight-line distance, and starts a POI-by-id lookup or a reverse-geocode lookup.
 * Those async callbacks append "|"-separated text to extraText and may fill in the address. The
 * favourite, share, navigation and route buttons read location1 and that extraText, so they depend
 * on bindLocation having run first. Favourite state lives in isCollect and is updated from IO
 * coroutines, which switch to Main for view changes. dismiss hides the card, clears location1 and
 * notifies the OnBackClickListener.
 */
package com.welmero.tmap.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import databinding.MapAddressInfoBinding
import util.AppLogger
import app.util.IntentHelper
import app.util.NetworkUtils
import app.util.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.amap.api.maps.AMapUtils
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.galdetia.mapsdk.MapView
import com.google.gson.Gson
import com.welmero.tmap.R
import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.ui.ShareActivity
import com.welmero.tmap.ui.activity.BdWebActivity
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.FavPoiRepository
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.MapUtils
import com.welmero.tmap.utils.StatisticsHelper
import com.welmero.tmap.utils.ToastUtils as ToastHelper
import com.tencent.mmkv.MMKV
import com.jalvinor.map.IRoutePlanManager
import com.jalvinor.map.Location
import org.greenrobot.eventbus.EventBus
import locator.LocationClient
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 地图地址信息视图
 */
class MapAddressInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 视图绑定
    private lateinit var binding: MapAddressInfoBinding

    /**
     * Lazily opened MMKV store, read here only for the BD_COLLECTION_POINT flag that decides
     * whether a new favourite also gets a map overlay.
     */
    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("beidou", 2) }

    fun setOnBackClickListener(listener: OnBackClickListener) {
        this.mOnBackClickListener = listener
    }

    // 全局变量
    private val tag = "MapAddressInfoView"
    /**
     * Invoked by dismiss after the card is hidden and location1 is cleared.
     */
    var mOnBackClickListener: OnBackClickListener? = null
    /**
     * Assigned in bindLocation; planRoute, startRoutePlan and toggleCollect all use it through
     * safe calls, so they quietly do nothing of their map work while it is null.
     */
    var mapView: MapView? = null
    /**
     * Current target point; null after dismiss, and every button handler guards on it.
     */
    var location1: Location? = null
    /**
     * Reset to false by each new bindLocation, then overwritten by that call's IO lookup;
     * toggleCollect reads it to choose between delete and insert.
     */
    var isCollect = false
    private var geocodeSearch: GeocodeSearch? = null
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Straight-line meters from the start point given to bindLocation; it is only reassigned when
     * that start point is non-null, otherwise it keeps an earlier bind's value.
     */
    private var distanceMeters = 0f

    /**
     * initViews must run first because it inflates binding, which the listeners and the geocode
     * callback both use.
     */
    init {
        initViews()
        setClickListeners()
        initGeocodeSearch()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
        binding = MapAddressInfoBinding.inflate(LayoutInflater.from(context), this, true)

        loadingDialog = QMUITipDialog.Builder(context)
            .setIconType(1)
            .setTipWord("正在计算路线")
            .create()
    }

    /**
     * 初始化地理编码搜索
     */
    private fun initGeocodeSearch() {
        geocodeSearch = GeocodeSearch(context)
        geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
            }

            // Result of the reverse-geocode request made in updatePoiInfo when the target has no
            // usable POI id.
            override fun onRegeocodeSearched(result: RegeocodeResult?, p1: Int) {
                AppLogger.logger.log("bobobo2 逆地址获取poiID11111")
                // 1000 为逆地理编码成功
                if (p1 != 1000) {
                    // On failure the title is left as bound, and addrStr gets a fallback label so
                    // share has a non-empty name.
                    binding.addressText.text = "此处暂无地址信息"
                    location1?.addrStr = "地图选点"
                    return
                }

                // Posting puts the view updates on the UI thread; extraText already holds
                // "<distance> " from bindLocation, so it becomes "<distance> |<formatted
                // address>", and toggleCollect later needs that second segment to exist.
                binding.extraText.post {
                    val addressInfo = "${binding.extraText.text}|${result?.regeocodeAddress?.formatAddress}"
                    binding.extraText.text = addressInfo
                    //如果内容为空。用逆编码的地址刷新
                    if (binding.addressText.text.isNullOrEmpty()) {
                        binding.addressText.text = result?.regeocodeAddress?.formatAddress
                        binding.titleText.text = result?.regeocodeAddress?.formatAddress
                    }
                    location1?.addrStr = result?.regeocodeAddress?.formatAddress
                    binding.extraText.visibility = View.VISIBLE
                }
                // A POI id of at most 10 characters from the first nearby POI triggers a follow-up
                // POI search, which appends another "|" segment; longer ids are ignored.
                val poiItem = result?.regeocodeAddress?.pois
                if (poiItem != null && poiItem.size > 0 && poiItem[0].poiId.length <= 10) {
                    AppLogger.logger.log("bobobo2 逆地址获取poiID22222")
                    updatePoiInfo(poiItem[0].poiId)
                }
            }
        })
    }

    /**
     * 设置点击监听器
     */
    private fun setClickListeners() {
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.detailLayout.setOnClickListener { onDetailClick(it) }
        binding.routeButton.setOnClickListener { onRouteClick(it) }
        binding.tvCollectTarget.setOnClickListener { onCollectClick(it) }
        binding.shareButton.setOnClickListener { onShareClick(it) }
        binding.naviButton.setOnClickListener { onNaviClick(it) }
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 关闭按钮点击事件
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 地址详情点击事件
     */
    private fun onDetailClick(view: View) {
        StatisticsHelper.logEvent("LOCATION_RESULTS_PAGE", "LOCATION_RESULTS_PAGE", "地址详情点击数")
        // The tag is only set in updatePoiInfo, to a POI detail URL, so a null tag means no detail
        // page to open.
        view.tag?.let { tag ->
            AppLogger.logger.log("cjb" + tag.toString())
            IntentHelper.startActivity(context, BdWebActivity::class.java, "URL" to (tag as String), "TITLE" to location1?.addrStr)
        }
    }

    /**
     * 路线按钮点击事件
     */
    private fun onRouteClick(view: View) {
        // With no network the click only shows a toast, and the loading dialog is never shown.
        if (!NetworkUtils.isNetworkAvailable(context, null)) {
            Toast.makeText(context, "暂无网络，请确认网络是否连接", Toast.LENGTH_SHORT).show()
            return
        }
        loadingDialog?.show()
        // When the location client's status() is 1, the route is planned after 100 ms; otherwise a
        // one-shot location request is started and planning waits 500 ms after it reports.
        if (LocationClient.getInstance().status() == 1) {
            planRoute(100)
        } else {
            LocationClient.getInstance().addCallback(object : LocationClient.Callback {
                // Both success and failure plan the route, because planRoute falls back to the
                // cached location, then this callback removes itself and stops the client.
                override fun onLocate(location: Location) {
                    planRoute(500)
                    LocationClient.getInstance().removeCallback(this)
                    LocationClient.getInstance().stop()
                }

                override fun onFailed(error: String) {
                    planRoute(500)
                    LocationClient.getInstance().removeCallback(this)
                    LocationClient.getInstance().stop()
                }
            })
            LocationClient.getInstance().start(context)
        }
    }

    /**
     * 计算路线
     */
    private fun planRoute(delayMillis: Long) {
        // Builds [start, destination]: start is the map's live location, else the cached one
        // unless its address is "默认地址"; the destination is location1.
        val locationList: ArrayList<Location> = arrayListOf()
        if (mapView?.locationService?.location == null) {
            val loadLocation = LocationCache.loadLocation()
            if (loadLocation.getAddrStr() != "默认地址") {
                locationList.add(loadLocation)
            }
        } else {
            mapView?.locationService?.location?.let {
                locationList.add(it)
            }
        }
        location1?.let { locationList.add(it) }
        // Fewer than two entries means the start or destination is missing, so the dialog is
        // closed here instead of by a route callback.
        if (locationList.size < 2) {
            AppLogger.logger.log("ccjjjbb setCarInfo 空"+locationList.size)
            ToastUtils.show(context, "还未获取到定位信息！")
            loadingDialog?.dismiss()
            return
        } else {
            // The delay gives the location request time to settle before routing; the statistics
            // event below is only logged when a route is scheduled.
            mapView?.postDelayed({
                startRoutePlan(locationList)
            }, delayMillis)
        }
        StatisticsHelper.logEvent("LOCATION_RESULTS_PAGE", "LOCATION_RESULTS_PAGE", "导航点击数")
    }

    /**
     * 开始路线规划
     * @param locationList 将要计算的地点集合
     */
    private fun startRoutePlan(locationList: ArrayList<Location>) {
        val plateNumber = MMKV.defaultMMKV().decodeString("PlateNumber")
        val rule = MMKV.defaultMMKV().decodeBool("license_plate_rule", false)

        val mode = MMKV.defaultMMKV().decodeInt("CAR_DIRECTION", 0)
        // Car direction mode is applied from settings on every planning call, defaulting to 0.
        mapView?.routePlanManager?.setCarDirectionMode(mode)

        // A plate is applied only when one is stored and the plate rule is enabled; otherwise car
        // info is cleared to null so an earlier plate does not carry over.
        if (!plateNumber.isNullOrEmpty() && rule==true) {

            val carInfo = IRoutePlanManager.CarInfo(plateNumber)

            mapView?.routePlanManager?.setCarInfo(carInfo)
            AppLogger.logger.log("ccjjjbb setCarInfo "+carInfo.carNumber)

        } else {
            mapView?.routePlanManager?.setCarInfo(null)
            AppLogger.logger.log("ccjjjbb setCarInfo 空")
        }
        mapView?.routePlanManager?.changeRoutePlan(locationList,
            16,
            7,
            true,
            object : IRoutePlanManager.RoutePlanCallBack {
                // onSuccess and onFailed dismiss the loading dialog shown by onRouteClick.
                override fun onStart() {
                    AppLogger.logger.log("ccjjjbb33 onStart 开始算路")
                }

                override fun onSuccess(naviType: Int, resultList: ArrayList<IRoutePlanManager.RoutePlanResult>) {
                    loadingDialog?.dismiss()
                    AppLogger.logger.log("ccjjjbb33 onStart 算路成功 type:$naviType" + "resultList.size :${resultList.size}")
                }

                override fun onFailed() {
                    loadingDialog?.dismiss()
                    AppLogger.logger.log("ccjjjbb33 onStart 失败")
                }
            })
    }

    /**
     * 收藏按钮点击事件
     */
    private fun onCollectClick(view: View) {
        toggleCollect()
    }

    /**
     * 分享按钮点击事件
     */
    private fun onShareClick(view: View) {
        location1?.let {
            // addrStr stays empty until an address is known, so sharing waits for it.
            if (it.addrStr.isNullOrEmpty()) {
                context?.let { ctx -> ToastUtils.show(ctx, "获取详细地址中") }
                return
            }
            // The name and address parameters both carry the URL-encoded addrStr, since no
            // separate name is kept.
            val shareUrl = "http://share.example:9951/share?latitude=${it.latitude}&longitude=${it.longitude}&name=${urlEncode(it.addrStr, "UTF-8")}&address=${urlEncode(it.addrStr, "UTF-8")}&uid=${it.uid}&type=baidu"
            AppLogger.logger.log(shareUrl)
            StatisticsHelper.logEvent("LOCATION_RESULTS_PAGE", "LOCATION_RESULTS_PAGE", "路线点击数")
            ShareActivity.startShareWithBubble(context, null, shareUrl, it.addrStr, it.addrStr, null, true, true)
        }
    }

    /**
     * 导航按钮点击事件
     */
    private fun onNaviClick(view: View) {
        location1?.let {
            StatisticsHelper.logEvent("LOCATION_RESULTS_PAGE", "LOCATION_RESULTS_PAGE", "分享点击数")
            AppLogger.logger.log("ccjjjbb targetLocation")
            // The target is published as a sticky event so the navigation screen can read it after
            // it starts.
            EventBus.getDefault().postSticky(ErrorInfo2.create("map_path", Gson().toJson(it)))
            AppLogger.logger.log("ccjjjbb targetLocation22222")

            // Maps the TRAVEL_MODEL setting to a nav type; for setting 0 the distance decides,
            // e.g. 800 m gives 2 and 1500 m gives 0.
            val navType = when (MMKV.defaultMMKV().decodeInt("TRAVEL_MODEL", 0)) {
                0 -> if (distanceMeters > 1000) 0 else 2
                1 -> 2
                2 -> 1
                3 -> 3
                else -> 0
            }
            IntentHelper.startActivity(context, BdNaviActivityNew::class.java, "mNavType" to navType)
        }
    }

    /**
     * 设置文本上方的图标
     */
    private fun setTopDrawable(iconRes: Int, textView: TextView) {
        val drawable = textView.context.resources.getDrawable(iconRes)
        // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
        // icon would not show at its proper size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * URL编码
     */
    private fun urlEncode(text: String?, charsetName: String): String {
        // Null or empty text yields "" so the share URL gets an empty parameter instead of "null".
        return if (text.isNullOrEmpty()) {
            ""
        } else {
            try {
                URLEncoder.encode(text, charsetName)
            } catch (e: UnsupportedEncodingException) {
                // Every Java platform must support UTF-8, which is the only charset passed here,
                // so this exception is treated as impossible.
                throw AssertionError(e)
            }
        }
    }

    /**
     * 关闭视图
     */
    private fun dismiss() {
        StatisticsHelper.logEvent("LOCATION_RESULTS_PAGE", "LOCATION_RESULTS_PAGE", "取消点击数")
        visibility = View.GONE
        // Clearing location1 lets a later bindLocation with the same coordinates pass its
        // duplicate check.
        location1 = null
        mOnBackClickListener?.onBack()
    }
    /**
     * 切换收藏状态
     */
    private fun toggleCollect() {
        // Runs on IO because the favourite repository and login check are called from here; every
        // view change goes through withContext(Main).
        CoroutineScope(Dispatchers.IO).launch {
            AppLogger.logger.log("ccjjjbb  FavoriteManager add00000")
            val isLogin = CollectionSyncHelper.hasCurrentUser()
            if (!isLogin) {
                withContext(Dispatchers.Main){
                    ToastHelper.showSafeToast(context, "请登录账号，才能收藏地点", 0)
                }
                return@launch
            }
            if (isCollect) {
                // Deletion uses the stored favourite found at location1; if none is found,
                // isCollect stays true.
                val infoBean = FavPoiRepository.findFavAt(location1)
                if (infoBean != null) {
                    FavPoiRepository.deleteFav(infoBean.uspoiuid)
                    withContext(Dispatchers.Main) {
                        setTopDrawable(R.drawable.uncollection, binding.tvCollectTarget)
                    }
                    isCollect = false
                }
                StatisticsHelper.logEvent("LOCATION_RESULTS_PAGE", "LOCATION_RESULTS_PAGE", "取消收藏地点数")
                StatisticsHelper.logEvent("HOME", "HOME", "取消当前地址收藏")
                // A sticky refresh event lets favourite lists update even if they subscribe later.
                EventBus.getDefault().postSticky(ErrorInfo2.create("collectRefresh"))
            } else {
                // Only one segment means neither reverse geocoding nor POI search has appended
                // text yet, so there is no label to save.
                val addressInfo = binding.extraText.text.toString().split("|")
                if (addressInfo.size == 1) {
                    withContext(Dispatchers.Main) {
                        if (binding.addressText.text.toString() == "此处暂无地址信息") {
                            ToastHelper.showSafeToast(context, "此处暂无地址信息", 0)
                        } else {
                            ToastHelper.showSafeToast(context, "获取详细地址中", 0)
                        }
                    }
                    return@launch
                }
                val lists = FavPoiRepository.getAllFavs()
                if (lists != null) {
                    // 获取收藏上限（根据用户角色决定）
                    val hasRoleForMember = CollectionSyncHelper.hasRolesForCurrentUser()
                    val isRd = MMKV.defaultMMKV().getBoolean("IS_RD", false)
                    // The limit is 2000 for a member role without IS_RD and 50 otherwise; e.g. a
                    // plain user with 50 favourites is blocked.
                    val maxCollection = if (hasRoleForMember && !isRd) 2000 else 50

                    if (lists.size >= maxCollection) {
                        withContext(Dispatchers.Main) {
                            if (hasRoleForMember && !isRd) {
                                context?.let { ToastUtils.show(it, "已到达收藏上限，如有收藏需要可联系我们") }
                            } else if (isRd) {
                                context?.let { ToastUtils.show(it, "已到达收藏上限，如有收藏需要可联系我们") }
                            } else {
                                context?.let { ToastUtils.show(it, "已到达普通用户收藏上限，如有收藏需要可成为会员提高上限") }
                            }
                        }
                        return@launch
                    }
                }
                // Label is the first appended segment: the reverse-geocoded address or the POI
                // snippet, whichever callback finished first.
                val label = if (addressInfo.size > 1 && addressInfo[1].isNotEmpty()) addressInfo[1] else ""
                val infoBean = location1?.let { loc ->
                    FavInfoBean(label, loc.addrStr, loc.uid ?: "", loc.latitude, loc.longitude)
                }
                FavPoiRepository.insertFav(infoBean)
                isCollect = true

                if (mmkv.getBoolean("BD_COLLECTION_POINT", true)) {
                    mapView?.addOverlay(location1, R.drawable.bd_collection)
                }
                withContext(Dispatchers.Main) {
                    setTopDrawable(R.drawable.collection, binding.tvCollectTarget)
                }
            }
            // After the add path isCollect is true, so the confirmation toast follows each
            // successful insert.
            if (isCollect) {
                withContext(Dispatchers.Main) {
                    ToastHelper.showSafeToast(context, "已收藏，可在收藏夹查看", 0)
                }
            }
            StatisticsHelper.logEvent("LOCATION_RESULTS_PAGE", "LOCATION_RESULTS_PAGE", "收藏地点数")
            StatisticsHelper.logEvent("HOME", "HOME", "收藏当前地址")
            // Both the delete and insert paths reach this upload; a logged-out user has already
            // returned.
            if (isLogin) CollectionSyncHelper.uploadCollections()
        }
    }

    /**
     * 更新POI信息
     */
    private fun updatePoiInfo(poiId: String?) {
        // Ids of 10 characters or fewer get a detail URL and a POI search; anything else,
        // including null, falls back to reverse geocoding.
        if (poiId != null && poiId.length <= 10) {
            binding.detailLayout.tag = "https://m.amap.com/detail/index/poiid=$poiId"
            binding.detailLayout.visibility = View.VISIBLE
            val poiSearch = PoiSearch(context, null)
            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                }

                override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
                    // Failures or empty results leave extraText unchanged.
                    if (rCode != 1000 || poiItem == null) return
                    AppLogger.logger.log("onPoiItemSearched 高德 $poiItem poiid ${poiItem.poiId}")
                    binding.extraText.post {
                        val addressText = "${binding.extraText.text}|${poiItem.snippet}"
                        binding.extraText.text = addressText
                        binding.extraText.visibility = View.VISIBLE
                    }
                }
            })
            poiSearch.searchPOIIdAsyn(poiId)
        } else {
            AppLogger.logger.log("bobobo2 没有ID 使用逆地理编码")
            location1?.let {
                // The query uses the Location's gaoDe coordinates rather than the raw latitude and
                // longitude, with a 200 radius and the "autonavi" coordinate type.
                val baiduLocation = Location(it.latitude, it.longitude)
                val query = RegeocodeQuery(
                    LatLonPoint(baiduLocation.gaoDeLatitude, baiduLocation.gaoDeLongitude),
                    200f, "autonavi"
                )
                geocodeSearch?.getFromLocationAsyn(query)
            }
        }
    }

    /**
     * 绑定位置信息到视图
     * @param location 目标位置
     * @param locationFrom 当前位置
     * @param mapView 地图视图
     */
    fun bindLocation(location: Location, locationFrom: Location?, mapView: MapView) {
        // Binding the same coordinates again is ignored, so repeated taps do not restart the
        // lookups or reset the card.
        if (this.location1 != null && this.location1!!.latitude == location.latitude && this.location1!!.longitude == location.longitude) {
            return
        }
        isCollect = false
        this.location1 = location
        this.mapView = mapView
        binding.detailLayout.visibility = View.GONE

        binding.titleText?.text = location.addrStr
        binding.addressText?.text = location.addrStr
        binding.subText?.text = ""

        var distance = ""
        if (locationFrom != null) {
            val startPoint = com.amap.api.maps.model.LatLng(locationFrom.latitude, locationFrom.longitude)
            val endPoint = com.amap.api.maps.model.LatLng(location.latitude, location.longitude)
            // Straight-line distance, not route length; onNaviClick compares it against 1000.
            distanceMeters = AMapUtils.calculateLineDistance(startPoint, endPoint)
            distance = MapUtils.formatDistanceWithUnits(distanceMeters, "m", "km")
        }

        // The trailing space ends segment 0; later callbacks append "|" segments after it.
        binding.extraText?.text = "$distance "
        visibility = View.VISIBLE
        updatePoiInfo(location.uid)

        // Favourite state is checked by coordinates on IO, and the icon is then set on Main to
        // match.
        CoroutineScope(Dispatchers.IO).launch {
            val loadLocation = Location(location.latitude, location.longitude)
            val hasFav = FavPoiRepository.hasFavAt(loadLocation)
            this@MapAddressInfoView.isCollect = hasFav
            withContext(Dispatchers.Main) {
                setTopDrawable(
                    if (isCollect) R.drawable.collection else R.drawable.uncollection,
                    binding.tvCollectTarget
                )
            }
        }
    }

    /**
     * 后退按钮点击监听器接口
     */
    interface OnBackClickListener {
        /**
         * Invoked once per dismiss, which both the cancel and close buttons call.
         */
        fun onBack()
    }
}
