/*
 * Plays text aloud through the Baidu SpeechSynthesizer in online mode, behind the IOuterTTSPlayer
 * interface. init starts a HandlerThread that configures the synthesizer, calls initTts and
 * reports through an OuterTTSPlayerLoadedCallback. playTTSText either speaks at once or, while
 * state is 5, runs init with an InitCallback that speaks the text once init succeeds. The listener
 * keeps state current (3 while speaking, 1 after init success or a finish, 2 after init failure or
 * an error) and forwards start, finish and error to the registered callbacks. releaseTTS returns
 * state to 5, and setTTSPeoPle stores voice settings in fields so that later inits reuse them.
 */
package com.welmero.tmap.utils

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import util.AppLogger
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode
import com.welmero.tmap.app.App
import com.jalvinor.map.IOnTTSPlayCallback
import com.jalvinor.map.IOuterTTSPlayer
import com.jalvinor.map.OuterTTSPlayerLoadedCallback
import java.util.ArrayList
import java.util.HashMap

class BaiduTtsPlayer : IOuterTTSPlayer {
    private val tag = "BdTTsUtils"
    private val initMsgWhat = 0x00
    private val readyState = 0x01
    /**
     * Starts at 5, the same value releaseTTS resets to, so the first playTTSText call runs init.
     */
    private var state = 0x05
    /**
     * Every access locks on the list itself, and the listener iterates only over a copy taken
     * under that lock.
     */
    private val callbacks: ArrayList<IOnTTSPlayCallback> = ArrayList()
    private var synthesizer: SpeechSynthesizer? = null
    /**
     * Current voice settings, held as the strings setParam takes; buildParams reads them on each
     * init and setTTSPeoPle overwrites them.
     */
    private var speaker = "0"
    private var speed = "5"
    private var pitch = "5"

    private var context: Context? = null

    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    /**
     * Set when initTts did not return 0; the next playTTSText then releases the player so that
     * init runs again.
     */
    private var initFailed = false

    override fun addTTSPlayerCallback(callback: IOnTTSPlayCallback) {
        synchronized(callbacks) { callbacks.add(callback) }
    }

    override fun getContext(): Context? {
        return context
    }

    override fun getState(): Int {
        return state
    }

    /**
     * Volume is fixed at 15, while speaker, speed and pitch come from the fields, so settings
     * changed before init take effect when init runs.
     */
    fun buildParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params[SpeechSynthesizer.PARAM_SPEAKER] = speaker
        params[SpeechSynthesizer.PARAM_VOLUME] = "15"
        params[SpeechSynthesizer.PARAM_SPEED] = speed
        params[SpeechSynthesizer.PARAM_PITCH] = pitch

        return params
    }

    /**
     * Runs on the HandlerThread that init creates. Clearing callbacks here drops every callback
     * registered before this message is handled, including any added right after init returns.
     */
    private fun initSynthesizer(context: Context, callback: OuterTTSPlayerLoadedCallback?) {
        this.context = context
        synchronized(callbacks) { callbacks.clear() }
        LoggerProxy.printable(true)
        synthesizer = SpeechSynthesizer.getInstance()
        synthesizer?.setContext(context)

        // App.instance!! throws if the application object is not set; the app id, key and secret
        // all come from App.
        synthesizer?.setAppId(App.instance!!.getBdTTSAppId())

        synthesizer?.setApiKey(App.instance!!.getBdTTSAppKey(), App.instance!!.getBdTTSAppSecret())

        val params = buildParams()
        for ((k, v) in params)
            synthesizer?.setParam(k, v)

        synthesizer?.setStereoVolume(1.0f, 1.0f)

        synthesizer?.setSpeechSynthesizerListener(object : SpeechSynthesizerListener {
            override fun onSynthesizeStart(s: String?) {
            }

            override fun onSynthesizeDataArrived(s: String?, bytes: ByteArray?, i: Int, i1: Int) {

            }

            override fun onSynthesizeFinish(s: String?) {
                AppLogger.log("$tag onSynthesizeFinish")

            }

            override fun onSpeechStart(s: String?) {
                AppLogger.log("$tag onSpeechStart speaker:${speaker}")
                state = 3
                // Callbacks run on a snapshot taken under the lock, so a callback may add or
                // remove callbacks without disturbing this loop.
                for (cb in synchronized(callbacks) { callbacks.toList() })
                    cb.onStart(s)
            }

            override fun onSpeechProgressChanged(s: String?, i: Int) {

            }

            override fun onSpeechFinish(s: String?) {
                AppLogger.log("$tag onSpeechFinish")
                state = 1
                for (cb in synchronized(callbacks) { callbacks.toList() })
                    cb.onFinish(s)
            }

            override fun onError(s: String?, speechError: SpeechError?) {
                AppLogger.log("$tag onError${speechError}")
                state = 2
                for (cb in synchronized(callbacks) { callbacks.toList() })
                    cb.onError()
            }
        })

        // A return of 0 counts as success; any other value, or null when there is no synthesizer,
        // counts as failure.
        val status = synthesizer?.initTts(TtsMode.ONLINE)

        "百度语音初始化， initSuccess：$state  result：$status".also { "" }

        if (status != null && status == 0) {
            state = 1
            initFailed = false
            callback?.success()
        } else {
            state = 2
            initFailed = true
            callback?.failed()
        }

        "百度语音初始化， initSuccess：$state  result：$status".also { "" }
    }

    /**
     * Returns at once and does the work on a new HandlerThread. Each call quits the previous
     * thread once its pending work is done, and handlerThread keeps only the latest one.
     */
    override fun init(context: Context, callback: OuterTTSPlayerLoadedCallback?) {
        handlerThread?.quitSafely()
        val thread = HandlerThread("baidu_tts_init")
        thread.start()

        val looper = thread.looper
        val h = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == initMsgWhat)
                    initSynthesizer(context, callback)
            }
        }

        handler = h
        handler?.sendEmptyMessage(initMsgWhat)
        handlerThread = thread
    }

    override fun playTTSText(text: String) {
        "百度，播放语音，播放内容：$text initSuccess：$state  ".also { "" }

        StatisticsHelper.logEvent("ttsBaidu", "ttsBaiduNum", "调用次数")
        // State 5 means no usable synthesizer: initialise first and let InitCallback speak this
        // text once init succeeds. context!! requires an earlier init call to have set the
        // context. A failed init is released first so that it is tried again.
        if (initFailed)
            releaseTTS()
        if (state == 5)
            init(context!!, InitCallback(text, this))
        else {
            if (!TextUtils.isEmpty(text)) {
                "百度，播放语音，播放内容：$text".also { tag }
                // The utterance id is the text's length, so "hello" gets "5"; the listener's s
                // argument carries that id, and texts of equal length share it.
                val result = synthesizer?.speak(text, text.length.toString())
                "百度，播放语音，播放的结果 $result".also { tag }
            }
        }
    }

    /**
     * Speaks the text that playTTSText deferred, on the init thread once initTts succeeds; on
     * failure it only records a statistics event.
     */
    class InitCallback(val text: String, val player: BaiduTtsPlayer) : OuterTTSPlayerLoadedCallback {
        override fun failed() {
            StatisticsHelper.logEvent("ttsBaidu", "ttsBaidu", "初始化失败")
        }

        override fun success() {
            if (!TextUtils.isEmpty(text)) {
                "百度，播放语音，播放内容：$text".also { player.tag }
                val result = player.synthesizer?.speak(text, text.length.toString())
                "百度，播放语音，播放的结果 $result".also { player.tag }
            }
            StatisticsHelper.logEvent("ttsBaidu", "ttsBaidu", "初始化成功")
        }

        override fun change(text: String) {

        }

    }

    override fun releaseTTS() {
        // Any player not already released (state 5) is released, whether ready, speaking or
        // after an error. Resetting to 5 makes the next playTTSText initialise again.
        if (state != 0x05) {
            synthesizer?.release()
            // The init thread stops only after any work already queued on it is done.
            handlerThread?.quitSafely()
            synthesizer = null
            initFailed = false
            state = 0x05
        }
    }

    override fun removeTTSPlayerCallback(callback: IOnTTSPlayCallback?) {
        synchronized(callbacks) { callbacks.remove(callback) }
    }

    /**
     * Only the literal keys PARAM_SPEAKER, PARAM_SPEED and PARAM_PITCH are read; any other key is
     * ignored. Each value is stored for later inits and also applied to the live synthesizer if
     * one exists.
     */
    override fun setTTSPeoPle(s: Map<String, String>) {
        AppLogger.log("dev ttsConfig  speed $s")
        for (entry in s.entries) {
            if (entry.key == "PARAM_SPEAKER") {
                speaker = entry.value as String
                synthesizer?.setParam(SpeechSynthesizer.PARAM_SPEAKER, entry.value as String)
            }

            if (entry.key == "PARAM_SPEED") {
                var newValue: String
                var oldValue = (entry.value as String).toDouble()
                if (oldValue <= 50.00) {
                    val scrollToNewValue = ((oldValue / 50.00) * (10.00 - 5.00)).toInt().toString()
                    newValue = scrollToNewValue

                } else {
                    val scrollToNewValue = ((oldValue - 50.00) / 50.00) * (15.00 - 5.00)
                    newValue = (scrollToNewValue.toInt() + 5).toString()
                }
                AppLogger.log("dev ttsConfig  speed $newValue")
                speed = newValue
                synthesizer?.setParam(SpeechSynthesizer.PARAM_SPEED, newValue)
            }

            if (entry.key == "PARAM_PITCH") {
                var newValue: String
                // Uses the same mapping as speed: 20 gives (20/50)*5 = 2, and 60 gives (10/50)*10
                // = 2, plus 5 = 7.
                var oldValue = (entry.value as String).toDouble()
                if (oldValue <= 50.00) {
                    val scrollToNewValue = ((oldValue / 50.00) * (10.00 - 5.00)).toInt().toString()
                    newValue = scrollToNewValue

                } else {
                    val scrollToNewValue = ((oldValue - 50.00) / 50.00) * (15.00 - 5.00)
                    newValue = (scrollToNewValue.toInt() + 5).toString()
                }
                AppLogger.log("dev ttsConfig  pitch $newValue")
                pitch = newValue
                synthesizer?.setParam(SpeechSynthesizer.PARAM_PITCH, newValue)
            }
        }
    }

    override fun stopTTS() {
        // Does nothing when there is no synthesizer, as after releaseTTS.
        synthesizer?.stop()
    }
}
