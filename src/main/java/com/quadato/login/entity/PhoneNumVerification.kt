/*
 * Pairs a token with a verification code; both are required, immutable strings.
 */
package com.quadato.login.entity

data class PhoneNumVerification(val token:String,val verCode:String)
