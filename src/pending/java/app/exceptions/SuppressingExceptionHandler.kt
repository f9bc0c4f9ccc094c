package app.exceptions

import rf.a_2

@Suppress("SameParameterValue")
open class SuppressingExceptionHandler : a_2() {
    // SDK_INT read by reflection; null when it cannot be read or is not positive
    private object BuildVersion {
        val sdkInt = runCatching {
            (Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int)
                ?.takeIf { it > 0 }
        }.getOrNull()
    }

    /**
     * An unreadable SDK level counts as new enough, so addSuppressed is tried.
     */
    private fun isSdkAtLeast(minSdkInt: Int): Boolean = BuildVersion.sdkInt.let { it == null || it >= minSdkInt }

    override fun a(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists from API 19.
        if (isSdkAtLeast(19)) cause.addSuppressed(exception)
        else super.a(cause, exception)
    }
}
