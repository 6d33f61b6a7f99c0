/*
 * Same String and Long shape as Role, but a distinct type, so the two never compare equal.
 */
package com.quadato.login.entity

data class UserStatus(val first:String,val second:Long)
