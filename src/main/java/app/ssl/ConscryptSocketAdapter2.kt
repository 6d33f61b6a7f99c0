/*
 * Adapts Conscrypt SSL sockets for OkHttp: it recognises Conscrypt sockets, turns on session
 * tickets, sets ALPN protocol names and reads back the negotiated protocol. Each socket method
 * first checks matchesSocket, so a non-Conscrypt socket is left untouched. The companion factory
 * lets DelegatingSocketAdapter create this adapter only once a matching socket appears.
 */
package app.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt

/**
 * 基于 [Conscrypt] 的 [SocketAdapter]。
 */
class ConscryptSocketAdapter2 : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (matchesSocket(sslSocket)) {
            // Returns the ALPN protocol Conscrypt negotiated for this socket; non-Conscrypt
            // sockets get null.
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null

    override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        if (!matchesSocket(sslSocket)) return

        // 启用会话票据
        Conscrypt.setUseSessionTickets(sslSocket, true)


        // Converts the OkHttp Protocol list into the ALPN name strings Conscrypt expects, as an
        // array.
        val names = Platform.alpnProtocolNames(protocols).toTypedArray()
        Conscrypt.setApplicationProtocols(sslSocket, names)

    }

    override fun isSupported(): Boolean = ConscryptPlatform.isSupported


    companion object {
        val factory = object : DelegatingSocketAdapter.SocketAdapterFactory {
            // Requires the Conscrypt platform to be available as well as the socket being a
            // Conscrypt socket.
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

            // Each call builds a fresh adapter; DelegatingSocketAdapter is what caches it.
            override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter =
                ConscryptSocketAdapter2()
        }
    }
}
