/*
 * Room entity for the track table, one row per track with its times, addresses and totals.
 */
package com.welmero.tmap.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "track")
data class TrackBean(
    @PrimaryKey
    var id: Long,
    var type: Int,
    var startTime: Long,
    var endTime: Long,
    var startAddress: String,
    var endAddress: String,
    var heat: Int,
    var useTime: Int,
    var speed: Float,
    var length: Int
) {
    /**
     * Not stored by Room, so every loaded row starts with false.
     */
    @Ignore
    var isDelete: Boolean = false
}
