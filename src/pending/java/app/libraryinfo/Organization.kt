/*
 * Holds an organization's required name and optional URL.
 */
package app.libraryinfo

data class Organization(
    val name: String,
    val url: String?
)
