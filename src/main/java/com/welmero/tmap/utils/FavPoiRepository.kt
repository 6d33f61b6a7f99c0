/*
 * Keeps favourite places in a Room table through one lazily opened DAO, with suspend wrappers to
 * list, insert, delete, clear and look them up by uspoiuid or by exact coordinates.
 * importFavDbAsync opens a separate SQLite file through FavPoiDbHelper on the IO dispatcher,
 * decodes each fav_poi row from UTF-16LE JSON into a FavBean, turns it into a FavInfoBean and
 * inserts it through the same DAO. hasDbFile checks whether fav_poi.sdb exists in the app's files
 * directory. App.instance must be set before the first DAO use.
 */
package com.welmero.tmap.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmero.tmap.app.App
import com.welmero.tmap.entity.FavBean
import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.room.FavInfoRoomDatabase
import com.th.supplement.utils.FileUtils
import com.jalvinor.map.Location
import app.track.dao.FavInfoDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.AppLogger

object FavPoiRepository {
    /**
     * The database is opened on the first getDao call, not when the object loads; if App.instance
     * is still null then, the !! throws.
     */
    private val daoLazy = lazy { FavInfoRoomDatabase.getDatabase(App.instance!!.baseContext).favInfoDao() }

    fun getDao(): FavInfoDao = daoLazy.value

    suspend fun getAllFavs(): List<FavInfoBean> = getDao().getAll()

    suspend fun insertFav(fav: FavInfoBean?) {
        // A null favourite is ignored and nothing is written.
        fav ?: return
        getDao().insert(fav)
    }

    suspend fun deleteFav(uspoiuid: String) {
        getDao().deleteByUspoiuid(uspoiuid)
    }

    suspend fun clearFavs() {
        getDao().deleteAll()
    }

    suspend fun queryFav(uspoiuid: String): FavInfoBean? = getDao().query(uspoiuid)

    /**
     * 检查当前位置是否已收藏（复用 getAllFavs）
     */
    suspend fun hasFavAt(latLng: Location): Boolean =
        getAllFavs()?.any { it.lat == latLng.latitude && it.lon == latLng.longitude } ?: false

    /**
     * 尝试从收藏数据库文件导入到 Room
     */
    fun importFavDbAsync() {
        // Each call starts a new coroutine scope and returns at once, so callers cannot wait for
        // the import or learn whether it worked.
        CoroutineScope(Dispatchers.IO).launch {
            val dbHelper = FavPoiDbHelper(App.instance)
            try {
                dbHelper.logDbExistence()
                // If opening fails, the failure is logged and the coroutine ends before any row is
                // read or inserted.
                dbHelper.openDatabase()
                AppLogger.log("bobobo2 openDb 成功")
            } catch (e: Exception) {
                AppLogger.log("bobobo2 openDb 失败")
                return@launch
            }

            // All columns of every fav_poi row are read, in whatever order the query returns them.
            val cursor = dbHelper.database.query("fav_poi", null, null, null, null, null, null)
            try {
            while (cursor.moveToNext()) {
                // 读取 key 字段
                val keyIndex = cursor.getColumnIndex("key")
                val key = cursor.getString(keyIndex)
                AppLogger.log("bobobo2 key = $key")
                // 读取 value 字段 (BLOB 数据)
                val valueIndex = cursor.getColumnIndex("value")
                val rawValue = cursor.getBlob(valueIndex)
                // 解析二进制数据：使用 UTF-16LE 解码
                val utf16Value = rawValue.toString(charset("UTF-16LE")) // 转换为 UTF-16LE 编码的字符串
                AppLogger.log("bobobo2 UTF_16LE value = $utf16Value") // 打印解码后的 value

                // 使用 Gson 解析为 FavBean
                val type = object : TypeToken<FavBean>() {}.type
                val gson = Gson()
                // There is no catch inside the loop, so a row that fails to parse ends the import;
                // the finally block still closes the cursor and the helper, and rows inserted
                // before it stay in Room.
                val inObj: FavBean = gson.fromJson(utf16Value, type)
                AppLogger.log("bobobo2 UTF_16LE uspoiname = ${inObj.Fav_Sync.uspoiname}") // 打印解码后的 name

                // The point's y and x are divided by 1000000.0, so a y of 39908000 is stored as
                // 39.908.
                val favInfoBean = FavInfoBean(
                    inObj.Fav_Sync.addr,
                    inObj.Fav_Sync.uspoiname,
                    inObj.Fav_Sync.uspoiuid,
                    inObj.Fav_Sync.pt.y / 1000000.0,
                    inObj.Fav_Sync.pt.x / 1000000.0
                )
                // Each row is inserted as soon as it is parsed, not in one batch.
                getDao().insert(favInfoBean)
            }
            } finally {
                cursor.close()
                dbHelper.close()
            }
        }
    }

    /**
     * 检测收藏数据库文件是否存在
     */
    fun hasDbFile(): Boolean =
        FileUtils.isFileExists(App.instance!!.filesDir.absolutePath + "/fav_poi.sdb")

    /**
     * Matches need exact double equality on lat and lon; the first match in getAll order is
     * returned, and a null location returns null without querying.
     */
    suspend fun findFavAt(location: Location?): FavInfoBean? {
        location ?: return null
        val favs: List<FavInfoBean> = getAllFavs()
        return favs.firstOrNull { it.lat == location.latitude && it.lon == location.longitude }
    }

}
