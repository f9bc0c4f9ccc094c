/*
 * Describes one library by required unique id and name plus optional metadata; licenses and
 * funding default to empty sets, and tag defaults to null.
 */
package app.libraryinfo

data class Library(
    val uniqueId: String,
    val artifactVersion: String?,
    val name: String,
    val description: String?,
    val website: String?,
    val developers: List<Developer>,
    val organization: Organization?,
    val scm: Scm?,
    val licenses: Set<License> = emptySet(),
    val funding: Set<Funding> = emptySet(),
    val tag: String? = null
)
