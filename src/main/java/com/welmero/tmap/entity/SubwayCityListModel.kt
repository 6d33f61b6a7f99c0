/*
 * Wraps the list of subway cities under the field citylist.
 */
package com.welmero.tmap.entity

data class SubwayCityListModel(val citylist: List<SubwayCityModel>)
