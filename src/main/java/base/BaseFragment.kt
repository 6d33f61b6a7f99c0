package base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.util.SubscriberScanner
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's fragments. Subclasses inflate their view in onCreateView; initData runs right
 * after it, once the view exists. mContext is the host context while the fragment is attached.
 *
 * A fragment with @Subscribe methods is registered with the event bus after initData and
 * unregistered when its view is destroyed.
 */
abstract class BaseFragment : Fragment() {

    var mContext: Context? = null

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        if (SubscriberScanner.hasSubscriberMethods(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }
}
