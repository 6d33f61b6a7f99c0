/*
 * Holds the process-wide payment setup and sends each payment to an Alipay or WeChat launcher.
 * init must run first: it checks for the WeChat entry activity, stores the first PayLibConfig,
 * registers the pay and invoice base URLs and adds a converter to Retrofit. Both pay paths throw
 * until init has set the initialized flag. The WeChat path resolves its app id on an IO coroutine,
 * from the MMKV cache or the server, before it starts the launcher. The Alipay path starts at once
 * on the caller's thread, and the same MMKV instance supplies the stored user entity that isMember
 * reads.
 */
package com.dordezo.pay

import android.app.Activity
import android.content.Context
import app.pay.net.PayApi
import callback.PayCallback
import com.dordezo.pay.ali.AliPayManager
import com.dordezo.pay.base.PayLauncher
import com.dordezo.pay.base.PayMethod
import com.dordezo.pay.data.PayType
import com.quadato.login.entity.ThirdPartyKeyProto
import com.quadato.login.entity.UserEntity
import com.dordezo.pay.wechat.ThirdAppId
import com.dordezo.pay.wechat.WeChatPayHandler
import com.tencent.mmkv.MMKV
import app.util2.checkNotNullReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import network.ServiceConfig
import retrofit2.Retrofit
import app.tag.TagRecord
import top.lormeren.app.ScaffoldConfig
import util.AppLogger

object PayLib {
    private val TAG = this.javaClass.canonicalName

    /**
     * Only init sets this, and only while it is still null, so a later init with other values
     * keeps the first config; payWechat then replaces its app id with the resolved one.
     */
    var wxConfig: PayLibConfig? = null
        private set

    /**
     * The customer-service contact the invoice screens show (their tip row and a failed
     * submission); none is configured, so they show their default tip.
     */
    val payInfo: String? = null
    private var payHandler: PayLauncher? = null
    private var initialized = false

    /**
     * Created on first use under the "pay" key, which happens in payWechat's server branch after
     * its initialized check has passed.
     */
    private val repository: PayApi by lazy { ScaffoldConfig.getRepositoryManager().obtainRetrofitService("pay", PayApi::class.java) }

    @JvmStatic
    val mmkv: MMKV by lazy {
        // Only the value of the last call, the one with the crypt key, is kept as mmkv.
        MMKV.mmkvWithID("mmkv_save_space_name", 2)
        MMKV.mmkvWithID("mmkv_save_space_name", 2, ScaffoldConfig.getApplication().packageName)
    }

    @JvmStatic
    fun init(wxAppId: String, requestUrl: String) {
        // An empty id skips this check; any non-empty id needs the app to ship
        // <package>.wxapi.WXPayEntryActivity, and a missing class fails init at once.
        if (wxAppId.isNotEmpty()) {
            try {
                Class.forName("${ScaffoldConfig.getApplication().packageName}.wxapi.WXPayEntryActivity")
            } catch (e: Throwable) {
                throw RuntimeException("$TAG .wxapi.WXEntryActivity not found")
            }
        }
        if (requestUrl.isBlank()) {
            throw RuntimeException("$TAG requestUrl is blank!")
        }
        if (wxConfig == null) {
            wxConfig = PayLibConfig(wxAppId, requestUrl)
        }
        // These domain names let requests tagged with them go to these base URLs instead of the
        // default one.
        RetrofitUrlManager.getInstance().putDomain("PAY_KEY", requestUrl)
        RetrofitUrlManager.getInstance().putDomain("INVOICE_KEY", "http://api2.invoice-host.example:8000/api/invoice/")
        ScaffoldConfig.getInstance(ScaffoldConfig.getApplication())
            .setRetrofitConfiguration { context, builder ->
                configureRetrofit(context, builder)
            }
        initialized = true
    }

    private fun configureRetrofit(context: Context, builder: Retrofit.Builder) {
        builder.addConverterFactory(ServiceConfig.create())
    }

    @JvmStatic
    fun pay(payMethod: PayMethod, activity: Activity, token: String, productId: Long, callback: PayCallback) {
        // The type is looked up by payName before the branch, so it is derived even for methods
        // that the else branch ignores.
        val payType = PayType.valueOf(payMethod.payName)
        when (payMethod) {
            PayMethod.PAY_METHOD_ALI,
            PayMethod.PAY_METHOD_ALI_AUTO,
            -> payAli(activity, token, productId, payType, callback)

            // With no config the id is empty, but payWechat rejects an uninitialized call before
            // it checks the id.
            PayMethod.PAY_METHOD_WX,
            PayMethod.PAY_METHOD_WX_AUTO,
            -> payWechat(wxConfig?.getWxAppId() ?: "", activity, token, productId, payType, callback)

            else -> {}
        }
    }

    @JvmStatic
    fun payWechat(appId: String, activity: Activity, token: String, productId: Long, payType: PayType, callback: PayCallback) {
        // Both checks throw on the caller's thread before any coroutine starts.
        if (!initialized) {
            throw RuntimeException("$TAG PayLib not initialized!")
        }
        if (appId.isBlank()) {
            throw RuntimeException("$TAG WX ID is invalid")
        }
        // payWechat returns before the id is resolved; the lookup and startPay run later on this
        // IO coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            // Resolve the app id from the cache or the server, falling back to the given one.
            wxConfig?.apply {
                setWxAppId(
                    runCatching {
                        // Once TagRecord matches the tag recorded after a successful fetch, the
                        // cached pair is read instead of asking the server, and a blank cached pay
                        // id falls back to appId.
                        if (TagRecord.matchesTagCount(2, "is_get_wx_id_from_web")) {
                            AppLogger.info("pay appId from cache")
                            val idJson = mmkv.decodeString("save_third_id_key")
                            ScaffoldConfig.getGson().fromJson(idJson, ThirdAppId::class.java)
                                .wxPayId
                                .let { if (it.isNullOrBlank()) appId else it }
                        } else {
                            // The id pair is cached and the tag recorded only when both ids are
                            // non-blank.
                            AppLogger.info("pay appId from server")
                            val apiResult = repository.getAppId(ScaffoldConfig.getApplication().packageName)
                            // Example: a 200 result with a non-null first entry yields the
                            // unpacked pay id, even a blank one; any other code, a null or empty
                            // list, or a null first entry gives appId.
                            if (apiResult.code == 200) {
                                apiResult.dataList?.run {
                                    if (isNotEmpty() && apiResult.getData(0) != null) {
                                        with(apiResult.getData(0).unpack(ThirdPartyKeyProto.ThirdPartyKey::class.java)) {
                                            val wxAppId = wxAppId.orEmpty()
                                            val wxPayId = wxPayId.orEmpty()
                                            if (wxAppId.isNotBlank() && wxPayId.isNotBlank()) {
                                                val idJson = ThirdAppId(wxAppId, wxPayId)
                                                mmkv.encode("save_third_id_key", ScaffoldConfig.getGson().toJson(idJson))
                                                TagRecord.recordTag("is_get_wx_id_from_web")
                                            }
                                            wxPayId
                                        }
                                    } else {
                                        appId
                                    }
                                } ?: appId
                            } else {
                                appId
                            }
                        }
                    }.getOrElse { it.checkNotNullReceiver(); appId }
                )
            }
            // If wxConfig is null, nothing was resolved, so appId is logged and used.
            AppLogger.info("paylib appId==${wxConfig?.getWxAppId() ?: appId}")
            WeChatPayHandler.setAppId(wxConfig?.getWxAppId() ?: appId)
            WeChatPayHandler.getInstance()
                .apply {
                    payHandler = this
                    payWith(this, activity, token, productId, payType, callback)
                }
        }
    }

    @JvmStatic
    fun payAli(activity: Activity, token: String, productId: Long, payType: PayType, callback: PayCallback) {
        if (!initialized) {
            throw RuntimeException("$TAG PayLib not initialized!")
        }
        // Each call makes a new AliPayManager and calls startPay on the caller's thread.
        AliPayManager().apply {
            payHandler = this
            payWith(this, activity, token, productId, payType, callback)
        }
    }

    private val wxConfigFromPay: PayLibConfig?
        get() = wxConfig

    private fun payWith(
        lnr: PayLauncher,
        activity: Activity,
        token: String,
        productId: Long,
        payType: PayType,
        callback: PayCallback,
    ) {
        lnr.startPay(
            activity,
            token,
            productId,
            payType,
            callback,
        )
    }

    fun getUserId(): String {
        // No user id is taken from the invoice configuration.
        wxConfigFromPay?.getInvoiceConfig()
        return ""
    }

    /**
     * Returns a new map on each call, and that map is empty in every case.
     */
    fun getConfigMap(): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        // The invoice configuration adds no entries.
        wxConfigFromPay?.getInvoiceConfig()
        map.putAll(LinkedHashMap())
        return map
    }

    fun getUserEntity(): UserEntity? {
        // Gson returns null for a null string, so with no stored entity the result is null.
        val json = mmkv.decodeString("MMKV_SAVE_USER_ENTITY")
        AppLogger.info("paylib ue from pay==$json")
        return ScaffoldConfig.getGson().fromJson(
            json,
            UserEntity::class.java
        )
    }

    fun isMember(): Boolean {
        // A null entity or null or empty roles give false; otherwise the result is true when any
        // role's first element equals the fixed role name.
        return getUserEntity()?.roles?.takeIf { it.isNotEmpty() }?.any { it.first == "会员" } ?: false
    }
}
