package app.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * 一个特定安卓版本的SSLSocket定制接口
 */
interface SocketAdapter {
    /**
     * 判断该适配器是否适用于给定的套接字。
     */
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    /**
     * 是否支持从该套接字工厂获取信任管理器，默认不支持。
     */
    fun supportsTrustManager(sslSocketFactory: SSLSocketFactory): Boolean = false

    /**
     * 从套接字工厂获取信任管理器，默认返回 null。
     */
    @Throws(IllegalAccessException::class)
    fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null

    /**
     * 为套接字配置 TLS 扩展。
     */
    fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<@JvmSuppressWildcards Protocol>)

    /**
     * 返回协商得到的应用层协议
     * <p>
     * 不支持或未协商时返回null。
     */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    /**
     * 该适配器在当前平台上是否可用。
     */
    fun isSupported(): Boolean
}
