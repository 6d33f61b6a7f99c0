/*
 * Runs QQ, WeChat, phone and device login as one singleton and hands each result to a
 * caller-supplied callback. initializeWithFlags must run first. It stores the feature flags,
 * resolves the WeChat app id from MMKV, registers the login base URL and a protobuf converter, and
 * only then sets initialized. login() throws through checkInitialized if that has not happened.
 * Each login call then refreshes the WeChat id and checks the network before starting the chosen
 * flow. QQ answers arrive through qqLoginListener and WeChat answers through a handler added to
 * WeChatCallbackActivity, and both end by invoking loginCallback or errorAction. Those two
 * handlers are shared fields overwritten on every login call, so a newer call replaces the
 * handlers of an older pending one.
 */
package com.quadato.login

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import service.LoginRepositoryService
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.th.supplement.utils.AppActions
import com.dordezo.pay.data.ApiResultProto
import com.quadato.login.entity.LoginType
import com.quadato.login.entity.MsgEvent
import com.quadato.login.entity.ThirdAppId
import com.quadato.login.entity.ThirdPartyKeyProto
import com.quadato.login.entity.UserEntity
import com.quadato.login.ui.widget.ErrorDialogs
import com.quadato.login.wx.WeChatCallbackActivity
import com.umeng.analytics.MobclickAgent
import handler.WxEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory
import session.UserSession
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.tag.TagRecord
import top.lormeren.app.ScaffoldConfig
import util.AppLogger
import app.util.ToastUtils

object LoginManager {
    // 手机功功能
    /**
     * 是否打开手机登录功能,默认关闭
     */
    internal var phoneEnabled: Boolean = false
    /**
     * Set only by initializeWithFlags and exposed through isDeviceEnabled.
     */
    internal var deviceEnabled: Boolean = false

    /**
     * 是否打开QQ登录功能,默认关闭
     */
    internal var qqEnabled: Boolean = false

    /**
     * 是否打开微信登录功能,默认关闭
     */
    internal var wechatEnabled: Boolean = false

    // 需要绑定手机号( RD打包除外 )
    internal var needBindPhone = false

    /**
     * Set from the initializeWithFlags argument; an empty value makes a QQ login fail with code
     * 400400.
     */
    private var qqAppId: String? = null
    /**
     * Starts as the value passed to initializeWithFlags, but a non-empty id stored in MMKV or
     * fetched from the server replaces it.
     */
    private var wxAppId: String? = null
    /**
     * Assigned in initializeWithFlags; touching wxApi, the QQ listener or login before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    /**
     * Arguments are the login type, the credential (QQ access token, WeChat auth code,
     * "verToken,verCode" or device id), the expiry (QQ expires_time, otherwise 0) and the user
     * name.
     */
    private var loginCallback: ((LoginType, String, Long, String) -> Unit)? = null
    /**
     * Invoked on every failure path, including user cancellation and a failed initialization
     * check.
     */
    private var errorAction: (() -> Unit)? = null
    internal var bindLiveData = MutableLiveData<Any>()
    internal val logoutLiveData = MutableLiveData<UserEntity?>()
    internal val loginStateLiveData = MutableLiveData<Any>()
    internal var initialized = false
    /**
     * Read when a QQ or WeChat login is cancelled, to choose the cancel-bind toast over the
     * cancel-login toast; it is reset to false after the cancel-bind toast.
     */
    internal var binding = false
    internal var feedbackAction: () -> Unit = {}

    /**
     * The lazy value is the instance from the second call, opened in multi-process mode with the
     * package name passed as MMKV's third (crypt key) argument.
     */
    internal val mmkv by lazy {
        MMKV.mmkvWithID("mmkv_save_space_name", MMKV.MULTI_PROCESS_MODE)
        MMKV.mmkvWithID(
            "mmkv_save_space_name",
            MMKV.MULTI_PROCESS_MODE,
            ScaffoldConfig.getApplication().packageName
        )
    }

    internal val gson by lazy {
        ScaffoldConfig.getGson()
    }

    /**
     * initializeWithFlags registers the base URL under the same "login" name, so this service must
     * not be used before it.
     */
    private val repository by lazy {
        ScaffoldConfig.getRepositoryManager().obtainRetrofitService("login", LoginRepositoryService::class.java)
    }

    /**
     * Built on first use with whatever wxAppId holds at that moment; loadWxAppId calls registerApp
     * again when the server supplies a new id.
     */
    internal val wxApi by lazy {
        WXAPIFactory.createWXAPI(application, wxAppId, false).apply {
            registerApp(wxAppId)
        }
    }

    internal val qqLoginListener: IUiListener = object : IUiListener {
        override fun onError(error: UiError?) {
            errorAction?.invoke()

            MobclickAgent.onEvent(
                application,
                "LOGIN_MODULE",
                "qq_login_onError_" + error?.errorCode + "_" + error?.errorMessage
            )
            // The dialog code has the form "QQ-<errorCode>", falling back to -1 when the SDK
            // passes no error object.
            ErrorDialogs.showErrorFeedbackDialog("${LoginType.QQ}-${error?.errorCode ?: -1}")

            AppLogger.logger.log("qq_login_onError_" + error?.errorCode + "\n" + error?.errorMessage + "\n" + error?.errorDetail)
        }

        override fun onWarning(code: Int) {
            MobclickAgent.onEvent(application, "LOGIN_MODULE", "qq_login_onWarning_" + code)
            AppLogger.logger.log("LoginActivity------>qq------->warning:$code")
        }

        override fun onComplete(o: Any?) {
            // A null payload returns silently, so neither loginCallback nor errorAction runs.
            if (o == null) return
            try {
                val obj = JSONObject(o.toString()) //解析json
                handleQqResponse(obj) //得到响应
            } catch (throwable: Throwable) {
                errorAction?.invoke()
                // On a parse failure errorAction runs at once, but the dialog is posted to the
                // main looper 500 ms later.
                Handler(Looper.getMainLooper()).postDelayed({
                    showTimeoutError()
                }, 500)
            }
        }

        private fun showTimeoutError() {
            ErrorDialogs.showErrorFeedbackDialog("${LoginType.QQ}-400422")
        }

        override fun onCancel() {
            errorAction?.invoke()

            MobclickAgent.onEvent(application, "LOGIN_MODULE", "qq_login_onCancel_取消登录")

            if (binding) {
                ToastUtils.show(application, R.string.cancel_bind)
                binding = false
            } else {
                ToastUtils.show(application, R.string.cancell_login)
            }
        }
    }

    /**
     * @param url                注册的域名
     * @param qqAppId            qq登录id
     * @param wxAppId            微信登录的id
     * @param needBindPhone      是否需要绑定手机，RD打包除外
     */
    fun initialize(
        url: String,
        qqAppId: String?,
        wxAppId: String?,
        needBindPhone: Boolean = false,

        qqEnabled: Boolean = false,
        wechatEnabled: Boolean = false
        ) {
        // Delegates with phone and device login disabled and an empty feedback action.
        initializeWithFlags(url, qqAppId, wxAppId, needBindPhone, qqEnabled, wechatEnabled)
    }

    /**
     * 非空断言后的mmkv实例
     */
    @JvmStatic
    fun getMmkvInstance(): MMKV = mmkv!!

    @JvmStatic
    fun isInitialized() = initialized

    fun isQqEnabled() = qqEnabled

    fun isWechatEnabled() = wechatEnabled

    fun isPhoneEnabled() = phoneEnabled

    fun isDeviceEnabled() = deviceEnabled

    fun isNeedBindPhone() = needBindPhone

    /**
     * 是否需要绑定手机号
     */
    @JvmStatic
    fun shouldBindPhone(): Boolean {
        // An RD flag stored in MMKV turns the requirement off entirely. Otherwise, a logged-in
        // user with phone null or "" and needBindPhone true gives true. A logged-out user gives
        // false.
        return if (mmkv.decodeBool("IS_RD", false)) {
            false
        } else if (UserSession.isLoggedIn()) {
            val userEntity = UserSession.getUserEntity()
            val phone = userEntity?.phone

            phone.isNullOrBlank() && needBindPhone
        } else false
    }

    /**
     * 登录入口
     * @param activity           调用登录的Activity
     * @param loginType          登录类型
     * @param loginCallback      登录回调
     * @param verToken  token
     */
    fun login(
        activity: Activity,
        loginType: LoginType,
        loginCallback: ((LoginType, String, Long, String) -> Unit)? = null,
        errorAction: (() -> Unit)? = null,
        verToken: String = "",
        verCode: String = "",
        userName: String = "",
    ) {
        // Stored before checkInitialized, so that even the initialization failure reaches this
        // call's error handler.
        this.errorAction = errorAction

        checkInitialized()

        // The server fetch inside runs asynchronously, so a WeChat request in this same call may
        // still use the previously known id.
        loadWxAppId()

        if (!ErrorDialogs.checkNetwork()) {
            this.errorAction?.invoke()
            return
        }

        when (loginType) {
            LoginType.QQ -> {
                // The callback is stored only after this check, so an early failure leaves the
                // previous callback in place.
                if (qqAppId.isNullOrEmpty()) {
                    this.errorAction?.invoke()
                    ErrorDialogs.showErrorFeedbackDialog("${LoginType.QQ}-400400")

                    AppLogger.logger.log(ErrorDialogs.getResString(R.string.no_transfer_qq_id))

                    return
                }
                this.loginCallback = loginCallback
                // Requests the "get_simple_userinfo" scope; the result comes back through
                // qqLoginListener.
                Tencent.createInstance(qqAppId, application).login(activity, "get_simple_userinfo", qqLoginListener)
            }
            LoginType.WeChat -> {
                if (wxAppId.isNullOrEmpty()) {
                    this.errorAction?.invoke()
                    ErrorDialogs.showErrorFeedbackDialog("${LoginType.WeChat}-400400")

                    AppLogger.logger.log(ErrorDialogs.getResString(R.string.no_transfer_wechat_id))
                    return
                }

                // Fails only when both the SDK check and the package-manager check report WeChat
                // as missing.
                if (!wxApi.isWXAppInstalled) {
                    if (!AppActions.isPackageInstalled(application, "com.tencent.mm")) {
                        this.errorAction?.invoke()
                        ErrorDialogs.showErrorFeedbackDialog("${LoginType.WeChat}-400407", 400407)

                        AppLogger.logger.log(ErrorDialogs.getResString(R.string.no_install_wechat_app))
                        return
                    }
                }

                this.loginCallback = loginCallback

                // Adds a handler so the SendAuth response delivered to WeChatCallbackActivity
                // reaches handleWxResponse.
                registerWxCallback()

                val req = SendAuth.Req().apply {
                    scope = "snsapi_userinfo"
                }
                wxApi.sendReq(req)
            }
            LoginType.Phone -> {
                this.loginCallback = loginCallback
                // No third-party step: the callback fires synchronously. For example, verToken
                // "abc" and verCode "1234" give the credential "abc,1234" with expiry 0.
                loginCallback?.invoke(LoginType.Phone, "$verToken,$verCode", 0L, userName)
            }
            LoginType.DEVICE -> {
                this.loginCallback = loginCallback
                // The device id serves as the credential, and the expiry is 0.
                loginCallback?.invoke(LoginType.DEVICE, AppActions.getDeviceId(application), 0L, userName)
            }
            else -> {}
        }
    }

    /**
     * Clears the stored user entity and token, then posts a sticky finish event and a null logout
     * value before running the caller's action.
     */
    fun logout(logoutAction: () -> Unit) {
        mmkv.remove("MMKV_SAVE_USER_ENTITY")
        mmkv.remove("mmkv_user_token")
        EventBus.getDefault().postSticky("token_overdue_finish_activity")
        logoutLiveData.postValue(null)

        logoutAction.invoke()
    }

    fun updatePhone(phoneNum: String) {
        checkInitialized()
        // With no stored user nothing is saved, but the phone-bound event is still posted.
        val userEntity = UserSession.getUserEntity()
        if (userEntity != null) {
            userEntity.phone = phoneNum
            mmkv.encode("MMKV_SAVE_USER_ENTITY", gson.toJson(userEntity))
        }
        EventBus.getDefault().postSticky(MsgEvent("EB_FLAG_PHONE_NUM_BOUND", null, ""))
    }

    /**
     * 检测是否初始化登录库
     */
    private fun checkInitialized() {
        // Throws after notifying errorAction, so callers see both the callback and the exception.
        if (!initialized) {
            errorAction?.invoke()
            throw RuntimeException("请先进行初始化LoginLib2.initialize")
        }
    }

    /**
     * 从mmkv中获取微信appid
     */
    private fun restoreWxAppId(appId: String?){
        // A non-empty wxAppId in the stored JSON wins over the argument; an absent or empty stored
        // id keeps the argument.
        var cid = appId
        val json = mmkv.decodeString("save_third_id_key", null)
        if (!json.isNullOrEmpty()) {
            AppLogger.logger.log("mmkv中不为空1，从mmkv中获取wxid")

            val thirdId = gson.fromJson(json, ThirdAppId::class.java)
            if (thirdId.wxAppId.isNullOrEmpty()) {
                AppLogger.logger.log("mmkv中不为空1，从mmkv中获取wxid--发现mmkv中存储的appId是空的，用本地")
            } else {
                AppLogger.logger.log("mmkv中不为空1，从mmkv中获取wxid--发现mmkv中存储的appId是不是空的")
                cid = thirdId.wxAppId
            }
        }

        wxAppId =  cid
    }

    private fun loadWxAppId() {
        val tagExist = "is_get_wx_id_from_web"
        val tagCount = 2
        // When TagRecord.matchesTagCount(2, tag) is false, the id is fetched from the server;
        // otherwise it is read from MMKV with the same rule as restoreWxAppId.
        if (!TagRecord.matchesTagCount(tagCount, tagExist)) {
            // Launched on the IO dispatcher and not awaited, so login continues without the
            // fetched id.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result = repository.getThirdPartyKey(application.packageName)

                    // Only a 200 result whose first data entry exists is used; that entry is
                    // unpacked as a ThirdPartyKey message.
                    if (result.code == 200) {
                        val dataList = result.dataList
                        if (dataList != null && dataList.isNotEmpty() && result.getData(0) != null) {
                            val thirdPartyKey = result.getData(0).unpack(ThirdPartyKeyProto.ThirdPartyKey::class.java)
                            val thirdAppId = ThirdAppId(thirdPartyKey.wxAppId, thirdPartyKey.wxPayId)
                            if (!thirdAppId.wxAppId.isNullOrEmpty()) {
                                val json = gson.toJson(thirdAppId)
                                mmkv.encode("save_third_id_key", json)
                                // The tag is recorded only after a non-empty id has been cached,
                                // so failed or empty fetches are attempted again on later logins.
                                TagRecord.recordTag(tagExist)

                                wxAppId = thirdPartyKey.wxAppId

                                wxApi.registerApp(wxAppId)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any network or unpack failure is only printed, and wxAppId keeps its
                    // previous value.
                    e.printStackTrace()
                }
            }
        } else {
            val json = mmkv.decodeString("save_third_id_key", null)
            if (!json.isNullOrEmpty()) {
                val thirdId = gson.fromJson(json, ThirdAppId::class.java)
                if (thirdId.wxAppId.isNullOrEmpty()) {
                    // mmkv中存储的key是空的，不覆盖
                } else {
                    wxAppId = thirdId.wxAppId
                }
            }
        }
    }

    private fun handleQqResponse(obj: JSONObject){
        // A missing "ret" becomes -2, which falls to the else branch and shows "QQ--2".
        val ret = if (obj.has("ret")) obj.getInt("ret") else -2

        MobclickAgent.onEvent(application, "LOGIN_MODULE", "qq_login_onComplete_$ret")

        //解析返回码
        if (ret == 0) {
            val accessToken = if (obj.has("access_token")) obj.getString("access_token") else null
            if(accessToken.isNullOrEmpty()){
                errorAction?.invoke()
                ErrorDialogs.showErrorFeedbackDialog("${LoginType.QQ}-400420")
                return
            }

            // A missing expires_time becomes -1 and fails with 400421, while 0 or any positive
            // value passes.
            val expiresTime = if (obj.has("expires_time")) obj.getLong("expires_time") else -1L
            if(expiresTime < 0){
                errorAction?.invoke()
                ErrorDialogs.showErrorFeedbackDialog("${LoginType.QQ}-400421")
                return
            }

            AppLogger.logger.log("expiresTime=$expiresTime")
            loginCallback?.invoke(LoginType.QQ, accessToken, expiresTime, "")
        } else {
            errorAction?.invoke()

            ErrorDialogs.showErrorFeedbackDialog("${LoginType.QQ}-$ret")
        }
    }

    private fun handleWxResponse(resp: SendAuth.Resp){
        AppLogger.logger.log("wx.resp.errCode==>" + resp.errCode)
        val authCode = resp.code

        // Success needs both ERR_OK and a non-empty auth code; ERR_OK with an empty code goes to
        // the error path and shows "WeChat-0".
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && !authCode.isNullOrEmpty()) {
            loginCallback?.invoke(LoginType.WeChat, authCode, 0, "")
        } else {
            errorAction?.invoke()

            when (resp.errCode) {
                // User cancellation and the generic communication error are both reported as a
                // cancel toast rather than an error dialog.
                BaseResp.ErrCode.ERR_USER_CANCEL,
                BaseResp.ErrCode.ERR_COMM -> {
                    if (binding) {
                        ToastUtils.show(application, R.string.cancel_bind)
                        binding = false
                    } else {
                        ToastUtils.show(application, R.string.cancell_login)
                    }
                }
                else ->{
                    ErrorDialogs.showErrorFeedbackDialog("${LoginType.WeChat}-${resp.errCode}")

                    AppLogger.logger.log("wechat_login_error_" + resp.errCode + "_" + resp.errStr)
                }
            }
        }
    }

    private fun registerWxCallback() {
        WeChatCallbackActivity.addEventHandler(object : WxEventHandler {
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
                MobclickAgent.onEvent(
                    application,
                    "LOGIN_MODULE",
                    "wechat_login_onWeChatResp_" + resp.type + "_" + resp.errCode
                )
                // Only SendAuth responses reach handleWxResponse; other response types are just
                // reported to analytics.
                if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                    if (resp is SendAuth.Resp) {
                        handleWxResponse(resp)
                    }
                }
            }
        })
    }

    fun initializeWithFlags(
        url: String,
        qqAppId: String?,
        wxAppId: String?,
        needBindPhone: Boolean = false,
        qqEnabled: Boolean = false,
        wechatEnabled: Boolean = false,
        phoneEnabled: Boolean = false,
        deviceEnabled: Boolean= false,
        actionFeedback: () -> Unit = {}
    ) {
        // Only an empty string is rejected here, since the parameter type is non-null.
        if (url.isEmpty()) throw RuntimeException("url 不能为 null")

        needBindPhone?.let { this.needBindPhone = it }

        this.qqEnabled = qqEnabled
        this.wechatEnabled = wechatEnabled
        this.phoneEnabled = phoneEnabled
        this.deviceEnabled = deviceEnabled

        this.feedbackAction = actionFeedback

        // Must be assigned before anything below uses the application, including the
        // WXEntryActivity lookup.
        application = ScaffoldConfig.getApplication()
        // 获取wxAppId
        restoreWxAppId(wxAppId)
        this.qqAppId = qqAppId
        // When a WeChat id is known, the app must contain <packageName>.wxapi.WXEntryActivity, or
        // initialization throws and initialized stays false.
        if (!this.wxAppId.isNullOrEmpty()) {
            try {
                Class.forName(application.packageName + ".wxapi.WXEntryActivity")
            } catch (throwable: Throwable) {
                throw RuntimeException("找不到.wxapi.WXEntryActivity")
            }
        }

        RetrofitUrlManager.getInstance().putDomain("login", url)

        // Adds a protobuf converter to the shared Retrofit builder so that repository calls can
        // decode ApiResultProto responses.
        ScaffoldConfig.getInstance(application)
            .setRetrofitConfiguration { _: Context, builder: Retrofit.Builder ->
                builder.addConverterFactory(ProtoConverterFactory.create())
            }

        // Receives the ids exactly as passed in, not any WeChat id restored from MMKV above.
        ShareManager.initialize(qqAppId, wxAppId)

        // Reached only when every step above completes without throwing.
        initialized = true
    }
}
