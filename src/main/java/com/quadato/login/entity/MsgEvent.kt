package com.quadato.login.entity

/**
 * data is nullable, so receivers must handle null, and extra defaults to empty.
 */
data class MsgEvent(
    val flag: String,//观察者的标签,请写好接收方的名字,方便查询
    val data: Any?,//发射源
    val extra: String = ""//附加信息
)
