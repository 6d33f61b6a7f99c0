/*
 * Holds a navigation type name and code with an icon id and a mutable selection flag.
 */
package com.welmero.tmap.entity

data class NaviOptionBean(val leftIcon: Int, val navType: String, val typeCode: Int, var isSelect: Boolean = false)
