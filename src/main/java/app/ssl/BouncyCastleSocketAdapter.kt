/*
 * Reads and writes ALPN settings on Bouncy Castle JSSE sockets for OkHttp's platform layer. The
 * companion's single shared factory accepts a socket only when BouncyCastlePlatform reports
 * support and the socket is a BCSSLSocket, and then makes a new adapter. The adapter writes the
 * offered protocol list and later reads back the negotiated protocol.
 */
package app.ssl

import okhttp3.Protocol
import app.ssl.DelegatingSocketAdapter.SocketAdapterFactory
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

public class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unchecked, so only sockets for which matchesSocket is true may be passed
        // here. An empty result is returned as null, the same as an unset one.
        val selectedProtocol = (sslSocket as BCSSLSocket).applicationProtocol
        return when {
            selectedProtocol.isNullOrEmpty() -> null
            else -> selectedProtocol
        }
    }

    override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // Other socket types are left untouched, and hostname is not used. The parameters are
        // read, given the ALPN names, and assigned back through the setter. For example, HTTP_2
        // and HTTP_1_1 become h2 and http/1.1.
        if (matchesSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).apply {
                parameters = parameters.apply {
                    applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                }
            }
        }
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    companion object {
        /**
         * The same factory is returned on every call, and the support check happens per socket in
         * its matchesSocket.
         */
        fun buildIfSupported(): SocketAdapterFactory {
            return factory
        }

        private val factory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
