/*
 * Immutable pair of a String and a Long, with value equality and copy support.
 */
package com.quadato.login.entity

data class Role(val first:String,val second:Long)
