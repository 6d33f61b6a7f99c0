/*
 * Keeps the TTS settings as Gson JSON in the default MMKV store and builds the engine players
 * described by those settings. Settings reads go through getTtsConfig, which falls back to the
 * bundled tts.json asset and writes it back. Each setter does a full read, edit and save.
 * initAllPlayers starts both engines at once, and their init callbacks share two status cells and
 * the fallbackActive flag. The callback that reports second is the one that tells the caller
 * success. Players are kept in playerCache under fixed name strings, and getFallbackPlayer looks
 * them up by the current engine's name.
 */
package com.welmero.tmap.utils

import app.io.AssetFileReader
import util.AppLogger
import com.google.gson.Gson
import com.welmero.tmap.entity.EngineConfig
import com.welmero.tmap.entity.TtsConfig
import com.tencent.mmkv.MMKV
import com.jalvinor.map.IOuterTTSPlayer
import com.jalvinor.map.MobileTTS
import com.jalvinor.map.OuterTTSPlayerLoadedCallback
import kotlin.jvm.internal.Ref
import top.lormeren.app.ScaffoldConfig

object TtsManager {
    private val CONFIG_KEY = "MY_TTSCONFIG"

    // 引擎实例缓存
    private val playerCache = HashMap<String, Any>()

    /**
     * The whole config is written on each call, so two callers doing read-modify-write at once can
     * overwrite each other's change.
     */
    fun saveConfig(config: TtsConfig) {
        MMKV.defaultMMKV().encode(CONFIG_KEY, Gson().toJson(config))
        AppLogger.logger.log("cjb 保存TTS配置成功")
    }

    fun getTtsConfig(): TtsConfig {
        // A missing key and the empty string written by clearConfig are both treated as "no
        // config" here.
        val jsonStr = MMKV.defaultMMKV().decodeString(CONFIG_KEY, "")
        if (jsonStr.isNullOrEmpty()) {
            //从tts.json读取
            return readConfigFromAsset()
        }
        return try {
            // Gson can return null, and the !! then throws inside the try, so both unparsable and
            // null results fall back to the asset defaults.
            Gson().fromJson(jsonStr, TtsConfig::class.java)!!
        } catch (e: Exception) {
            readConfigFromAsset()
        }
    }

    fun setSpeed(speed: Int) {
        // A read-modify-write: if no config was stored yet, the asset defaults are loaded and
        // saved first, then the new speed.
        val config = getTtsConfig()
        config.speed = speed
        saveConfig(config)
    }

    fun setTone(tone: Int) {
        val config = getTtsConfig()
        config.tone = tone
        saveConfig(config)
    }

    /**
     * 清空语音配置
     */
    fun clearConfig() {
        // The value is blanked rather than removed, so the next getTtsConfig reloads and saves the
        // asset defaults.
        MMKV.defaultMMKV().encode(CONFIG_KEY, "")
        AppLogger.logger.log("退出登录清空配置")
    }

    // 获取当前生效的引擎配置
    fun getCurrentEngineConfig(): EngineConfig {
        val config = getTtsConfig()
        // For example, with engineIndex 2 and no engine whose index is 2, a default EngineConfig()
        // is returned instead of null.
        return config.engineConfigs.find { it.index == config.engineIndex } ?: EngineConfig()
    }

    // 从 tts.json 读取默认配置并保存
    fun readConfigFromAsset(): TtsConfig {
        return try {
            val context = ScaffoldConfig.getApplication()
            val json = AssetFileReader.read(context, "tts.json")
            val config = Gson().fromJson(json, TtsConfig::class.java)
            // A successful asset parse is persisted, so later reads skip the asset. On failure an
            // unsaved TtsConfig() is returned, and the asset is tried again on the next read.
            saveConfig(config)
            AppLogger.logger.log("cjb ttsConfig:${config} ")
            config
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.logger.log("cjb ttsConfig 报错${e.message}")
            TtsConfig() // Fallback
        }
    }

    // 获取当前引擎配置的 TTS 参数
    fun getTtsParams(): Map<String, Any?> {
        val params = HashMap<String, Any?>()
        val config = getTtsConfig()
        // Speed and tone are passed as strings, not numbers.
        params["PARAM_SPEED"] = config.speed.toString()
        params["PARAM_PITCH"] = config.tone.toString()

        // 在当前引擎配置中根据humanName找到对应的人声类型
        config.engineConfigs.forEach { engineConfig ->
            if (engineConfig.index == config.engineIndex) {
                // PARAM_SPEAKER is set only when the current engine has a human whose name equals
                // its humanName. If none matches, the key is absent. If several match, the last
                // one wins.
                engineConfig.humans.forEach { humanBean ->
                    if (humanBean.name == engineConfig.humanName) {
                        params["PARAM_SPEAKER"] = humanBean.type
                    }
                }
            }
        }

        return params
    }

    fun updateHumanName(config: EngineConfig) {
        val ttsConfig = getTtsConfig()
        // update current engine
        ttsConfig.engineConfigs.find { engine -> engine.index == ttsConfig.engineIndex }?.apply {
            humanName = config.humanName
            saveConfig(ttsConfig)
        }
    }

    // 释放旧的播放器，并初始化本机语音引擎与百度在线语音
    fun initAllPlayers(callback: OuterTTSPlayerLoadedCallback) {
        // 释放并清空旧的播放器
        try {
            // Old players are released before the cache is emptied, so a reinit does not leave
            // them running. Any exception here is swallowed.
            playerCache.forEach {
                (it.value as IOuterTTSPlayer).releaseTTS()
            }
            playerCache.clear()
        } catch (ex: Exception) {

        }
        // The reset lets the second init result of this round set the flag again and notify the
        // caller.
        fallbackActive = false
        // Each status is -1 while pending, 0 on failure and 1 on success. Each callback gets its
        // own cell plus the other engine's, so it can tell whether it reports last.
        val statusBaidu = Ref.IntRef()
        statusBaidu.element = -1
        val statusSystem = Ref.IntRef()
        statusSystem.element = -1

        val mobileTTS = MobileTTS()
        mobileTTS.init(ScaffoldConfig.getApplication().applicationContext, MobileTtsInitCallback(mobileTTS, statusSystem, statusBaidu, callback))

        val baiduTts = BaiduTtsPlayer()
        baiduTts.init(
            ScaffoldConfig.getApplication().applicationContext,
            BaiduTtsInitCallback(baiduTts, statusBaidu, statusSystem, callback)
        )

    }

    /**
     * Records the Baidu player's init result and, when it is the second result of the round, logs
     * the combined outcome and calls the caller's success.
     */
    class BaiduTtsInitCallback(
        private val baiduTts: BaiduTtsPlayer,
        private val statusBaidu: Ref.IntRef,
        private val statusSystem: Ref.IntRef,
        private val callback: OuterTTSPlayerLoadedCallback,


        ) : OuterTTSPlayerLoadedCallback {
        override fun success() {


            AppLogger.logger.log("BdTTsUtils 初始化 success")

            // The player is cached only on success. After a failure it stays absent, and
            // getFallbackPlayer moves away from it.
            getPlayerCache()["百度在线语音"] = baiduTts

            //上报成功
            StatisticsHelper.logEvent("ttsBaidu", "ttsBaidu", "初始化成功")

            statusBaidu.element = 1
            // For example, if the system engine already set its cell to 0 and the flag is still
            // false, this branch runs. The caller's success() is then called even when both
            // engines failed.
            if (TtsManager.isFallbackActive() || statusSystem.element == -1) { //如果不需要降级 或者 统计结果没有出来
                // 1. 如果无需开启降级，不操作
            } else {    //需要降级 且 降级结果出来了
                TtsManager.setFallbackActive(true)
                if (statusSystem.element == 1) { //系统成功  那就是百度成功，系统成功 降级
                    //上报此时初始化情况
                    StatisticsHelper.logEvent("tts", "tts", "初始化情况：百度成功，系统成功")
                } else {    //系统失败  那就是百度成功，系统失败 降级
                    //上报此时初始化情况
                    StatisticsHelper.logEvent("tts", "tts", "初始化情况：百度成功，系统失败")
                }


                callback.success()
            }
        }

        override fun failed() {

            AppLogger.logger.log("BdTTsUtils 初始化 failed")

            //上报失败
            StatisticsHelper.logEvent("ttsBaidu", "ttsBaidu", "初始化失败")

            statusBaidu.element = 0
            if (TtsManager.isFallbackActive() || statusSystem.element == -1) { //如果不需要降级 或者 统计结果没有出来
                // 1. 如果无需开启降级，不操作
            } else {    //需要降级 且 降级结果出来了
                TtsManager.setFallbackActive(true)
                if (statusSystem.element == 1) { //系统成功  那就是百度失败，系统成功 降级
                    //上报此时初始化情况
                    StatisticsHelper.logEvent("tts", "tts", "初始化情况：百度失败，系统成功")
                } else {    //系统失败  那就是百度失败，系统失败 降级
                    //上报此时初始化情况
                    StatisticsHelper.logEvent("tts", "tts", "初始化情况：百度失败，系统失败")
                }


                callback.success()
            }
        }

        override fun change(text: String) {

        }

    }

    /**
     * The same handshake as BaiduTtsInitCallback, with the status roles swapped.
     */
    class MobileTtsInitCallback(
        private val mobileTTS: MobileTTS,
        private val statusSystem: Ref.IntRef,
        private val statusBaidu: Ref.IntRef,
        private val callback: OuterTTSPlayerLoadedCallback,
    ) : OuterTTSPlayerLoadedCallback {
        override fun success() {


            AppLogger.logger.log("MobileTTS 初始化 success")


            //上报成功
            StatisticsHelper.logEvent("tts_system", "tts_system", "初始化成功")
            getPlayerCache()["本机语音引擎"] = mobileTTS
            statusSystem.element = 1
            if (TtsManager.isFallbackActive() || statusBaidu.element == -1) { //如果不需要降级 或者 统计结果没有出来
                // 1. 如果无需开启降级，不操作
            } else {    //需要降级 且 降级结果出来了
                TtsManager.setFallbackActive(true)
                if (statusBaidu.element == 1) { //百度成功  那就是百度成功，系统成功 降级
                    //上报此时初始化情况
                    StatisticsHelper.logEvent("tts", "tts", "初始化情况：百度成功，系统成功")
                } else {    //百度失败  那就是百度失败，系统成功 降级
                    //上报此时初始化情况
                    StatisticsHelper.logEvent("tts", "tts", "初始化情况：百度失败，系统成功")
                }

                callback.success()
            }
        }

        override fun failed() {


            AppLogger.logger.log("MobileTTS 初始化 failed")


            //上报失败
            StatisticsHelper.logEvent("tts_system", "tts_system", "初始化失败")

            statusSystem.element = 0
            if (TtsManager.isFallbackActive() || statusBaidu.element == -1) { //如果不需要降级 或者 统计结果没有出来
                // 1. 如果无需开启降级，不操作
            } else {    //需要降级 且 降级结果出来了
                TtsManager.setFallbackActive(true)
                if (statusBaidu.element == 1) { //百度成功  那就是百度成功，系统失败 降级
                    //上报此时初始化情况
                    StatisticsHelper.logEvent("tts", "tts", "初始化情况：百度成功，系统失败")
                } else {    //百度失败  那就是百度失败，系统失败 降级
                    //上报此时初始化情况
                    StatisticsHelper.logEvent("tts", "tts", "初始化情况：百度失败，系统失败")
                }


                callback.success()
            }
        }

        /**
         * Called when the system engine still fails after retrying. Removing its cache entry makes
         * getFallbackPlayer switch engineIndex to another engine.
         */
        override fun change(text: String) {
            AppLogger.logger.log("MobileTTS 重试后还是失败 删除本地引擎")
            getPlayerCache().remove("本机语音引擎")
            // Called only for its side effect of saving a new engineIndex. The returned player is
            // discarded.
            getFallbackPlayer()

            callback?.change(text)
        }

    }

    /**
     * Set back to false by initAllPlayers and set to true by whichever init callback reports
     * second.
     */
    private var fallbackActive = false

    fun isFallbackActive() = fallbackActive
    fun setFallbackActive(active: Boolean) {
        fallbackActive = active
    }

    // 获取当前引擎的播放器；不可用时切换到第一个其他引擎并返回其播放器
    fun getFallbackPlayer(): IOuterTTSPlayer? {
        val current = getCurrentEngineConfig()
        // The lookup keys on the engine's name, so the cache entry must exist under that exact
        // string.
        val playerObj = playerCache[current.name] as IOuterTTSPlayer?
        if (playerObj == null) {
            val config = getTtsConfig()
            // For example, with engineIndex 0 and no cached player, the first engine whose index
            // is not 0 (say 1) is saved as current. Its cached player is returned, and that can
            // still be null.
            config.engineConfigs.forEach {
                if (it.index != config.engineIndex) {
                    //切换到可降级语音引擎
                    config.engineIndex = it.index
                    saveConfig(config)
                    return playerCache[it.name] as IOuterTTSPlayer?
                }
            }
            return null
        }
        return playerObj
    }

    fun getPlayerCache(): HashMap<String, Any> {
        return playerCache
    }

}
