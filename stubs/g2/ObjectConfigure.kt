/*
 * Stand-in for the ad-host part of the maker's module library (not available here): a module
 * (object counter, AR measurement, tutorial) gets its ad keys and its host, and asks the host for
 * banners, natives, interstitials and resume ads. No ad is shown; each call reaches the host.
 */
package g2

import android.app.Activity
import android.widget.LinearLayout
import java.io.Serializable

/** The remote-config keys a module's ads are switched by. */
interface Settings : Serializable

data class AdKeyConfigs(
    val intersKey: String,
    val bannerTopKey: String,
    val bannerBottomKey: String,
    val frequencyKey: String = "inters_frequency"
) : Settings

data class NativeConfig(val nativeKey: String) : Serializable

/** What a host activity offers to the modules it starts. */
interface AdHost {
    interface AdLoader : ObjectConfigure.Options
    interface ModuleAdShower : ObjectConfigure.Extras
    interface ResumeAdController {
        fun showOnResume(shouldShowResumeAd: Boolean)
    }
}

/**
 * The host is kept out of serialization: the configure travels in an Intent, and the host is the
 * activity that started the module.
 */
open class ObjectConfigure(
    val name: String,
    @Transient private val options: Options?,
    val settings: Settings?,
    val nativeConfig: NativeConfig? = null,
    @Transient private val extras: Extras? = null
) : Serializable {

    constructor(options: Options?, settings: Settings?, extras: Extras?, nativeConfig: NativeConfig?) :
            this("object_counter", options, settings, nativeConfig, extras)

    interface Options {
        fun loadBottom(activity: Activity, layout: LinearLayout)
        fun loadTop(activity: Activity, layout: LinearLayout)
        fun loadNative(activity: Activity, layout: LinearLayout)
    }

    interface Extras {
        fun showModuleAd(action: Runnable?, placement: String?)
    }

    fun loadBottom(activity: Activity, layout: LinearLayout) = options?.loadBottom(activity, layout)

    fun loadTop(activity: Activity, layout: LinearLayout) = options?.loadTop(activity, layout)

    fun loadNative(activity: Activity, layout: LinearLayout) = options?.loadNative(activity, layout)

    /** Without a host the action runs at once. */
    fun showInterstitial(frequencyKey: String, action: Runnable?, placement: String?) {
        extras?.showModuleAd(action, placement ?: frequencyKey) ?: action?.run()
    }

    fun showOnResume(show: Boolean) {
        (extras as? AdHost.ResumeAdController)?.showOnResume(show)
    }

    /** A dialog the user types into must not be covered by a resume ad. */
    fun onSaveDialogShown() = showOnResume(false)
}
