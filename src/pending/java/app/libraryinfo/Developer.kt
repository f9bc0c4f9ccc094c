/*
 * Holds a developer's optional name and organisation URL; both may be null.
 */
package app.libraryinfo

data class Developer(
    val name: String?,
    val organisationUrl: String?
)
