/*
 * Lazily builds one Room database, track_database, holding TrackBean and TrackDataBean tables
 * behind trackDao, with the same double-checked locking as the favourites database.
 */
package com.welmero.tmap.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.track.dao.TrackDao
import com.welmero.tmap.entity.TrackBean
import com.welmero.tmap.entity.TrackDataBean

@Database(entities = [TrackBean::class, TrackDataBean::class], version = 1, exportSchema = true)
abstract class TrackRoomDatabase: RoomDatabase() {
    abstract fun trackDao():TrackDao
    companion object{
        @Volatile
        var instance:TrackRoomDatabase?=null
        fun getDatabase(context: Context):TrackRoomDatabase{
            // Locks on this companion object, so building here never waits on the other database's
            // lock; a second caller that arrives during the build then returns the cached
            // instance.
            return instance?:
            synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    TrackRoomDatabase::class.java,
                    "track_database"
                ).build().also {
                    instance = it
                }
            }
        }
    }
}
