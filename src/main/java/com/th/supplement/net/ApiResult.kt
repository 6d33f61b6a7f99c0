/*
 * Generic wrapper for an HTTP API reply, which Gson fills from either the status or code key and
 * from either the data or ret key. The hand-built JSON text, equality and hash all use the same
 * three fields, so two results are equal only when status, msg and data all match.
 */
package com.th.supplement.net

import com.google.gson.annotations.SerializedName

/**
 * 此处处理 APP的Http的结果
 */
class ApiResult<T> {
    //code或staus接口返回状态
    @SerializedName(value = "status", alternate = ["code"])
    var status: Int = 0
    @JvmField
    var msg: String? = null

    //data或ret接口返回数据
    @SerializedName(value = "data", alternate = ["ret"])
    var data: T? = null


    constructor() {}

    constructor(status: Int = 0, msg: String? = null, data: T? = null) {
        this.status = status
        this.msg = msg
        this.data = data
    }

    fun toJson(): String {
        // msg is always quoted, so a null msg prints as "null", while data is inserted unquoted
        // through its toString.
        return "{\"status\":$status,\"msg\":\"$msg\", \"data\":$data}"
    }

    override fun toString(): String {
        return toJson()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResult<*>) return false

        if (status != other.status) return false
        if (msg != other.msg) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }


}
