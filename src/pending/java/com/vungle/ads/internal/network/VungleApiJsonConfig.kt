package com.vungle.ads.internal.network

import kotlinx.serialization.json.d_2

/**
 * Configures the [d_2] builder used for creating the API Json instance.
 *
 */
internal object VungleApiJsonConfig : (d_2) -> Unit {
    /**
     * Called when building the d_2 configuration
     *
     * @param json the d_2 builder to configure
     */
    override operator fun invoke(json: d_2) {
        // Flag order matters only to the builder; these three boolean settings are applied to
        // every API Json instance built with this config.
        json.f(true)
        json.d(true)
        json.e(false)
    }
}
