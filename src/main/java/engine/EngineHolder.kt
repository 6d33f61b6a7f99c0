package engine

import com.amap.api.maps.AMapException
import com.amap.api.navi.AMapNavi
import java.lang.ref.WeakReference
import top.lormeren.app.ScaffoldConfig

/**
 * Whether the navigation engine routes are planned with (AMap navigation) can be used: status()
 * is 1 once it is up, 0 before. Screens that get a route from outside apply it at once when it is
 * up and otherwise register.
 */
class EngineHolder private constructor() {

    interface Listener

    private val listeners = ArrayList<WeakReference<Listener>>()

    fun status(): Int {
        return try {
            AMapNavi.getInstance(ScaffoldConfig.getApplication())
            1
        } catch (e: AMapException) {
            0
        }
    }

    fun register(listener: Listener) {
        listeners.removeAll { it.get() == null }
        listeners.add(WeakReference(listener))
    }

    companion object {
        private val INSTANCE = EngineHolder()

        @JvmStatic
        fun instance(): EngineHolder = INSTANCE
    }
}
