/*
 * Defers choosing a concrete SocketAdapter until a socket the factory accepts is seen, then
 * creates it once and reuses it. Protocol queries and socket configuration both go through
 * getDelegate.
 */
package app.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * 使用工厂对特定的[SSLSocket]提供适配器。
 */
class DelegatingSocketAdapter(
    val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {
    /**
     * Set once by getDelegate and never cleared.
     */
    private var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket) = socketAdapterFactory.matchesSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        getDelegate(sslSocket)?.configureSocket(sslSocket, hostname, protocols)
    }

    @Synchronized
    fun getDelegate(socket: SSLSocket): SocketAdapter? {
        // Once set, the delegate is returned for any later socket without matching again; before
        // that, non-matching sockets get null and the calls do nothing.
        if (delegate == null && matchesSocket(socket)) {
            delegate = socketAdapterFactory.createSocketAdapter(socket)
        }
        return delegate
    }

    override fun isSupported(): Boolean = true

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
