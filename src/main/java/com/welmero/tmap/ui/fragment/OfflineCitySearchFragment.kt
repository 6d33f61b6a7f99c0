/*
 * Builds the offline-map city list and filters it as the user types. initData assembles one flat
 * list of section titles, the cached location city, hot cities and provinces. Provinces are
 * expanded through the hosting activity's offlineMapManager into their cities for the searchable
 * allRecords, while the unexpanded list feeds the browsing OfflineCityAdapter. Non-empty search
 * text swaps the RecyclerView to a fresh PoiInfoAdapter of matches, and clearing the text swaps
 * the browsing adapter back. The name-to-ID map is handed to OfflineMapHelper.cityStatusMap.
 */
package com.welmero.tmap.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseFragment

import com.welmero.tmap.entity.MKOLSearchRecord
import com.welmero.tmap.entity.MyMKOLSearchRecord
import com.welmero.tmap.ui.activity.OfflineMapActivity
import com.welmero.tmap.ui.adapter.OfflineCityAdapter
import com.welmero.tmap.ui.adapter.PoiInfoAdapter
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.OfflineMapHelper

import app.binding.FragmentOfflineCitySearchBinding

/**
 *高德地图搜索离线包
 */
class OfflineCitySearchFragment : BaseFragment() {
    // 所有城市记录
    private val allRecords = ArrayList<MyMKOLSearchRecord?>()

    // 城市ID映射
    private val cityIdMap = HashMap<String?, Int?>()

    /**
     * Browsing adapter built at the end of initData; it is put back on the list whenever the
     * search text becomes empty.
     */
    private var cityAdapter: OfflineCityAdapter? = null
    // 搜索结果适配器
    private var searchAdapter: PoiInfoAdapter? = null

    /**
     * Assigned in onCreateView; initData and the refresh methods read it and would throw if they
     * ran first.
     */
    private lateinit var binding: FragmentOfflineCitySearchBinding

    /**
     * 刷新定位城市选项
     */
    fun refreshFirstItem() {
        // When a location city is cached, position 1 is that city's row, right after the
        // current-city title at position 0.
        binding.list.adapter?.notifyItemChanged(1)
    }

    /**
     * 刷新适配器
     */
    fun refreshAdapters() {
        // Either adapter may still be null, before initData or before the first search; a null one
        // is skipped.
        cityAdapter?.notifyDataSetChanged()
        searchAdapter?.notifyDataSetChanged()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The host must be OfflineMapActivity, whose offlineMapManager supplies the provinces and
        // their cities below.
        val activity = activity as OfflineMapActivity

        // 创建城市搜索记录列表
        val list = ArrayList<MKOLSearchRecord?>()
        val locationDo = LocationCache.loadLocation()
        val city = locationDo.getCity()
        // With no cached city, the current-city title, the city row and the nationwide base
        // package row are all left out, so the list starts at the hot-city title.
        if (city != null && !city.isEmpty()) {
            // 当前城市分组标题
            val record17: MKOLSearchRecord? = MKOLSearchRecord()
            record17!!.cityType = 3
            record17.cityName = "当前城市(离线地图仅供查看)"
            list.add(record17)
            val record1: MKOLSearchRecord? = MKOLSearchRecord()
            record1!!.cityType = 0
            record1.cityName = locationDo.getCity()
            list.add(record1)
            // 全国基础包
            val record: MKOLSearchRecord? = MKOLSearchRecord()
            record!!.cityType = 0
            // Only this record gets an explicit cityID; the others keep whatever default
            // MKOLSearchRecord gives.
            record.cityID = 1
            record.cityName = "全国基础包"
            list.add(record)
        }
        // 热门城市分组
        val record1: MKOLSearchRecord? = MKOLSearchRecord()
        // cityType 3 marks a section title; such rows reach the browsing list but never the
        // searchable allRecords.
        record1!!.cityType = 3
        record1.cityName = "热门城市"
        list.add(record1)

        for (cityName in arrayListOf(
            "北京市",
            "上海市",
            "广州市",
            "南京市",
            "杭州市",
            "成都市",
            "深圳市",
            "香港澳门",
            "北京市"
        )) {
            val record26: MKOLSearchRecord? = MKOLSearchRecord()
            record26!!.cityType = 0
            record26.cityName = cityName
            list.add(record26)
        }

        // 全部地区分组
        val record251: MKOLSearchRecord? = MKOLSearchRecord()
        record251!!.cityType = 3
        record251.cityName = "全部地区"
        list.add(record251)

        // 添加省份
        val manager = activity.offlineMapManager
        if (manager != null) {
            val offlineMapProvinceList = manager.getOfflineMapProvinceList()
            if (offlineMapProvinceList != null) {
                for (offlineMapProvince in offlineMapProvinceList) {
                    val record11: MKOLSearchRecord? = MKOLSearchRecord()
                    // cityType 1 marks a province, which is expanded into its cities below instead
                    // of being searchable itself.
                    record11!!.cityType = 1
                    record11.cityName = offlineMapProvince.getProvinceName()
                    list.add(record11)
                }
            }
        }


        // Flattens list into allRecords: type 0 and 2 records are wrapped as they are, each type 1
        // province is replaced by its cities as type 0 records, and type 3 titles are dropped. A
        // province the manager can't resolve adds nothing.
        for (record2 in list) {
            when (record2!!.cityType) {
                // 城市直接添加
                0, 2 -> allRecords.add(
                    MyMKOLSearchRecord(
                        record2
                    )
                )
                // 添加省份下的城市
                1 -> {
                    val manager1 = activity.offlineMapManager
                    if (manager1 != null) {
                        val item = manager1.getItemByProvinceName(record2.cityName)
                        if (item != null) {
                            val cityList = item.getCityList()
                            if (cityList != null) {
                                for (cityItem in cityList) {
                                    val order: MKOLSearchRecord? = MKOLSearchRecord()
                                    order!!.cityName = cityItem.getCity()
                                    order.cityType = 0
                                    allRecords.add(MyMKOLSearchRecord(order))
                                }
                            }
                        }
                    }
                }
            }
        }

        for (record2 in allRecords) {
            // Keys are city names, so a name that appears more than once keeps the cityID of its
            // last record.
            cityIdMap.put(record2!!.record.cityName, record2.record.cityID)
        }

        // OfflineMapHelper.cityStatusMap now refers to this same map instance.
        OfflineMapHelper.cityStatusMap = cityIdMap

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(content: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change rebuilds the matches from allRecords and installs a new adapter;
                // empty or null text restores the browsing adapter without rebuilding it.
                if (content != null && !content.isEmpty()) {
                    val result = ArrayList<MyMKOLSearchRecord>()
                    for (record in allRecords) {
                        val cityName = record!!.record.cityName
                        val recordName = record.record.cityName

                        // A record matches when its name contains the typed text or the text
                        // contains the whole name: typing 杭州 matches 杭州市, and so does typing
                        // 杭州市西湖. A record with a null name throws here.
                        if (cityName!!.contains(content) || content.contains(recordName!!)) {
                            result.add(record)
                        }
                    }

                    // 设置搜索结果
                    searchAdapter = PoiInfoAdapter(result.toMutableList(), getActivity())
                    binding.list.adapter = searchAdapter
                } else {
                    binding.list.adapter = cityAdapter
                }
            }


            override fun afterTextChanged(s: Editable?) {

            }
        })


        for (record2 in list) {
            val cityName = record2!!.cityName
            val cityID = record2.cityID
            val dataSize = record2.dataSize
            val append: java.lang.StringBuilder = java.lang.StringBuilder(
                "initData: "
            ).append(cityName)
                .append("~~~~~~~~")
                .append(cityID)
                .append("~~~~~~~~")
                .append(dataSize)
        }

        // This local list shadows the field: it wraps every record of list, titles and provinces
        // included, for the browsing adapter, while the field keeps only the searchable cities.
        val allRecords = ArrayList<MyMKOLSearchRecord?>()


        for (record2 in list) {
            val allRecord = MyMKOLSearchRecord(record2!!)
            val childCities = record2.childCities
            if (childCities != null) {
                val convertedChildren: MutableList<MyMKOLSearchRecord> = ArrayList()
                for (item in childCities) {
                    convertedChildren.add(MyMKOLSearchRecord(item))
                }
                // Child records are wrapped too, so the adapter only ever sees MyMKOLSearchRecord.
                allRecord.childCities = convertedChildren.toMutableList()
            }
            allRecords.add(allRecord)
        }

        // 设置适配器
        cityAdapter = OfflineCityAdapter(allRecords, activity)
        cityAdapter!!.animationEnable = false
        binding.list.setAdapter(cityAdapter)

        // 如果有定位城市，刷新该项
        val city2 = locationDo.getCity()
        if (city2 != null && !city2.isEmpty()) {
            // Posted to the list's queue so the refresh runs after initData returns and the new
            // adapter is attached.
            binding.list.post(Runnable {
                this.refreshFirstItem()
            })
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfflineCitySearchBinding.inflate(inflater)
        return binding.getRoot()
    }
}
