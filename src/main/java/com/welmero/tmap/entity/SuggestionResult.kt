/*
 * Holds a status reply; Gson reads msg from "msg" or "message" and status from "status" or "code".
 */
package com.welmero.tmap.entity

import com.google.gson.annotations.SerializedName

data class SuggestionResult(
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String,
    @SerializedName(value = "status", alternate = ["code"])
    val status: Int
)
