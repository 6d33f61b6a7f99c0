/*
 * Room row in table fav_my_info holding an address, uspoiname, uspoiuid and lat/lon coordinates.
 */
package com.welmero.tmap.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fav_my_info")
data class FavInfoBean constructor(
    val addr: String,
    val uspoiname:String,
    val uspoiuid:String,
    val lat:Double,
    val lon:Double,
) {
    /**
     * Leaving id at 0 lets Room assign the next generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0
}
