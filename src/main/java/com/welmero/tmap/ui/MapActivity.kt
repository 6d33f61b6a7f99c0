package com.welmero.tmap.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MapHomeBinding
import app.util.IntentHelper
import com.dordezo.upgrade.UpgradeManager
import com.galdetia.mapsdk.MapView
import com.google.gson.Gson
import com.jalvinor.map.ILocationService
import com.jalvinor.map.Location
import com.quadato.login.LoginManager
import com.quadato.login.entity.UserEntity
import com.welmero.tmap.R
import com.welmero.tmap.app.App
import com.welmero.tmap.entity.Now
import com.welmero.tmap.entity.SharePoiInfo
import com.welmero.tmap.ui.activity.CollectAddressActivity
import com.welmero.tmap.ui.activity.CommonAddressActivity
import com.welmero.tmap.ui.activity.ElectronicDogActivity
import com.welmero.tmap.ui.activity.MyCenterActivity
import com.welmero.tmap.ui.activity.OfflineMapActivity
import com.welmero.tmap.ui.activity.SubwayActivity
import com.welmero.tmap.ui.adapter.PoiCategoryAdapter
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.ui.member.MyMemberActivity
import com.welmero.tmap.ui.satellite.SateLiteActivity
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.FavPoiRepository
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.MemberDialogHelper
import com.welmero.tmap.utils.MessageInfo
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.utils.StatusInfo
import com.welmero.tmap.utils.VoiceRecognitionDialog
import com.welmero.tmap.view.searchpanelview.BusRouteDetailFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.UserSession
import top.lormeren.base.view.activity.SimpleActivity
import update.UpdateListener

/**
 * The main map screen (map home): the map at the last known location with the favourites on it, the
 * search bar, the weather, the place card, and the entries to the tool screens. GuideActivity opens it
 * (passing WIDGET_REQUEST_CODE on from a home-screen widget). It receives the events other screens post
 * for the map: a place to show, a route to draw, a member page to open, the weather.
 */
class MapActivity : SimpleActivity() {
    lateinit var binding: MapHomeBinding

    /** Whether the float window (the server notice) is shown; cleared when there is none. */
    var isFloatWindowShown = false

    /** The server notice found by the notice check: -1 none (or not checked yet), 1 an unread notice. */
    private var noticeCode = -1

    /** The signed-in user when the screen opened; LoginResultHandler acts only on a new sign-in. */
    private val nativeUser = Ref.ObjectRef<UserEntity?>()

    /** Each location fix becomes the app's last known location (LocationCache, read by the other screens). */
    private val locationListener = ILocationService.LocationListener { result: ILocationService.LocationResult? ->
        result?.location?.let { LocationCache.saveLocation(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MapHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initMap()
        initEntries()
        nativeUser.element = UserSession.currentUser()
        val loginResultHandler = LoginResultHandler(nativeUser, this)
        LoginManager.logoutLiveData.observe(this, FunctionObserver {
            loginResultHandler(it as UserEntity?)
            requestConfiguration(SaveRouteMapLambda, ReportRouteErrorLambda, false)
        })
        checkUpgradeAndNotice()
        requestConfiguration(SaveMapDataLambda, ReportErrorLambda, true)
        handleWidgetRequest(intent.getIntExtra(WIDGET_REQUEST_CODE, 0))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After the base class has registered this screen for events: a cached weather is posted at once.
        App.instance?.getWeatherInfobyAdcode()
    }

    private fun initMap() {
        val mapView = binding.mapView
        mapView.switchEngine(MapView.Engine.AMAP)
        mapView.setLocationData(LocationCache.loadLocation(), 16f)
        mapView.setRoutePlanSearch(RouteLineStyle())
        mapView.locationService?.let {
            it.registerLocationListener(locationListener)
            it.start(this, false)
        }
    }

    /** The search bar, the tool entries and the place categories of the map home. */
    private fun initEntries() {
        binding.cltBack.root.setOnClickListener { openSearch("") }
        binding.cltBack.actionIcon.setOnClickListener { openVoiceSearch() }
        binding.svIcon.setOnClickListener { IntentHelper.startActivity(this, MyCenterActivity::class.java) }
        binding.tkCleanin1.setOnClickListener {
            val center = LocationCache.loadLocation()
            IntentHelper.startActivity(
                this, CollectAddressActivity::class.java,
                "ex_type" to 1, "center_point" to doubleArrayOf(center.latitude, center.longitude)
            )
        }
        binding.tkCleanin2.setOnClickListener { CommonAddressActivity.start(this) }
        binding.tkCleanin3.setOnClickListener { IntentHelper.startActivity(this, OfflineMapActivity::class.java) }
        binding.tkCleanin4.setOnClickListener { IntentHelper.startActivity(this, SubwayActivity::class.java) }
        binding.tkCleanin5.setOnClickListener {
            IntentHelper.startActivity(this, SateLiteActivity::class.java, "FISRST" to true)
        }
        binding.tkCleanin6.setOnClickListener { IntentHelper.startActivity(this, MyCenterActivity::class.java) }
        binding.tkCleanin7.setOnClickListener { ElectronicDogActivity.start(this) }
        binding.tklyRvList.layoutManager = GridLayoutManager(this, 4)
        binding.tklyRvList.adapter = PoiCategoryAdapter().apply { loadCategories() }
    }

    private fun openSearch(keyword: String, isRecord: Boolean = false) {
        IntentHelper.startActivity(
            this, SearchActivity::class.java, "type" to 0, "search_key" to keyword, "IsRecord" to isRecord
        )
    }

    /** Voice search from the search bar (the voice dialog's map home mode, answered by "HOME"). */
    private fun openVoiceSearch() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            VoiceRecognitionDialog.showDialog(this)
        } else {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), VOICE_PERMISSION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == VOICE_PERMISSION_REQUEST && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            VoiceRecognitionDialog.showDialog(this)
        }
    }

    /** The favourites as markers on the map, as the favourites store holds them each time the map home shows. */
    private fun loadFavOverlays() {
        lifecycleScope.launch(Dispatchers.IO) {
            val favs = FavPoiRepository.getAllFavs()
            withContext(Dispatchers.Main) {
                binding.mapView.clearPoint()
                addFavOverlays(favs, this@MapActivity)
            }
        }
    }

    /** The upgrade check, then the server notice, whose result decides the notice views. */
    private fun checkUpgradeAndNotice() {
        val manager = UpgradeManager.Builder().setActivity(this).build()
        manager.checkUpgrade(UpgradeCallbackIgnoreStart())
        manager.checkNotification(object : UpdateListener {
            override fun onUpdate(manager: UpgradeManager, type: UpdateListener.UpdateType) {
                runOnUiThread {
                    noticeCode = 1
                    isFloatWindowShown = true
                    updateBindingVisibility()
                }
                super.onUpdate(manager, type)
            }

            override fun onNoNotification() {
                runOnUiThread {
                    noticeCode = -1
                    updateBindingVisibility()
                }
            }
        })
    }

    /**
     * The remote configuration for this area and user (ConfigRepository keeps it): cached for some hours at
     * the start, fetched anew when the user signs in or out.
     */
    @Suppress("UNCHECKED_CAST")
    private fun requestConfiguration(save: (HashMap<String, MutableList<String>>) -> Unit, report: (Throwable) -> Unit, useCache: Boolean) {
        UpgradeManager.Builder().setActivity(this).build().requestConfiguration(
            CONFIGURATION_URL, LocationCache.loadLocation().areaCode.orEmpty(), UserSession.isMember(),
            UserSession.currentUser()?.userCode.orEmpty(),
            { save(it as HashMap<String, MutableList<String>>) }, { report(it as Throwable) }, useCache
        )
    }

    /**
     * A home-screen widget button (the code's first two digits, see SearchRemoteViews): the buttons that
     * name a kind of place open the search for it; "work" plans the route to the company, "car" opens the
     * route screen for driving; the others (and the weather widgets' 46) open the map home.
     */
    private fun handleWidgetRequest(code: Int) {
        if (code == 0) return
        val keyword = when (code.toString().take(2)) {
            "41" -> return routeTo(PoiPrefsStore.instance.getCompany())
            "42" -> "加油站"
            "44" -> "公交站"
            "45" -> return IntentHelper.startActivity(this, BdNaviActivityNew::class.java, "mNavType" to 0)
            "47" -> "停车场"
            else -> return
        }
        openSearch(keyword)
    }

    fun getNoticeCode(): Int = noticeCode

    /** Shows a place: the map moves to it, and the place card opens for it. */
    fun showLocationDetail(location: Location) {
        val mapView = binding.mapView
        mapView.setLocationDataAndMapStatus(location, 17f)
        binding.tkMap.bindLocation(location, LocationCache.loadLocation(), mapView)
    }

    /** A route on foot from the first point to the last (the bus plan's walking leg). */
    private fun drawWalkRoute(points: List<Location>) {
        if (points.size < 2) return
        val mapView = binding.mapView
        mapView.drawRoute(points, RouteLineStyle())
        mapView.setLocationDataAndMapStatus(points[0], 17f)
    }

    /** Plans a route from here to a stored place (home or company) on the route screen. */
    private fun routeTo(place: com.jalvinor.map.bean.PoiInfo?) {
        if (place == null) return
        val location = Location(place.location.latitude, place.location.longitude)
        location.addrStr = place.name
        location.uid = place.uid
        EventBus.getDefault().postSticky(ErrorInfo2.create("BdBavPoiInfo", Gson().toJson(location)))
        IntentHelper.startActivity(this, BdNaviActivityNew::class.java)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: ErrorInfo2) {
        when (message.type) {
            "sharePoiInfo" -> {
                val info = Gson().fromJson(message.message, SharePoiInfo::class.java)
                val location = Location(info.latitude.toDouble(), info.longitude.toDouble())
                location.uid = info.uid
                location.addrStr = info.name
                showLocationDetail(location)
            }
            "LocationPoiInfo" -> showLocationDetail(Gson().fromJson(message.message, Location::class.java))
            "collectItemClick" -> lifecycleScope.launch(Dispatchers.IO) { queryFavPoi(message, this@MapActivity) }
            "collectRefresh" -> {
                EventBus.getDefault().removeStickyEvent(message)
                loadFavOverlays()
            }
            "map_search_keyword" -> openSearch(message.message)
            "map_navi_walk" -> drawWalkRoute(Gson().fromJson<ArrayList<Location>>(message.message, LocationListTypeToken().type))
            "search_home" -> {
                EventBus.getDefault().removeStickyEvent(message)
                routeTo(PoiPrefsStore.instance.getHome())
            }
            "search_commpany" -> {
                EventBus.getDefault().removeStickyEvent(message)
                routeTo(PoiPrefsStore.instance.getCompany())
            }
            "HOME_MYMEMBER" -> IntentHelper.startActivity(this, MyMemberActivity::class.java)
            "START_HOME_MYMEMBER" -> {
                EventBus.getDefault().removeStickyEvent(message)
                IntentHelper.startActivity(this, MyMemberActivity::class.java)
            }
        }
    }

    /** A bus plan picked on the route screen: its detail over the lower half of the map; back closes it. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBusRouteDetail(detail: BusRouteDetailFragment) {
        EventBus.getDefault().removeStickyEvent(detail)
        supportFragmentManager.beginTransaction().replace(R.id.bus_detail_layout, detail).addToBackStack(null).commitAllowingStateLoss()
    }

    /** Voice search from the map home: the recognised text is searched for. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(message: MessageInfo) {
        if (message.type == "HOME" && message.message.isNotEmpty()) {
            openSearch(message.message, true)
        }
    }

    /** The weather App fetched (or had cached) for the current area; sticky, so a map home opened again shows it. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStatusInfo(message: StatusInfo) {
        if (message.type == "weatherinfo_type") {
            binding.xwYcatheryview.setResource(Gson().fromJson(message.message, Now::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        updateBindingVisibility()
        loadFavOverlays()
        // the first-time member hint, or the promotion when the app comes back; the roles refresh once a run
        MemberDialogHelper.showMemberHint(this)
        MemberDialogHelper.refreshMemberToken(this)
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.locationService?.unRegisterLocationListener(locationListener)
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val WIDGET_REQUEST_CODE = "WIDGET_REQUEST_CODE"
        private const val VOICE_PERMISSION_REQUEST = 2
        private const val CONFIGURATION_URL = "https://update.example/appmanage/app/config"
    }
}
