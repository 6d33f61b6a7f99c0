/*
 * Holds a fixed pair of a Content value and a Result value.
 */
package com.welmero.tmap.entity

data class PanoramaResult(val content: Content, val result: Result)
