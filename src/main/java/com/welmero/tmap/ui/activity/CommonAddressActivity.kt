/*
 * Shows the user's saved places in two lists, favorites from CollectManager on top and uncollected
 * POIs below, plus home and company rows read from PoiPrefsStore. In ex_type 1, tapping a list
 * item turns it into a Location, posts it as JSON on EventBus under "LocationPoiInfo", and closes
 * the screen. Tapping the home or company row opens a ConfirmDialog wired to HomeAddressListener
 * or CompanyAddressListener, which clear the stored value and call back into updateHomeCompany.
 * EventBus messages "SetHome"/"SetCompany" redraw the two rows, and a sticky CodeFlag "REFRESH"
 * reloads both lists.
 */
package com.welmero.tmap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.welmero.tmap.entity.CollectBean
import com.welmero.tmap.ui.adapter.CollectAdapter
import com.welmero.tmap.ui.adapter.PoiSearchAdapter
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.utils.CodeFlag
import com.welmero.tmap.utils.CollectManager
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.view.ConfirmDialog
import com.jalvinor.map.Location
import com.jalvinor.map.bean.PoiInfo
import app.binding.BtnDetailBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.lormeren.base.view.activity.SimpleActivity
import util.AppLogger
import app.util.IntentHelper
import app.util.StatusBarUtils
import x3.IntentExtra

class CommonAddressActivity : SimpleActivity() {
    /** ex_type：为 1 时点击列表项回传所选地点并关闭；为 2 时隐藏添加按钮 */
    private var addressType: Int = 1

    private lateinit var binding: BtnDetailBinding
    private var collectAdapter: CollectAdapter? = null
    private var poiAdapter: PoiSearchAdapter? = null

    fun initStatusBar() {
        StatusBarUtils.setColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this)
    }

    /** 刷新收藏列表与地点列表 */
    fun refreshLists() {
        val collectMgr = CollectManager
        val collects = collectMgr.loadCollects()
        collectAdapter?.setList(collects)

        // A null result leaves the POI list as it was, while an empty result clears it with a
        // fresh list.
        val uncollected = collectMgr.getUncollectedPois()
        if (uncollected != null) {
            if (uncollected.isNotEmpty()) {
                poiAdapter?.setList(uncollected.toMutableList())
            } else {
                poiAdapter?.setList(ArrayList())
            }
        }
    }

    /** 刷新家/公司显示，并根据地点是否存在更新 tvHomeTag/tvCompanyTag 可见性；可选提示已修改 */
    fun updateHomeCompany(showModifiedToast: Boolean) {
        val home = PoiPrefsStore.instance.getHome()
        val company = PoiPrefsStore.instance.getCompany()
        if (showModifiedToast) {
            // The stored name is compared with the text still on screen, so the toast only appears
            // when the value changed while this screen was away. A cleared value is null and gives
            // no toast, and if both changed, two toasts show.
            if (home != null && binding.footerText.text.toString() != home.name) {
                Toast.makeText(this, "已修改", Toast.LENGTH_SHORT).show()
            }
            if (company != null && binding.titleMain.text.toString() != company.name) {
                Toast.makeText(this, "已修改", Toast.LENGTH_SHORT).show()
            }
        }
        // isNullOrEmpty covers both a missing home and a blank name, so in either case the tag
        // placeholder is shown.
        if (home?.name.isNullOrEmpty()) {
            binding.footerText.text = ""
            binding.tvHomeTag.visibility = View.VISIBLE
        } else {
            binding.footerText.text = home?.name
            binding.tvHomeTag.visibility = View.GONE
        }
        // The listener is bound again on each call so the click uses the freshly loaded value
        // rather than a stale one.
        binding.row3.setOnClickListener { onHomeClick(home) }
        if (company?.name.isNullOrEmpty()) {
            binding.titleMain.text = ""
            binding.tvCompanyTag.visibility = View.VISIBLE
        } else {
            binding.titleMain.text = company?.name
            binding.tvCompanyTag.visibility = View.GONE
        }
        binding.row2.setOnClickListener { onCompanyClick(company) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the extra, the screen uses type 1, which picks a place and returns it.
        addressType = intent.getIntExtra("ex_type", 1)
        if (addressType == 2) {
            binding.btnAdd.visibility = View.GONE
        }
        intent.getDoubleArrayExtra("center_point")

        binding.listTop.layoutManager = LinearLayoutManager(this)
        collectAdapter = CollectAdapter().apply {
            // The cast runs before the mode check, so in any mode other than 1 a tap is ignored.
            // In mode 1, the favorite's coordinates and title become the returned Location.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as? CollectBean ?: return@setOnItemClickListener
                if (addressType != 1) return@setOnItemClickListener
                val loc = Location(item.latitude, item.longitude).apply {
                    setAddrStr(item.title)
                }
                EventBus.getDefault().post(
                    ErrorInfo2.create(
                        "LocationPoiInfo",
                        Gson().toJson(loc)
                    )
                )
                finish()
            }
        }
        binding.listTop.adapter = collectAdapter

        binding.listBottom.layoutManager = LinearLayoutManager(this)
        poiAdapter = PoiSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as? PoiInfo ?: return@setOnItemClickListener
                if (addressType != 1) return@setOnItemClickListener
                // Unlike favorites, a POI also carries its uid in the returned Location.
                val loc = Location(item.location.latitude, item.location.longitude).apply {
                    setAddrStr(item.name)
                    setUid(item.uid)
                }
                EventBus.getDefault().post(
                    ErrorInfo2.create(
                        "LocationPoiInfo",
                        Gson().toJson(loc)
                    )
                )
                finish()
            }
        }
        binding.listBottom.adapter = poiAdapter

        binding.row1.setOnClickListener { finish() }
        binding.footerText.setOnClickListener { onHomeSearchClick() }
        binding.titleMain.setOnClickListener { onCompanySearchClick() }

        // Passing false keeps the first draw silent, because the screen text starts empty and
        // every stored value would otherwise count as changed.
        updateHomeCompany(showModifiedToast = false)
        binding.btnAdd.setOnClickListener { onAddClick() }

        refreshLists()
    }

    private fun onAddClick() {
        // When CollectManager refuses another favorite, a limit message is shown instead of
        // opening search.
        if (CollectManager.canAddCollect()) {
            // Search type 5 adds a favorite, while types 3 and 4 (below and in the listeners) set
            // home and company.
            IntentHelper.startActivity(this, SearchActivity::class.java, arrayOf(IntentExtra.of("type", 5)))
        } else {
            Toast.makeText(this, "常用地址数最多8个", Toast.LENGTH_SHORT).show()
        }
    }
    protected fun  onHomeClick(home: PoiInfo?) {
        val dialog: ConfirmDialog = ConfirmDialog.newInstance()
        // The dialog gets type 1 when a home is stored and type 2 when none is.
        dialog.setType(if (home != null) 1 else 2)
        dialog.setListener(HomeAddressListener(this@CommonAddressActivity))
        dialog.show(fragmentManager, "rlSethome")
    }
    protected fun  onCompanyClick(company: PoiInfo?) {
        val dialog: ConfirmDialog = ConfirmDialog.newInstance()
        dialog.setType(if (company != null) 1 else 2)
        dialog.setListener(CompanyAddressListener(this@CommonAddressActivity))
        dialog.show(getFragmentManager(), "rlSetcompany")
    }
    fun onHomeSearchClick() {
       IntentHelper.startActivity(this@CommonAddressActivity, SearchActivity::class.java, arrayOf(IntentExtra.of("type", 3)));
    }
    fun onCompanySearchClick() {
        IntentHelper.startActivity(this@CommonAddressActivity, SearchActivity::class.java, arrayOf(IntentExtra.of("type", 4)));
    }

    /**
     * binding must be assigned before initData, since initData reads the lateinit property and
     * would throw if it were unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        binding = BtnDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(obj: ErrorInfo2) {
        AppLogger.debug("ccjjjbb CollectAddressActivity回调")
        AppLogger.info("Eventbus CollectAddressActivity回调" + "=" + obj.message + "," + obj.type)
        // These two types are the ones the dialog listeners post after clearing a value, so the
        // rows are redrawn here too.
        if (obj.type == "SetHome" || obj.type == "SetCompany") {
            updateHomeCompany(showModifiedToast = false)
        }
    }

    /**
     * Because this is sticky, a REFRESH posted before this subscriber is active is still delivered
     * to it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(map: CodeFlag) {
        AppLogger.info("Eventbus BusListMessageWrap 回调=" + map.typeCode + "," + map.typeName)
        if (map.typeName == "REFRESH") {
            refreshLists()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // On return from another screen, such as search, a changed home or company name triggers
        // the modified toast.
        updateHomeCompany(showModifiedToast = true)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object Launcher {
        /**
         * type becomes the ex_type extra and defaults to 1 (pick and return a place).
         */
        fun start(activity: Activity,  type: Int = 1) {
            val intent = Intent(activity, CommonAddressActivity::class.java).apply {
                putExtra("ex_type", type)
            }
            activity.startActivity(intent)
        }
    }
}
