package com.quadato.login.entity.share

import android.content.Context
import com.quadato.login.R
import com.quadato.login.entity.ShareType
import com.quadato.login.ui.widget.ErrorDialogs

/**
 * @des 参数
 */

data class ShareParamBase (
    //上下文
    var context: Context? = null,
    //分享类型
    var shareType: ShareType = ShareType.SHARE_TEXT,
    //标题
    var shareTitle: String = ErrorDialogs.getResString(R.string.app_name),
    //分享文本
    var shareText: String = "",
    //图片二维码
    var shareQrCode: String = "",
    //图片
    var sharePosterPath: String? = null,
    //是否显示QQ
    var shareIsShowQQ: Boolean = true,
    //是否显示QQZone
    var shareIsShowQQZone: Boolean = true,
    //是否显示微信
    var shareIsShowWX: Boolean = true,
    var shareFaceScan: Boolean = true,
    //微信原始ID
    var shareWXID: String = "",
    //是否使用小程序
    var shareIsUseMiniPro: Boolean = false,
    //小程序原始ID
    var shareMiniProUserName: String = "",
    //是否忽略神策的埋点
    var shareIsIgnoreShen: Boolean = true,
    //是否finish返回
    var shareIsFinish: Boolean = true
)
