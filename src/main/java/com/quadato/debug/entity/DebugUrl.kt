/*
 * One domain key with its candidate URLs and its selected URL.
 */
package com.quadato.debug.entity

data class DebugUrl(var key: String, var urls: java.util.ArrayList<String>, var url: String)
