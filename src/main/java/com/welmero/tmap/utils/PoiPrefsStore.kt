/*
 * Stores the home place, the company place, a search-address history and a navigation-route
 * history as Gson JSON in three SharedPreferences files: collect, address and navi. init must run
 * first; until then every preferences field is null, so writes do nothing and the getters return
 * empty or null. Address history is a ring of pageSize slots keyed key0 to key19, with a write
 * index and a capped count kept beside it. Navigation routes are appended under ever-growing keys,
 * and only the newest pageSize of them are read back.
 */
package com.welmero.tmap.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.welmero.tmap.entity.DetailPoint
import com.welmero.tmap.entity.NaviRoute
import com.jalvinor.map.bean.PoiInfo
import util.AppLogger

class PoiPrefsStore {
    private var context: Context? = null
    private var naviPrefs: SharedPreferences? = null
    private var addressPrefs: SharedPreferences? = null
    private var collectPrefs: SharedPreferences? = null
    /**
     * Number of saved routes, mirrored in navi_count; it has no upper limit.
     */
    private var naviCount = 0
    /**
     * Key number for the next route; it advances together with naviCount.
     */
    private var naviIndex = 0
    /**
     * Ring slot for the next address, always brought back into 0 until pageSize before use.
     */
    private var addressIndex = 0
    /**
     * Number of stored addresses, capped at pageSize; once it reaches the cap, addressHistory
     * reads the ring wrapped.
     */
    private var addressCount = 0

    /**
     * 清除搜索历史记录
     */
    fun clearAddressHistory() {
        if (addressPrefs != null) {
            val editor = addressPrefs!!.edit()
            if (editor != null) {
                // Editor.clear is applied before the puts in the same editor whatever the call
                // order, so the zeroed counters survive the clear.
                editor.clear()
                addressIndex = 0
                addressCount = 0
                editor.putInt("address_count", 0)
                editor.putInt("address_index", addressIndex)
                editor.apply()
            }
        }
    }

    /**
     * 清除导航历史记录
     */
    fun clearNaviHistory() {
        if (naviPrefs != null) {
            val editor = naviPrefs!!.edit()
            if (editor != null) {
                editor.clear()
                naviIndex = 0
                naviCount = 0
                editor.putInt("navi_count", 0)
                editor.putInt("navi_index", naviIndex)
                editor.apply()
            }
        }
    }

    /**
     * 清除家的地点
     */
    fun clearHome() {
        if (collectPrefs != null) {
            val editor = collectPrefs!!.edit()
            if (editor != null) {
                // The home entry is set to an empty string instead of being removed; getHome
                // treats an empty value as no home.
                editor.putString("home", "")
                editor.apply()
            }
        }
    }

    /**
     * 清除公司的地点
     */
    fun clearCompany() {
        if (collectPrefs != null) {
            val editor = collectPrefs!!.edit()
            if (editor != null) {
                editor.putString("company", "")
                editor.apply()
            }
        }
    }

    /**
     * 获取家地点的PoiInfo JSON
     */
    fun getHome(): PoiInfo? {
        val home = if (collectPrefs != null) collectPrefs!!.getString("home", "") else ""
        // An empty value returns null, and JSON that Gson cannot parse also returns null.
        if (home.toString().isEmpty()) {
            return null
        }
        val gson = Gson()
        return try {
            gson.fromJson(home, PoiInfo::class.java)
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * 获取公司地点的PoiInfo JSON
     */
    fun getCompany(): PoiInfo? {
        val company = if (collectPrefs != null) collectPrefs!!.getString("company", "") else ""
        if (company.toString().isEmpty()) {
            return null
        }
        val gson = Gson()
        return try {
            gson.fromJson(company, PoiInfo::class.java)
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * 获取搜索地址历史
     */
    val addressHistory: MutableList<PoiInfo>
        get() {
            val list: MutableList<PoiInfo> = ArrayList<PoiInfo>()
            // Example after 23 saves: addressIndex is 3 and addressCount is 20, so keys 3 to 19
            // and then 0 to 2 are read oldest to newest, and the reverse puts key2 first. Below 20
            // entries only keys 0 to addressCount-1 are read.
            if (addressCount == 0) {
                return list
            }
            if (addressCount == 20) {
                loadPois(list, addressIndex until addressCount, PoiInfo::class.java)
                if (addressIndex != 0) {
                    loadPois(list, 0 until addressIndex, PoiInfo::class.java)
                }
            } else {
                loadPois(list, 0 until addressCount, PoiInfo::class.java)
            }
            list.reverse()
            AppLogger.info("历史列表=" + list)
            return list
        }

    /**
     * 获取导航历史路线
     */
    val naviHistory: MutableList<NaviRoute>
        get() {
            val list = ArrayList<NaviRoute>()
            val size = naviCount
            if (size == 0) {
                return list
            }
            // Newest first, at most pageSize: with naviCount 25 keys 24 down to 5 are read; with
            // 3, keys 2, 1, 0.
            if (size > pageSize) {
                loadNaviRoutes(list, size - 1, size - pageSize)
            } else {
                loadNaviRoutes(list, size - 1, 0)
            }
            return list
        }

    /**
     * 保存搜索历史地址
     */
    fun saveAddress(poiInfo: PoiInfo) {
        // bean与json 相互转化
        val gson = Gson()
        //提交数据，但是最好用apply()进行提交，行数是少一些，但是apply是异步的
        val edit = addressPrefs?.edit()
        if (edit != null) {
            // The index is wrapped before the write too, in case a stored address_index is
            // pageSize or more.
            addressIndex %= pageSize
            edit.putString(keyFor(addressIndex), gson.toJson(poiInfo))
            // From index 19 the next write goes to key19 and the index wraps to 0, so later saves
            // overwrite the oldest slot.
            addressIndex++
            addressCount++
            addressIndex = addressIndex % pageSize
            // The stored count grows with each save until it reaches pageSize. From then on it is
            // fixed at pageSize, which makes the getter switch to wrapped
            // reading.
            if (addressCount >= pageSize) {
                addressCount = pageSize
            }
            edit.putInt("address_count", addressCount)
            edit.putInt("address_index", addressIndex)
            edit.apply()
        }
    }

    /**
     * 保存公司地址
     */
    fun saveCompany(poiInfo: PoiInfo) {
        // The prefix length is counted in characters, so "公司(" drops 3 and "家(" drops 2: "公司(Foo)"
        // becomes "Foo". The caller's PoiInfo is changed in place.
        if (poiInfo.name.startsWith("公司(") && poiInfo.name.endsWith(")")) {
            poiInfo.name = poiInfo.name.substring(3, poiInfo.name.length - 1)
        } else if (poiInfo.name.startsWith("家(") && poiInfo.name.endsWith(")")) {
            poiInfo.name = poiInfo.name.substring(2, poiInfo.name.length - 1)
        }
        StatisticsHelper.logEvent("HOME_COMPANY_LOCATION", "HOME_COMPANY_LOCATION", "设置去公司地点人数")

        // bean与json 相互转化
        val gson = Gson()
        // The company record is stored with detail 20, while saveHome stores 19.
        poiInfo.detail = 20
        //提交数据，但是最好用apply()进行提交，行数是少一些，但是apply是异步的
        val edit = collectPrefs?.edit()
        if (edit != null) {
            edit.putString("company", gson.toJson(poiInfo))
            edit.apply()
        }
    }

    /**
     * 保存家地址
     */
    fun saveHome(poiInfo: PoiInfo) {
        if (poiInfo.name.startsWith("公司(") && poiInfo.name.endsWith(")")) {
            poiInfo.name = poiInfo.name.substring(3, poiInfo.name.length - 1)
        } else if (poiInfo.name.startsWith("家(") && poiInfo.name.endsWith(")")) {
            poiInfo.name = poiInfo.name.substring(2, poiInfo.name.length - 1)
        }
        StatisticsHelper.logEvent("HOME_COMPANY_LOCATION", "HOME_COMPANY_LOCATION", "设置回家地点人数")

        // bean与json 相互转化
        val gson = Gson()
        // The home record is stored with detail 19, while saveCompany stores 20.
        poiInfo.detail = 19
        //提交数据，但是最好用apply()进行提交，行数是少一些，但是apply是异步的
        val edit = collectPrefs?.edit()
        if (edit != null) {
            gson.toJson(poiInfo)
            edit.putString("home", gson.toJson(poiInfo))
            edit.apply()
        }
    }

    /**
     * 保存搜索历史起始结束点地址
     */
    fun saveNaviRoute(naviRoute: NaviRoute) {
        // bean与json 相互转化
        val gson = Gson()
        //提交数据，但是最好用apply()进行提交，行数是少一些，但是apply是异步的
        val edit = naviPrefs?.edit()
        if (edit != null) {
            val jsonStart = gson.toJson(naviRoute.startPoint)
            val jsonEnd = gson.toJson(naviRoute.endPoint)
            // 用分号存储
            edit.putString(keyFor(naviIndex), jsonStart + ";" + jsonEnd)
            naviIndex++
            naviCount++
            // 存储个数
            edit.putInt("navi_count", naviCount)
            // 存储最新的对象
            edit.putInt("navi_index", naviIndex)
            edit.apply()
        }
    }

    /**
     * Reading the counters back here lets the ring and the route list carry on across restarts;
     * calling init again reloads them from disk.
     */
    fun init(context: Context) {
        this.context = context
        // 获得 SharedPreferences 对象
        // 第二个参数是使用sharedPreferences模式，MODE_PRIVATE表示可读写,数据只能被本应用程序读、写
        naviPrefs = context.getSharedPreferences("navi", Context.MODE_PRIVATE)
        addressPrefs = context.getSharedPreferences("address", Context.MODE_PRIVATE)
        collectPrefs = context.getSharedPreferences("collect", Context.MODE_PRIVATE)
        // 数组大小  搜索的个数
        naviCount = naviPrefs!!.getInt("navi_count", 0)
        // 当前数组响应的索引
        naviIndex = naviPrefs!!.getInt("navi_index", 0)


        addressIndex = addressPrefs!!.getInt("address_index", 0)
        addressCount = addressPrefs!!.getInt("address_count", 0)
    }

    /**
     * Both history files use the same key scheme, but they are separate preferences files, so the
     * keys do not clash.
     */
    private fun keyFor(index: Int): String {
        return "key$index"
    }

    /**
     * 加载导航路线bean
     */
    private fun loadNaviRoutes(list: MutableList<NaviRoute>, size: Int, i: Int) {
        // size is the highest key to read and i the lowest, both included, read downward; if i is
        // above size nothing is read.
        var size = size
        val gson = Gson()
        if (i <= size) {
            while (true) {
                // 重 start 到 end 分别取出返回
                val json = naviPrefs!!.getString(keyFor(size), "")
                // Missing or empty entries, entries without ";", and entries that fail to parse
                // are skipped, so the list can hold fewer routes than the range covers.
                if (!json.isNullOrEmpty()) {
                    if (json.contains(";")) {
                        // 分割出 起点,终点的 字符串
                        val split = json.split(";")
                        try {
                            val start = gson.fromJson<DetailPoint>(split[0], DetailPoint::class.java)
                            val end = gson.fromJson<DetailPoint>(split[1], DetailPoint::class.java)
                            // A part that Gson parses to null makes !! throw, and the catch below
                            // skips that route too.
                            list.add(NaviRoute(start!!, end!!))
                        } catch (ignored: Throwable) {
                            ignored.printStackTrace()
                        }
                    }
                }
                // The check comes before the decrement so that key i itself is read.
                if (size == i) {
                    break
                }
                size--;
            }
        }
    }

    /**
     * 加载集合
     */
    private fun <T> loadPois(
        list: MutableList<T>,
        range: IntRange,
        clazz: Class<T>?
    ) {
        val gson = Gson()
        // Keys are read in ascending order; empty slots and unparseable JSON are skipped.
        for (i in range) {
            val json = addressPrefs!!.getString(keyFor(i), "")
            if (!json.isNullOrEmpty()) {
                try {
                    val item = gson.fromJson<T>(json, clazz)
                    if (item != null) {
                        list.add(item)
                    }
                } catch (ignored: Throwable) {
                    ignored.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * The single instance is created under a lock on first access, but it still needs init
         * before use.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PoiPrefsStore() }

        /**
         * Caps the address ring and the number of routes naviHistory returns.
         */
        val pageSize: Int = 20

        val instance: PoiPrefsStore
            get() = instanceLazy.value
    }
}
