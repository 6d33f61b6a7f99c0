/*
 * Groups integer status codes and two Android app package names as static constants. The class has
 * no methods or mutable state, so its members can be read in any order.
 */
package com.dordezo.pay.data.constant;

/**
 * 常量
 */
public final class NormalConstKt {
    /**
     * token过期
     */
    public static final int TOKEN_OVERDUE_VALUE = 40300;
    /**
     * 登录被踢下线
     */
    public static final int LOGIN_KICKED_OFFLINE = 40305;
    /**
     * 当前账户 与 记录用户不匹配
     */
    public static final int USER_NOT_MATCH = 40100;
    /**
     * 请求成功状态码
     */
    public static final int RESULT_SUCCESS = 200;

    public final static int WRONG_EMAIL = 990003;
    /**
     * 未知错误
     */
    public final static int UNKNOW_ERROR = 2001;

    /**
     * 微信包名
     */
    public static final String WECHAT_PKG = "com.tencent.mm";
    /**
     * 支付宝
     */
    public static final String ALI_PAY_PKG = "com.eg.android.AlipayGphone";
}
