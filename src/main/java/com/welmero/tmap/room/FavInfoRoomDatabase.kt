/*
 * Lazily builds and caches one Room database file named fav_my_info that holds FavInfoBean rows,
 * reached through favInfoDao.
 */
package com.welmero.tmap.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.track.dao.FavInfoDao
import com.welmero.tmap.entity.FavInfoBean

@Database(entities = [FavInfoBean::class], version = 1, exportSchema = true)
abstract class FavInfoRoomDatabase:RoomDatabase(){
    abstract fun favInfoDao():FavInfoDao
    companion object{
        @Volatile
        var instance:FavInfoRoomDatabase ?= null
        fun getDatabase(context: Context):FavInfoRoomDatabase{
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second null check inside synchronized stops two threads from each building a
            // database.
            return instance?:
            synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    FavInfoRoomDatabase::class.java,
                    "fav_my_info"
                ).build().also {
                    instance = it
                }
            }
        }
    }
}
