/*
 * Groups eight string fields, each defaulting to empty so any can be omitted.
 */
package com.welmero.tmap.entity

data class Body(
	val after_open: String = "",
	val play_lights: String = "",
	val ticker: String = "",
	val play_vibrate: String = "",
	val custom: String = "",
	val text: String = "",
	val title: String = "",
	val play_sound: String = ""
)
