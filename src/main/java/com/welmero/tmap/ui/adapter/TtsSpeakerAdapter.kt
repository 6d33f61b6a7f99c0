/*
 * Lists TTS voices and plays a short sample when a row's gif area is tapped. Tapping a row records
 * it as the selected position and rebinds the previously tapped row. It then looks up the voice's
 * player by vname and stops any current speech. Next it sets the speaker, speed and pitch and
 * speaks a greeting. The adapter keeps one active callback and the player it is registered on, and
 * removes the old callback before adding a new one, so only the latest tapped row's gif animates.
 */
package com.welmero.tmap.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.HumanBean
import com.welmero.tmap.utils.TtsManager
import com.quadato.ad.R
import com.jalvinor.map.IOnTTSPlayCallback
import com.jalvinor.map.IOuterTTSPlayer
import com.chad.library.adapter.base.BaseQuickAdapter
import pl.droidsonroids.gif.GifDrawable
import util.AppLogger

class TtsSpeakerAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_human) {
    /**
     * -1 means no row has been tapped yet.
     */
    var selectedPosition = -1
    /**
     * The checkmark is shown on the row whose name equals this value.
     */
    var selectedName: String = ""
    var currentCallback: IOnTTSPlayCallback? = null
    /**
     * Remembered so the old callback can be removed from the player it was registered on, even
     * when the next tap uses another player.
     */
    private var currentPlayer: IOuterTTSPlayer? = null

    override fun convert(
        helper: BaseViewHolder,
        item: Any,
    ) {
        bindHumanItem(helper, item as HumanBean)
    }

    fun bindHumanItem(
        helper: BaseViewHolder,
        item: HumanBean,
    ) {
        val subTitle =
            if (!item.detail.isNullOrEmpty()) {
                "-${item.detail}"
            } else {
                ""
            }
        helper.setText(R.id.tvInfo, "${item.name}$subTitle")

        helper.setVisible(R.id.ivSelected, selectedName == item.name).setVisible(R.id.ivRecord, item.isMb)

        val ivGif = helper.getView<ImageView>(R.id.ivGif)

        val llGif = helper.getView<RelativeLayout>(R.id.llGif)
        // Each bind creates a fresh, stopped gif, so rows stay still until speech starts.
        val gifDrawable =
            GifDrawable(context.resources, R.drawable.tts_gif)
        gifDrawable.stop()
        ivGif.setImageDrawable(gifDrawable)

        llGif.setOnClickListener {
            // The row that was tapped before is rebound, which replaces its gif with a new stopped
            // one.
            if (selectedPosition != -1 && selectedPosition != helper.layoutPosition) {
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = helper.layoutPosition
//            选中

            val ttsManager: IOuterTTSPlayer? = TtsManager.getPlayerCache()[item.vname] as IOuterTTSPlayer?

            ttsManager?.stopTTS()

            ivGif.visibility = View.VISIBLE
            val map = HashMap<String, String>()
            map["PARAM_SPEAKER"] = item.type // 发音人
            // Speed and pitch are both fixed at 50.
            map["PARAM_SPEED"] = "50" // 合成音频语速
            map["PARAM_PITCH"] = "50" // 合成音频语调

            ttsManager?.setTTSPeoPle(map)

            currentCallback?.let {
                currentPlayer?.removeTTSPlayerCallback(it)
                currentCallback = null
            }

            currentCallback =
                TtsPlayCallback(
                    gifDrawable,
                )
            ttsManager?.addTTSPlayerCallback(currentCallback)
            currentPlayer = ttsManager

            // The spoken sample is the voice's name followed by a phrase wishing the user a good
            // trip.
            ttsManager?.playTTSText("${item.name}祝你出行顺利")
        }
    }

    /**
     * Starts the row's gif when speech starts. On finish or error it stops the gif and goes back to frame 0.
     */
    class TtsPlayCallback(
        private val gifDrawable: GifDrawable
    ) : IOnTTSPlayCallback {
        override fun onStart(text: String?) {
            AppLogger.logger.log("IOnTTSPlayCallback onStart")
            gifDrawable.start()
        }

        override fun onFinish(s: String?) {
            AppLogger.logger.log("IOnTTSPlayCallback onFinish")
            gifDrawable.stop()
            gifDrawable.seekToFrame(0)
        }

        override fun onError() {
            AppLogger.logger.log("IOnTTSPlayCallback onError")
            gifDrawable.stop()
            gifDrawable.seekToFrame(0)
        }
    }
}
