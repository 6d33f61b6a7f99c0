/*
 * Shows, in one RecyclerView, the offline-map cities that the activity's OfflineMapManager reports
 * as downloaded, followed by those still downloading. initData takes the manager from the hosting
 * OfflineMapActivity, binds the adapter to cityList and fills it. Afterwards a sticky EventBus
 * message of type GD_REFRESH rebuilds the list on the main thread.
 */
package com.welmero.tmap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseFragment

import com.amap.api.maps.offlinemap.OfflineMapCity
import com.amap.api.maps.offlinemap.OfflineMapManager
import com.welmero.tmap.ui.activity.OfflineMapActivity
import com.welmero.tmap.ui.adapter.OfflineMapManageAdapter
import com.welmero.tmap.utils.TypedMessage

import app.binding.RecyclerWithTitleBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import util.AppLogger

/**
 * 高德离线地图已下载
 */
class OfflineMapDownloadedFragment : BaseFragment() {
    // 离线地图管理对象
    private var mapManager: OfflineMapManager? = null

    // 已下载和下载中的城市列表
    private val cityList = ArrayList<OfflineMapCity>()

    /**
     * Holds the same cityList instance that refreshCityList clears and refills, so notifying it is
     * enough to show the new contents.
     */
    private var adapter: OfflineMapManageAdapter? = null
    private lateinit var binding: RecyclerWithTitleBinding
    override fun initData(savedInstanceState: Bundle?) {
        val activity = activity as OfflineMapActivity
        mapManager = activity.offlineMapManager

        adapter = OfflineMapManageAdapter(cityList, getActivity())
        binding.list.adapter = adapter

        // 初始化列表数据
        refreshCityList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerWithTitleBinding.inflate(inflater)
        return binding.getRoot()
    }

    // 刷新城市列表
    fun refreshCityList() {
        // Does nothing while detached from an activity, so a refresh arriving then leaves the list
        // unchanged.
        if (getActivity() != null) {
            cityList.clear()

            // 添加已下载的城市
            val downSize: ArrayList<OfflineMapCity> =
                mapManager?.downloadOfflineMapCityList ?: ArrayList()
            // A null manager, as before initData, contributes an empty list here and below.
            cityList.addAll(downSize)

            AppLogger.log("高德离线地图 已下载数" + cityList.size)

            // 添加下载中的城市
            val downMapCity: ArrayList<OfflineMapCity> =
                mapManager?.downloadingCityList ?: ArrayList()
            cityList.addAll(downMapCity)

            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sticky, so a GD_REFRESH posted before this fragment subscribes is still delivered once it
     * does. Other message types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(event: TypedMessage) {
        when (event.type) {
            "GD_REFRESH" -> {
                AppLogger.log("高德离线地图 刷新")
                refreshCityList()
            }
        }
    }
}
