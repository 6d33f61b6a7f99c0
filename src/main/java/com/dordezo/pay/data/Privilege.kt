package com.dordezo.pay.data

/**
 * One membership privilege: its icon for members and for others, title, who it is for and what it
 * gives.
 */
data class Privilege(
    val vipIcon: Int,
    val normalIcon: Int,
    val title: String,
    val target: String,
    val description: String
)
