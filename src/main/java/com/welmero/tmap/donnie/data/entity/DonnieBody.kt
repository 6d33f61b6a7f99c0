package com.welmero.tmap.donnie.data.entity

/**
 * This is the request body. The token is the encrypted parameter string.
 */
data class DonnieBody(
    val token: String,
    val pkg:String,
    val version:Long,
    val channel:String
)
