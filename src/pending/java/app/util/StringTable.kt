/*
 * Returns the string that je.a_2.a yields for one fixed numeric key.
 */
package app.util

object StringTable {
    @JvmStatic
    fun getText(): String {
        return je.a_2.a(-3596866739)
    }
}
