/*
 * Holds one phone number string, compared by value as a data class.
 */
package com.quadato.login.entity

data class Phone(val phone:String)
