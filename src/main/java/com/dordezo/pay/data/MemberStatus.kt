/*
 * Gson maps the JSON keys first and second onto name and time.
 */
package com.dordezo.pay.data

import com.google.gson.annotations.SerializedName

data class MemberStatus(
    @SerializedName("first")
    val name: String,
    @SerializedName("second")
    val time: Long
)
