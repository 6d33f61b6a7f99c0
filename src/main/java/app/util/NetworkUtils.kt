package app.util

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData

/**
 * 网络状态
 */
object NetworkUtils {
    /** 当前是否有可用网络；给了 liveData 时把结果也发给它 */
    @JvmStatic
    @JvmOverloads
    fun isNetworkAvailable(context: Context, liveData: MutableLiveData<Boolean?>? = null): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        val available = manager?.activeNetworkInfo?.isConnected == true
        liveData?.postValue(available)
        return available
    }
}
