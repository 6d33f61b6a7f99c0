/*
 * Hosts a two-tab offline map screen, a city list and a download manager, backed by one AMap
 * OfflineMapManager created in initData. The manager's download and removal callbacks refresh the
 * city-list fragment and post a "GD_REFRESH" TypedMessage on EventBus, and the loaded callback
 * posts the same message as sticky. The fragments list feeds CityPagerAdapter, and listeners on
 * the tab strip and the ViewPager keep the two in step. If OfflineMapHelper reports the feature
 * unavailable, or setup throws, a toast is shown and the activity finishes.
 */
package com.welmero.tmap.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.offlinemap.OfflineMapManager
import com.welmero.tmap.ui.fragment.OfflineCitySearchFragment
import com.welmero.tmap.ui.fragment.OfflineMapTabFragment
import com.welmero.tmap.utils.OfflineMapHelper
import com.welmero.tmap.utils.TypedMessage
import com.flyco.tablayout.listener.OnTabSelectListener
import top.lormeren.base.view.activity.SimpleActivity
import util.AppLogger
import app.util.StatusBarUtils
import app.binding.TabPagerBinding2

class OfflineMapActivity : SimpleActivity() {

    private lateinit var binding: TabPagerBinding2
    /**
     * Readable from outside but assigned only inside this class; it is null until initData runs.
     */
    var offlineMapManager: OfflineMapManager? = null
        private set


    private val tabTitles: Array<String> = arrayOf("城市列表", "下载管理")
    private val fragments: MutableList<Fragment> = ArrayList()

    interface OfflineMapListener {
    }

    override fun initData(savedInstanceState: Bundle?) {
        AppLogger.logger.log("lihua 高德路径:" + MapsInitializer.sdcardDir)
        offlineMapManager = OfflineMapManager(this, object : OfflineMapManager.OfflineMapDownloadListener {
            // Every download callback posts the refresh event, and only status 4 also refreshes
            // the city-list fragment directly.
            override fun onDownload(status: Int, completeCode: Int, downName: String?) {
                AppLogger.logger.log("lihua 状态$status 进度$completeCode 城市名称$downName")
                when (status) {
                    4 -> {
                        refreshFragment(0)
                    }
                }
                EventBus.getDefault().post(TypedMessage.create("GD_REFRESH", ""))
            }

            override fun onCheckUpdate(hasNew: Boolean, name: String?) {
                //检查更新回调
            }

            override fun onRemove(success: Boolean, name: String?, describe: String?) {
                AppLogger.logger.log("lihua 状态$success 进度$name 城市名称$describe")
                refreshFragment(0)
            }
        })

        try {
            // postSticky keeps the last event on EventBus, so a subscriber that registers after
            // the offline data has loaded still receives it.
            offlineMapManager!!.setOnOfflineLoadedListener {
                postRefreshEvent()
            }

            val isEnabled = OfflineMapHelper.isEnabled()
            if (!isEnabled) {
                showUnsupportedAndFinish()
            } else {
                fragments.clear()
                // After the activity is recreated, the FragmentManager can already hold restored
                // fragments. Reusing them keeps the list pointing at the instances actually shown,
                // which refreshFragment then calls. Index 0 is the city search and index 1 the tab
                // fragment, matching tabTitles and the casts in refreshFragment.
                val restored = supportFragmentManager.fragments
                fragments.add(restored.filterIsInstance<OfflineCitySearchFragment>().firstOrNull() ?: OfflineCitySearchFragment())
                fragments.add(restored.filterIsInstance<OfflineMapTabFragment>().firstOrNull() ?: OfflineMapTabFragment())
                setupViewPager()
            }
        } catch (exception: Exception) {
            showUnsupportedAndFinish()
        }
        binding.container.setOnClickListener(::onCloseClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding2.inflate(layoutInflater)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        StatusBarUtils.setLightStatusBar(this)
        setContentView(binding.root)
        initData(savedInstanceState)
    }


    /**
     * Pending downloads are cancelled through OfflineMapHelper before the manager itself is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        OfflineMapHelper.cancelAllDownloads()
        offlineMapManager?.destroy()
    }


    fun onCloseClick(view: View?) {
        finish()
    }

    private fun postRefreshEvent() {
        EventBus.getDefault().postSticky(TypedMessage.create("GD_REFRESH", ""))
    }

    /**
     * Position 0 refreshes the city-search fragment's adapters, and any other position re-runs
     * setupListeners on the download-manager fragment at index 1.
     */
    fun refreshFragment(position: Int) {
        if (position == 0) {
            (fragments[position] as OfflineCitySearchFragment).refreshAdapters()
        } else {
            val fragment = fragments[1] as OfflineMapTabFragment
            fragment.setupListeners()
        }
    }

    private fun showUnsupportedAndFinish() {
        Toast.makeText(this, "此机型暂不支持离线地图功能！", Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * Selecting a tab moves the pager, and a page change moves the tab, so either control keeps
     * the other in sync.
     */
    private fun setupViewPager() {
        binding.pager.adapter = CityPagerAdapter(supportFragmentManager)
        binding.tabs.setTabData(tabTitles)

        binding.tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}
            override fun onTabSelect(position: Int) {
                binding.pager.setCurrentItem(position)
            }
        })
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tabs.setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.pager.currentItem = 0
    }

    // -------------------- ViewPager Adapter --------------------
    inner class CityPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * The adapter reads the activity's fragments and tabTitles directly, so both must have the
         * same size and order.
         */
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getCount(): Int = fragments.size
        override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
    }
}
