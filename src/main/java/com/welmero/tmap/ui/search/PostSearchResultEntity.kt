/*
 * Holds a search result's name, district and distance as an immutable value.
 */
package com.welmero.tmap.ui.search

data class PostSearchResultEntity(val name:String,val district:String,val distance:Float)
