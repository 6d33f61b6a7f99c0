package com.dordezo.pay.data

/**
 * A pay method as a list shows it: its icon, its name and the PayType name it pays with.
 */
data class PayMethod(
    val iconRes: Int,
    val name: String,
    val payName: String
)
