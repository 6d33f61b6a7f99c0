/*
 * Keeps the user's favourite places as one Gson JSON list under the MMKV_COLLECT key of the
 * default MMKV store. Each call reads the whole list, and any change writes all of it back. Two
 * entries are the same place when title, latitude and longitude are all equal. getRecentCollects
 * tops the favourites up to 8 with address-history places that are not yet favourites.
 */
package com.welmero.tmap.utils

import util.AppLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmero.tmap.entity.CollectBean
import com.tencent.mmkv.MMKV
import com.jalvinor.map.bean.PoiInfo
import java.util.ArrayList

object CollectManager {
    fun loadCollects(): ArrayList<CollectBean> {
        val jsonStr = MMKV.defaultMMKV().decodeString("MMKV_COLLECT", "")
        return try {
            // Empty storage gives an empty list, and so does text that Gson cannot parse or a JSON
            // null, whose !! throws inside the try.
            if (!jsonStr.isNullOrEmpty()) {
                Gson().fromJson<ArrayList<CollectBean>>(jsonStr, CollectBeanListToken().type)!!
            } else {
                ArrayList()
            }
        } catch (ex: Exception) {
            ArrayList()
        }
    }

    fun addCollect(collectbean: CollectBean) {
        val collects = loadCollects()
        val tempList = ArrayList<CollectBean>()
        collects.forEach {
            if (it.title == collectbean.title && it.latitude == collectbean.latitude && it.longitude == collectbean.longitude)
                tempList.add(it)

        }

        // A duplicate is only logged, and storage is left untouched.
        if (tempList.size > 0) {
            AppLogger.log("CollectManager addCollectBean 已经添加过了")
            return
        }

        collects.add(collectbean)
        MMKV.defaultMMKV().encode("MMKV_COLLECT", Gson().toJson(collects))
    }

    fun canAddCollect(): Boolean {
        // True while fewer than 8 favourites are stored, the same cap that getRecentCollects uses.
        return loadCollects()!!.size < 8
    }

    fun removeCollect(collectbean: CollectBean) {
        val collects = loadCollects()
        val tempList = ArrayList<CollectBean>()
        collects.forEach {
            if (it.title == collectbean.title && it.latitude == collectbean.latitude && it.longitude == collectbean.longitude)
                tempList.add(it)

        }

        // Only the first match is removed, and the list is written back even when nothing matched.
        if (tempList.size > 0) {
            collects.remove(tempList[0])
        }

        MMKV.defaultMMKV().encode("MMKV_COLLECT", Gson().toJson(collects))
    }

    fun getRecentCollects(): List<CollectBean> {

        val collects = loadCollects()
        val collectsSize = collects.size
        //大于收藏最大数量的8
        if (collectsSize >= 8) {
            return collects.subList(0, 8)
        }

        //小于数量时用历史记录补足
        val poiList = getUncollectedPois()

        // Example: 5 favourites and 10 history places give needSize 3, so the first 3 history
        // places are appended, each marked true. With only 2 history places, both are added and 7
        // entries come back.
        val needSize = 8 - collectsSize
        if (poiList.size < needSize) {
            poiList.forEach {
                val beanNew = CollectBean(
                    it.name,
                    it.location.latitude,
                    it.location.longitude,
                    true
                )
                collects.add(beanNew)
            }

        } else {

            poiList.subList(0, needSize).forEach {
                val beanNew = CollectBean(
                    it.name,
                    it.location.latitude,
                    it.location.longitude,
                    true
                )
                collects.add(beanNew)
            }
        }

        return collects
    }

    /**
     * Keeps address-history places, in the order addressHistory gives them, that are not
     * favourites; any entry whose detail equals 0x15 is left out.
     */
    fun getUncollectedPois(): List<PoiInfo> {
        val pois = PoiPrefsStore.instance.addressHistory
        val collectInfos = loadCollects()

        val uncollectedPois = ArrayList<PoiInfo>()

        pois.forEach { poi ->
            if (poi.detail != 0x15) {
                if (isPoiNotCollected(collectInfos, poi))
                    uncollectedPois.add(poi)
            }
        }

        return uncollectedPois
    }

    fun isPoiNotCollected(arrayList: ArrayList<CollectBean>, poi: PoiInfo): Boolean {
        // A place without a location counts as collected, so it never reaches getRecentCollects,
        // which reads location without a check.
        if (poi.location == null)
            return false

        var isUnCollected = true
        arrayList.forEach {
            if (it.title == poi.name && it.latitude == poi.location.latitude && it.longitude == poi.location.longitude)
                isUnCollected = false
        }
        return isUnCollected
    }

    class CollectBeanListToken : TypeToken<ArrayList<CollectBean>>() {}


}
