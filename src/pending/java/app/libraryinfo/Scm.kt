/*
 * Holds a library's source-control connection strings and URL, each optional.
 */
package app.libraryinfo

data class Scm(
    val connection: String?,
    val developerConnection: String?,
    val url: String?
)
