/*
 * Hosts the route-planning panel, made of a start field, an end field, an optional waypoint
 * editor, travel-mode tabs, home and company shortcuts, a route history list and bus results.
 * Picked locations reach setLocation, which fills mStartLocation and mEndLocation, or a slot in
 * mWayList while the editor is open. Once both ends have an address, updateRouteDisplay records
 * the pair in history, and notifyRouteChanged passes it to the PanelListener and, in bus mode, to
 * BusRouteController, whose callback fills the bus list. mPickMode tracks which end holds the
 * device location, and mWitchSearch and mWitchSearchByWay remember which field the next
 * SearchActivity result fills. History lives both in mRouteHistory and in PoiPrefsStore, and
 * several methods rebuild one from the other.
 */
package com.welmero.tmap.view.searchpanelview

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.route.BusRouteResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.DetailPoint
import com.welmero.tmap.entity.NaviOptionBean
import com.welmero.tmap.entity.NaviRoute
import com.welmero.tmap.ui.activity.MyTrackActivity
import com.welmero.tmap.ui.activity.RealTimePublicTransportActivity
import com.welmero.tmap.ui.activity.TracksRecordActivity
import com.welmero.tmap.ui.adapter.RoutePointAdapter
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.utils.StatisticsHelper
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.PoiCategories
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.utils.VoiceRecognitionDialog
import com.welmero.tmap.view.ConfirmDialog
import com.qmuiteam.qmui.layout.QMUILinearLayout
import app.util.DensityUtils as DimensionUtils
import com.quadato.ad.R
import com.jalvinor.map.Location
import com.jalvinor.map.bean.PoiInfo
import app.binding.CardPanelBinding
import g2.StringContentDialog
import app.util.DensityUtils
import util.AppLogger
import app.util.IntentHelper
import com.chad.library.adapter.base.listener.OnItemDragListener
import app.tag.TagRecord
import top.lormeren.extension.hideSoftKeyboard
import app.notification.BusRouteController

/**
 * 全局查询面板View
 */
class SearchPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in initView, which runs from init, so every method can use it once construction has
     * finished.
     */
    lateinit var binding: CardPanelBinding

    /**
     * 161=选起点，162=选终点
     */
    var mWitchSearch: Int = 162
    /**
     * Index into mWayList that the next searched location replaces while the waypoint editor is
     * open. The adapter's onEdit sets it before opening SearchActivity, and setLocation and
     * updateWayMarker read it.
     */
    var mWitchSearchByWay: Int = 0
    /**
     * 起点搜索按钮
     */
    private var mStartTv: TextView? = null

    /**
     * 终点搜索
     */
    private var mEndTv: TextView? = null
    /**
     * Travel mode code matching NaviOptionBean.typeCode: 0 driving, 1 bus, 2 walking, 3 riding,
     * following the labels in mNaviOptions. Only 1 triggers a bus search in notifyRouteChanged.
     */
    var mNavType: Int = 0
    /**
     * notifyRouteChanged dereferences both ends with !!, so callers must set start and end before
     * it reaches this listener.
     */
    var mPanelListener: PanelListener? = null
    /**
     * Null means the field is empty. setByWayTv also overwrites both ends from the first and last
     * entries of mWayList.
     */
    private var mStartLocation: Location? = null
    private var mEndLocation: Location? = null
    /**
     * Device location, labelled "我的位置" by setMyLocation. This same object is placed into the
     * start, the end or a waypoint slot, so setting its radius affects every place that holds it.
     */
    private var mMyLocation: Location? = null
    /**
     * Set by saveHistoryLocation from mMyLocation.copyLocation(). onRestartRoute with a nonzero
     * argument writes it back into the end named by mPickMode.
     */
    private var mHistoryLocation: Location? = null
    /**
     * setLocation resets the mode to 0 when the user replaces the end that held the device
     * location, and setByWayTv recomputes it from the tagged waypoint.
     */
    private var mPickMode: Int = 1//“我的位置”所在：0=无 1=起点 2=终点 3=途经点
    /**
     * True while the waypoint editor (llWay) is open. setLlWay sets it, and it redirects
     * setLocation and updateWayMarker to mWayList.
     */
    private var mByWay = false
    /**
     * Attached to recyclerViewTwo only when setBusInfoList receives a result.
     */
    private val mBusInfoAdapter = BusRouteInfoAdapter(ArrayList())

    /**
     * Shared controller taken from getInstance in initBusSearch; it is null until that call, and
     * the bus item click dereferences it with !!.
     */
    private var mBusSearch: BusRouteController? = null
    /**
     * Built lazily with driving selected. List position equals typeCode (0 to 3), which lets
     * onRestartRoute fetch the current item by using mNavType as a position.
     */
    private val mNaviOptions: ArrayList<NaviOptionBean> by lazy {
        ArrayList<NaviOptionBean>().apply {
            add(NaviOptionBean(navType = "驾车导航", leftIcon = R.drawable.demo_nav_mode_normal, isSelect = true, typeCode = 0))
            add(NaviOptionBean(navType = "掌上公交", leftIcon = R.drawable.demo_nav_mode_bus, isSelect = false, typeCode = 1))
            add(NaviOptionBean(navType = "徒步导航", leftIcon = R.drawable.demo_nav_mode_walk, isSelect = false, typeCode = 2))
            add(NaviOptionBean(navType = "骑行导航", leftIcon = R.drawable.demo_nav_mode_ride, isSelect = false, typeCode = 3))
        }
    }
    /**
     * Set only through setCity. notifyRouteChanged takes its city from LocationCache instead.
     */
    private var mCity = ""
    /**
     * Loaded from PoiPrefsStore by loadHomeCompany. Null means no address is saved, and tapping
     * the shortcut then opens SearchActivity to add one.
     */
    private var mHomePoi: PoiInfo? = null
    private var mCompanyPoi: PoiInfo? = null
    /**
     * Shared by reference with mRouteHistoryAdapter, so every clear or refill is followed by a
     * notify call on that adapter.
     */
    private val mRouteHistory = ArrayList<NaviRoute>()
    private val mRouteHistoryAdapter = RouteAdapter(mRouteHistory)
    private val mNaviOptionAdapter by lazy {
        NaviOptionAdapter(mNaviOptions)
    }

    /**
     * Index 0 is the start, lastIndex is the end, and any entries between are via points. Empty
     * slots are Location(0.0, 0.0). onAddWayPointClick caps the list at five entries: start, three
     * via points and end.
     */
    var mWayList = ArrayList<Location>()
    /**
     * Snapshot taken by setLlWay when the editor opens; the discard button in showSaveWayDialog
     * restores mWayList from it.
     */
    var mOldWayList = ArrayList<Location>()

    /**
     * Created in initView with dragging enabled; setLlWay gives it mWayList through
     * setNewInstance.
     */
    var mByWayAdapter: RoutePointAdapter? = null

    /**
     * Same view as binding.etMyLocation. swapStartEnd and the bus item click read its text.
     */
    val startTv: TextView
        get() {
            return binding.etMyLocation
        }
    val endTv: TextView
        get() {
            return binding.etTerminalPoint
        }

    /**
     * Init blocks and property initializers run in declaration order, so the adapters and lists
     * above already exist when initView wires them up.
     */
    init {
        initView()
    }

    /**
     * 回到面板时恢复起终点并重新规划路线
     */
    fun onRestartRoute(needHistory: Int = 0) {
        // A nonzero argument restores the saved device location into the end that mPickMode names.
        // With mode 0 or 3, nothing is restored.
        if (needHistory != 0) {
            //还原地址
            val h = mHistoryLocation
            h?.let {
                when (mPickMode) {
                    1 -> mStartLocation = h
                    2 -> mEndLocation = h
                    else -> {
                    }
                }
            }

        }
        // If an end is missing, the history list is shown instead of a route. Otherwise, selecting
        // the current mode again re-runs the search through selectNaviOption.
        if (mStartLocation == null || mEndLocation == null) {
            binding.clPanelHistory.visibility = View.VISIBLE
            AppLogger.logger.log("ccjjjbb onRestart  binding.clPanelHistory.visibility = View.VISIBLE")
            setRouteBarVisible(false)
        } else {
            // 选中该项
            mNaviOptionAdapter.getItem(mNavType)?.let {
                // Position and typeCode match in mNaviOptions, so mNavType also serves as the
                // adapter position here.
                selectNaviOption(it, mNavType)
            }
        }
    }

    /**
     * 重新加载家和公司地址
     */
    fun reloadHomeCompany() {
        loadHomeCompany()
    }

    @SuppressLint("UseCompatLoadingDrawables")
    fun updateAddWayButton() {
        // Five entries is the cap that onAddWayPointClick enforces; at the cap, the add button
        // turns gray.
        if (mWayList.size < 5) {
            binding.textViewSeventeen.setTextColor(context.resources.getColor(R.color.black))
            binding.imageViewSeven.setBackground(context.resources.getDrawable(R.mipmap.ico_route_add))
        } else {
            binding.textViewSeventeen.setTextColor(context.resources.getColor(R.color.gray3))
            binding.imageViewSeven.setBackground(context.resources.getDrawable(R.mipmap.ico_route_noadd))
        }
    }

    /**
     * 交换开始，结束
     */
    fun swapStartEnd() {

        // Only modes 1 and 2 flip. Mode 0 (no device location) and mode 3 (device location as a
        // via point) stay as they are.
        if (mPickMode == 1) {
            mPickMode = 2
        } else if (mPickMode == 2) {
            mPickMode = 1
        }

        // tvByWayStart is visible only while the waypoint summary replaces the two fields. The
        // swap then works on the ends of mWayList, and refreshWayViews redraws the panel and
        // re-plans the route.
        if (binding.tvByWayStart.getVisibility() == View.VISIBLE) {
            val start = mWayList[0]
            val end = mWayList[mWayList.lastIndex]

            mWayList.set(0, end)

            mWayList.set(mWayList.lastIndex, start)

            refreshWayViews()
        } else {
            //交换View的显示
            val temp = startTv.text
            // The field texts are swapped separately from the locations, so an empty field swaps
            // as empty text.
            startTv.text = endTv.text.toString()
            endTv.text = temp
            //交换起点和终点
            val oldStart = mStartLocation
            val oldEnd = mEndLocation

            mStartLocation = oldEnd
            mEndLocation = oldStart
            // The route is re-planned only if both ends exist after the swap. Example: start A
            // with an empty end becomes an empty start with end A, and no history entry or search
            // follows.
            if (mStartLocation != null && mEndLocation != null) {
                // oldEnd is now the start, so the history entry records the route in the swapped
                // direction.
                addHistoryRoute(oldEnd!!, oldStart!!)
                notifyRouteChanged()
            }
        }
    }


    /**
     * 选择出行类型
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectNavType(type: Int) {
        // Selects by typeCode, while selectNaviOption selects by list position. Both give the same
        // result because list order equals typeCode.
        mNavType = type
        // 更新选中状态
        mNaviOptions.forEach {
            it.isSelect = it.typeCode == mNavType
        }
        // 更新适配器
        mNaviOptionAdapter.notifyDataSetChanged()
        setCombination(mNavType)
        // linearLayoutSeven is the entry to real-time transit through onBusClick, and it is shown
        // only in bus mode.
        binding.linearLayoutSeven.visibility = if (type == 1) View.VISIBLE else View.GONE
        // Without both ends, only the tabs and the combination card change. No history entry is
        // written and no search runs.
        if (mStartLocation != null && mEndLocation != null) {
            // 路线搜索逻辑
            binding.clPanelHistory.visibility = View.GONE
            addHistoryRoute(mStartLocation!!, mEndLocation!!)
            notifyRouteChanged()
        }
    }

    /**
     * 选中交通方式
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectNaviOption(navOption: NaviOptionBean, position: Int): Boolean {
        // The mode choice is logged for statistics before the selection is updated.
        mNavType = navOption.typeCode
        when (mNavType) {
            0 -> StatisticsHelper.logEvent("TRAVEL_MODEL", "TRAVEL_MODEL", "选择驾车模式")
            1 -> StatisticsHelper.logEvent("TRAVEL_MODEL", "TRAVEL_MODEL", "选择公交模式")
            2 -> StatisticsHelper.logEvent("TRAVEL_MODEL", "TRAVEL_MODEL", "选择步行模式")
            3 -> StatisticsHelper.logEvent("TRAVEL_MODEL", "TRAVEL_MODEL", "选择骑行模式")
        }
        mNaviOptions.forEachIndexed { index, bean ->
            bean.isSelect = index == position
        }
        mNaviOptionAdapter.notifyDataSetChanged()
        binding.linearLayoutSeven.visibility = if (navOption.typeCode == 1) View.VISIBLE else View.GONE
        setCombination(navOption.typeCode)
        // Returns false after re-planning and true when an end is missing. On false,
        // initNaviOptions also calls selectNavType with the same typeCode, so the update, the
        // history write and the search run a second time.
        if (mStartLocation != null && mEndLocation != null) {
            //路线搜索
            binding.clPanelHistory.visibility = View.GONE
            addHistoryRoute(mStartLocation!!, mEndLocation!!)
            notifyRouteChanged()
            return false
        }
        return true
    }

    /**
     * 通知路线变化，并按出行方式刷新公交结果
     */
    fun notifyRouteChanged() {
        // The !! dereferences throw if either end is null. Non-bus modes clear old bus results.
        // Bus mode searches only when LocationCache has a city, and the answers arrive in the
        // callback registered in initBusSearch.
        mPanelListener?.onRouteChanged(mStartLocation!!, mEndLocation!!, mNavType)
        if (mNavType != 1) {
            AppLogger.logger.log("ccjjbb" + mStartLocation + mEndLocation)
            clearBusResults()
            setBusListVisible(false)
        } else {
            LocationCache.loadLocation().let {
                val city: String? = it.city
                // With a String and null, the reference comparison !== works as a plain null
                // check.
                if (city !== null) {
                    AppLogger.logger.log("ccjjbb city" + city)
                    mBusSearch?.let {
                        it.searchBusRoute(mStartLocation, mEndLocation, city)
                    }
                }
            }
        }
    }

    /**
     * 输入框，传递路线
     */
    fun setStartEndLocations(start: Location, end: Location) {
        // Sets both ends and sets mPickMode to 0, so neither end counts as the device location.
        // The route update is posted to run 800 ms later on this view's handler.
        mStartLocation = start
        setStartText(start.addrStr ?: "")
        setEndText(end.addrStr ?: "")
        mEndLocation = end
        mPickMode = 0
        postDelayed({ updateRouteDisplay() }, 800)

    }

    /**
     * 更新途经点选择
     */
    fun updateWayMarker() {

        // In editor mode, this moves the device location into slot mWitchSearchByWay. The slot
        // tagged with radius 200f is found first, and a tag in another slot is replaced by an
        // empty Location(0.0, 0.0). If the tag already sits in the target slot, nothing changes.
        if (mByWay) {

            // -1 means no slot carries the tag. If several slots do, the last one found wins.
            var temp_int = -1
            mWayList.forEachIndexed { index, location ->
                if (location.radius == 200f) {
                    temp_int = index
                }
            }

            // Example: [A, me, B] with the tag at index 1 and target 0 becomes [me, empty, B].
            if (temp_int == -1 || temp_int != mWitchSearchByWay) {
                if(temp_int!=-1&&temp_int!=mWitchSearchByWay){
                    mWayList.set(temp_int, Location(0.0, 0.0))
                    // If mMyLocation is null, the old slot is still emptied, but nothing is
                    // written to the target slot.
                    mMyLocation?.let {
                        it.radius=200f
                        mWayList.set(mWitchSearchByWay,it)
                    }
                }
                else if(temp_int==-1){
                    mMyLocation?.let {
                        it.radius=200f
                        mWayList.set(mWitchSearchByWay,it)
                    }
                }
            } else {
                return
            }
            mByWayAdapter?.notifyDataSetChanged()

        } else if (mWitchSearch == 161) {
            // The start field was being searched, so the start becomes the device location; if it
            // already is (mode 1), the method returns. Mode 0 also clears the end when its text is
            // the device label, mode 2 always clears the end, and mode 3 changes only the mode.
            if (mPickMode == 1) {
                return
            } else if (mPickMode == 0) {
                startTv.text = "我的位置"
                mStartLocation = mMyLocation
                if (endTv.text == "我的位置") {
                    mEndLocation = null
                    endTv.text = ""
                }
            } else if (mPickMode == 2) {
                mEndLocation = null
                endTv.text = ""
                startTv.text = "我的位置"
                mStartLocation = mMyLocation
            }
            mPickMode = 1
        } else {
            // Mirrors the start branch for the end field and leaves mode 2.
            if (mPickMode == 2) {
                return
            }
            if (mPickMode == 0) {
                endTv.text = "我的位置"
                mEndLocation = mMyLocation
                if (startTv.text == "我的位置") {
                    mStartLocation = null
                    startTv.text = ""
                }
            } else if (mPickMode == 1) {
                mStartLocation = null
                startTv.text = ""
                endTv.text = "我的位置"
                mEndLocation = mMyLocation
            }
            mPickMode = 2
        }
    }


    fun saveHistoryLocation() {

        // Mode 0 means neither field holds the device location, so nothing is stored for
        // onRestartRoute to restore.
        if (mPickMode != 0) {

            mHistoryLocation = mMyLocation?.copyLocation()

        }


    }


    /**
     * Fills and shows the permission banner inside the host BdNaviActivityNew. onVoiceSearchClick
     * calls it just before requesting the audio permission.
     */
    fun showPermissionHint(
        bnan: BdNaviActivityNew,
        requestString: String,
        subRequesString: String,
    ) {
        bnan.binding.clPermission.visibility = View.VISIBLE
        bnan.binding.tvPermissionTitle.text = requestString
        bnan.binding.tvPermissionDesc.text = subRequesString
    }


    /**
     * 选择或设置家/公司地址
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showPoiChooser(s: String) {
        // 显示选择对话框
        val instance = (context as Activity)
        // The context is cast to Activity, so this view must live inside one. No dialog is shown
        // while the Activity is finishing. The callback receives the kind string ("home" or
        // "company") and this panel.
        if (!instance.isFinishing) {
            val newInstance = ConfirmDialog.newInstance()
            newInstance.setType(4)
            newInstance.setListener(AddressDialogCallback(s, this@SearchPanelView))
            newInstance.show(instance.fragmentManager, "dialogTag2")
        }
    }



    /**
     * Placeholder for an empty bus list; setBusListVisible switches it.
     */
    fun setPlaceholderVisible(visible: Boolean) {

        binding.constraintLayoutSix.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }



    /**
     * 刷新一下途经点布局
     */
    fun refreshWayViews() {
        // More than two entries means there are real via points, so the compact summary replaces
        // the two fields; two or fewer go back into the start and end fields. The editor then
        // closes, the add button is refreshed, and the route is re-planned if both ends have
        // addresses.
        if (mWayList.size > 2) {
            setByWayTv(true)
        } else {
            setByWayTv(false)
        }
        setLlWay(false)
        updateAddWayButton()
        updateRouteDisplay()
    }


    /**
     * 保存途经点对话框
     */
    fun showSaveWayDialog() {

        // Asked when leaving the waypoint editor. "继续编辑" (continue editing) only dismisses the
        // dialog, while "放弃" (discard) closes the editor and restores mWayList from mOldWayList.
        val layout =
            LayoutInflater.from(context).inflate(R.layout.dialog_delete_tip, null, false)
        val saveTipsDialog = AlertDialog.Builder(context)
            .setView(layout)
            .create()
        val tvTitle = layout.findViewById<TextView>(R.id.tvTitle)
        val tvContent = layout.findViewById<TextView>(R.id.tvContent)
        val btnLinearConfirm = layout.findViewById<TextView>(R.id.btnLinearConfirm)
        val btnLinearCancel = layout.findViewById<TextView>(R.id.btnLinearCancel)
        //视图
        val childAt = layout.findViewById<QMUILinearLayout>(R.id.root_linear_layout)
        // Rounds the card corners. The window background is made transparent so only the rounded
        // layout shows.
        childAt.radius = DensityUtils.dp2px(context, 10)
        val window = saveTipsDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = "保存提醒"
        tvContent.text = resources.getText(R.string.byway_add_hint)
        btnLinearCancel.setTextColor(resources.getColor(R.color.gray1))
        btnLinearCancel.setText("放弃")
        btnLinearConfirm.text = "继续编辑"

        btnLinearConfirm.setOnClickListener {
            saveTipsDialog.dismiss()
        }
        // The fields are not redrawn here. In editor mode, setLocation writes only to mWayList, so
        // the fields still show what they showed before the editor opened.
        btnLinearCancel.setOnClickListener {
            setLlWay(false)
            mWayList.clear()
            mWayList.addAll(mOldWayList)
            updateAddWayButton()

            saveTipsDialog.dismiss()
        }
        // 尺寸
        saveTipsDialog.show()
        window?.setLayout(
            DimensionUtils.dpToPx(context, 250.0f),
            DimensionUtils.dpToPx(context, 150.0f)
        )
    }

    /**
     * Clears the in-memory list, the adapter and the stored history together, then hides the
     * history header.
     */
    fun clearHistory() {
        mRouteHistory.clear()
        mRouteHistoryAdapter.notifyDataSetChanged()
        PoiPrefsStore.instance.clearNaviHistory()
        binding.linearLayoutThree.visibility = View.GONE
    }

    /**
     * Long-press handler: the keyboard is hidden first, and confirming deletes entry i through
     * removeHistoryAt.
     */
    fun showDeleteRouteDialog(i: Int) {
        val instance = (context as Activity)
        instance.hideSoftKeyboard()

        val layout =
            LayoutInflater.from(instance).inflate(R.layout.dialog_add_via, null, false)
        val deleteDialog = AlertDialog.Builder(instance)
            .setView(layout)
            .create()

        val btnLinearConfirm = layout.findViewById<TextView>(R.id.btnLinearConfirm)
        val btnLinearCancel = layout.findViewById<TextView>(R.id.btnLinearCancel)
        btnLinearConfirm.setOnClickListener {
            removeHistoryAt(i)
            deleteDialog.dismiss()
        }

        btnLinearCancel.setOnClickListener {
            deleteDialog.dismiss()
        }

        deleteDialog.show()
    }

    /**
     * 删除某一个位置路线记录
     */
    fun removeHistoryAt(i: Int) {
        // Out-of-range indices are ignored. After removing the entry from memory, storage is
        // cleared and written again entry by entry from the remaining list.
        if (mRouteHistory.size > i) {
            mRouteHistory.removeAt(i)
            if (mRouteHistory.size == 0) {
                binding.linearLayoutThree.visibility = View.GONE
            }
            mRouteHistoryAdapter.notifyItemRemoved(i)

            PoiPrefsStore.instance.clearNaviHistory()
            val copyList = mRouteHistory.toList()
            for (naviRoute in copyList) {
                PoiPrefsStore.instance.saveNaviRoute(naviRoute)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearBusResults() {
        // Also empties the shared PoiCategories list that onRouteFound fills with bus paths.
        mBusInfoAdapter.removeAll()
        mBusInfoAdapter.notifyDataSetChanged()
        binding.recyclerViewTwo.setVisibility(View.GONE)
        PoiCategories.getPoiList().clear()

    }

    fun initBusSearch() {
        // init receives this view's context, a null second argument and the callback below.
        mBusSearch = BusRouteController.getInstance()
        mBusSearch?.let{
            it.init(context, null,object : BusRouteController.BusRouteCallback {
                // Fills the adapter, then copies its paths into PoiCategories. If the mode moved
                // away from bus before the answer arrived, the results are cleared again straight
                // away.
                override fun onRouteFound(busRouteResult: BusRouteResult) {
                    setBusInfoList(busRouteResult)
                    PoiCategories.getPoiList().clear()
                    // setBusInfoList has just attached mBusInfoAdapter to recyclerViewTwo, so this
                    // cast matches.
                    val adapter = (binding.recyclerViewTwo.getAdapter() as BusRouteInfoAdapter)
                    val busPaths = adapter.baseList
                    PoiCategories.getPoiList().addAll(busPaths)

                    if (mNavType == 1) {
                        setBusListVisible(true)
                        setRouteBarVisible(false)
                    } else {
                        clearBusResults()
                        setRouteBarVisible(false)
                    }
                }



                // On failure the list is emptied and, in bus mode, made visible, so
                // setBusListVisible shows the empty placeholder.
                override fun failed() {
                    // The route bar is hidden on failure as well as on success.
                    clearBusResults()
                    setBusListVisible(mNavType == 1)
                    setRouteBarVisible(false)

                }

            })
        }

    }

    /**
     * A visible list with no items turns the placeholder on. Hiding the list always hides the
     * placeholder too.
     */
    fun setBusListVisible(visible: Boolean) {
        if (visible) {
            binding.recyclerViewTwo.setVisibility(View.VISIBLE)
            val adapter = binding.recyclerViewTwo.getAdapter()
            if (adapter != null && adapter.getItemCount() > 0) {
                setPlaceholderVisible(false)
            } else {
                setPlaceholderVisible(true)
            }

        } else {
            binding.recyclerViewTwo.setVisibility(View.GONE)
            setPlaceholderVisible(false)
        }

    }

    /**
     * Stored history is loaded only into an empty list, so repeated calls do not duplicate
     * entries.
     */
    fun loadHistory() {
        if (mRouteHistory.isEmpty()) {
            mRouteHistory.addAll(PoiPrefsStore.instance.naviHistory)

        }
    }


    /**
     * Fills the history list once; initView calls it after setMyLocation.
     */
    fun initHistoryList() {
        loadHistory()
        binding.maxHeightRecyclerView.setAdapter(mRouteHistoryAdapter)
        mRouteHistoryAdapter.notifyDataSetChanged()
        mRouteHistoryAdapter.setOnItemClickListener {
            onItemTap { _, o, _ ->
                val naviRoute: NaviRoute = o as NaviRoute
                // Both ends are assigned before the two setLocation calls. setLocation compares
                // each incoming point against these fields and against mWitchSearch, so it decides
                // where each point finally lands.
                mStartLocation = Location(
                    naviRoute.startPoint.point.latitude,
                    naviRoute.startPoint.point.longitude
                )
                mStartLocation!!.addrStr = naviRoute.startPoint.name
                mEndLocation = Location(
                    naviRoute.endPoint.point.latitude,
                    naviRoute.endPoint.point.longitude
                )
                mEndLocation!!.addrStr = naviRoute.endPoint.name
                setLocation(mStartLocation!!)
                setLocation(mEndLocation!!)
            }
            // A long press asks for confirmation before deleting that position.
            onItemLongPress { _, _, position ->
                showDeleteRouteDialog(position)
            }
        }
        // The history header is visible only when there are entries.
        if (mRouteHistory.size > 0) {
            binding.linearLayoutThree.visibility = View.VISIBLE
        } else {
            binding.linearLayoutThree.visibility = View.GONE
        }
    }

    /**
     * The binding must be inflated first, because loadHomeCompany, initBusSearch, setMyLocation,
     * initHistoryList and every listener below touch its views.
     */
    fun initView() {

        binding = CardPanelBinding.inflate(LayoutInflater.from(context), this, true)

        // tv_start and tv_end are looked up by id in the inflated tree, and the log records
        // whether each was found.
        mStartTv = findViewById<TextView>(R.id.tv_start)
        mEndTv = findViewById<TextView>(R.id.tv_end)
        AppLogger.logger.info("mTvStart是否空" + (mStartTv == null) + ", mTvEnd是否空" + (mEndTv == null))
        //         选择交通模式
        initNaviOptions()

        bindClickListeners()

        binding.maxHeightRecyclerView.setLayoutManager(LinearLayoutManager(binding.maxHeightRecyclerView.getContext()))

        binding.textViewSeven.setOnClickListener(View.OnClickListener { clearHistory() })
        loadHomeCompany()
        initBusSearch()
        // Seeds the device location from the cache. With the default mPickMode of 1, this also
        // makes it the start and labels the start field.
        val location: Location = LocationCache.loadLocation()
        AppLogger.logger.log("ccjjjbb tv_come_home 0000000 " + location)
        setMyLocation(location)

        initHistoryList()

        binding.linearLayoutNine.setOnClickListener {
            onHomeItemClick(it)

        }
        binding.linearLayoutFive.setOnClickListener {
            onHomeDialogClick(it)

        }
        binding.linearLayoutEight.setOnClickListener {
            onCompanyItemClick(it)
        }
        binding.linearLayoutFour.setOnClickListener {
            onCompanyDialogClick(it)
        }
        binding.linearLayoutCompatOne.setOnClickListener {
            onTrackClick(it)
        }
        binding.textViewTen.setOnClickListener {
            onTravelModeClick(it)

        }

        // 空白处理
        binding.llWay.setOnClickListener {
            onEmptyClick(it)

        }

        //途经点
        binding.linearLayoutSix.setOnClickListener {
            onSaveWayClick(it)

        }
        binding.linearLayoutCompatThree.setOnClickListener {
            onAddWayPointClick(it)

        }
        binding.imageViewNine.setOnClickListener {
            onSwapWayClick(it)

        }
        binding.imageViewFour.setOnClickListener {
            onEditWayClick(it)

        }
        binding.textViewEighteen.setOnClickListener {
            onSaveWayListClick(it)

        }
        binding.tvByWayStart.setOnClickListener {
            onWayStartEdit(it)

        }
        binding.tvByWayOther.setOnClickListener {
            onWayOtherEdit(it)

        }
        binding.tvByWayEnd.setOnClickListener {
            onWayEndEdit(it)

        }
        // Tapping a waypoint row stores its index in mWitchSearchByWay and opens SearchActivity.
        // The tap is skipped while TagRecord.existsSince(500L, ...) reports a recent
        // MULTIPLE_ONCLICK tag, and that tag is recorded after each launch.
        mByWayAdapter = RoutePointAdapter(object : RoutePointAdapter.RoutePointListener {
            override fun onEdit(pos: Int) {

                if (!TagRecord.existsSince(
                        500L,
                        "MULTIPLE_ONCLICK"
                    )
                ) {
                    mWitchSearchByWay = pos
                    IntentHelper.startActivity(
                        context,
                        SearchActivity::class.java,
                        "type" to 2
                    )
                    TagRecord.recordTag("MULTIPLE_ONCLICK")
                }

            }

            // Runs after a row is removed so the add button reflects the new size.
            override fun remove() {
                updateAddWayButton()
            }

        })
        // 拖动途经点时的背景动画
        val helper = object : OnItemDragListener {

            @SuppressLint("RestrictedApi")
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {

                val holder: BaseViewHolder = viewHolder as BaseViewHolder

                // Fades the dropped row from light gray back to white over 300 ms, then redraws
                // the list so the new order shows.
                var animator =
                    ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE)
                animator.addUpdateListener { it: ValueAnimator ->
                    holder.itemView.setBackgroundColor((it.animatedValue as Int))

                }

                animator.setDuration(300).start()
                mByWayAdapter?.notifyDataSetChanged()
            }

            @SuppressLint("RestrictedApi")
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder, from: Int,
                target: RecyclerView.ViewHolder, to: Int
            ) {
            }

            // Fades the row to light gray as the drag starts; onItemDragEnd reverses the fade.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val holder: BaseViewHolder = viewHolder as BaseViewHolder

                var animator =
                    ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245))
                animator.addUpdateListener { it: ValueAnimator ->
                    holder.itemView.setBackgroundColor((it.animatedValue as Int))
                }
                animator.setDuration(300).start()
            }
        }

        // Dragging reorders the rows in the waypoint editor list.
        mByWayAdapter?.draggableModule?.isDragEnabled = true
        mByWayAdapter?.draggableModule?.setOnItemDragListener(helper)

        binding.recyclerViewOne.setAdapter(mByWayAdapter)

    }


    /**
     * Attaches the adapter again on each result and passes it the full BusRouteResult.
     */
    fun setBusInfoList(busRouteResult: BusRouteResult) {
        binding.recyclerViewTwo.visibility = View.VISIBLE
        binding.recyclerViewTwo.setAdapter(mBusInfoAdapter)
        mBusInfoAdapter.updateRoutes(busRouteResult)
    }

    fun setByWay(byWay: Boolean) {
        mByWay = byWay
    }

    fun isByWay(): Boolean {
        return mByWay
    }

    fun setCity(city: String) {
        mCity = city
    }

    fun setEndText(s: String) {
        binding.etTerminalPoint.text = s
    }

    fun setHistory(visible: Boolean) {
        binding.clPanelHistory.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sends a picked location to its target. In editor mode it goes to slot mWitchSearchByWay;
     * while the summary shows, to the first or last waypoint; otherwise to the start or end field
     * chosen by mWitchSearch.
     */
    fun setLocation(location: Location) {
        if (mByWay) {

            mWayList[mWitchSearchByWay] = location
            mByWayAdapter?.notifyDataSetChanged()
        } else {
            if (binding.tvByWayStart.visibility == View.VISIBLE) {
                if (mWitchSearch != 161) {
                    // Overwriting the tagged device entry means the device location no longer sits
                    // at an end, so the mode drops to 0.
                    if (mWayList[mWayList.lastIndex].radius == 200f) {
                        mPickMode = 0
                    }
                    mWayList[mWayList.lastIndex] = location
                } else {
                    if (mWayList[0].radius == 200f) {
                        mPickMode = 0
                    }
                    mWayList[0] = location
                }
                refreshWayViews()
            } else {
                val addrStr = location.addrStr ?: "未知位置"
                if (mWitchSearch == 161) {
                    AppLogger.logger.log("ccjjjbb tv_come_home 33333331 ")
                    // Replacing a start that held the device location clears mode 1.
                    if (mPickMode == 1) {
                        mPickMode = 0
                    }
                    // A start picked at the same coordinates as a non-device end moves the point:
                    // the end is cleared and no route is planned. Example: end "A" at 1.0,2.0,
                    // then a start picked at 1.0,2.0, gives start "A" and an empty end.
                    if (mEndLocation != null && mEndLocation!!.latitude == location.latitude && mEndLocation!!.longitude == location.longitude && mEndLocation!!.addrStr != "我的位置") {
                        setStartText(addrStr)
                        mStartLocation = location
                        setEndText("")
                        mEndLocation = null
                        return
                    } else {
                        setStartText(addrStr)
                        mStartLocation = location
                    }
                } else {
                    AppLogger.logger.log("ccjjjbb tv_come_home 33333332 ")
                    // Replacing an end that held the device location clears mode 2.
                    if (mPickMode == 2) {
                        mPickMode = 0
                    }
                    if (mStartLocation != null) {
                        AppLogger.logger.log("ccjjjbb tv_come_home 444444444 ")
                        // Mirror case: an end picked at the coordinates of a non-device start
                        // moves that point to the end and leaves the start empty.
                        if (mStartLocation!!.latitude == location.latitude && mStartLocation!!.longitude == location.longitude && mStartLocation!!.addrStr != "我的位置") {
                            setStartText("")
                            mStartLocation = null
                            AppLogger.logger.log("ccjjjbb tv_come_home 555555555 ")
                            setEndText(addrStr)
                            mEndLocation = location
                            return
                        }
                    }
                    AppLogger.logger.log("ccjjjbb tv_come_home 66666666666666 ")
                    setEndText(addrStr)
                    mEndLocation = location
                }
                AppLogger.logger.log("ccjjjbb tv_come_home 7777777777777777 " + mEndLocation + "mStartLocation: " + mStartLocation)
                AppLogger.logger.log("ccjjjbb setEndLocation 111" + mEndLocation + "mStartLocation: " + mStartLocation)
                // Reached only when neither same-point branch returned. It re-plans if both ends
                // now have addresses.
                updateRouteDisplay()
            }
        }

    }

    /**
     * The passed Location always gets the device label and becomes mMyLocation. Mode 1 or 2 also
     * places it in that field and sets its text.
     */
    fun setMyLocation(location: Location) {
        when (mPickMode) {
            1 -> {
                binding.etMyLocation.text = "我的位置"
                location.addrStr = "我的位置"
                mMyLocation = location
                mStartLocation = location
            }

            2 -> {
                binding.etTerminalPoint.text = "我的位置"
                location.addrStr = "我的位置"
                mMyLocation = location
                mEndLocation = location
            }

            else -> {
                location.addrStr = "我的位置"
                mMyLocation = location
            }

        }

    }

    /**
     * 设置面板监听
     */
    fun setSearchPanelListener(listener: PanelListener) {
        this.mPanelListener = listener
    }

    /**
     * 设置起点文本
     */
    fun setStartText(s: String) {
        binding.etMyLocation.text = s
    }

    /**
     * Builds a history entry in which the end named by mPickMode is stored under the device label
     * instead of its address. Matching routes are removed, the route is saved, and mRouteHistory
     * is reloaded from storage.
     */
    fun addHistoryRoute(oldStart: Location, oldEnd: Location) {
        val startPoint = DetailPoint(LatLng(oldStart.latitude, oldStart.longitude))
        if (mPickMode == 1) {
            startPoint.name = "我的位置"
            startPoint.description = startPoint.name
        } else {
            val addrStr = oldStart.addrStr ?: "未知地址"
            startPoint.name = addrStr
            startPoint.description = startPoint.name
        }
        val endPoint = DetailPoint(LatLng(oldEnd.latitude, oldEnd.longitude))
        if (mPickMode == 2) {
            endPoint.name = "我的位置"
            endPoint.description = endPoint.name
        } else {
            endPoint.name = oldEnd.addrStr ?: "未知地址"
            endPoint.description = endPoint.name
        }
        val route = NaviRoute(startPoint, endPoint)


        // 检查是否有重复路线
        val history: MutableList<NaviRoute> =
            PoiPrefsStore.instance.naviHistory

        // Loops over the list fetched before any removal. Each match goes to removeHistoryAt(i),
        // which treats i as an index into mRouteHistory and then rewrites storage from that list.
        for (i in history.indices) {
            val r: NaviRoute = history[i]
            if (isSameRoute(route, r)) {
                removeHistoryAt(i)
                val newHistory: MutableList<NaviRoute> =
                    PoiPrefsStore.instance.naviHistory
                AppLogger.logger.log("Historycjb  删除111" + newHistory.size)
            }
        }

        // 保存到本地
        PoiPrefsStore.instance.saveNaviRoute(route)
        mRouteHistory.clear()

        val newHistory = PoiPrefsStore.instance.naviHistory
        mRouteHistory.addAll(newHistory)
        AppLogger.logger.log("Historycjb  删除222" + mRouteHistory.size)
        mRouteHistoryAdapter.notifyDataSetChanged()


    }

    /**
     * Compares names only, so routes with the same labels but different coordinates count as the
     * same, and so do any two device-location routes with the same other end.
     */
    fun isSameRoute(a: NaviRoute, b: NaviRoute): Boolean {
        return a.startPoint.name == b.startPoint.name && a.endPoint.name == b.endPoint.name
    }


    /**
     * The edit buttons linearLayoutFive (home) and linearLayoutFour (company) appear only when
     * that address is saved; the names go into textViewSixteen and textViewFifteen.
     */
    fun loadHomeCompany() {
        val store = PoiPrefsStore.instance
        mHomePoi = store.getHome()
        mCompanyPoi = store.getCompany()
        AppLogger.logger.info("家/公司，家：" + mHomePoi?.name + ", " + mHomePoi?.detail.toString())
        AppLogger.logger.info("家/公司，公司：" + mCompanyPoi?.name + ", " + mCompanyPoi?.detail.toString())
        if (mHomePoi != null) {
            binding.textViewSixteen.text = ""
            binding.linearLayoutFive.visibility = View.VISIBLE
            binding.textViewSixteen.setText(mHomePoi!!.name)
        } else {
            binding.textViewSixteen.text = ""
            binding.linearLayoutFive.visibility = View.GONE
        }
        if (mCompanyPoi != null) {
            binding.textViewFifteen.setText(mCompanyPoi!!.name)
            binding.linearLayoutFour.visibility = View.VISIBLE
        } else {
            binding.textViewFifteen.text = ""
            binding.linearLayoutFour.visibility = View.GONE
        }
    }


    /**
     * 换乘点击
     */
    private fun onBusClick(v: View) {
        // Opens real-time transit for the cached city, passing the coordinates as strings.
        val location: Location = LocationCache.loadLocation()
        RealTimePublicTransportActivity.Launcher.openByCity(
            context,
            location.city,
            location.latitude.toString(),
            location.longitude.toString()
        )

    }

    /**
     * 我的足迹
     */
    private fun onTrackClick(v: View) {
        context?.let {
            IntentHelper.startActivity(it, MyTrackActivity::class.java)
        }

    }

    /**
     * 我的骑行，步行
     */
    private fun onTravelModeClick(v: View) {
        // The card label written by setCombination decides the record type: 3 for the riding label
        // and 2 for anything else.
        if (binding.textViewTwelve.text == "骑行轨迹") {

            context?.let {
                IntentHelper.startActivity(
                    it,
                    TracksRecordActivity::class.java,
                    TracksRecordActivity.getTypeKey() to 3
                )
            }

        } else {

            context?.let {
                IntentHelper.startActivity(
                    it,
                    TracksRecordActivity::class.java,
                    TracksRecordActivity.getTypeKey() to 2
                )
            }

        }
    }

    /**
     * 空白
     */
    private fun onEmptyClick(v: View?) {
    }

    /**
     * 保存途径点
     */
    private fun onSaveWayClick(v: View) {
        showSaveWayDialog()
    }

    // 途经点添加
    private fun onAddWayPointClick(v: View) {
        // Capped at five. The empty placeholder is inserted before the last entry so the end stays
        // last; for example, [S, E] becomes [S, empty, E].
        if (mWayList.size >= 5) return
        mWayList.add(mWayList.size - 1, Location(0.0, 0.0))
        updateAddWayButton()
        mByWayAdapter?.notifyDataSetChanged()
    }

    /**
     * 交换起终点
     */
    private fun onSwapWayClick(v: View) {
        // Swaps only the list ends. The fields are not redrawn and the route is not re-planned
        // until the save button runs refreshWayViews.
        val start = mWayList[0]
        val end = mWayList[mWayList.lastIndex]

        mWayList.set(0, end)

        mWayList.set(mWayList.lastIndex, start)
        mByWayAdapter?.notifyDataSetChanged()
    }

    /**
     * 编辑途经点
     */
    private fun onEditWayClick(v: View) {
        setLlWay(true)
    }

    /**
     * 保存途经点列表
     */
    private fun onSaveWayListClick(v: View) {
        // Drops entries with a zero latitude or a zero longitude, and any entry whose addrStr
        // equals the one kept just before it. Example: [S, empty, A, A, E] becomes [S, A, E].
        val filterList: ArrayList<Location> = ArrayList()
        //清除无效点和相邻重复点
        for (c in mWayList) {
            if (c.latitude == 0.0 || c.longitude == 0.0) continue
            if (filterList.isEmpty() || filterList.last().addrStr != c.addrStr) {

                filterList.add(c)
            }
        }
        mWayList = filterList
        // The filtered size decides between the summary (more than two entries) and the two
        // fields.
        refreshWayViews()
    }

    /**
     * 开始点编辑
     */
    private fun onWayStartEdit(v: View) {
        // Because the summary is visible here, setLlWay keeps the current mWayList instead of
        // rebuilding it from the fields.
        setLlWay(true)
    }

    /**
     * 途经点编辑
     */
    private fun onWayOtherEdit(v: View) {
        setLlWay(true)
    }

    /**
     * 结尾点编辑
     */
    private fun onWayEndEdit(v: View) {
        setLlWay(true)
    }

    /**
     * 家出行
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onHomeItemClick(v: View) {
        //家出行
        if (mHomePoi == null) {
            // 进入搜索页添加家地址
            context?.let {
                IntentHelper.startActivity(
                    it,
                    SearchActivity::class.java,
                    "type" to 3
                )
            }

        } else {
            // Home fills the start if the start is empty and mode is not 1; otherwise it fills the
            // end under the matching rule. If neither applies, nothing happens. mWitchSearch is
            // set first because setLocation reads it.
            if (mStartLocation == null && mPickMode != 1) {
                // 起点设为家
                mWitchSearch = 161
                val location = Location(
                    mHomePoi!!.location.latitude,
                    mHomePoi!!.location.longitude
                )
                location.addrStr = mHomePoi!!.name
                mStartLocation = location

                setLocation(mStartLocation!!)

            } else {
                if (mEndLocation == null && mPickMode != 2) {
                    //终点设为家
                    AppLogger.logger.log("ccjjjbb tv_come_home 11111 ")
                    mHomePoi?.let {
                        AppLogger.logger.log("ccjjjbb tv_come_home 222222 ")
                        mWitchSearch = 162
                        val location = Location(
                            it.location.latitude,
                            it.location.longitude
                        )
                        location.addrStr = it.name
                        mEndLocation = location
                        setLocation(mEndLocation!!)
                    }
                }
            }
        }
    }

    /**
     * 选择家地址
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onHomeDialogClick(v: View) {
        showPoiChooser("home")

    }

    /**
     * 选择公司出行
     */
    private fun onCompanyItemClick(v: View) {
        //公司
        if (mCompanyPoi == null) {
            // 进入搜索页添加公司地址
            context?.let {
                IntentHelper.startActivity(
                    it,
                    SearchActivity::class.java,
                    "type" to 4
                )
            }
        } else {
            // Same rules as onHomeItemClick, using the company address.
            if (mStartLocation == null && mPickMode != 1) {
                // 起点设为公司
                mWitchSearch = 161
                val location = Location(
                    mCompanyPoi!!.location.latitude,
                    mCompanyPoi!!.location.longitude
                )
                location.addrStr = mCompanyPoi!!.name
                mStartLocation = location
                setLocation(mStartLocation!!)

            } else {
                if (mEndLocation == null && mPickMode != 2) {
                    //终点设为公司
                    mWitchSearch = 162
                    val location = Location(
                        mCompanyPoi!!.location.latitude,
                        mCompanyPoi!!.location.longitude
                    )
                    location.addrStr = mCompanyPoi!!.name
                    mEndLocation = location
                    setLocation(mEndLocation!!)
                }
            }
        }
    }

    /**
     * 选择公司地址
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onCompanyDialogClick(v: View) {
        // 显示选择/编辑公司地址
        showPoiChooser("company")
    }

    /**
     * 初始化导航方式列表
     */
    fun initNaviOptions() {

        // Four columns, one for each travel mode in mNaviOptions.
        with(binding.recyclerViewFour) {
            adapter = mNaviOptionAdapter
            layoutManager = GridLayoutManager(context, 4)
        }
        mNaviOptionAdapter.setOnItemClickListener {
            onItemTap { _, o, position ->
                val naviOption = o as NaviOptionBean
                if (!selectNaviOption(naviOption, position)) {
                    selectNavType(naviOption.typeCode)
                }
            }
        }

    }

    /**
     * 绑定点击事件监听器
     */
    fun bindClickListeners() {

        // 关闭按钮
        binding.imageViewThree.setOnClickListener {
            onPanelCloseClick(it)

        }

        // 搜索入口
        binding.etMyLocation.setOnClickListener {
            onStartSearchClick(it)
        }
        binding.etTerminalPoint.setOnClickListener {
            onEndSearchClick(it)
        }
        binding.imageViewSix.setOnClickListener {
            onRotateClick(it)

        }
        // 语音按钮
        binding.imageViewTwo.setOnClickListener {
            onVoiceSearchClick(it)

        }
        binding.linearLayoutSeven.setOnClickListener {
            onBusClick(it)
        }

        mBusInfoAdapter.setOnItemClickListener {
            // pickBus receives the tapped item and both field texts; a true result finishes the
            // host Activity.
            onItemTap { _, o, _ ->
                if (mBusSearch!!.pickBus(o, startTv.text.toString(), endTv.text.toString())) {
                    (context as Activity).finish()
                }
            }
        }


    }

    private fun onPanelCloseClick(v: View) {
        mPanelListener?.onClose()
    }

    fun onStartSearchClick(view: View?) {
        // Records that the search result is meant for the start field; onEndSearchClick records
        // 162 for the end. Both open SearchActivity with type 2.
        mWitchSearch = 161
        IntentHelper.startActivity(
            context,
            SearchActivity::class.java,
            "type" to 2
        )

    }

    fun onEndSearchClick(view: View?) {
        mWitchSearch = 162
        IntentHelper.startActivity(
            context,
            SearchActivity::class.java,
            "type" to 2
        )

    }

    private fun onRotateClick(v: View) {
        StatisticsHelper.logEvent("PATH", "PATH", "路线旋转点击数")
        // Counted for statistics, then delegated to swapStartEnd, which handles both the summary
        // and the field layouts.
        swapStartEnd()
    }

    /**
     * 语音搜索，未授权录音时先弹窗说明
     */
    private fun onVoiceSearchClick(v: View) {

        //校验权限是否开启
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without RECORD_AUDIO, an explanation dialog comes first. Agreeing shows the banner
            // and requests the permission with request code 2, and the result is delivered to the
            // host Activity.
            val dialog = StringContentDialog(context)
            dialog.setMessage("您在使用时，我们需要通过录音权限开启录音，为您实现语音搜索功能的运行。")
            dialog.setConfirmText("同意")
            dialog.setConfirmListener {
                dialog.dismiss()
                // This cast means the consent path works only when the panel sits inside
                // BdNaviActivityNew.
                val context1 = context as BdNaviActivityNew
                //语音请求
                val requestString: String = context1.getString(R.string.permission_audio_tip)
                //其他请求
                val subRequesString: String = context1.getString(R.string.permission_audio_detail)
                showPermissionHint(context1, requestString, subRequesString)
                ((context) as Activity).requestPermissions(
                    arrayOf(Manifest.permission.RECORD_AUDIO), 2
                )
            }
            dialog.show()
        } else {
            // With the permission already granted, voice recognition opens directly.
            VoiceRecognitionDialog.showDialog(context as Activity, 1)
        }
    }

    fun setRouteBarVisible(visible: Boolean) {
        // Refuses to show the route bar while an end is missing; hiding it is always allowed.
        if (visible && (mStartLocation == null || mEndLocation == null)) {
            return
        } else {
            binding.constraintLayoutFive.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }

    /**
     * true shows the summary from mWayList, and its first and last entries also become start and
     * end; the via text covers lists of 3, 4 or 5. false fills the fields from a list of one or
     * two entries, treating Location(0.0, 0.0) as blank; any other size clears both.
     */
    private fun setByWayTv(b: Boolean) {
        if (b) {
            val location = mWayList.get(0)

            binding.tvByWayStart.text = location.addrStr
            mStartLocation = location
            if (mWayList.size == 3) {
                binding.tvByWayOther.text = mWayList[1].addrStr
            } else if (mWayList.size == 4) {
                binding.tvByWayOther.text = "途径2地:" + mWayList[1].addrStr + "、" + mWayList[2].addrStr
            } else if (mWayList.size == 5) {
                binding.tvByWayOther.text =
                    "途径3地:" + mWayList[1].addrStr + "、" + mWayList[2].addrStr + "、" + mWayList[3].addrStr
            }

            val location1 = mWayList.last()
            binding.tvByWayEnd.text = location1.addrStr
            mEndLocation = location1
        } else {
            if (mWayList.size == 1) {
                val location = mWayList.get(0)
                if (location.latitude == 0.0 && location.longitude == 0.0) {
                    binding.etMyLocation.text = ""
                    mStartLocation = null
                } else {
                    binding.etMyLocation.text = location.addrStr
                    mStartLocation = location
                }
                binding.etTerminalPoint.text = ""
                mEndLocation = null
            } else if (mWayList.size == 2) {
                val location = mWayList.get(0)
                if (location.latitude == 0.0 && location.longitude == 0.0) {
                    binding.etMyLocation.text = ""
                    mStartLocation = null
                } else {
                    binding.etMyLocation.text = location.addrStr
                    mStartLocation = location
                }
                val location1 = mWayList.get(1)
                if (location1.latitude == 0.0 && location1.longitude == 0.0) {
                    binding.etTerminalPoint.text = ""
                    mEndLocation = null
                } else {
                    binding.etTerminalPoint.text = location1.addrStr
                    mEndLocation = location1
                }
            } else {
                binding.etMyLocation.text = ""
                binding.etTerminalPoint.text = ""
                mStartLocation = null
                mEndLocation = null
            }
        }

        //根据“我的位置”所在下标确定选点模式
        mWayList.forEachIndexed { index, location ->

            if (location.radius == 200f) {
                // The mode follows the tagged entry's position: first gives 1, last gives 2,
                // anything else gives 3. With no tagged entry, the mode stays as it was.
                if (index == 0) {
                    mPickMode = 1
                } else if (index == mWayList.size - 1) {
                    mPickMode = 2
                } else {
                    mPickMode = 3
                }
            }
        }



        binding.ivSpot.visibility = if (b) View.VISIBLE else View.GONE
        binding.tvByWayStart.visibility = if (b) View.VISIBLE else View.GONE
        binding.tvByWayOther.visibility = if (b) View.VISIBLE else View.GONE
        binding.tvByWayEnd.visibility = if (b) View.VISIBLE else View.GONE


        binding.etMyLocation.visibility = if (b) View.GONE else View.VISIBLE
        binding.tvNaviLine.visibility = if (b) View.GONE else View.VISIBLE
        binding.etTerminalPoint.visibility = if (b) View.GONE else View.VISIBLE
    }

    /**
     * The card appears only for walking (2) and riding (3); onTravelModeClick reads its label
     * back.
     */
    private fun setCombination(type: Int) {
        when (type) {
            1 -> {
                binding.slCombination.visibility = View.GONE
            }

            2 -> {
                binding.slCombination.visibility = View.VISIBLE
                binding.textViewTwelve.text = "步行轨迹"
                binding.textViewThirteen.text = "不积硅步，无以至千里"
                binding.textViewFourteen.text = "开始记录步行轨迹"
            }

            3 -> {
                // 骑行模式
                binding.slCombination.visibility = View.VISIBLE
                binding.textViewTwelve.text = "骑行轨迹"
                binding.textViewThirteen.text = "骑行在路上，风景在心中"
                binding.textViewFourteen.text = "开始记录骑行轨迹"
            }

            else -> {
                binding.slCombination.visibility = View.GONE
            }
        }
    }

    private fun setLlWay(b: Boolean) {
        if (b) {
            // If the summary is already showing, the existing list is edited. Otherwise it is
            // rebuilt from the two fields, with empty placeholders for missing ends and the radius
            // tag on whichever end mPickMode marks as the device location.
            if (!mWayList.isEmpty() && binding.tvByWayStart.visibility == View.VISIBLE) {

            } else {
                mWayList.clear()
                if (mStartLocation == null) {
                    val location = Location(0.0, 0.0)
                    if (mPickMode == 1) {
                        location.radius = 200f
                    }
                    mWayList.add(location)
                } else {
                    if (mPickMode == 1) {
                        mStartLocation!!.radius = 200f
                    }
                    mWayList.add(mStartLocation!!)
                }
                if (mEndLocation == null) {
                    val location = Location(0.0, 0.0)
                    if (mPickMode == 2) {
                        location.radius = 200f
                    }
                    mWayList.add(location)
                } else {
                    if (mPickMode == 2) {
                        mEndLocation!!.radius = 200f
                    }
                    mWayList.add(mEndLocation!!)
                }
            }
            // A one-entry list gets an empty end so there is always a start row and an end row.
            if (mWayList.size == 1) mWayList.add(Location(0.0, 0.0))
            // Snapshot for the discard button in showSaveWayDialog.
            mOldWayList.clear()
            mOldWayList.addAll(mWayList)
            mByWayAdapter?.setNewInstance(mWayList)
            mByWayAdapter?.notifyDataSetChanged()

        }
        // Closing with false only hides the editor and leaves mWayList as it is.
        mByWay = b
        binding.llWay.visibility = if (b) View.VISIBLE else View.GONE
    }

    fun updateRouteDisplay() {

        // Needs both ends with non-empty addresses; otherwise the history list is shown instead.
        if ((mEndLocation != null && !mEndLocation!!.addrStr.isNullOrEmpty())
            && (mStartLocation != null && !mStartLocation!!.addrStr.isNullOrEmpty())
        ) {

            AppLogger.logger.log("ccjjjbb tv_come_home 8888888888888 ")
            AppLogger.logger.log(
                "ccjjjbb setEndLocation 222" + mEndLocation + "mStartLocation: " + mStartLocation
            )
            binding.clPanelHistory.setVisibility(View.GONE)

            if (binding.tvByWayStart.visibility == View.VISIBLE) {

                // While the summary shows, every waypoint other than the device entry is saved as
                // a route from the device location. Nothing is saved when mMyLocation is null.
                val filterList: List<Location> = mWayList.filter { c ->
                    c.radius != 200f
                }
                for (c in filterList) {
                    mMyLocation?.let { addHistoryRoute(it, c) }
                }

            } else {
                addHistoryRoute(mStartLocation!!, mEndLocation!!)
            }

            notifyRouteChanged()
        } else {
            AppLogger.logger.log("ccjjjbb tv_come_home 999999999999999 ")
            AppLogger.logger.log(
                "ccjjjbb setEndLocation 333333333 mEndLocation" + mEndLocation + "mStartLocation: " + mStartLocation
            )
            binding.clPanelHistory.setVisibility(View.VISIBLE)

        }
    }

    /**
     * Consumes back while the editor is open and asks whether to discard. Otherwise it returns
     * false so the host handles back.
     */
    fun handleBackPress(): Boolean {
        if(mByWay){
            showSaveWayDialog()
            return true
        }
        return false
    }

    companion object

    /**
     * Implemented by the host. onRouteChanged receives non-null ends and the current mode code.
     */
    interface PanelListener {
        fun onClose()
        fun onRouteChanged(start: Location, end: Location, navType: Int)
    }

}
