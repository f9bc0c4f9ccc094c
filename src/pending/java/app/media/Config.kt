/*
 * Exposes one string, read from StringTable by a fixed key on every access.
 */
package app.media

import app.text.StringTable

object Config {
    @JvmStatic
    val value: String
        get() = StringTable.get(-1673140669L)
}
