/*
 * Screen for adjusting text-to-speech settings. It lays out the option buttons, shows the current
 * engine name, speed and tone from TtsManager, and writes changes back so the player singleton
 * picks them up. Two choice pairs are stored in MMKV under VOICE_MODEL and MUSIC_MODEL: each click
 * writes its value and then the matching update method restyles the pair, and the music value is
 * also sent to the player as its stream type. Speed and tone are saved only when the user releases
 * a seek bar. A test button plays a sample phrase, with a callback that animates a GIF. EventBus
 * events typed VOICE_REFRESH or VOICE_ERROR reload the player or the shown values.
 */
package com.welmero.tmap.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import app.binding.PlayerControlsBinding
import app.notification.TtsManager as TtsPlayerManager
import util.AppLogger
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.welmero.tmap.utils.ErrorResult
import com.welmero.tmap.utils.PackageHelper
import com.welmero.tmap.utils.TtsManager
import com.tencent.mmkv.MMKV
import com.th.supplement.utils.DisplayUtils
import com.quadato.ad.R
import com.jalvinor.map.IOnTTSPlayCallback
import com.jalvinor.map.IOuterTTSPlayer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import top.lormeren.app.ScaffoldConfig
import top.lormeren.base.view.activity.SimpleActivity

class VoiceSetingActivity : SimpleActivity() {

    private lateinit var binding: PlayerControlsBinding
    /**
     * Holds the one callback registered by the latest test click, so it can be removed before the
     * next test and in onDestroy; otherwise old callbacks would stay on the singleton player and
     * keep driving this screen's GIF.
     */
    private var ttsCallback: IOnTTSPlayCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this)
        binding = PlayerControlsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        val ttsManager = TtsPlayerManager.getInstance()
        // Unregisters the last test callback from the singleton, so speech that ends after the
        // screen closes no longer touches the drawable.
        ttsCallback?.let { ttsManager.removeTTSPlayerCallback(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val params = binding.bodyBottom.layoutParams
        val dp20 = PackageHelper.dpToPx(20f, this)
        val dp6 = PackageHelper.dpToPx(6f, this)
        val displayWidth = DisplayUtils.getScreenWidth(this)
        // For example, if 20dp were 60 px and 6dp were 18 px on a 1080 px screen, halfWidth =
        // (1080 - 18 - 60) / 2 = 501. Two half buttons plus the 6dp gap then fill bodyBottom's
        // 1020 px width.
        val halfWidth = (displayWidth - dp6 - dp20) / 2

        params.width = displayWidth - dp20
        binding.bodyBottom.layoutParams = params
        binding.statusText.layoutParams = binding.statusText.layoutParams.apply { width = halfWidth }
        binding.labelText.layoutParams = binding.labelText.layoutParams.apply { width = halfWidth }
        binding.bodyBottom.visibility = View.VISIBLE
        binding.rowTwo.setOnClickListener { onBackClick(it) }
        binding.rowThree.setOnClickListener { onVoiceChooseClick(it) }

        // Both pairs are styled from stored values before any click, so the screen opens on the
        // saved choices; updateMusicModelViews also pushes the stream type to the player here.
        updateVoiceModelViews()
        updateMusicModelViews()

        val ttsConfig = TtsManager.getTtsConfig()
        "ttsConfig:${ttsConfig?.speed}"
        updateVoiceInfo()

        // The GIF starts out stopped so that it animates only while speech plays; the test click
        // and its callback share this one instance.
        val gifDrawable = GifDrawable(resources, R.drawable.tma_voice)
        gifDrawable.stop()
        binding.gifView.setImageDrawable(gifDrawable)

        binding.rowOne.setOnClickListener { onTestVoiceClick(it,gifDrawable) }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                AppLogger.logger.log("seekbar onProgressChanged$progress")
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                AppLogger.logger.log("seekbar onStartTrackingTouch")
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                AppLogger.logger.log("seekbar onStopTrackingTouch progress" + seekBar?.progress)
                if (seekBar != null) {
                    // Speed is saved first, then the full params are rebuilt from TtsManager and
                    // handed to the player. Positions passed through while dragging are only
                    // logged.
                    TtsManager.setSpeed(seekBar.progress)
                    TtsPlayerManager.getInstance().setTTSPeoPle(TtsManager.getTtsParams())
                }
            }
        })

        binding.volumeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                AppLogger.logger.log("seekbar onProgressChanged$progress")
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                AppLogger.logger.log("seekbar onStartTrackingTouch")
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                AppLogger.logger.log("seekbar onStopTrackingTouch progress" + binding.volumeBar?.progress)
                // Tone uses the same save-then-push order as speed, but reads its progress from
                // the binding rather than from the listener argument.
                binding.volumeBar?.let {
                    TtsManager.setTone(it.progress)
                    TtsPlayerManager.getInstance().setTTSPeoPle(TtsManager.getTtsParams())
                }
            }
        })

        binding.titleText.setOnClickListener { onVoiceModelFiftyOneClick(it) }
        binding.durationText.setOnClickListener { onVoiceModelSixtyEightClick(it) }
        binding.statusText.setOnClickListener { onMusicModelThreeClick(it) }
        binding.labelText.setOnClickListener { onMusicModelTwoClick(it) }
    }

    private fun onTestVoiceClick(view: View, gifDrawable: GifDrawable) {
        val ttsManager = TtsPlayerManager.getInstance()
        // Any earlier callback is unregistered before a new one is made, so repeated test clicks
        // leave just one callback from this screen on the player.
        ttsCallback?.let {
            ttsManager.removeTTSPlayerCallback(it)
            ttsCallback = null
        }
        ttsCallback = object : IOnTTSPlayCallback {
            override fun onStart(text: String?) {
                val currentTop = ScaffoldConfig.getAppManager().getTopActivity()
                // Animation starts only when a screen of this class is the top activity, so speech
                // heard after moving to another screen does not animate a hidden view.
                if (currentTop != null && currentTop.javaClass.name == this@VoiceSetingActivity.javaClass.name) {
                    gifDrawable.start()
                }
            }
            override fun onError() {
                // Both error and finish stop the GIF and rewind it to frame 0, so the next test
                // starts from the first frame.
                gifDrawable.stop()
                gifDrawable.seekToFrame(0)
            }
            override fun onFinish(text: String?) {
                gifDrawable.stop()
                gifDrawable.seekToFrame(0)
            }
        }
        ttsManager.addTTSPlayerCallback(ttsCallback!!)
        // The sample is the current engine's humanName followed by a fixed phrase, so each engine
        // announces itself.
        ttsManager.playTTSText(TtsManager.getCurrentEngineConfig().humanName + "祝你出行顺利")
    }

    private fun onMusicModelTwoClick(view: View) {
        // The value is written before the update runs, because updateMusicModelViews reads it back
        // from MMKV and passes it to the player as the stream type.
        MMKV.defaultMMKV().encode("MUSIC_MODEL", 2)
        updateMusicModelViews()
    }

    private fun onMusicModelThreeClick(view: View) {
        MMKV.defaultMMKV().encode("MUSIC_MODEL", 3)
        updateMusicModelViews()
    }

    private fun onVoiceModelFiftyOneClick(view: View) {
        // The voice choice is only stored and restyled; updateVoiceModelViews does not call the
        // player.
        MMKV.defaultMMKV().encode("VOICE_MODEL", 51)
        updateVoiceModelViews()
    }

    private fun onVoiceModelSixtyEightClick(view: View) {
        MMKV.defaultMMKV().encode("VOICE_MODEL", 68)
        updateVoiceModelViews()
    }

    override fun onBackPressed() {
        // System back goes through rowTwo's click listener, which finishes the activity, so both
        // back paths behave the same.
        binding.rowTwo.performClick()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onVoiceChooseClick(view: View) {
        IntentHelper.startActivity(this, VoiceChooseActivity::class.java, arrayOf())
    }

    private fun updateVoiceModelViews() {
        // The default of 68 means that with nothing stored, durationText shows as selected; any
        // value other than 51 selects durationText.
        val model = MMKV.defaultMMKV().decodeInt("VOICE_MODEL", 68)
        if (model == 51) {
            binding.titleText.setTextColor(resources.getColor(R.color.white))
            binding.titleText.setBackgroundResource(R.drawable.bg_voice_option_selected)
            binding.durationText.setTextColor(resources.getColor(R.color.black))
            binding.durationText.setBackgroundResource(R.drawable.tma_go_top_bg)
        } else {
            binding.durationText.setTextColor(resources.getColor(R.color.white))
            binding.durationText.setBackgroundResource(R.drawable.bg_voice_option_selected)
            binding.titleText.setTextColor(resources.getColor(R.color.black))
            binding.titleText.setBackgroundResource(R.drawable.tma_go_top_bg)
        }
    }

    private fun updateMusicModelViews() {
        // The default of 3 selects statusText; any other value, such as 2, selects labelText. The
        // raw value, default included, is what goes to setStreamType.
        val model = MMKV.defaultMMKV().decodeInt("MUSIC_MODEL", 3)
        if (model == 3) {
            binding.statusText.setTextColor(resources.getColor(R.color.white))
            binding.statusText.setBackgroundResource(R.drawable.bg_voice_option_selected)
            binding.labelText.setTextColor(resources.getColor(R.color.black))
            binding.labelText.setBackgroundResource(R.drawable.tma_go_top_bg)
        } else {
            binding.labelText.setTextColor(resources.getColor(R.color.white))
            binding.labelText.setBackgroundResource(R.drawable.bg_voice_option_selected)
            binding.statusText.setTextColor(resources.getColor(R.color.black))
            binding.statusText.setBackgroundResource(R.drawable.tma_go_top_bg)
        }
        val ttsManager = TtsPlayerManager.getInstance()
        ttsManager.setStreamType(model)
    }

    private fun updateVoiceInfo() {
        // Setting progress from code fires onProgressChanged, which only logs. onStopTrackingTouch
        // does not run, so refreshing the bars never writes the values back.
        binding.timeText.text = TtsManager.getCurrentEngineConfig().name
        val ttsConfig = TtsManager.getTtsConfig()
        binding.seekBar.progress = ttsConfig.speed
        binding.volumeBar.progress = ttsConfig.tone
    }

    /**
     * Runs on the main thread; events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(event: ErrorResult) {
        when (event.type) {
            "VOICE_REFRESH" -> {
                AppLogger.logger.log("语音配置 刷新")
                val engineConfig = TtsManager.getCurrentEngineConfig()
                val cache = TtsManager.getPlayerCache()
                // The player is looked up by engine name. If it is missing, the current player
                // stays in place and a toast asks the user to pick another engine.
                val player = cache[engineConfig.name]
                if (player == null) {
                    ToastUtils.show(this, "${engineConfig.name}切换失败,请切换其他语音引擎")
                } else {
                    // The player is replaced before the params are pushed, so the stored speed and
                    // tone reach the new engine.
                    TtsPlayerManager.getInstance().setOuterTTSPlayer(player as IOuterTTSPlayer)
                    TtsPlayerManager.getInstance().setTTSPeoPle(TtsManager.getTtsParams())
                    updateVoiceInfo()
                }
            }
            "VOICE_ERROR" -> {
                // On error only the shown name, speed and tone are reloaded; the player itself is
                // left unchanged.
                updateVoiceInfo()
            }
        }
    }
}
