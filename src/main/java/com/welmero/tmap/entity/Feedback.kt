/*
 * Mutable nine-string record; reassigning any field changes its equals and hashCode results.
 */
package com.welmero.tmap.entity

data class Feedback(
    var title: String,
    var msg: String,
    var network: String,
    var model: String,
    var channel: String,
    var version: String,
    var date: String,
    var contact: String,
    var appID: String
)
