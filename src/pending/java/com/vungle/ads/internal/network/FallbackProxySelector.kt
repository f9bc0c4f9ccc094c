/*
 * Wraps the system default proxy selector so that neither proxy lookup nor failure reporting
 * throws; a failed lookup falls back to a direct connection.
 */
package com.vungle.ads.internal.network

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

internal class FallbackProxySelector : ProxySelector() {
    override fun connectFailed(uri: URI?, sa: SocketAddress?, e: IOException) {
        try {
            // Any exception from the default selector's report is discarded.
            getDefault().connectFailed(uri, sa, e)
        } catch (ignored: Exception) {
        }
    }

    override fun select(uri: URI?): List<Proxy> {
        return try {
            getDefault().select(uri)
        } catch (e: Exception) {
            listOf(Proxy.NO_PROXY)
        }
    }
}
