/*
 * Sends share requests from an activity to QQ, QQ Zone, WeChat chats or WeChat Moments, and turns
 * each platform's result into one of the sticky EventBus strings Share_Success, Share_Cancel or
 * Share_Error. initialize has to run first: it stores the app ids and sets the flag that share and
 * registerWxCallback check. share checks the network, compresses a non-empty image path with Luban
 * into the external cache directory, and passes the compressed file to dispatchShare, which picks
 * the platform routine. QQ results come back through qqShareListener. WeChat results come through
 * a WxEventHandler that is registered with WeChatCallbackActivity before every send and passes
 * send-message responses to handleWxResponse.
 */
package com.quadato.login

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import util.AppLogger
import app.util.AppVersion
import app.util.NetworkUtils
import app.util.ToastUtils
import callback.ShareApi
import com.th.supplement.utils.AppActions
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quadato.login.entity.ShareMedia
import com.quadato.login.entity.ShareType
import com.quadato.login.ui.widget.ErrorDialogs
import com.quadato.login.wx.WeChatCallbackActivity
import com.umeng.analytics.MobclickAgent
import image.ImageCompressor
import top.lormeren.app.ScaffoldConfig
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * A single process-wide instance: the application, app ids and init flag written by initialize and
 * share are read by every send path, so calls from different activities share this state.
 */
object ShareManager {
    private lateinit var application: Application
    /**
     * Built once, on first access, from whatever application and wxAppId hold at that moment.
     * Being lazy, the instance stays fixed after that, even if initialize later runs again with a
     * different id.
     */
    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(application, wxAppId, false).apply {
            registerApp(wxAppId)
        }
    }
    private var wxAppId: String? = null
    private var qqAppId: String? = null
    /**
     * shareToQq and shareToQzone both use this listener. Events are posted sticky, so a subscriber
     * that registers after the share returns still gets the last result; onWarning only logs and
     * posts nothing.
     */
    val qqShareListener = object : com.tencent.tauth.IUiListener {
        override fun onError(error: com.tencent.tauth.UiError?) {
            EventBus.getDefault().postSticky("Share_Error")
            AppLogger.logger.log("QQ分享失败-${error?.errorMessage}")
        }

        override fun onWarning(code: Int) {
            AppLogger.logger.log("QQ分享waring:$code")
        }

        override fun onComplete(response: Any?) {
            // A null response posts no event at all, so subscribers waiting on this share hear
            // nothing.
            response ?: return
            EventBus.getDefault().postSticky("Share_Success")
            AppLogger.logger.log("QQ分享成功--$response")
        }

        override fun onCancel() {
            EventBus.getDefault().postSticky("Share_Cancel")
            AppLogger.logger.log("QQ分享取消")
        }
    }

    /**
     * Joins an optional prefix with the current millisecond time: "img" at 12345 ms gives
     * "img12345", and null gives "12345". WeChat echoes this back as the response transaction,
     * which handleWxResponse logs.
     */
    private fun createTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Only initialize sets this flag and nothing resets it, so one initialize call covers the rest
     * of the process.
     */
    private var initialized = false
    /**
     * Guard for share and registerWxCallback. It throws instead of returning, so a share made
     * before initialize fails loudly rather than doing nothing.
     */
    private fun checkInitialized() {
        if (!initialized) {
            throw RuntimeException("请先进行初始化LoginLib.initialize")
        }
    }

    /**
     * qqAppId is stored even when null. wxAppId is stored only when non-null, and only then is the
     * lazy WeChat API created here, so a later call with a null WeChat id keeps the earlier one.
     */
    @JvmStatic
    fun initialize(
        qqAppId: String?,
        wxAppId: String?,
    ) {
        application = ScaffoldConfig.getApplication()
        this.qqAppId = qqAppId
        wxAppId?.let {
            this.wxAppId = it
            wxApi.registerApp(this.wxAppId)
        }
        initialized = true
    }

    /**
     * 分享。
     * @param shareMedia 分享平台：QQ/QQ空间/微信/朋友圈
     * @param activity
     * @param shareType 分享方式类型：图片/文字+图片/文字/气泡
     * @param sharePath 图片路径
     * @param shareText 分享文字
     * @param shareTitle 分享标题
     * @param qrcode 点击气泡后打开的链接
     * @param thumbResId 分享的图标资源id
     * @param shareApi 分享完成后的回调方法
     */
    @JvmStatic
    fun share(
        shareMedia: ShareMedia,
        activity: Activity,
        shareType: ShareType,
        sharePath: String,
        shareText: String,
        shareTitle: String,
        qrcode: String,
        thumbResId: Int,
        shareApi: ShareApi? = null
    ) {
        // Replaces the stored application with this activity's application before the init check,
        // so toasts, resources and the QQ helper below use it.
        application = activity.application
        checkInitialized()
        // With no network the method shows a toast and returns without calling shareApi, so the
        // caller gets no callback for this attempt.
        if (!NetworkUtils.isNetworkAvailable(application)) {
            ToastUtils.showToast(
                application,
                R.string.network_error
            )
            return
        }
        // A non-empty path is always compressed first, and the compressed copy is what gets
        // shared. Files under the ignoreBy threshold are passed on as they are. The target is the
        // external cache directory.
        if (sharePath.isNotEmpty()) {
            Luban.with(activity)
                .load(sharePath)
                .ignoreBy(200)
                .setTargetDir(activity.externalCacheDir?.absolutePath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        //压缩开始前调用，可以在方法内启动 loading UI
                    }
                    // Runs after compression, with the output file's path in place of the original
                    // one. The result of dispatchShare decides which shareApi callback fires.
                    override fun onSuccess(file: File) {
                        val sent = dispatchShare(
                            shareMedia,
                            activity,
                            shareType,
                            file.absolutePath,
                            shareText,
                            shareTitle,
                            qrcode,
                            thumbResId
                        )
                        // Success means the share was handed to QQ or WeChat, reported with the
                        // share type's id and 1; what the user then does there comes as the
                        // Share_* events. Without WeChat the caller gets an error.
                        if (sent) shareApi?.onSuccess(shareType.shareId, 1)
                        else shareApi?.onError(1, activity.getString(R.string.no_install_wechat_app))
                    }

                    // If compression fails nothing is sent. The caller gets code 1 and the
                    // exception message, or an empty string when the exception has none.
                    override fun onError(e: Throwable) {
                        //当压缩过程出现问题时调用
                        shareApi?.onError(1, e.message ?: "")
                    }
                }).launch()
        } else {
            // An empty path skips compression, and the result of dispatchShare is ignored, so
            // shareApi is never called on this branch.
            dispatchShare(
                shareMedia,
                activity,
                shareType,
                sharePath,
                shareText,
                shareTitle,
                qrcode,
                thumbResId
            )
        }
    }

    /**
     * Returns false only when a WeChat target is chosen and WeChat is not found. QQ targets and
     * unhandled media return true, even when shareToQq turns down a text share.
     */
    private fun dispatchShare(
        shareMedia: ShareMedia,
        activity: Activity,
        shareType: ShareType,
        sharePath: String,
        shareText: String,
        shareTitle: String,
        qrcode: String,
        thumbResId: Int
    ): Boolean {
        // A new Tencent helper is made on every dispatch from the stored qqAppId and a provider
        // authority built from the package name: package com.example.app gives
        // "com.example.app.share_fileprovider".
        val helper = com.tencent.tauth.Tencent.createInstance(
            qqAppId, application,
            "${application.packageName}.share_fileprovider"
        )
        when (shareMedia) {
            ShareMedia.SHARE_QQ -> {
                shareToQq(activity, shareType, helper, sharePath, shareText, shareTitle, qrcode)
            }
            ShareMedia.SHARE_QQ_ZONE -> {
                shareToQqZone(activity, shareType, helper, sharePath, shareText, qrcode)
            }
            ShareMedia.SHARE_WX -> {
                // WeChat counts as installed if either check passes: the API check on
                // LoginManager.wxApi or a package lookup for com.tencent.mm.
                if (LoginManager.wxApi.isWXAppInstalled || AppActions.isPackageInstalled(
                        activity,
                        "com.tencent.mm"
                    )
                ) {
                    shareToWechat(shareType, sharePath, shareText, shareTitle, thumbResId, qrcode)
                } else {
                    // Without WeChat this toasts and logs the missing-app message and returns
                    // false, which share turns into shareApi.onError.
                    val no_wechat = activity.getString(R.string.no_install_wechat_app)
                    ErrorDialogs.showToast(no_wechat)
                    AppLogger.logger.log(ErrorDialogs.getString(R.string.no_install_wechat_app))
                    return false
                }
            }
            ShareMedia.SHARE_WX_CIRCLE -> {
                // Same install check as the chat branch above; only the send routine differs.
                if (LoginManager.wxApi.isWXAppInstalled || AppActions.isPackageInstalled(
                        activity,
                        "com.tencent.mm"
                    )
                ) {
                    shareToWechatTimeline(
                        shareType,
                        sharePath,
                        shareText,
                        shareTitle,
                        thumbResId,
                        qrcode
                    )
                } else {
                    val no_wechat = activity.getString(R.string.no_install_wechat_app)
                    ErrorDialogs.showToast(no_wechat)
                    AppLogger.logger.log(ErrorDialogs.getString(R.string.no_install_wechat_app))
                    return false
                }
            }
            else -> {
            }
        }
        return true
    }

    private fun shareToQq(
        activity: Activity,
        shareType: ShareType,
        helper: com.tencent.tauth.Tencent,
        imagePath: String,
        summary: String,
        title: String,
        targetUrl: String
    ) {
        // QQ chat does not take plain text. The user sees a toast, no listener event is posted,
        // and dispatchShare still returns true.
        if (ShareType.SHARE_TEXT == shareType) {
            ToastUtils.showToast(
                application,
                R.string.qq_cannot_share_text
            )
            return
        }
        // Keys are strings the QQ SDK reads from the Bundle. The image types put in only the local
        // image path. Both bubble types put in the same title, summary and target URL, so
        // SHARE_BUBBLE_ID and SHARE_BUBBLE_URI behave the same for QQ.
        val params = Bundle()
        when (shareType) {
            ShareType.SHARE_IMAGE -> {
                params.run {
                    putInt("req_type", 5)
                    putString("imageLocalUrl", imagePath)
                }
            }
            ShareType.SHARE_IMAGE_TEXT -> {
                params.run {
                    putInt("req_type", 1)
                    putString("imageLocalUrl", imagePath)
                }
            }
            ShareType.SHARE_BUBBLE_URI -> {
                params.run {
                    putInt("req_type", 1)
                    putString("title", title)
                    putString("summary", summary)
                    putString("targetUrl", targetUrl)
                }
            }
            ShareType.SHARE_BUBBLE_ID -> {
                params.run {
                    putInt("req_type", 1)
                    putString("title", title)
                    putString("summary", summary)
                    putString("targetUrl", targetUrl)
                }
            }
            else -> {
            }
        }
        // appName is added whatever the share type, after the type-specific keys.
        params.putString("appName", AppVersion.getAppName(application))
        helper.shareToQQ(activity, params, qqShareListener)
    }

    /**
     * Unlike shareToQq this accepts plain text. Each branch sets its own keys, and the image list
     * always holds just the one path.
     */
    private fun shareToQqZone(
        activity: Activity,
        shareType: ShareType,
        helper: com.tencent.tauth.Tencent,
        imagePath: String,
        text: String,
        targetUrl: String
    ) {
        val params = Bundle()
        when (shareType) {
            ShareType.SHARE_IMAGE -> {
                // For a single image: the path wrapped in a list, plus appName and cflag. Only
                // this branch sets appName for QQ Zone.
                params.putInt("req_type", 3)
                params.putStringArrayList(
                    "imageUrl",
                    ArrayList<String>().apply {
                        add(imagePath)
                    })
                params.putString("appName", AppVersion.getAppName(application))
                params.putInt("cflag", 1)
            }
            ShareType.SHARE_IMAGE_TEXT -> {
                params.putInt("req_type", 1)
                // The one text argument fills both summary and title.
                params.putString("summary", text)
                params.putString("title", text)
                params.putStringArrayList(
                    "imageUrl",
                    arrayListOf(imagePath)
                )
                params.putBundle("extMap", Bundle())
            }
            ShareType.SHARE_TEXT -> {
                params.putInt("req_type", 3)
                params.putString("summary", text)
                params.putBundle("extMap", Bundle())
            }
            else -> {
                params.putInt("req_type", 3)
                params.putString("title", text)
                params.putString("summary", "$text\n$targetUrl")
                params.putString("targetUrl", targetUrl)
                params.putStringArrayList(
                    "imageUrl",
                    arrayListOf(imagePath)
                )
            }
        }
        // The outcome comes back through qqShareListener, the same as QQ chat shares.
        helper.shareToQzone(activity, params, qqShareListener)
    }

    /**
     * 分享到微信会话
     */
    private fun shareToWechat(
        shareType: ShareType,
        imagePath: String,
        description: String,
        title: String,
        thumbResId: Int,
        webpageUrl: String
    ) {
        // The whole image is decoded before branching. Any exception while opening or decoding is
        // logged and the method returns without posting an event. A file that does not decode
        // leaves bitmap null.
        var bitmap: Bitmap? = null
        try {
            if (imagePath.isNotEmpty()) {
                val file = File(imagePath)
                bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Throwable) {
            AppLogger.logger.log("分享出错---" + e.message)
            return
        }
        when (shareType) {
            // This type ignores the decoded image and always takes its thumbnail from thumbResId.
            // If that resource does not decode, thumbBmp is null and no thumbData is set.
            ShareType.SHARE_BUBBLE_ID -> {
                val thumbBmp: Bitmap? = BitmapFactory.decodeResource(
                    application.resources,
                    thumbResId
                )
                val webPage = WXWebpageObject()
                webPage.webpageUrl = webpageUrl
                val msg = WXMediaMessage(webPage)
                msg.title = title
                msg.description = description
                thumbBmp?.let {
                    // ImageCompressor turns the thumbnail into the byte array WeChat takes as
                    // thumbData.
                    msg.thumbData = ImageCompressor().compress(it, true)
                }
                val req = SendMessageToWX.Req()
                req.message = msg
                req.transaction = createTransaction("webpage")
                req.scene = SendMessageToWX.Req.WXSceneSession
                // The callback handler is added before sendReq so that it is in place when WeChat
                // answers. A new handler is added on every send.
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            ShareType.SHARE_BUBBLE_URI -> {
                // The resource thumbnail is used only when there is no image path. Otherwise the
                // full decoded bitmap is passed to the compressor unscaled.
                var thumbBmp: Bitmap? = if (imagePath.isEmpty()) BitmapFactory.decodeResource(
                    application.resources,
                    thumbResId
                ) else bitmap
                val webPage = WXWebpageObject()
                webPage.webpageUrl = webpageUrl
                val msg = WXMediaMessage(webPage)
                msg.title = title
                msg.description = description
                thumbBmp?.let {
                    msg.thumbData = ImageCompressor().compress(it, true)
                }
                val req = SendMessageToWX.Req()
                req.message = msg
                req.transaction = createTransaction("webpage")
                req.scene = SendMessageToWX.Req.WXSceneSession
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            ShareType.SHARE_IMAGE -> {
                val imageObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imageObj

                // The thumbnail is forced to 150×150 whatever the source shape, so a 1200×600
                // image comes out stretched. It is built from bitmap before bitmap is recycled on
                // the next line, which is why the steps come in this order.
                val thumbBmp = if (bitmap != null) Bitmap.createScaledBitmap(
                    bitmap, 150,
                    150,
                    true
                ) else null
                bitmap?.recycle()
                msg.thumbData = thumbBmp?.let {
                    ImageCompressor().compress(it, true)
                }

                val req = SendMessageToWX.Req()
                req.transaction = createTransaction("img")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            ShareType.SHARE_IMAGE_TEXT -> {
                // Handled exactly like SHARE_IMAGE: the description and title arguments are not
                // used for image-and-text shares to WeChat.
                val imageObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imageObj

                val thumbBmp = if (bitmap != null) Bitmap.createScaledBitmap(
                    bitmap, 150,
                    150,
                    true
                ) else null
                bitmap?.recycle()
                msg.thumbData = thumbBmp?.let {
                    ImageCompressor().compress(it, true)
                }
                val req = SendMessageToWX.Req()
                req.transaction = createTransaction("img")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            // The description fills the text body, the description and the title. The title
            // argument is not used, and the decoded bitmap, if any, is dropped.
            ShareType.SHARE_TEXT -> {
                val textObj = WXTextObject()
                textObj.text = description
                val msg = WXMediaMessage()
                msg.mediaObject = textObj
                msg.description = description
                msg.title = description
                val req = SendMessageToWX.Req()
                req.message = msg
                req.transaction = createTransaction("text")
                req.scene = SendMessageToWX.Req.WXSceneSession
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            else -> {
            }
        }
    }

    /**
     * Decodes and builds the message for each type the same way shareToWechat does, but sends to
     * WXSceneTimeline. Its SHARE_TEXT branch sets no transaction string.
     */
    private fun shareToWechatTimeline(
        shareType: ShareType,
        imagePath: String,
        description: String,
        title: String,
        thumbResId: Int,
        webpageUrl: String
    ) {
        // As in shareToWechat, a decode exception ends the call quietly, after logging only.
        var bitmap: Bitmap? = null
        try {
            if (imagePath.isNotEmpty()) {
                val file = File(imagePath)
                bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Throwable) {
            AppLogger.logger.log("分享出错---" + e.message)
            return
        }
        when (shareType) {
            ShareType.SHARE_BUBBLE_ID -> {
                val thumbBmp: Bitmap? = BitmapFactory.decodeResource(
                    application.resources,
                    thumbResId
                )
                val webPage = WXWebpageObject()
                webPage.webpageUrl = webpageUrl
                val msg = WXMediaMessage(webPage)
                msg.title = title
                msg.description = description
                thumbBmp?.let {
                    msg.thumbData = ImageCompressor().compress(it, true)
                }
                val req = SendMessageToWX.Req()
                req.message = msg
                req.transaction = createTransaction("webpage")
                // 表示发送到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            ShareType.SHARE_BUBBLE_URI -> {
                // The thumbnail rule is the same as for chats: the resource when there is no path,
                // otherwise the full decoded bitmap.
                var thumbBmp: Bitmap? = if (imagePath.isEmpty()) BitmapFactory.decodeResource(
                    application.resources,
                    thumbResId
                ) else bitmap
                val webPage = WXWebpageObject()
                webPage.webpageUrl = webpageUrl
                val msg = WXMediaMessage(webPage)
                msg.title = title
                msg.description = description
                thumbBmp?.let {
                    msg.thumbData = ImageCompressor().compress(it, true)
                }
                val req = SendMessageToWX.Req()
                req.message = msg
                req.transaction = createTransaction("webpage")
                // 表示发送到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            ShareType.SHARE_IMAGE -> {
                val imageObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imageObj

                // Same fixed 150×150 thumbnail, made before the source bitmap is recycled.
                val thumbBmp = if (bitmap != null) Bitmap.createScaledBitmap(
                    bitmap, 150,
                    150,
                    true
                ) else null
                bitmap?.recycle()
                msg.thumbData = thumbBmp?.let {
                    ImageCompressor().compress(it, true)
                }

                val req = SendMessageToWX.Req()
                req.transaction = createTransaction("img")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            ShareType.SHARE_IMAGE_TEXT -> {
                // Like SHARE_IMAGE, the text arguments are dropped for Moments image shares.
                val imageObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imageObj

                val thumbBmp = if (bitmap != null) Bitmap.createScaledBitmap(
                    bitmap, 150,
                    150,
                    true
                ) else null
                bitmap?.recycle()
                msg.thumbData = thumbBmp?.let {
                    ImageCompressor().compress(it, true)
                }
                val req = SendMessageToWX.Req()
                req.transaction = createTransaction("img")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            ShareType.SHARE_TEXT -> {
                // The description fills text, description and title. With no transaction set here,
                // the response's transaction shows up differently in the handleWxResponse log line
                // than for the other types.
                val textObj = WXTextObject()
                textObj.text = description
                val msg = WXMediaMessage()
                msg.mediaObject = textObj
                msg.description = description
                msg.title = description
                val req = SendMessageToWX.Req()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                registerWxCallback()
                wxApi?.sendReq(req)
            }
            else -> {
            }
        }
    }

    /**
     * Public and checked by checkInitialized. Each call gives WeChatCallbackActivity a new
     * WxEventHandler, and every WeChat send path calls it just before sendReq.
     */
    fun registerWxCallback() {
        checkInitialized()
        WeChatCallbackActivity.addEventHandler(WxEventHandler())
    }

    /**
     * Maps WeChat error codes to sticky events: ERR_OK to Share_Success and ERR_USER_CANCEL to
     * Share_Cancel. Sent-failed, auth-denied, unsupported and general errors all post Share_Error.
     * Any other code is only logged. TAG holds the logger object, not a tag string.
     */
    fun handleWxResponse(authResp: BaseResp) {
        val TAG = AppLogger.logger
        TAG.log("wx.resp.errCode==>${authResp.errCode}，${authResp.errStr},${authResp.transaction}")
        when (authResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                TAG.log("微信分享==>分享成功")
                EventBus.getDefault().postSticky("Share_Success")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                TAG.log("微信分享==>取消分享")
                EventBus.getDefault().postSticky("Share_Cancel")
            }
            BaseResp.ErrCode.ERR_SENT_FAILED -> {
                TAG.log("微信分享==>分享失败")
                EventBus.getDefault().postSticky("Share_Error")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                TAG.log("微信分享==>认证被否决")
                EventBus.getDefault().postSticky("Share_Error")
            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                TAG.log("微信分享==>不支持错误")
                EventBus.getDefault().postSticky("Share_Error")
            }
            BaseResp.ErrCode.ERR_COMM -> {
                TAG.log("微信分享==>一般错误")
                EventBus.getDefault().postSticky("Share_Error")
            }
        }
    }

    /**
     * Nested, so it uses ShareManager's stored application for analytics. This means initialize or
     * share must already have set it before a WeChat callback arrives.
     */
    class WxEventHandler : handler.WxEventHandler {

        /**
         * Null requests are dropped. Others are only recorded as an analytics event named after
         * the request type.
         */
        override fun onWxReq(req: BaseReq?) {
            req ?: return
            MobclickAgent.onEvent(
                application,
                "LOGIN_MODULE",
                "wechat_login_onWeChatReq_" + req.type
            )
        }

        override fun onWxResp(resp: BaseResp?) {
            resp ?: return
            // Every non-null response is recorded before filtering. The event id joins type and
            // code, so type T with errCode C gives "wechat_login_onWeChatResp_T_C".
            MobclickAgent.onEvent(
                application,
                "LOGIN_MODULE",
                "wechat_login_onWeChatResp_" + resp.type + "_" + resp.errCode
            )
            // Only send-message responses go on to the share result handling. Any other response
            // type is recorded in analytics and otherwise ignored here.
            if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                ShareManager.handleWxResponse(resp)
            }
        }

    }
}
