/*
 * Pairs a package string with a LoginType value; both are required at construction.
 */
package com.quadato.login.entity

data class UnbindLogin(val pkg:String,val type:LoginType)
