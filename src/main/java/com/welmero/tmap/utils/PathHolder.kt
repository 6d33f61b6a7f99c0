/*
 * Holds one public, mutable top-level path string with a fixed initial text.
 */
package com.welmero.tmap.utils

var path: String = "未知路径"
