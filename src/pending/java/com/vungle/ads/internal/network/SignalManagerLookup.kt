package com.vungle.ads.internal.network

import android.content.Context

import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.signals.SignalManager

/**
 * Support lookup of [SignalManager], which requires using
 * [ServiceLocator] for resolution with the given [Context].
 * */
internal class SignalManagerLookup(private val context: Context): () -> SignalManager? {

    /**
     * Resolved on every call rather than cached, and may yield null when no SignalManager is
     * available.
     */
    override fun invoke(): SignalManager? =
        ServiceLocator.getInstance(context).getService(SignalManager::class.java)

}
