package onlineconfig

import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.thread.oc.entity.NewMenuDataModel
import com.thread.oc.entity.OnlineConfigModel
import top.lormeren.app.ScaffoldConfig

/**
 * The last online configuration list fetched from the server (kept in MMKV, so it is there offline and
 * after a restart), and the menu data parsed from its MENU entry.
 */
class ConfigCache private constructor() {
    private var menuData: NewMenuDataModel? = null

    fun cachedList(): List<OnlineConfigModel?>? {
        val json = MMKV.defaultMMKV().decodeString(KEY, null) ?: return null
        return ScaffoldConfig.getGson().fromJson(json, object : TypeToken<ArrayList<OnlineConfigModel>>() {}.type)
    }

    fun save(list: List<OnlineConfigModel>) {
        MMKV.defaultMMKV().encode(KEY, ScaffoldConfig.getGson().toJson(list))
    }

    fun setMenuData(data: NewMenuDataModel?) {
        menuData = data
    }

    companion object {
        private const val KEY = "ONLINE_CONFIG_LIST"
        private val INSTANCE = ConfigCache()

        @JvmStatic
        fun getInstance(): ConfigCache = INSTANCE
    }
}
