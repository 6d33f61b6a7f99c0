package com.welmero.tmap

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import app.binding.ListTitleBinding
import app.binding.PlayerControlsBinding
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.activity.VoiceChooseActivity
import com.welmero.tmap.ui.activity.VoicePeopleActivity
import com.welmero.tmap.ui.activity.VoiceSetingActivity
import com.welmero.tmap.ui.adapter.TtsSpeakerAdapter
import com.welmero.tmap.utils.TtsManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig

/** Voice settings: speed and speaker are kept after the screens are reopened; defaults come from tts.json. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class VoiceSettingsTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
        MMKV.defaultMMKV().remove("MY_TTSCONFIG")
    }

    private fun <T> field(owner: Any, name: String): T {
        val f = owner.javaClass.getDeclaredField(name)
        f.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return f.get(owner) as T
    }

    @Test
    fun defaultsComeFromTheAsset() {
        val config = TtsManager.getTtsConfig()
        assertEquals(2, config.engineConfigs.size)
        assertEquals("百度在线语音", TtsManager.getCurrentEngineConfig().name)
        assertEquals("0", TtsManager.getTtsParams()["PARAM_SPEAKER"])
    }

    @Test
    fun speedIsKept() {
        val first = Robolectric.buildActivity(VoiceSetingActivity::class.java).setup().get()
        val b: PlayerControlsBinding = field(first, "binding")
        b.seekBar.progress = 80
        shadowOf(b.seekBar).onSeekBarChangeListener.onStopTrackingTouch(b.seekBar)
        first.finish()

        val second = Robolectric.buildActivity(VoiceSetingActivity::class.java).setup().get()
        val b2: PlayerControlsBinding = field(second, "binding")
        assertEquals(80, b2.seekBar.progress)
        assertEquals("80", TtsManager.getTtsParams()["PARAM_SPEED"])
    }

    @Test
    fun speakerIsKept() {
        val first = Robolectric.buildActivity(VoicePeopleActivity::class.java).setup().get()
        val b: ListTitleBinding = field(first, "binding")
        b.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        b.list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // second speaker, 度小宇, is not member-only
        b.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        first.finish()

        assertEquals("度小宇", TtsManager.getCurrentEngineConfig().humanName)
        assertEquals("1", TtsManager.getTtsParams()["PARAM_SPEAKER"])
        val second = Robolectric.buildActivity(VoicePeopleActivity::class.java).setup().get()
        val adapter: TtsSpeakerAdapter = field(second, "adapter")
        assertEquals("度小宇", adapter.selectedName)
    }

    @Test
    fun engineChoiceIsKept() {
        val activity = Robolectric.buildActivity(VoiceChooseActivity::class.java).setup().get()
        val b: ListTitleBinding = field(activity, "binding")
        b.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        b.list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        b.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, TtsManager.getTtsConfig().engineIndex)
        assertEquals("本机语音引擎", TtsManager.getCurrentEngineConfig().name)
    }
}
