package com.jalmeria

import g2.AdHost
import g2.AdKeyConfigs
import g2.NativeConfig
import g2.ObjectConfigure

/**
 * What the host hands to the tutorial: its ad keys and itself as the ad host, plus when the
 * tutorial may show and which pages carry a native ad.
 */
class TutorConfig(
    adLoader: AdHost.AdLoader,
    keys: AdKeyConfigs,
    adShower: AdHost.ModuleAdShower,
    nativeConfig: NativeConfig
) : ObjectConfigure("tutorial", adLoader, keys, nativeConfig, adShower) {
    var isTutorialEnabled = true
    /** The tutorial opens only while it has been shown fewer times than this. */
    var maxShows = 1
    var isTutor1NativeEnabled = false
    var isTutor2NativeEnabled = false
    var iconRes = 0
    var titleRes = 0
}
