/*
 * Overrides b() to return a new ea.a when the SDK level, read by reflection, is at least 24;
 * otherwise it returns the base class result.
 */
package compat

import da.c_2
import ea.a
import w9.a as BaseCompat

@Suppress("PropertyName")
open class ApiCompat : BaseCompat() {
    open override fun b(): c_2 = if (isAtLeastSdk(24)) a() else super.b()

    /**
     * An unknown SDK level counts as new enough, so a() is chosen.
     */
    private fun isAtLeastSdk(sdk: Int): Boolean = SdkVersion.sdkVersion?.let { it >= sdk } ?: true

    // SDK level read by reflection; null when unavailable or not positive.
    private object SdkVersion {
        val sdkVersion = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
