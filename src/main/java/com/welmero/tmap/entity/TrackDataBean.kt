/*
 * Room entity for the trackdata table, holding one coordinate point with an index and superId.
 */
package com.welmero.tmap.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "trackdata")
data class TrackDataBean(var index: Int, var superId: Long, var latitude: Double, var longitude: Double) {
    /**
     * Left at 0 so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
