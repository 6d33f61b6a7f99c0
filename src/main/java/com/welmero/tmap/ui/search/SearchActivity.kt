/*
 * Drives a place-search screen with six modes chosen by the "type" extra: plain search, route
 * start or end, and picking home, company or a saved address. Typing first asks the map SDK for
 * input suggestions. A submitted keyword instead runs a nearby search and a city search at once.
 * Their two callbacks meet in resultMap, and whichever answers second merges, de-duplicates and
 * sorts the places into the result list, or opens them on a map fragment. Every pick is added to
 * the stored history and passed on over EventBus under a type string that depends on the mode, and
 * then the screen closes. onCreate must wire the listeners before the adapters and the search
 * objects that use them.
 */
package com.welmero.tmap.ui.search

import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMapUtils
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.welmero.tmap.entity.CollectBean
import com.welmero.tmap.ui.adapter.CollectPoiAdapter
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.ui.collectpoint.CollectPointActivity
import com.welmero.tmap.utils.CodeFlag
import com.welmero.tmap.utils.CollectManager
import com.welmero.tmap.utils.StatisticsHelper
import com.welmero.tmap.utils.IntentLauncher
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.MessageInfo
import com.welmero.tmap.utils.PoiCategories
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.VoiceRecognitionDialog
import com.welmero.tmap.utils.WidgetUtils
import com.welmero.tmap.view.ConfirmDialog
import com.welmero.tmap.widget.SearchWidget
import com.th.supplement.utils.AddWidgetUtils
import com.quadato.ad.R
import com.jalvinor.map.Location
import com.jalvinor.map.bean.LatLng
import com.jalvinor.map.bean.PoiInfo
import app.binding.ProfilePanelBinding
import dialog.PermissionTipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.AppLogger
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.ToastUtils
import org.greenrobot.eventbus.ThreadMode
import app.tag.TagRecord
import top.lormeren.extension.hideSoftKeyboard
import top.lormeren.extension.showSoftKeyboard

/**
 * Registered on the default EventBus from onCreate until onDestroy, so it both receives sticky
 * events and sees the events it posts itself.
 */
class SearchActivity : AppCompatActivity() {
    lateinit var binding: ProfilePanelBinding
    /**
     * Built with the list historyList held at that moment, so a later change of that field is
     * handed over through resetData.
     */
    private lateinit var historyAdapter: PoiListAdapter
    private lateinit var commonAdapter: CollectPoiAdapter
    /**
     * Index in historyList where a new history entry goes; it stays 0 here, so the newest entry
     * comes first.
     */
    private var insertPosition: Int = 0

    /**
     * Mode from the "type" extra: 0 is plain search, 1 and 2 are the route start and end (going by
     * their statistics labels), and 3, 4 and 5 pick home, company or a saved address (going by the
     * tags onCollectClick passes).
     */
    var searchType: Int = 0
    private var homeInfo: PoiInfo? = null
    private var companyInfo: PoiInfo? = null
    /**
     * Read, and reset to false, 400 ms after each onResume. When it is true and a widget is
     * installed, a success toast is shown.
     */
    var widgetAddPending: Boolean = false
    /**
     * Chooses the tab that updateSearchViews restores: true shows the common-address card, false
     * shows the history card.
     */
    private var commonTabSelected: Boolean = false
    /**
     * True while the common list shows every collect, and false while it shows at most the first
     * three.
     */
    private var commonExpanded: Boolean = false
    private lateinit var poiAdapter: PoiSearchAdapter
    private lateinit var sugAdapter: SugListAdapter

    /**
     * Overwritten from LocationCache in onCreate before the adapters or any search read it; in
     * the map SDK's coordinates (GCJ-02), as its points.
     */
    private var currentLatLng: LatLng? = LatLng(24.494062205910105, 118.18336353580231)
    /**
     * Set by performSearch in mode 0 for a keyboard or button search. When it is true, showResults
     * opens the results in SearchMapFragment instead of only the list.
     */
    private var pendingSearch: Boolean = false
    /**
     * The keyword of the search in progress. The POI listeners compare each answer's query string
     * with it, and performSearch reads it instead of the input box.
     */
    private var keyword: String = ""
    private val nearKey = "near"
    private val cityKey = "city"
    /**
     * Holds one answer list under nearKey and one under cityKey. A key is present only once its
     * search has answered, and the entry is an empty list, not null, on failure.
     */
    private val resultMap = HashMap<String, MutableList<MyPoiInfo>?>()
    /**
     * Default city name, replaced from LocationCache in onCreate; searchInCity passes it to the
     * city search.
     */
    private var currentCity: String = "厦门"
    /**
     * From the "IsRecord" extra in mode 0. When it is true, the initial keyword is submitted at
     * once instead of only filling the box.
     */
    private var isRecord: Boolean = false


    /**
     * Result page asked for next. It starts at 1 and is raised by onLoadMoreClick. Page 1 replaces
     * the list, and a higher page appends to it.
     */
    private var pageIndex = 1

    private var nearRequest: PoiNearbySearcher? = null
    private var cityRequest: PoiCitySearcher? = null

    private var nearSearch: PoiSearch? = null

    private var citySearch: PoiSearch? = null
    private var nearListener: PoiSearch.OnPoiSearchListener? = null
    private var cityListener: PoiSearch.OnPoiSearchListener? = null
    private var inputTips: Inputtips? = null
    private var inputTipsListener: Inputtips.InputtipsListener? = null
    private var nearResults: MutableList<MyPoiInfo>? = null
    private var cityResults: MutableList<MyPoiInfo>? = null

    /**
     * Guards onPoiSearchResult, so that a second call made while one is still running does
     * nothing.
     */
    private var isCallbackRunning = false
    /**
     * Chooses what the TextWatcher does with new text: true asks for suggestions (doSearch), false
     * runs the full POI search (searchPoi). Clearing the box sets it back to true.
     */
    var isFirstSearch: Boolean = true

    /**
     * Updated on every scroll. The idle-state check compares these two to decide whether the
     * load-more button appears.
     */
    private var lastVisibleItem = 0

    private var totalItemCount = 0

    private val sugResults by lazy { mutableListOf<Tip>() }
    /**
     * Backing list of poiAdapter; showResults clears it, appends to it, de-duplicates it and sorts
     * it in place.
     */
    private val poiList = mutableListOf<MyPoiInfo>()
    private var historyList = mutableListOf<PoiInfo>()

    /**
     * Region picked in the Hong Kong, Macau or Taiwan dialog. While it is set, doSearch sends
     * every suggestion query there and skips the dialog; it is cleared when the box empties or the
     * keyword is one character long.
     */
    var selectedCity: String = ""


    /**
     * Sticky, so an event posted before this activity registered is still delivered right after
     * registration. Route and home/company events close a non-zero mode but only refresh the
     * shortcuts in mode 0, and a picked location always closes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetMessage(messageWrap: ErrorInfo2) {
        AppLogger.logger.debug("ccjjjbb SearchActivityEventbus回调")
        AppLogger.logger.info("Eventbus SearchActivity回调=" + messageWrap.message + "," + messageWrap.type)
        if ("BdBavSearchSelect" == messageWrap.type || "SetHome" == messageWrap.type || "SetCompany" == messageWrap.type) {
            if (this.searchType != 0) {
                finish()
            } else {
                // Mode 0 stays open, for example after a child SearchActivity in mode 3 or 4 has
                // saved home or company and posted SetHome or SetCompany.
                refreshHomeCompany()
            }
        }
        if ("collectItemClick" == messageWrap.type || "LocationPoiInfo" == messageWrap.type) {
            finish()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(messageWrap: MessageInfo) {
        AppLogger.logger.info("Eventbus RecordMessageWrap 回调=" + messageWrap.message + ',' + messageWrap.type)
        if ("Search" == messageWrap.type && messageWrap.code == this.searchType) {
            isFirstSearch = true
            this.binding.searchInput.setText(messageWrap.message)

            // Puts the cursor after the inserted text, which is message.length characters long.
            this.binding.searchInput.setSelection(messageWrap.message.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfilePanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before any view work, so sticky events already waiting are delivered as soon
        // as the main thread is free.
        EventBus.getDefault().register(this)

        initSdk()

        // Every other number leaves all four shortcut layouts as the layout sets them.
        this.searchType = intent.getIntExtra("type", 0)
        if (this.searchType == 1 || this.searchType == 2) {
            this.binding.myLocationLayout.visibility = View.VISIBLE
            this.binding.mainShortcutLayout.visibility = View.GONE
            this.binding.addressShortcutLayout.visibility = View.GONE
            this.binding.routeShortcutLayout.visibility = View.VISIBLE
            this.keyword = intent.getStringExtra("search_key") ?: ""
        } else if (this.searchType == 0) {
            this.binding.myLocationLayout.visibility = View.GONE
            this.binding.mainShortcutLayout.visibility = View.VISIBLE
            this.binding.addressShortcutLayout.visibility = View.GONE
            this.binding.routeShortcutLayout.visibility = View.GONE
            this.keyword = intent.getStringExtra("search_key") ?: ""
            isRecord = intent.getBooleanExtra("IsRecord", false)
        } else if (this.searchType == 3 || this.searchType == 4 || this.searchType == 5) {
            this.binding.myLocationLayout.visibility = View.GONE
            this.binding.mainShortcutLayout.visibility = View.GONE
            this.binding.routeShortcutLayout.visibility = View.GONE
            this.binding.addressShortcutLayout.visibility = View.VISIBLE
        }
        // The cached location gives both the reference point for distances and the city for city
        // searches. It has to be set before initAdapters, which hands currentLatLng to the
        // suggestion adapter.
        val location = LocationCache.loadLocation()
        this.currentLatLng = LatLng(
            location.gaoDeLatitude,
            location.gaoDeLongitude
        )
        this.currentCity = location.city

        // The order matters here. initPoiListeners must run before initSearchTools, which attaches
        // nearListener and cityListener to the PoiSearch objects, and initAdapters must run before
        // the init*List methods that attach the adapters.
        initListener()
        initPoiListeners()
        initAdapters()
        loadHistory()
        initSugList()
        initPoiList()
        initHistoryList()
        bindCommon()
        initSearchTools()
        updateSearchViews()
        AppLogger.logger.info("历史列表:" + this.historyList)
        // loadHistory has replaced historyList with the stored one, while the adapter still holds
        // the list it was built with, so the data is handed over again here.
        historyAdapter.resetData(historyList)
        historyAdapter.notifyDataSetChanged()
        AppLogger.logger.info("当前数据：" + this.historyAdapter.baseList)
        if (this.keyword.isNotEmpty()) {
            // isFirstSearch is cleared before setText, so the TextWatcher runs a full POI search
            // for the passed keyword instead of asking for suggestions.
            if (!isRecord) {
                isFirstSearch = false
                binding.searchInput.setText(this.keyword)
                binding.searchInput.setSelection(this.keyword.length)
            } else {

                // The TextWatcher asks for suggestions and sets keyword to the trimmed text, and
                // performClick then goes through performSearch, which submits that keyword as a
                // full search.
                binding.searchInput.setText(this.keyword)
                binding.searchInput.setSelection(this.keyword.length)
                binding.tvSearch.performClick()
            }
        }
        refreshHomeCompany()
        if (this.searchType == 0) {
            val addWidgetUtils = AddWidgetUtils()
            lifecycle.addObserver(addWidgetUtils)
            // Runs 800 ms later, once the layout is up, and only in mode 0.
            binding.rootLayout.postDelayed({

                val allSearchWidget = AppWidgetManager.getInstance(
                    this
                ).getAppWidgetIds(
                    ComponentName(this, SearchWidget::class.java)
                )

                // Offer the desktop widget only once, and only while none is installed
                if (!TagRecord.matchesTagCount(1, "show_widget_hint")) {
                    if (allSearchWidget.size == 0) {
                        try {
                            addWidgetUtils.requestPinWidget(
                                this,
                                SearchWidget::class.java,
                                AppWidgetCallback(this)
                            )
                        } catch (e: Exception) {
                            "failure : isAddAppWidget ： $e"
                        }
                        TagRecord.recordTag("show_widget_hint")
                    }
                }
            }, 800L)

        }


    }

    /**
     * Unregisters the subscription made in onCreate, so EventBus keeps no reference to the
     * finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun initListener() {
        this.binding.searchInput.addTextChangedListener(object : TextWatcher {
            // An empty box brings back the default view through resetSearchState and forgets the
            // chosen region. Non-empty text turns on the search button and starts either a
            // suggestion query or a full search, as isFirstSearch decides.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().length == 0) {
                    this@SearchActivity.isFirstSearch = true
                    this@SearchActivity.resetSearchState()
                    this@SearchActivity.binding.ivClear.visibility = View.GONE
                    this@SearchActivity.selectedCity = ""
                } else {
                    this@SearchActivity.binding.ivClear.visibility = View.VISIBLE
                    this@SearchActivity.binding.tvSearch.isEnabled = true
                    this@SearchActivity.binding.tvSearch.setTextColor(this@SearchActivity.resources.getColor(R.color.blue))
                    if (this@SearchActivity.isFirstSearch) {
                        this@SearchActivity.showEmptyStateView()
                        this@SearchActivity.doSearch(editable.toString())
                        this@SearchActivity.sugAdapter.keyword = editable.toString()
                    } else {
                        // The full search gets the trimmed text, while the adapter's highlight
                        // keyword keeps the raw text.
                        this@SearchActivity.searchPoi(editable.toString().trim())
                        this@SearchActivity.poiAdapter.keyword = editable.toString()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The callback returns true for every action ID, so the key event is always consumed; only
        // action 3 starts a search.
        this.binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 3) {
                performSearch()
            }
            true
        }
        this.binding.tvSearch.setOnClickListener { performSearch() }
        this.binding.tvSearchMore.setOnClickListener { onLoadMoreClick(it) }
        this.binding.ivClear.setOnClickListener { onClearTextClick(it) }
        this.binding.ivBack.setOnClickListener { onBackClick(it) }
        this.binding.tvClearHistory.setOnClickListener { onClearHistoryClick(it) }
        this.binding.myLocationLayout.setOnClickListener { onMyLocationClick(it) }
        this.binding.tvCommonMore.setOnClickListener { toggleCommonList() }
        this.binding.naviMapPick.setOnClickListener { onNaviCollectClick(it) }
        this.binding.addressMapPick.setOnClickListener { onCollectClick(it) }
        this.binding.currentLocationPick.setOnClickListener { onCurrentLocationClick(it) }
        this.binding.routeHome.setOnClickListener { onRouteHomeClick(it) }
        this.binding.routeCompany.setOnClickListener { onRouteCompanyClick(it) }
        this.binding.ivVoice.setOnClickListener { onVoiceClick(it) }
        this.binding.tvHistoryTab.setTypeface(null, Typeface.BOLD)
        this.binding.tvCommonTab.setTypeface(null, Typeface.NORMAL)
        this.binding.historyTab.setOnClickListener { onHistoryTabClick(it) }
        this.binding.commonTab.setOnClickListener { onCommonTabClick(it) }
    }

    private fun initSdk() {
        StatusBarUtils.apply(this)
    }


    private fun initAdapters() {
        // Modes 0, 1 and 2 are treated as normal search by all four adapters, and modes 3 to 5 are
        // not.
        val isNormalSearch = searchType == 0 || searchType == 1 || searchType == 2
        sugAdapter =
            SugListAdapter(this.sugResults, this.currentLatLng, isNormalSearch)
        poiAdapter = PoiSearchAdapter(poiList, 1, isNormalSearch)
        historyAdapter = PoiListAdapter(historyList, 0, isNormalSearch)

        commonAdapter = CollectPoiAdapter(isNormalSearch, searchType)
    }

    /**
     * The two listeners are mirror images that differ only in their resultMap key and isNear flag.
     * Each drops answers for an older keyword, turns each AMap item into a MyPoiInfo with a
     * straight-line distance to currentLatLng, stores its list, and calls onPoiSearchResult only
     * if the other search has already stored its list.
     */
    private fun initPoiListeners() {
        this.nearListener = object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {}

            override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
                AppLogger.logger.info("POI搜索--周边监听器--poiResult error = $code")
                val answeredKeyword = poiResult?.query?.queryString
                // A response whose query string differs from the current keyword is ignored. A
                // response with no query stays in, so a failed current search can still complete
                // the pair.
                if (answeredKeyword != null && answeredKeyword != this@SearchActivity.keyword) {
                    return
                }
                // A new, empty list is stored even when the code is not 1000 or there are no
                // items, so a failed search still counts as answered and the pair can finish with
                // no results.
                this@SearchActivity.nearResults = ArrayList()
                if (code == 1000) {
                    if (!(poiResult == null || poiResult.pois == null || poiResult.pois.isEmpty())) {
                        for (item in poiResult.pois) {
                            // Items without a point are skipped, and so is every item when
                            // currentLatLng is null, since there would be no distance to compute.
                            if (!(item.latLonPoint == null || this@SearchActivity.currentLatLng == null)) {
                                item.distance = AMapUtils.calculateLineDistance(
                                    com.amap.api.maps.model.LatLng(
                                        item.latLonPoint.latitude,
                                        item.latLonPoint.longitude
                                    ),
                                    com.amap.api.maps.model.LatLng(
                                        this@SearchActivity.currentLatLng!!.latitude, this@SearchActivity.currentLatLng!!.longitude
                                    )
                                ).toInt()
                                val myPoiInfo = MyPoiInfo()
                                // The POI's point goes in through the GaoDe setters, and
                                // poiInfo.location takes the point back out of Location's latitude
                                // and longitude, not straight from the AMap item.
                                val location = Location(0.0, 0.0)
                                location.setGaoDeLatitude(item.latLonPoint.latitude)
                                location.setGaoDeLongitude(item.latLonPoint.longitude)
                                val poiInfo = PoiInfo()
                                poiInfo.name = item.title
                                poiInfo.location = LatLng(location.latitude, location.longitude)
                                poiInfo.distance = item.distance
                                poiInfo.address = item.snippet
                                poiInfo.uid = item.poiId
                                myPoiInfo.poiInfo = poiInfo
                                myPoiInfo.setScore(this@SearchActivity.keyword)
                                myPoiInfo.isNear = true
                                this@SearchActivity.nearResults!!.add(myPoiInfo)
                            }
                        }
                    }
                }
                AppLogger.logger.info("POI搜索--周边监听器--搜索结果 = ${nearResults.toString()}")
                this@SearchActivity.resultMap.put(this@SearchActivity.nearKey, this@SearchActivity.nearResults)
                // The final callback runs once both the nearby and the city search have answered
                val cityResult = this@SearchActivity.resultMap.get(this@SearchActivity.cityKey)
                AppLogger.logger.info("POI搜索--周边监听器已回调--获取城市搜索的结果，结果是否是空对象 = ${cityResult == null}")
                if (cityResult != null) {
                    AppLogger.logger.info("POI搜索--周边监听器--获取城市搜索的结果对象不为空，执行最终搜索回调onPoiSearchCallback()")
                    // The field is cleared, but the list itself stays in resultMap for
                    // onPoiSearchResult to merge.
                    this@SearchActivity.nearResults = null
                    this@SearchActivity.onPoiSearchResult(code)
                }
            }
        }
        this.cityListener = object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {}

            override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
                AppLogger.logger.info("POI搜索--城市监听器--poiResult error = $code")
                val answeredKeyword = poiResult?.query?.queryString
                if (answeredKeyword != null && answeredKeyword != this@SearchActivity.keyword) {
                    return
                }
                // Same as the nearby listener: an empty list on failure still marks the city
                // search as answered.
                this@SearchActivity.cityResults = ArrayList()
                if (code == 1000) {
                    if (!(poiResult == null || poiResult.pois == null || poiResult.pois.isEmpty())) {
                        for (item in poiResult.pois) {
                            if (!(item.latLonPoint == null || this@SearchActivity.currentLatLng == null)) {
                                item.distance = AMapUtils.calculateLineDistance(
                                    com.amap.api.maps.model.LatLng(
                                        item.latLonPoint.latitude,
                                        item.latLonPoint.longitude
                                    ),
                                    com.amap.api.maps.model.LatLng(
                                        this@SearchActivity.currentLatLng!!.latitude, this@SearchActivity.currentLatLng!!.longitude
                                    )
                                ).toInt()
                                val myPoiInfo = MyPoiInfo()
                                val location = Location(0.0, 0.0)
                                location.setGaoDeLatitude(item.latLonPoint.latitude)
                                location.setGaoDeLongitude(item.latLonPoint.longitude)
                                val poiInfo = PoiInfo()
                                poiInfo.name = item.title
                                poiInfo.location = LatLng(location.latitude, location.longitude)
                                poiInfo.distance = item.distance
                                poiInfo.address = item.snippet
                                poiInfo.uid = item.poiId
                                myPoiInfo.poiInfo = poiInfo
                                myPoiInfo.setScore(this@SearchActivity.keyword)
                                myPoiInfo.isNear = false
                                this@SearchActivity.cityResults!!.add(myPoiInfo)
                            }
                        }
                    }
                }
                AppLogger.logger.info("POI搜索--城市监听器--搜索结果 = ${cityResults.toString()}")
                this@SearchActivity.resultMap.put(this@SearchActivity.cityKey, this@SearchActivity.cityResults)
                val nearResult = this@SearchActivity.resultMap.get(this@SearchActivity.nearKey)
                AppLogger.logger.info("POI搜索--城市监听器已回调--获取附近搜索的结果，结果是否是空对象 = ${nearResult == null}")
                if (nearResult != null) {
                    AppLogger.logger.info("POI搜索--城市监听器--获取附近搜索的结果对象不为空，执行最终搜索回调onPoiSearchCallback()")
                    this@SearchActivity.cityResults = null
                    this@SearchActivity.onPoiSearchResult(code)
                }
            }
        }
    }

    private fun initPoiList() {
        AppLogger.logger.info("")
        this.binding.rvPois.setAdapter(this.poiAdapter)
        // The scroll listener below casts the layout manager to LinearLayoutManager, so the
        // manager set here must be one.
        this.binding.rvPois.setLayoutManager(LinearLayoutManagerEx(this))
        this.poiAdapter.setOnItemClickListener {
            // Types 3 to 5 store the picked place as home, company or a new saved address, then
            // close; other types return the place (SearchResultClickListener).
            val listener = SearchResultClickListener(this@SearchActivity)
            onRowClick { view, position, sub, item, type -> listener(view, position, sub, item as MyPoiInfo?, type) }
        }
        this.binding.rvPois.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == 0) {
                    // Checked only when the scroll state becomes 0. Example: with 20 rows and row
                    // 19 the last one visible, the load-more button appears, and any earlier stop
                    // hides it.
                    if (this@SearchActivity.totalItemCount - 1 == this@SearchActivity.lastVisibleItem) {
                        this@SearchActivity.setMoreVisible(true)
                        AppLogger.logger.info("首页列表滑动到底部")
                    } else {
                        this@SearchActivity.setMoreVisible(false)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                this@SearchActivity.lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // The non-null assertion relies on the layout manager set just above.
                this@SearchActivity.totalItemCount = recyclerView.layoutManager?.itemCount!!
            }
        })
    }

    private fun initHistoryList() {
        this.binding.rvHistory.setAdapter(this.historyAdapter)
        this.binding.rvHistory.setLayoutManager(LinearLayoutManagerEx(this))
        this.historyAdapter.setOnItemClickListener {
            val listener = HistoryItemClickListener(this@SearchActivity)
            onRowClick { view, position, sub, item, type -> listener(view, position, sub, item as PoiInfo?, type) }
        }
    }


    /**
     * The listener only forwards to onSuggestResult. initSearchTools calls this before it attaches
     * the listener to the Inputtips object.
     */
    private fun initInputTipsListener() {
        inputTipsListener =
            Inputtips.InputtipsListener { list, code ->
                onSuggestResult(list, code)
            }
    }


    private fun initSugList() {
        this.binding.rvSug.setAdapter(this.sugAdapter)
        this.binding.rvSug.setLayoutManager(LinearLayoutManagerEx(this))
        // A tapped suggestion is handed to SuggestionClickListener as a Tip.
        this.sugAdapter.setOnItemClickListener {
            val listener = SuggestionClickListener(this@SearchActivity)
            onRowClick { view, position, sub, item, type -> listener(view, position, sub, item as Tip?, type) }
        }
        // Passes 1 so that performSearch does not set pendingSearch, and the results stay in the
        // list instead of opening the map fragment.
        this.binding.sugSearchButton.setOnClickListener {
            performSearch(1)
        }
    }

    /**
     * Called whenever the input becomes empty. It restarts paging at page 1, empties the
     * suggestions, shows the default history/common view, and greys out and disables the search
     * button.
     */
    fun resetSearchState() {
        pageIndex = 1
        clearSugList()
        updateSearchViews()
        binding.tvSearch.setTextColor(ContextCompat.getColor(this, R.color.color_999))
        binding.tvSearch.setEnabled(false)
    }

    private fun onResultsReady(results: List<MyPoiInfo>?, keyword: String) {

    }

    /**
     * Runs once both lists are in resultMap; code is from whichever listener answered second and
     * is only logged. The city list gets the nearby list appended, so city places come first.
     * Example: 3 city and 0 nearby places give a 3-item result, and two empty lists give null and
     * the no-result state.
     */
    private fun onPoiSearchResult(code: Int) {
        AppLogger.logger.info("搜索结果码：$code")
        AppLogger.logger.info("POI搜索--最终回调--搜索词：" + keyword + ",搜索页数：" + pageIndex + ",搜索状态码：" + code)
        setProgressVisible(false)
        if (!isCallbackRunning) {
            binding.progressBar.setVisibility(View.GONE)
            isCallbackRunning = true
            val nearResult = resultMap[nearKey]
            var result = resultMap[cityKey]
            if (nearResult != null && result != null && (!nearResult.isEmpty() || !result.isEmpty())) {
                // This appends to the same list object that is stored under cityKey, so the stored
                // city entry now holds both sets.
                result.addAll(nearResult)
            } else {
                result = null
            }

            AppLogger.logger.info("POI搜索--最终回调--初始结果列表:" + result + ",长度为" + result?.size)
            if (result == null || result.isEmpty()) {
                StatisticsHelper.logEvent(
                    "SEARCH",
                    "SEARCH",
                    "搜索结果为空"
                )
                AppLogger.logger.info("POI搜索--最终回调--结果列表是空，或者状态码不正确")
                showNoResult()
            } else {
                AppLogger.logger.info("POI搜索--最终回调--结果列表不为空,长度为" + result.size)
                showResults(result)
            }
            isCallbackRunning = false
        }
    }

    /**
     * The count is read before clear() so that the removal notice covers every old row. Example: 7
     * tips give notifyItemRangeRemoved(0, 7).
     */
    private fun clearSugList() {
        val itemCount = this.sugResults.size
        this.sugResults.clear()
        this.sugAdapter.notifyItemRangeRemoved(0, itemCount)
    }


    /**
     * Keeps the answer only if the box is still non-empty, because the user may have cleared it
     * while the request ran. Each tip's point is replaced by the coordinates read back from
     * Location, and the old rows are swapped for the new ones. On any other outcome the list is
     * emptied and a toast is shown.
     */
    private fun onSuggestResult(list: List<Tip>?, code: Int) {
        AppLogger.logger.info(list.toString())
        setProgressVisible(false)

        if (code == 1000 && list != null && list.isNotEmpty()) {
            if (binding.searchInput.text.toString().length == 0) {
                return
            }

            clearSugList()
            val it = list.iterator()
            while (it.hasNext()) {
                val tip = it.next()
                val latLonPoint = tip.point
                // Tips without a point keep it null; finishWithTip reads tip.point directly.
                if (latLonPoint != null) {
                    val location = Location(0.0, 0.0)
                    location.setGaoDeLatitude(latLonPoint.latitude)
                    location.setGaoDeLongitude(latLonPoint.longitude)
                    tip.setPostion(
                        LatLonPoint(
                            location.latitude,
                            location.longitude
                        )
                    )

                }
            }
            this.sugResults.addAll(list)
            AppLogger.logger.info(
                "搜索建议--建议监听器，mSugList长度" + this.sugResults.size + ",获取建议第一条城市"
            )
            this.sugAdapter.notifyItemRangeInserted(0, list.size)

            return
        }
        clearSugList()
        Toast.makeText(this, "暂无搜索结果", Toast.LENGTH_SHORT).show()

    }

    /**
     * str is the keyword and str2 is the region label that doSearch chose. The chosen region is
     * stored in selectedCity, so later keystrokes in the same query skip this dialog. The dialog
     * can't be cancelled, so one of its two choices must be picked.
     */
    private fun showCityChoice(str: String, str2: String) {
        val cityStr = str2
        val sb = str2
        AlertDialog.Builder(this)
            .setTitle("选择您的搜索区域")
            .setIcon(R.drawable.ic_launcher)
            .setCancelable(false)
            .setSingleChoiceItems(
                arrayOf(
                    cityStr,
                    "当前区域"
                ), -1, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, which: Int) {
                        val sbu = sb
                        // Choice 0 turns the region label into a city name the query accepts, for
                        // example "香港行政区" becomes "香港". Choice 1 uses the cached location's city,
                        // or "北京" when that is null.
                        val userSelectCity = if (which == 0) {
                            when (sbu) {
                                "香港行政区" -> "香港"
                                "澳门行政区" -> "澳门"
                                "台湾省" -> "台中"
                                else -> sbu
                            }
                        } else {
                            LocationCache.loadLocation().city ?: "北京"
                        }

                        dialogInterface.dismiss()
                        selectedCity = userSelectCity
                        // The suggestion query runs only after a choice here, so nothing is asked
                        // until the user answers.
                        inputTips?.setQuery(InputtipsQuery(str, userSelectCity))
                        this@SearchActivity.inputTips?.requestInputtipsAsyn()
                        this@SearchActivity.setProgressVisible(true)
                    }
                }).create().show()


    }

    private fun loadHistory() {
        // Replaces the field with the store's list; onCreate then hands this list to the adapter
        // through resetData.
        historyList = PoiPrefsStore.instance.addressHistory
        AppLogger.logger.info("历史记录：" + historyList.size)
        historyAdapter.notifyDataSetChanged()

    }

    /**
     * Returns the screen to its idle state: results and suggestions hidden, and the card of the
     * selected tab shown. With no history, the clear button is hidden and the empty-history layout
     * is shown.
     */
    private fun updateSearchViews() {


        this.binding.poiResultLayout.visibility = View.GONE
        this.binding.sugLayout.visibility = View.GONE
        this.binding.defaultLayout.visibility = View.VISIBLE
        if (commonTabSelected) {
            binding.cdHistory.visibility = View.GONE
            binding.cdCommon.visibility = View.VISIBLE
        } else {
            binding.cdHistory.visibility = View.VISIBLE
            binding.cdCommon.visibility = View.GONE
        }
        if (this.historyList.isEmpty()) {

            this.binding.tvClearHistory.visibility = View.GONE

            binding.emptyHistoryLayout.visibility = View.VISIBLE
        } else {

            this.binding.tvClearHistory.visibility = View.VISIBLE

            binding.emptyHistoryLayout.visibility = View.GONE

        }
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setMoreVisible(visible: Boolean) {
        binding.tvSearchMore.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The panel is hidden again in onResume, which runs once the system permission dialog closes.
     */
    private fun showPermissionTip(title: String, content: String) {
        binding.clPermission.visibility = View.VISIBLE
        binding.tvPermissionTitle.text = title
        binding.tvPermissionDesc.text = content
    }

    /**
     * Without the audio permission, an explanation dialog comes first, and only its confirm button
     * asks the system with request code 2; onRequestPermissionsResult checks that same code.
     */
    private fun onVoiceClick(v: View) {
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.RECORD_AUDIO"
            ) != 0
        ) {
            val build = PermissionTipDialog(this)
            build.setMessage("您在使用时，我们需要通过录音权限开启录音，为您实现语音搜索功能的运行。")

            build.setConfirmText("同意")
            build.setOnConfirmListener {
                build.dismiss()
                this.showPermissionTip(getString(R.string.permission_audio_tip), getString(R.string.permission_audio_detail))
                this.requestPermissions(
                    arrayOf("android.permission.RECORD_AUDIO"),
                    2
                )
            }

            build.show()
        } else {
            openVoiceSearch()
        }
    }

    private fun openVoiceSearch() {
        // Each mode 1 to 5 maps to 20 plus its number, and every other mode, 0 included, maps to
        // 20.
        VoiceRecognitionDialog.showDialog(this, when (searchType) {
            1 -> 21
            2 -> 22
            3 -> 23
            4 -> 24
            5 -> 25
            else -> 20
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts grant results equal to 0. Voice search opens only if the array is non-empty and
        // every entry is 0. Example: a single RECORD_AUDIO request with result 0 gives 1 of 1.
        var successCount = 0
        for (result in grantResults) {
            if (result == 0) {
                successCount++
            }
        }
        if (requestCode == 2) {
            if (grantResults.size != 0 && successCount == grantResults.size) {

                openVoiceSearch()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    "android.permission.RECORD_AUDIO"
                )
            ) {
                showPermissionDenied(getString(R.string.permission_audio_reject_tip))
            }
        }
    }

    private fun showPermissionDenied(string: String) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle("提示")
            .setMessage(string)
            .setNegativeButton(
                "取消",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, which: Int) {

                    }
                }).setPositiveButton(
                "去设置>",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                        IntentLauncher.startSettingsAction(
                            this@SearchActivity,
                            "android.settings.APPLICATION_DETAILS_SETTINGS"
                        )
                    }
                }).create().show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads home and company on every resume, so a value saved in another screen appears on
        // return.
        refreshHomeCompany()
        binding.rootLayout.postDelayed({

            if (this.widgetAddPending) {
                if (WidgetUtils.hasAppWidgetInstalled(this)) {
                    ToastUtils.show(this, "桌面插件添加成功")
                    StatisticsHelper.logEvent("MORE", "MORE", "桌面小组件添加数")
                }
                this.widgetAddPending = false
            }

        }, 400L)
        binding.clPermission.visibility = View.GONE

    }

    /**
     * Switches to the suggestion layout and hides the results, the default view and both cards
     * while suggestions are being fetched.
     */
    private fun showEmptyStateView() {


        this.binding.sugLayout.visibility = View.VISIBLE

        this.binding.poiResultLayout.visibility = View.GONE

        this.binding.defaultLayout.visibility = View.GONE

        binding.cdHistory.visibility = View.GONE
        binding.cdCommon.visibility = View.GONE
    }

    private fun bindCommon() {
        this.binding.rvCommon.setAdapter(this.commonAdapter)
        this.binding.rvCommon.setLayoutManager(LinearLayoutManagerEx(this))
        // A tapped common address is handled by mode. Modes 3 to 5 save it as home, company or a
        // new collect. Modes 1 and 2 post it sticky for the route screen, and mode 0 posts it for
        // the map. In every case the screen closes afterwards.
        this.commonAdapter.setOnItemClickListener { _, _, position ->
            hideSoftKeyboard()
            val collectBean = this@SearchActivity.commonAdapter.data[position] as CollectBean?
            if (collectBean != null) {
                if (this@SearchActivity.searchType != 3 && this@SearchActivity.searchType != 4 && this@SearchActivity.searchType != 5) {
                    val location = Location(collectBean.latitude, collectBean.longitude)
                    location.setAddrStr(collectBean.title)
                    if (this@SearchActivity.searchType != 1 && this@SearchActivity.searchType != 2) {
                        EventBus.getDefault().post(
                            ErrorInfo2.create(
                                "LocationPoiInfo",
                                Gson().toJson(
                                    location
                                )
                            )
                        )
                    } else {
                        // Sticky, so the route screen still gets the place if it subscribes after
                        // this one has closed.
                        EventBus.getDefault().postSticky(
                            ErrorInfo2.create(
                                "BdBavSearchPoiInfo",
                                Gson().toJson(
                                    location
                                )
                            )
                        )
                    }
                    this@SearchActivity.finish()
                } else {
                    val poiInfo = PoiInfo()
                    poiInfo.location = LatLng(collectBean.latitude, collectBean.longitude)
                    poiInfo.name = collectBean.title
                    if (this@SearchActivity.searchType == 3) {
                        PoiPrefsStore.instance.saveHome(poiInfo)
                        EventBus.getDefault().post(
                            ErrorInfo2.create("SetHome", "")
                        )
                    } else if (this@SearchActivity.searchType == 4) {
                        PoiPrefsStore.instance.saveCompany(poiInfo)
                        EventBus.getDefault().post(
                            ErrorInfo2.create("SetCompany", "")
                        )
                    } else {
                        val latLng = poiInfo.location
                        val newBean = CollectBean(
                            poiInfo.name,
                            latLng.latitude,
                            latLng.longitude
                        )
                        CollectManager.addCollect(newBean)
                        // REFRESH is posted so that lists elsewhere reload after the new collect
                        // has been stored.
                        EventBus.getDefault().post(CodeFlag.create("REFRESH"))
                    }
                    this@SearchActivity.finish()
                }
                AppLogger.logger.info("历史列表点击")
            }
        }
        val loadCollects = CollectManager.loadCollects()
        // Shows at most three entries at first. Example: 5 collects show the first 3, with "展开更多"
        // as the toggle text.
        val sliceIndex = if (loadCollects.size > 3) loadCollects.subList(0, 3) else loadCollects
        this.commonAdapter.setList(sliceIndex)

        if (loadCollects.size == 0) {
            this.binding.tvCommonMore.text = "暂时没有常用地址"
        } else {
            this.binding.tvCommonMore.text = "展开更多"
        }
    }

    private fun toggleCommonList() {
        // Reloads from CollectManager on every toggle. An empty store only shows a toast and
        // leaves commonExpanded as it is.
        val loadCollects = CollectManager.loadCollects()
        if (loadCollects.size == 0) {
            ToastUtils.show(this, "暂时没有常用地址")
            return
        }
        commonExpanded = !commonExpanded
        this.binding.tvCommonMore.text = if (commonExpanded) "收起" else "展开更多"
        if (commonExpanded) {
            this.commonAdapter.setList(loadCollects)
        } else {
            this.commonAdapter.setList(if (loadCollects.size > 3) loadCollects.subList(0, 3) else loadCollects)
        }
    }

    /**
     * Both tab handlers set commonTabSelected as well as the views, so that updateSearchViews
     * shows the same card later.
     */
    private fun onHistoryTabClick(view: View) {
        this.commonTabSelected = false
        this.binding.tvHistoryTab.setTypeface(null, Typeface.BOLD)
        this.binding.historyTabIndicator.visibility = View.VISIBLE
        this.binding.tvCommonTab.setTypeface(null, Typeface.NORMAL)
        this.binding.commonTabIndicator.visibility = View.INVISIBLE
        this.binding.cdHistory.visibility = View.VISIBLE
        this.binding.cdCommon.visibility = View.GONE
    }

    private fun onCommonTabClick(view: View) {
        this.commonTabSelected = true
        this.binding.tvCommonTab.setTypeface(null, Typeface.BOLD)
        this.binding.commonTabIndicator.visibility = View.VISIBLE
        this.binding.tvHistoryTab.setTypeface(null, Typeface.NORMAL)
        this.binding.historyTabIndicator.visibility = View.INVISIBLE
        this.binding.cdHistory.visibility = View.GONE
        this.binding.cdCommon.visibility = View.VISIBLE
    }

    /**
     * Opens the map point picker at the cached location, with a tag for modes 3, 4 and 5. In any
     * other mode the tap only hides the keyboard.
     */
    private fun onCollectClick(view: View) {
        hideSoftKeyboard()
        if (this.searchType == 3) {
            CollectPointActivity.start(
                this,
                "home",
                LatLng(
                    LocationCache.loadLocation().gaoDeLatitude,
                    LocationCache.loadLocation().gaoDeLongitude
                )
            )
        } else if (this.searchType == 4) {
            CollectPointActivity.start(
                this,
                "company",
                LatLng(
                    LocationCache.loadLocation().gaoDeLatitude,
                    LocationCache.loadLocation().gaoDeLongitude
                )
            )
        } else if (this.searchType == 5) {
            CollectPointActivity.start(
                this,
                "collectAddress",
                LatLng(
                    LocationCache.loadLocation().gaoDeLatitude,
                    LocationCache.loadLocation().gaoDeLongitude
                )
            )
        }
    }

    private fun onNaviCollectClick(view: View) {
        hideSoftKeyboard()
        val locCache = LocationCache
        CollectPointActivity.start(
            this, "navi", LatLng(
                locCache.loadLocation().gaoDeLatitude,
                locCache.loadLocation().gaoDeLongitude
            )
        )
    }

    /**
     * Needs the cached address text; without it, only a toast is shown and the screen stays open.
     * Modes 3 to 5 store the current place first, and every other mode just closes.
     */
    private fun onCurrentLocationClick(view: View) {
        val location = LocationCache.loadLocation()
        val poiInfo = PoiInfo()
        poiInfo.location = LatLng(location.latitude, location.longitude)
        poiInfo.name = location.addrStr
        poiInfo.uid = location.uid
        if (poiInfo.name.isNullOrEmpty()) {
            ToastUtils.show(this, "请稍后，还未获取到详细地址")
            return
        }
        if (this.searchType == 3) {
            PoiPrefsStore.instance.saveHome(poiInfo)
            EventBus.getDefault().post(ErrorInfo2.create("SetHome", ""))
        } else if (this.searchType == 4) {
            PoiPrefsStore.instance.saveCompany(poiInfo)
            EventBus.getDefault().post(ErrorInfo2.create("SetCompany", ""))
        } else if (this.searchType == 5) {
            val latLng = poiInfo.location
            val collectBean = CollectBean(
                poiInfo.name,
                latLng.latitude,
                latLng.longitude
            )
            CollectManager.addCollect(collectBean)
            EventBus.getDefault().post(CodeFlag.create("REFRESH"))
        }
        finish()
    }

    /**
     * Sends the saved home as the route place and closes. With no home saved, only a toast is
     * shown.
     */
    private fun onRouteHomeClick(view: View) {
        val poiInfo = PoiPrefsStore.instance.getHome()
        if (poiInfo != null) {
            val location = Location(poiInfo.location.latitude, poiInfo.location.longitude)
            location.setUid(poiInfo.uid)
            location.setAddrStr(poiInfo.name)
            EventBus.getDefault().postSticky(ErrorInfo2.create("BdBavSearchPoiInfo", Gson().toJson(location)))
            finish()
        } else {
            Toast.makeText(this, "还未设置家地址", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same as onRouteHomeClick, for the saved company.
     */
    private fun onRouteCompanyClick(view: View) {
        val poiInfo = PoiPrefsStore.instance.getCompany()
        if (poiInfo != null) {
            val location = Location(poiInfo.location.latitude, poiInfo.location.longitude)
            location.setUid(poiInfo.uid)
            location.setAddrStr(poiInfo.name)
            EventBus.getDefault().postSticky(ErrorInfo2.create("BdBavSearchPoiInfo", Gson().toJson(location)))
            finish()
        } else {
            Toast.makeText(this, "还未设置公司地址", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onMyLocationClick(view: View) {
        EventBus.getDefault().post(ErrorInfo2.create("BdBavSearchMyLocation", ""))
        hideSoftKeyboard()
        finish()
    }

    private fun showDialogFor(str: String) {
        // The dialog is not shown while the activity is finishing, because a fragment transaction
        // then could fail. str ("home" or "company") tells the callback which address to delete.
        if (!this.isFinishing) {
            run {
                val instance = ConfirmDialog.newInstance()
                instance.setType(4)
                instance.setListener(
                    DeleteFavoriteCallback(
                        str,
                        this@SearchActivity
                    )
                )
                instance.show(fragmentManager, "dialogTag2")
            }
        }
    }

    /**
     * Reads both addresses from the store on each call. The edit buttons are shown only for
     * addresses that are set, and the four click listeners are attached again every time.
     */
    fun refreshHomeCompany() {
        val prefs = PoiPrefsStore.instance
        this.homeInfo = prefs.getHome()
        this.companyInfo = prefs.getCompany()
        AppLogger.logger.info(
            "家/公司，家：" + this.homeInfo?.name + ", " + this.homeInfo?.detail
        )
        AppLogger.logger.info(
            "家/公司，公司：" + this.companyInfo?.name + ", " + this.companyInfo?.detail
        )
        if (this.homeInfo != null) {
            binding.tvHomeName.text = ""
            binding.homeEdit.visibility = View.VISIBLE
            binding.tvHomeName.text = this.homeInfo!!.name

        } else {
            binding.tvHomeName.text = ""
            binding.homeEdit.visibility = View.GONE
        }
        if (this.companyInfo != null) {
            binding.tvCompanyName.text = this.companyInfo!!.name
            binding.companyEdit.visibility = View.VISIBLE
        } else {
            binding.tvCompanyName.text = ""
            binding.companyEdit.visibility = View.GONE
        }
        binding.homeLayout.setOnClickListener { openHomeAddress() }
        binding.homeEdit.setOnClickListener { showDialogFor("home") }
        binding.companyLayout.setOnClickListener { openCompanyAddress() }
        binding.companyEdit.setOnClickListener { showDialogFor("company") }
    }

    /**
     * With home set, posts "search_home" sticky and closes. Without it, opens a new SearchActivity
     * in mode 3. Once that screen saves and posts SetHome, this one refreshes if it is in mode 0
     * or closes otherwise.
     */
    private fun openHomeAddress() {
        this.homeInfo = PoiPrefsStore.instance.getHome()
        if (this.homeInfo != null) {
            EventBus.getDefault().postSticky(ErrorInfo2.create("search_home"))
            finish()
        } else {
            IntentHelper.startActivity(
                this,
                SearchActivity::class.java,
                "type" to 3
            )
        }
    }

    private fun openCompanyAddress() {
        this.companyInfo = PoiPrefsStore.instance.getCompany()
        if (this.companyInfo != null) {
            EventBus.getDefault().postSticky(ErrorInfo2.create("search_commpany"))
            finish()
        } else {
            IntentHelper.startActivity(
                this,
                SearchActivity::class.java,
                "type" to 4
            )
        }
    }

    /**
     * If the transaction throws, the list layout is shown again, so the user is not left with an
     * empty map container.
     */
    private fun addFragmentToScreen(fragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        try {
            beginTransaction.replace(R.id.search_map_container, fragment)
            beginTransaction.commit()
        } catch (e: Exception) {
            binding.mapFragmentLayout.visibility = View.GONE
            binding.searchContentLayout.visibility = View.VISIBLE
        }
    }

    private fun removeFragment(fragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        try {
            beginTransaction.remove(fragment)
            beginTransaction.commit()
        } catch (e: Exception) {

        }
    }

    /**
     * Submits the stored keyword, not the box text, at the current pageIndex. An empty keyword
     * stops here and clears pendingSearch. In mode 0, only the default s of 0 sets pendingSearch,
     * so the results open on the map.
     */
    private fun performSearch(s: Int = 0) {
        if (this.searchType == 1 || this.searchType == 2) {
            StatisticsHelper.logEvent(
                "PATH",
                "PATH",
                if (this.searchType == 1) "输入起点“搜索按钮”按钮点击数" else "输入终点“搜索按钮”按钮点击数"
            )
        }
        hideSoftKeyboard()
        if (keyword.length == 0) {
            this.pendingSearch = false
            return
        }
        if (this.searchType == 0 && s == 0) {
            this.pendingSearch = true
        }
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword is recorded in history before the search, whether or not it finds
            // anything.
            insertHistory(buildPoiInfo(keyword))
        }
        searchPoi(keyword, this.pageIndex)

    }

    /**
     * Asks for the next page of the same keyword. searchPoi then keeps the current rows and
     * showResults appends. Example: page 1 shows 20 places, and one tap loads page 2 under them.
     */
    private fun onLoadMoreClick(view: View) {
        AppLogger.logger.info("点击搜索更多")

        this.pageIndex++
        setMoreVisible(false)
        AppLogger.logger.info("POI搜索--执行搜索更多，搜索词：" + this.keyword + ",搜索页数" + this.pageIndex)
        searchPoi(this.keyword, this.pageIndex)
    }

    /**
     * A history entry that holds only the typed text, marked with detail 21, with no location or
     * uid.
     */
    private fun buildPoiInfo(name: String): PoiInfo {
        val poiInfo = PoiInfo()
        poiInfo.name = name
        poiInfo.detail = 21
        return poiInfo
    }

    private fun onClearTextClick(view: View) {
        binding.searchInput.setText("")
    }

    private fun onBackClick(view: View) {
        hideSoftKeyboard()
        finish()
    }

    /**
     * Raises the keyboard on the input and then wipes the history.
     */
    private fun onClearHistoryClick(view: View) {
        showSoftKeyboard(binding.searchInput)
        clearHistory()
    }

    /**
     * Clears the in-memory list, the stored history and the adapter, so all three stay empty
     * together. It then shows the empty-history state and posts REFRESH for other listeners.
     */
    private fun clearHistory() {
        StatisticsHelper.logEvent("SEARCH", "SEARCH", "清空历史记录")

        this.historyList.clear()
        PoiPrefsStore.instance.clearAddressHistory()
        historyAdapter.removeAll()
        historyAdapter.notifyDataSetChanged()
        updateSearchViews()
        AppLogger.logger.info("搜索弹窗--执行清除历史, mListHistory列表长度=" + this.historyList.size)
        AppLogger.logger.info("搜索弹窗--执行清除历史, mListHistory列表长度=" + this.historyAdapter.baseList.size)
        EventBus.getDefault().post(CodeFlag.create("REFRESH"))


    }

    /**
     * A duplicate is found by equal non-null names in the stored history, not in historyList.
     * Example: choosing "咖啡" a second time changes nothing. A new entry goes into the list at
     * insertPosition and into the store, and REFRESH is posted.
     */
    private fun insertHistory(poiInfo: PoiInfo) {

        AppLogger.logger.info("搜索弹窗--执行插入历史方法，所选的poi：name=" + poiInfo.name + ",uid=" + poiInfo.uid + ",detaile=" + poiInfo.detail)


        val history = PoiPrefsStore.instance.addressHistory.firstOrNull {
            it.name != null && poiInfo.name != null && it.name == poiInfo.name
        }
        if (history == null) {
            AppLogger.logger.info("搜索弹窗--所选的poi数据不在历史数据中，执行插入")

            this.historyList.add(this.insertPosition, poiInfo)

            binding.tvClearHistory.isEnabled = true
            binding.tvClearHistory.text = getString(R.string.custom_clear_history_enable)

            this.historyAdapter.notifyDataSetChanged()
            PoiPrefsStore.instance.saveAddress(poiInfo)
            EventBus.getDefault().post(CodeFlag.create("REFRESH"))
        }
    }

    private fun searchPoi(poiName: String, pageNum: Int = 1) {

        // Both keys are cleared first, and the listeners drop answers whose query keyword differs
        // from the current one, so answers for a previous keyword don't pair with the new one.
        this.resultMap.clear()
        // Only page 1 clears the rows shown; higher pages keep them so that new results are
        // appended.
        if (pageNum == 1) {
            poiAdapter.mItems.clear()
            poiAdapter.notifyDataSetChanged()
        }
        AppLogger.logger.info("POI搜索--poiSearch()==> 搜索词：$poiName, 搜索页数：$pageNum")
        // Set before both requests go out, because the listeners compare each answer's query
        // string with this value.
        this.keyword = poiName

        this.binding.progressBar.visibility = View.VISIBLE
        this.showSearchingState()
        // The two requests run at once, and their answers can come in either order.
        searchNear(poiName, pageNum)
        searchInCity(poiName, pageNum)
        setProgressVisible(true)
    }

    private fun showSearchingState() {
        this.binding.poiResultLayout.visibility = View.VISIBLE

        this.binding.sugLayout.visibility = View.GONE

        this.binding.defaultLayout.visibility = View.GONE

        binding.cdHistory.visibility = View.GONE
        binding.cdCommon.visibility = View.GONE
    }

    /**
     * Limited to currentCity and the requested page.
     */
    private fun searchInCity(poiName: String, pageNum: Int) {
        AppLogger.logger.info("POI搜索--poiSearchInCity()==> 搜索词：" + poiName + ", 搜索页数：" + pageNum)
        this.keyword = poiName
        this.cityRequest = PoiCitySearcher().apply {
            setKeyword(poiName)
            setPageNum(pageNum)
        }
        this.binding.progressBar.visibility = View.VISIBLE
        this.cityRequest!!.search(this.citySearch, this.currentCity)
    }

    /**
     * Centred on currentLatLng with radius 5000 and the requested page.
     */
    private fun searchNear(poiName: String, pageNum: Int) {
        AppLogger.logger.info("POI搜索--poiSearchNear()==> 搜索词：" + poiName + ", 搜索页数：" + pageNum)
        this.keyword = poiName
        this.nearRequest = PoiNearbySearcher().apply {
            setKeyword(poiName)
            setRadius(5000)
            setPageNum(pageNum)
        }
        this.nearRequest!!.search(this.nearSearch, this.currentLatLng)
    }

    /**
     * Each object is created only once, with empty queries. The real query is set by doSearch or
     * by the searcher objects for each search, so the listeners must exist before this runs.
     */
    private fun initSearchTools() {

        initInputTipsListener()
        if (this.inputTips == null) {
            this.inputTips = Inputtips(this, InputtipsQuery("", ""))


            this.inputTips!!.setInputtipsListener(this.inputTipsListener)
        }
        if (this.nearSearch == null) {
            this.nearSearch = PoiSearch(this, PoiSearch.Query("", "", ""))

            this.nearSearch!!.setOnPoiSearchListener(this.nearListener)
        }
        if (this.citySearch == null) {
            this.citySearch = PoiSearch(this, PoiSearch.Query("", "", ""))

            this.citySearch!!.setOnPoiSearchListener(this.cityListener)
        }
    }

    /**
     * Stores the trimmed keyword but tests the raw one. A one-character keyword clears
     * selectedCity, so starting a new query asks for the region again. Example: "香港机场" without a
     * chosen region opens the dialog with "香港行政区", while "咖啡" goes straight to the cached city, or
     * "北京" when that is null.
     */
    private fun doSearch(keyword: String) {
        showEmptyStateView()
        this.keyword = keyword.trim()
        var defLocCity = LocationCache.loadLocation().city ?: "北京"
        if (keyword.length == 1) {
            this.selectedCity = ""
        }
        if (this.selectedCity.length == 0) {
            // Hong Kong, Macau and Taiwan keywords let the user pick the search region first
            if (keyword.contains("香港") || keyword.contains("澳门") || keyword.contains("台湾")) {

                if (keyword.contains("香港")) {
                    defLocCity = "香港行政区"
                } else if (keyword.contains("澳门")) {
                    defLocCity = "澳门行政区"
                } else if (keyword.contains("台湾")) {
                    defLocCity = "台湾省"
                }
                showCityChoice(keyword, defLocCity)
            } else {

                inputTips?.setQuery(InputtipsQuery(keyword, defLocCity))
                this.inputTips?.requestInputtipsAsyn()
                setProgressVisible(true)

            }


        } else {

            inputTips?.setQuery(InputtipsQuery(keyword, this.selectedCity))
            this.inputTips?.requestInputtipsAsyn()
            setProgressVisible(true)

        }




    }


    /**
     * Page 1 empties the list, while a later page keeps the rows already loaded. The no-result
     * layout appears only if the list is empty afterwards, and the toast is shown every time.
     */
    private fun showNoResult() {
        if (this.pageIndex == 1) {
            this.poiList.clear()
        }
        this.poiAdapter.notifyDataSetChanged()
        if (this.poiList.isEmpty()) {
            this.binding.noResultLayout.visibility = View.VISIBLE
        }
        Toast.makeText(this, "没有搜索到结果", Toast.LENGTH_SHORT).show()
    }

    /**
     * Adds the merged page to poiList, removes duplicates and orders the list. It then refreshes
     * the adapter and, when pendingSearch is set, opens the map fragment with the same list.
     */
    private fun showResults(list: List<MyPoiInfo>) {
        this.binding.noResultLayout.visibility = View.GONE
        if (this.pageIndex == 1) {
            this.poiList.clear()
        }
        this.poiList.addAll(list)
        AppLogger.logger.info(
            "POI搜索--最终回调--结果列表不为空，页数为0，清空之前列表，添加到待显示列表" + this.poiList
                .toString() + " 数量" + this.poiList.size
        )
        // Remove duplicates by uid, falling back to the name when there is no uid
        val poiMap = LinkedHashMap<String, MyPoiInfo>()

        // Later entries replace earlier ones with the same key, but LinkedHashMap keeps the first
        // position. Example: a city place with uid X followed by a nearby one with uid X leaves
        // one row at the city place's position, holding the nearby entry.
        for (poi in this.poiList) {
            if (poi.poiInfo.uid.length == 0) poiMap[poi.poiInfo.name] = poi
            else poiMap[poi.poiInfo.uid] = poi
        }

        poiList.clear()

        for (item in poiMap.values) {
            this.poiList.add(item)
        }
        AppLogger.logger.info(
            "POI搜索--最终回调--待显示列表根据uid去重，" + this.poiList
                .toString() + "  数量" + this.poiList.size
        )
        val keywordArray: Array<out String> = PoiCategories.getPoiKeywords()
        val isKeywordMatch = keywordArray.any { this.keyword == it }
        // Only a keyword that equals one of the category keywords exactly is sorted by the
        // straight-line distance from currentLatLng that the listeners set, nearest first. Any
        // other keyword uses MyPoiInfo's own ordering.
        if (isKeywordMatch) {
            AppLogger.logger.info("POI搜索--最终回调--结果是关键词需要排序")
            if (this.poiList.size > 1) {
                this.poiList
                    .sortWith(Comparator<MyPoiInfo> { o1: MyPoiInfo, o2: MyPoiInfo ->
                        o1.poiInfo.distance.compareTo(o2.poiInfo.distance)
                    })
            }
        } else {
            AppLogger.logger.info(
                "POI搜索--最终回调--排序之前的列表：" + this.poiList
                    .toString() + " 数量" + this.poiList.size
            )

            // Sorts by MyPoiInfo's own ordering, which the listeners' setScore(keyword) calls
            // feed.
            this.poiList.sort()
        }
        AppLogger.logger.info("POI搜索--最终回调--显示出来的列表mMyAllPoiInfo = ${this.poiList.toString()}")
        AppLogger.logger.info("POI搜索--最终回调--显示出来的列表mMyAllPoiInfo长度为" + this.poiList.size)
        this.poiAdapter.keyword = this.keyword
        this.poiAdapter.notifyDataSetChanged()
        val resultEntities = ArrayList<PostSearchResultEntity>()
        for (poi in this.poiList) {
            resultEntities.add(
                PostSearchResultEntity(
                    poi.poiInfo.name,
                    poi.poiInfo.address,
                    poi.poiInfo.distance * 1.0f
                )
            )
        }
        onResultsReady(this.poiList, keyword)
        // The fragment is given the same poiList object. Its back callback restores the list
        // layout, clears pendingSearch and removes the fragment.
        if (pendingSearch) {
            val searchMapFragment = SearchMapFragment()

            searchMapFragment.setSearchData(
                this.poiList, keyword,
                object : SearchMapFragment.OnBackListener {
                    override fun onBack() {
                        binding.mapFragmentLayout.visibility = View.GONE
                        binding.searchContentLayout.visibility = View.VISIBLE
                        pendingSearch = false
                        removeFragment(searchMapFragment)
                    }
                })
            binding.mapFragmentLayout.visibility = View.VISIBLE
            binding.searchContentLayout.visibility = View.GONE
            addFragmentToScreen(searchMapFragment)
        }

    }

    /**
     * Records the place in history and routes it by mode. Modes 1 and 2 post it sticky for the
     * route screen; with bdNaviType, it is posted sticky before BdNaviActivityNew starts;
     * otherwise it is posted for the map. The screen closes in all three cases.
     */
    fun finishWithPoi(poiInfo: PoiInfo, bdNaviType: Boolean) {
        insertHistory(poiInfo)
        val googlePoiInfo = Location(
            poiInfo.location.latitude,
            poiInfo.location.longitude
        )
        googlePoiInfo.setUid(poiInfo.uid)
        googlePoiInfo.setAddrStr(poiInfo.name)
        if (searchType == 1 || searchType == 2) {


            EventBus.getDefault().postSticky(
                ErrorInfo2.create(
                    "BdBavSearchPoiInfo",
                    Gson().toJson(googlePoiInfo)
                )
            )

        } else if (bdNaviType) {

            EventBus.getDefault()
                .postSticky(ErrorInfo2.create("BdBavPoiInfo", Gson().toJson(googlePoiInfo)))
            IntentHelper.startActivity(this, BdNaviActivityNew::class.java)
        } else {
            EventBus.getDefault().post(
                ErrorInfo2.create(
                    "LocationPoiInfo",
                    Gson().toJson(googlePoiInfo)
                )
            )

        }
        finish()
    }

    /**
     * Needs tip.point to be non-null. Its coordinates are the ones onSuggestResult wrote back, and
     * the tip's id becomes the uid used in history and in the posted Location.
     */
    fun finishWithTip(tip: Tip, bdNaviType: Boolean) {

        val location = Location(tip.point.latitude, tip.point.longitude)
        val poiInfo = PoiInfo().apply {
            name = tip.name
            address = tip.address
            uid = tip.poiID
            this.location = LatLng(location.latitude, location.longitude)
        }
        // History is updated before the place is posted, so it is stored even if the receiving
        // screen ignores the event.
        insertHistory(poiInfo)
        location.setUid(poiInfo.uid)
        location.setAddrStr(poiInfo.name)
        if (searchType == 1 || searchType == 2) {
            EventBus.getDefault().postSticky(
                ErrorInfo2.create(
                    "BdBavSearchPoiInfo",
                    Gson().toJson(location)
                )
            )
        } else if (bdNaviType) {
            EventBus.getDefault().postSticky(ErrorInfo2.create("BdBavPoiInfo", Gson().toJson(location)))
            IntentHelper.startActivity(this, BdNaviActivityNew::class.java)
        } else {
            EventBus.getDefault().post(
                ErrorInfo2.create(
                    "LocationPoiInfo",
                    Gson().toJson(location)
                )
            )
        }
        finish()
    }

    companion object
}
