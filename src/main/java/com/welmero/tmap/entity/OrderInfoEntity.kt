package com.welmero.tmap.entity

import java.io.Serializable

/**
 * 我的订单Entity
 */
data class OrderInfoEntity(val name: String, val orderNo: String, val orderPay: String, val orderState: String, val period: String, val price: Double, val time: String) : Serializable
