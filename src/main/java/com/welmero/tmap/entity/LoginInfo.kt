/*
 * Gson-mapped holder whose single Int comes from the JSON key driver_rank.
 */
package com.welmero.tmap.entity

import com.google.gson.annotations.SerializedName

data class LoginInfo (
        @SerializedName("driver_rank")
        val driverRank: Int
)
