package track

import com.umeng.analytics.MobclickAgent
import top.lormeren.app.ScaffoldConfig

/**
 * Counts share actions in the analytics SDK.
 */
class TrackManager private constructor() {
    companion object {
        private val INSTANCE = TrackManager()

        @JvmStatic
        fun getInstance(): TrackManager = INSTANCE
    }

    /** A share channel was picked. */
    fun track() {
        MobclickAgent.onEvent(ScaffoldConfig.getApplication(), "SHARE_MODULE", "share_click")
    }

    /** An image share was sent. */
    fun onShare() {
        MobclickAgent.onEvent(ScaffoldConfig.getApplication(), "SHARE_MODULE", "share_image")
    }
}
