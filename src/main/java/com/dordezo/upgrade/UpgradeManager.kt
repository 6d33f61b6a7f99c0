/*
 * Checks a server for a newer app version and for server notices, fetches a configuration map with
 * a local cache, and shows the matching dialog. A Builder checks and supplies the activity, the
 * HTTP manager and two URLs. checkUpgrade and checkNotification post on a worker thread, parse the
 * JSON reply with Gson into ApiResult, store the payload in this instance and then call onUpdate
 * with this manager. show2 reads the stored upgradeInfo or dialogInfo, so it relies on a
 * successful check having run on the same instance first. requestConfiguration keeps the last good
 * reply and its fetch time in a multi-process MMKV store.
 */
package com.dordezo.upgrade

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dordezo.upgrade.data.DialogInfo
import com.dordezo.upgrade.data.UpgradeInfo
import com.dordezo.upgrade.service.DownloadService
import com.tencent.mmkv.MMKV
import com.th.supplement.net.ApiResult
import upgrade.dialog.NoticeDialogFragment
import upgrade.dialog.UpgradeDialogFragment
import upgrade.dialog.UpgradeDialogFragment2
import app.upgrade.ApiCallback
import app.upgrade.HttpManager
import app.upgrade.UpgradeApi
import update.UpdateListener
import java.security.InvalidParameterException
import kotlin.concurrent.thread
import top.lormeren.app.ScaffoldConfig
import util.AppLogger
import app.util.AppVersion

/**
 * The constructor is private, so instances come only from Builder.build, which rejects a missing
 * activity or blank URL.
 */
class UpgradeManager private constructor(builder: Builder){

    companion object{
        /**
         * Created on first use and shared by every UpgradeManager instance.
         */
        val mmkv by lazy(MmkvInitializer())
        /**
         * Lives in the companion, so each new manager's init replaces the HTTP manager that all
         * instances use.
         */
        var httpManager: HttpManager? = null
        private const val TAG = "UPGRADE_TAG"
        /**
         * Key for the time of the last configuration reply that was fetched online and accepted.
         */
        private const val CONFIGURATION_REQUEST_TIME = "CONFIGURATION_REQUEST_TIME"
    }
    /**
     * Set by handleUpgradeResult when the reply has data, and read by showUpgradeDialog; null
     * until then.
     */
    private var upgradeInfo: UpgradeInfo? = null
    /**
     * Set by handleNotificationResult and read by showServerDialog.
     */
    private var dialogInfo: DialogInfo? = null
    private var upgradeInfoUrl:String = ""
    private var serverDialogUrl:String = ""
    private var activity: Activity? = null

    private class MmkvInitializer:Function0<MMKV>{
        override fun invoke(): MMKV {
            // Multi-process mode lets every process of the app share the same cached
            // configuration.
            return MMKV.mmkvWithID("lib_upgrade", MMKV.MULTI_PROCESS_MODE, ScaffoldConfig.getApplication().packageName)
        }
    }


    init {
        this.activity = builder.activity
        httpManager = builder.httpManager
        upgradeInfoUrl = builder.upgradeInfoUrl
        serverDialogUrl = builder.serverDialogUrl
    }



    fun checkUpgrade(callback: UpdateListener){
        callback.onStart()
        // Skips the request while a download runs or the upgrade dialog is open. The listener
        // still gets onStart followed by onDone.
        if (DownloadService.isServiceDownloading() || UpgradeDialogFragment.isUpgradeShowing()) {
            callback.onDone()
            Toast.makeText(activity, "应用正在正在更新", Toast.LENGTH_SHORT).show()
        } else {
            // The listener's later calls are not posted back to the main thread here.
            thread {
                // If httpManager is null, no request is made and the listener only ever sees
                // onStart.
                httpManager?.postAppInfoWithTag(upgradeInfoUrl,TAG,object :ApiCallback{
                    override fun onError(error: Throwable) {
                        callback.onDone()
                        // onDone always comes before onError, which matches the order on success.
                        callback.onError(error)
                    }

                    override fun onResponse(result: String) {
                        // onDone comes before the result is parsed, so it fires even when
                        // parsing then reports an error.
                        callback.onDone()
                        handleUpgradeResult(result,callback)
                    }
                })
            }

        }
    }

    /**
     * Unlike checkUpgrade, this has no check for a running download or open dialog, and it posts
     * without a tag.
     */
    fun checkNotification(callback: UpdateListener){
        callback.onStart()
        thread {
            httpManager?.postAppInfo(serverDialogUrl,object :ApiCallback{
                override fun onError(error: Throwable) {
                    callback.onDone()
                    callback.onError(error)
                }

                override fun onResponse(result: String) {
                    callback.onDone()
                    handleNotificationResult(result,callback)
                }
            })
        }
    }

    /**
     * The HTTP manager and both URLs have defaults, so only the activity has to be set before
     * build.
     */
    class Builder {
        var activity: Activity? = null
        var httpManager: HttpManager = UpgradeApi.instance
        var upgradeInfoUrl: String = "https://update.example/appmanage/app/version/v1/latest"
        var serverDialogUrl: String = "https://update.example/appmanage/server/notify"

        fun build(): UpgradeManager{
            val validateInfo = validateParams()
            // The first element is true when something is missing, and the second element names
            // what is missing.
            if (validateInfo.first){
                throw InvalidParameterException(validateInfo.second)
            }
            return UpgradeManager(this)
        }

        fun setActivity(activity: Activity): Builder{
            this.activity = activity
            return this
        }

        /**
         * Example: with no activity and the default URLs this returns true and a message ending in
         * "activity ". The message is built even when nothing is missing, but only the Boolean is
         * acted on.
         */
        private fun validateParams(): Pair<Boolean, String> {
            var hasError = false
            var values = String()
            if(activity == null){
                hasError = true
                values += "activity "
            }
            if (upgradeInfoUrl.isBlank()){
                hasError = true
                values += "upgradeInfoUrl"
            }

            if (serverDialogUrl.isBlank()){
                hasError = true
                values += "serverDialogUrl"
            }

            val message = String.format("缺少重要参数：%s",values)
            return Pair(hasError, message)

        }
    }

    /**
     * Both actions run on the worker thread. Success receives the parsed map, and error receives a
     * Throwable.
     */
    fun requestConfiguration(url:String, adCode:String, isVip:Boolean, userCode:String, successAction:Function1<Any?,Unit>, errorAction:Function1<Any?,Unit>, useCache:Boolean = true){
        thread {
            if (url.isNotBlank()){
                // A value of 0 when nothing was ever fetched makes the time difference huge, so
                // the cache is skipped.
                val lastTime = mmkv.decodeLong(CONFIGURATION_REQUEST_TIME,0L)
                val currentTime = System.currentTimeMillis()
                // the cached configuration is reused for up to four hours
                val useCache = (Math.abs(currentTime - lastTime) <= (1000* 60* 60* 4)) && useCache
                if (useCache){
                    // Cached replies are keyed by the URL string and stored as the raw JSON text.
                    val value = mmkv.decodeString(url,"")
                    if (value?.isNotBlank() == true) {
                        AppLogger.logger.info("hzf upgrade configuration cache")
                        // No url is passed here, so a cache hit neither rewrites the cache nor
                        // resets the timestamp. The four hours count from the last online fetch.
                        handleConfigurationResult(value,successAction,errorAction)
                        return@thread
                    }
                }
                // The url is passed on so that an accepted reply refreshes the cache.
                httpManager?.postConfiguration(url,object :ApiCallback{
                    override fun onError(error: Throwable) {
                        errorAction.invoke(error)
                    }

                    override fun onResponse(result: String) {
                        AppLogger.logger.info("hzf upgrade configuration online")
                        handleConfigurationResult(result,successAction,errorAction,url)
                    }
                },adCode,isVip,userCode)
            }else{
                // This is reported through errorAction, as the worker thread cannot throw to the
                // caller of requestConfiguration.
                errorAction.invoke(Exception("app configuration request url is blank"))
            }
        }
    }

    /**
     * Parses the reply into a map of string keys to string lists. It caches the reply only when a
     * non-blank url is given.
     */
    fun handleConfigurationResult(result: String,successAction:Function1<Any?,Unit>, errorAction:Function1<Any?,Unit>,url:String=""){
        try {
            AppLogger.logger.info("hzf upgrade configuration result==$result")
            val apiResult: ApiResult<HashMap<String, List<String>>> = Gson().fromJson(result, ConfigResultType().type)
            // A non-200 status or null data is reported through errorAction.
            if (apiResult.status == 200 && apiResult.data != null) {
                if (url.isNotBlank()){
                    val currentTime = System.currentTimeMillis()
                    // The timestamp key is shared by every url, so an online fetch of one url
                    // renews the four-hour window for all cached urls.
                    mmkv.encode(CONFIGURATION_REQUEST_TIME,currentTime)
                    mmkv.encode(url,result)
                }

                // data was checked non-null just above.
                successAction.invoke(apiResult.data!!)
            } else {
                errorAction.invoke(Throwable("status==${apiResult.status} data==${apiResult.data}"))
            }
        } catch (error: Throwable) {
            // This catches Gson parse failures and also anything thrown by successAction, which is
            // then passed to errorAction.
            errorAction.invoke(error)
        }

    }

    private fun handleNotificationResult(result:String,callback: UpdateListener){
        try {
            AppLogger.logger.info("hzf notification result==$result")
            val apiResult: ApiResult<DialogInfo> = Gson().fromJson(result, NotificationResultType().type)
            if (apiResult.status == 200 && apiResult.data != null) {
                dialogInfo =  apiResult.data
                // This reads the default MMKV store, not lib_upgrade. Example: stored id 3 and
                // notice id 5 gives onUpdate, while notice id 3 gives onNoNotification. A missing
                // id counts as 0 and is never shown.
                val readNotification = MMKV.defaultMMKV().decodeInt("READ_NOTIFICATION",0)
                if ((dialogInfo?.id?:0) > readNotification){
                    callback.onUpdate(this,UpdateListener.UpdateType.TYPE_DIALOG)
                }else{
                    callback.onNoNotification()
                }

            } else {
                val message = "status==${apiResult.status} data==${apiResult.data}"
                // A 200 status with no data means there is no notice, not an error.
                if (apiResult.status == 200 && apiResult.data == null) {
                    callback.onNoNotification()
                } else {
                    callback.onError(Throwable(message))
                }

            }
        } catch (error: Throwable) {
            // Exceptions thrown by the listener's own methods inside the try also end up in
            // onError.
            callback.onError(error)
        }
    }

    private fun handleUpgradeResult(result:String,callback: UpdateListener){
        try {
            AppLogger.logger.info("hzf upgrade result==$result")
            val apiResult: ApiResult<UpgradeInfo> = Gson().fromJson(result, UpgradeResultType().type)
            if (apiResult.status == 200 && apiResult.data != null) {
                upgradeInfo = apiResult.data
                // Example: server versionCode 12 against installed 11 gives onUpdate, and an equal
                // code gives onNoUpdateAvailable. A missing versionCode counts as 0. activity is
                // non-null because build requires it.
                if ((upgradeInfo?.versionCode?:0) > AppVersion.getVersionCode(activity!!)) {
                    callback.onUpdate(this,UpdateListener.UpdateType.TYPE_UPGRADE)
                } else {
                    callback.onNoUpdateAvailable()
                }
            } else {
                val message = "status==${apiResult.status} data==${apiResult.data}"
                if (apiResult.status == 200 && apiResult.data == null) {
                    // As with notices, a 200 status with no data is treated as no update rather
                    // than an error.
                    callback.onNoUpdateAvailable()
                } else {
                    callback.onError(Throwable(message))
                }

            }
        } catch (error: Throwable) {
            callback.onError(error)
        }
    }


    /**
     * The type is expected to be the one passed to onUpdate. Any other type does nothing.
     */
    fun show2(type: UpdateListener.UpdateType){
        // Repeats the Builder's checks and throws InvalidParameterException on a missing value.
        val validateInfo = validateConfig()
        if (validateInfo.first){
            throw InvalidParameterException(validateInfo.second)
        }

        // A null or finishing activity makes this a silent no-op, because the null-safe comparison
        // is then not false.
        if (activity?.isFinishing == false) {
            // Hands this manager's HTTP manager to UpgradeInfo's shared field before any dialog is
            // created.
            UpgradeInfo.httpManager = httpManager
            when(type){
                UpdateListener.UpdateType.TYPE_UPGRADE -> {
                    showUpgradeDialog()
                }

                UpdateListener.UpdateType.TYPE_DIALOG -> {
                    showServerDialog()
                }
                else -> {

                }
            }

        }
    }

   /**
    * Wraps dialogInfo under SERVER_DIALOG_VALUES and shows a NoticeDialogFragment tagged
    * server_dialog. The cast throws if the activity is not a FragmentActivity.
    */
   private fun showServerDialog(){
        val bundle = Bundle()
        if (upgradeInfo?.ui == 1){
            bundle.putParcelable("SERVER_DIALOG_VALUES", dialogInfo)
            val dialogFragment = NoticeDialogFragment.newInstance(bundle)
            dialogFragment.show((activity as FragmentActivity).supportFragmentManager, "server_dialog")
        }else{
            bundle.putParcelable("SERVER_DIALOG_VALUES", dialogInfo)
            val dialogFragment = NoticeDialogFragment.newInstance(bundle)
            dialogFragment.show((activity as FragmentActivity).supportFragmentManager, "server_dialog")
        }
    }

   /**
    * A ui value of 1 selects UpgradeDialogFragment2. Any other value, including null, selects
    * UpgradeDialogFragment. Both are tagged "dialog".
    */
   private fun showUpgradeDialog(){
        val bundle = Bundle()
        bundle.putParcelable("UPGRADE_DIALOG_VALUES", upgradeInfo)
       if (upgradeInfo?.ui == 1){
           val dialogFragment = UpgradeDialogFragment2.newInstance(bundle)
           dialogFragment.show((activity as FragmentActivity).supportFragmentManager, "dialog")
       }else{
           val dialogFragment = UpgradeDialogFragment.newInstance(bundle)
           dialogFragment.show((activity as FragmentActivity).supportFragmentManager, "dialog")
       }

    }

    /**
     * Same rules and message format as Builder.validateParams, applied to this instance's copied
     * values.
     */
    private fun validateConfig(): Pair<Boolean, String> {
        var hasError = false
        var values = String()
        if(activity == null){
            hasError = true
            values += "activity "
        }
        if (upgradeInfoUrl.isBlank()){
            hasError = true
            values += "upgradeInfoUrl"
        }

        if (serverDialogUrl.isBlank()){
            hasError = true
            values += "serverDialogUrl"
        }

        val message = String.format("缺少重要参数：%s",values)
        return Pair(hasError, message)
    }


    /**
     * These subclasses keep their generic arguments at runtime, so Gson can build the nested
     * ApiResult types that a plain class literal would erase.
     */
    private class NotificationResultType: TypeToken<ApiResult<DialogInfo>>()
    private class UpgradeResultType: TypeToken<ApiResult<UpgradeInfo>>()
    private class ConfigResultType: TypeToken<ApiResult<HashMap<String,List<String>>>>()
}
