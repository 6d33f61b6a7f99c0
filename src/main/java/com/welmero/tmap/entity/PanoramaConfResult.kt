/*
 * Holds an isPcType flag and two string lists, jsurl and panoid.
 */
package com.welmero.tmap.entity

data class PanoramaConfResult(val isPcType: Boolean, val jsurl: List<String>, val panoid: List<String>)
