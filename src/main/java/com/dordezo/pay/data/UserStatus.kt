/*
 * Pairs a text value with a long number as one immutable value.
 */
package com.dordezo.pay.data

data class UserStatus(val first: String, val second: Long)
