package com.quadato.login.entity

/**
 * The resource list uses the same Role element type as the role list.
 */
data class MemberInfo(
    val resource: List<Role>,//资源列表
    val role: List<Role>,//角色列表
    val token: String  // 令牌
)
