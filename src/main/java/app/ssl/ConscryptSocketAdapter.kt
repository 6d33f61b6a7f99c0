/*
 * Handles ALPN and session tickets for sockets of Android's platform TLS stack, through the
 * android.net.ssl.SSLSockets API. The companion builds an adapter only on Android at API level Q
 * or higher. matchesSocket decides which sockets to accept, configureSocket prepares them, and
 * getSelectedProtocol reads the outcome afterwards.
 */
package app.ssl

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

public class ConscryptSocketAdapter : SocketAdapter {
    public override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    public override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val alpnResult = sslSocket.applicationProtocol
        // Handle both null and the empty string as null.
        return if (alpnResult.isNullOrEmpty()) null else alpnResult
    }

    public override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            // Session tickets are turned on first. The ALPN list is then written by reading
            // sslParameters, changing it and assigning it back. An IllegalArgumentException from
            // these steps becomes an IOException, so callers see it as an I/O failure.
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters: SSLParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    public override fun isSupported(): Boolean {
        return isAvailable()
    }

    public companion object {
        public fun isAvailable(): Boolean {
            // Both checks must pass, because SSLSockets exists only from API level Q.
            return Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }

        public fun buildIfSupported(): SocketAdapter? {
            return if (isAvailable()) {
                ConscryptSocketAdapter()
            } else {
                null
            }
        }
    }
}
