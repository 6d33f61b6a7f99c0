package com.dordezo.pay.data

/**
 * What order-status polling found for a paid order: the user's roles and new token, and the order.
 */
data class PollingResult(
    val role: List<MemberStatus>?,
    val token: String?,
    val orderResult: OrderResult?
)
