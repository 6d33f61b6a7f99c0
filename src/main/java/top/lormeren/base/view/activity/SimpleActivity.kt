package top.lormeren.base.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.SubscriberScanner
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's screens. Subclasses inflate their own binding in onCreate and call initData
 * themselves afterwards, so onCreate here does not call it.
 *
 * A screen with @Subscribe methods is registered with the event bus once onCreate has finished
 * (its views exist by then, so sticky events can touch them) and unregistered on destroy.
 */
open class SimpleActivity : AppCompatActivity() {

    open fun initData(savedInstanceState: Bundle?) {
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (SubscriberScanner.hasSubscriberMethods(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
