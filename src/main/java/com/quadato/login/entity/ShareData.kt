/*
 * Plain class rather than data class, so equality is by reference; fields are immutable.
 */
package com.quadato.login.entity

class ShareData(
    val image: Int,
    val id:String,
    val name:String
)
