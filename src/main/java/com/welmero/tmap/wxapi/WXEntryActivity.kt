package com.welmero.tmap.wxapi

import com.quadato.login.wx.WeChatCallbackActivity

/**
 * The activity WeChat returns login and share results to (it looks for `<package>.wxapi.WXEntryActivity`).
 */
class WXEntryActivity : WeChatCallbackActivity()
