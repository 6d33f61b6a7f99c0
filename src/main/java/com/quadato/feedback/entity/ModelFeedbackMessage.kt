package com.quadato.feedback.entity

/**
 * 机型反馈数据实体类
 */
data class ModelFeedbackMessage(
    var pkg: String = "",
    var msg: String = "",
    var title: String = "",
    var network: String = "",
    var model: String = "",
    var channel: String = "",
    var version: String = "",
    var date: String = "",
    var contact: String = "",
    var imageList: MutableList<String> = mutableListOf(),
    var ext: Map<String, Any> = emptyMap()
)
