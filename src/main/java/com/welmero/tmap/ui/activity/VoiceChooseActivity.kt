package com.welmero.tmap.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.binding.ListTitleBinding
import app.util.StatusBarUtils
import com.welmero.tmap.entity.EngineConfig
import com.welmero.tmap.ui.adapter.VoicePeopleAdapter
import com.welmero.tmap.utils.ErrorResult
import com.welmero.tmap.utils.TtsManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.lormeren.base.view.activity.SimpleActivity

/**
 * Lets the user pick a TTS engine from the configs held by TtsManager. The list is reloaded from
 * TtsManager on every onResume, while the selected index is set once in initData. A tap saves the
 * new engineIndex through TtsManager.saveConfig, marks the row and posts a "VOICE_REFRESH"
 * ErrorResult on EventBus. When an ErrorResult of type "VOICE_ERROR" is delivered, the screen
 * closes.
 */
class VoiceChooseActivity : SimpleActivity() {

    private lateinit var binding: ListTitleBinding

    private val adapter = VoicePeopleAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this)
        binding = ListTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // The config is read again on each resume, so engine changes made while this screen was
        // hidden show up.
        val ttsConfig = TtsManager.getTtsConfig()

        adapter.setList(ttsConfig.engineConfigs)

    }

    override fun onBackPressed() {
        binding.header.performClick()
    }

    fun onCloseClick(view: View) {
        finish()
    }


    private fun onVoiceItemClick(data: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A fresh config is fetched before the change, so saveConfig writes back the current
        // values of every other field.
        val ttsConfig = TtsManager.getTtsConfig()
        val index = (adapter.getItem(position) as EngineConfig).index
        ttsConfig.engineIndex = index
        TtsManager.saveConfig(ttsConfig)
        adapter.setSelectedIndex(index)
        adapter.notifyDataSetChanged()
        // This activity's own subscriber ignores this event, because only "VOICE_ERROR" is acted
        // on.
        EventBus.getDefault().post(ErrorResult.create("VOICE_REFRESH"))
    }

    override fun initData(savedInstanceState: Bundle?) {
        val ttsConfig = TtsManager.getTtsConfig()
        binding.header.setOnClickListener { onCloseClick(it) }
        // Selection comes from the saved engineIndex, and only here. onResume refreshes the rows
        // but not this mark.
        adapter.setSelectedIndex(ttsConfig.engineIndex)
        adapter.setOnItemClickListener { data, view, position -> onVoiceItemClick(data, view, position) }
        binding.list.setAdapter(adapter)

    }

    /**
     * Runs on the main thread, so finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(messageWrap: ErrorResult) {
        if (messageWrap.type == "VOICE_ERROR") {
            finish()
        }
    }
}
