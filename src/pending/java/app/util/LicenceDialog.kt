/*
 * Collects the entries found for the activity, appends two fixed font licence entries, and passes
 * the combined set to a builder that opens a screen for that activity.
 */
package app.util

import android.app.Activity
import sa.a_2
import sa.b_2
import ta.c_2
import ta.d_2

object LicenceDialog {
    // Adds generic OFL and Apache entries for bundled fonts to the detected libraries
    private fun buildLicenses(activity: Activity): a_2 {
        val libraries = va.a_2.e(a_2.a_3(), activity).a()
        val allLibraries = ArrayList<c_2>()

        // An existing license whose a() is "ofl" is reused; otherwise a new one with id "ofl" is
        // created.
        val oflLicense = libraries.b().find {
            it.a() == "ofl"
        } ?: d_2(
            "SIL Open Font License 1.1",
            "https://scripts.sil.org/cms/scripts/page.php?site_id=nrsi&id=OFL",
            null,
            null,
            null,
            "ofl"
        )

        // The same lookup is done for "Apache-2.0", and a fallback is built when none is found.
        val apacheLicense = libraries.b().find {
            it.a() == "Apache-2.0"
        } ?: d_2(
            "Apache License 2.0",
            "https://www.apache.org/licenses/LICENSE-2.0",
            null,
            null,
            null,
            "apache"
        )

        // Each font entry carries only its one matching license, with empty collections everywhere
        // else.
        val oflLibrary = c_2(
            "generic_ofl_font",
            "1.0.0",
            "Font Licenses OFL",
            "Fonts are licensed under the Open Font License (OFL)",
            null,
            emptyList(),
            null,
            null,
            setOf(oflLicense),
            emptySet()
        )

        val apacheLibrary = c_2(
            "generic_apache_license",
            "1.0.0",
            "Font Licenses Apache 2.0",
            "Fonts are licensed under the Apache License, Version 2.0",
            null,
            emptyList(),
            null,
            null,
            setOf(apacheLicense),
            emptySet()
        )
        // The detected entries come first, and the two font entries are appended last in that
        // order.
        allLibraries.addAll(libraries.a())
        allLibraries.add(oflLibrary)
        allLibraries.add(apacheLibrary)
        return a_2(allLibraries, emptySet())
    }

    @JvmStatic
    fun showLicences(activity: Activity?, resId: Int = R.string.utils_licences) {
        if (activity == null) return
        // Nothing is shown for a null activity; the title comes from resId, which defaults to
        // utils_licences.
        val libraries = buildLicenses(activity)
        val builder = b_2()
        builder.Z(libraries)
            .c0(true)
            .a0(true)
            .b0(true)
            .d0(true)
            .Y(true)
            .X(activity.getString(resId))
            .W(activity)
    }
}
