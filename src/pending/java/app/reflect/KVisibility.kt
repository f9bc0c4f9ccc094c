/*
 * Lists the four declaration visibilities that a callable can report.
 */
package app.reflect

enum class KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
