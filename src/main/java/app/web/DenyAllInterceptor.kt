/*
 * Answers false to every permission request and never reads the url, permissions or action.
 */
package app.web

import top.lormeren.web.PermissionInterceptor

/**
 * 权限拦截器
 */
public class DenyAllInterceptor : PermissionInterceptor {

    /** 是否拦截权限申请 */
    public override fun intercept(
        url: String?,
        permissions: Array<String>,
        action: String
    ): Boolean {
        return false
    }
}
