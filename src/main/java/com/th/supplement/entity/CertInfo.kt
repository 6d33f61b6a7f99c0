package com.th.supplement.entity

/**
 *  证书数据
 */
data class CertInfo(
        val clientUrl: String,
        val serverUrl: String,
        val clientPwd: String,
        val serverPwd: String,
        val version: Int,
        val clientMD5:String,
        val serverMD5:String
)
