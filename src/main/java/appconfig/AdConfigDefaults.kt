/*
 * Supplies the default values for the remote config keys and answers single feature-flag lookups.
 * buildDefaults returns a fresh map each call: booleans that switch ad placements on or off, an
 * interstitial frequency, four sets of notification day, text and enabled values, and ad zone ids.
 * Most lookups read AdMost's remote config with an inline fallback. Those keys are not in
 * buildDefaults, so the fallback is the only default. The two lookups that take a Context go
 * through ConfigHelper instead.
 */
package appconfig

import admost.sdk.base.AdMostRemoteConfig
import android.content.Context
import config.ConfigHelper

/**
 * Remote config defaults and flag lookups.
 */
object AdConfigDefaults {

    /**
     * Default values for the remote config keys.
     */
    fun buildDefaults(): HashMap<String, Any> = hashMapOf(
        "app_open_enabled" to true,
        "app_updated" to false,
        "main_inters_enabled" to true,
        "on_resume_enabled" to true,
        "tutorial_native_enabled" to true,
        "main_banner_enabled" to true,
        "tutorial_inters_enabled" to true,
        "tutorial_banner_enabled" to true,
        "exit_native_enabled" to true,
        "module_inters_enabled" to true,
        "module_banner_enabled" to true,
        "module_native_enabled" to true,
        "timeout_30_sn_enabled" to true,
        "inters_frequency" to 3,
        "notif_days" to 1,
        "notif_desc" to "\uD83D\uDD22Count objects by camera\uD83D\uDCF7",
        "notif_title" to "\uD83E\uDDEEDon't be tired\uD83E\uDD71",
        "notif_enabled" to true,
        "notif_days_1" to 1,
        "notif_desc_1" to "\uD83D\uDD22Count objects by camera\uD83D\uDCF7",
        "notif_title_1" to "\uD83E\uDDEEDon't be tired\uD83E\uDD71",
        "notif_enabled_1" to true,
        "notif_days_2" to 1,
        "notif_desc_2" to "\uD83D\uDD22Count objects by camera\uD83D\uDCF7",
        "notif_title_2" to "\uD83E\uDDEEDon't be tired\uD83E\uDD71",
        "notif_enabled_2" to true,
        "notif_days_3" to 1,
        "notif_desc_3" to "\uD83D\uDD22Count objects by camera\uD83D\uDCF7",
        "notif_title_3" to "\uD83E\uDDEEDon't be tired\uD83E\uDD71",
        "notif_enabled_3" to true,
        "admost_app_id" to "YOUR_ADMOST_APP_ID",
        "inters_zone_id" to "YOUR_INTERS_ZONE_ID",
        "banner_zone_id" to "YOUR_BANNER_ZONE_ID",
        "native_large_zone_id" to "YOUR_NATIVE_LARGE_ZONE_ID",
        "app_open_id" to "YOUR_APP_OPEN_ZONE_ID",
        "on_resume_id" to "YOUR_ON_RESUME_ZONE_ID",
    )

    /** Top-vs-bottom banner placement from the AdMost remote config. */
    fun isBannerAtBottom(): Boolean =
        AdMostRemoteConfig.getInstance().getString("banner_position", "top") == "bottom"

    /**
     * Falls back to false when AdMost has no "click_counter" value, so the counter stays off
     * unless the remote config enables it.
     */
    fun isClickCounterEnabled(): Boolean =
        AdMostRemoteConfig.getInstance().getBoolean("click_counter", false)

    /**
     * Reads through ConfigHelper, not AdMost; "exit_native_enabled" is one of the keys
     * buildDefaults sets, with true as its default.
     */
    fun isExitNativeEnabled(context: Context): Boolean =
        ConfigHelper.instance(context).isEnabled("exit_native_enabled")

    /**
     * Also read through ConfigHelper; buildDefaults gives "timeout_30_sn_enabled" a default of
     * true.
     */
    fun isTimeout30Enabled(context: Context): Boolean =
        ConfigHelper.instance(context).isEnabled("timeout_30_sn_enabled")

    /**
     * Off unless the AdMost remote config sets "exit_subsc_dialog" to true.
     */
    fun isExitSubscDialogEnabled(): Boolean =
        AdMostRemoteConfig.getInstance().getBoolean("exit_subsc_dialog", false)

    /**
     * Defaults to false, while the second tutorial native defaults to true, so only the second
     * shows when neither key is set.
     */
    fun isTutor1NativeEnabled(): Boolean =
        AdMostRemoteConfig.getInstance().getBoolean("showTutor1Native", false)

    fun isTutor2NativeEnabled(): Boolean =
        AdMostRemoteConfig.getInstance().getBoolean("showTutor2Native", true)

    /**
     * The tutorial stays on when the key is missing.
     */
    fun isTutorialEnabled(): Boolean =
        AdMostRemoteConfig.getInstance().getBoolean("tutorialEnabled", true)
}
