/*
 * Carries one mutable phone string that defaults to empty, allowing no-argument construction.
 */
package com.quadato.login.entity

data class SendVerCodeRequest(
    var phone:String = ""
)
