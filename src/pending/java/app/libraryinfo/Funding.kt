/*
 * Pairs a funding platform label with its required URL for a library.
 */
package app.libraryinfo

data class Funding(
    val platform: String,
    val url: String
)
