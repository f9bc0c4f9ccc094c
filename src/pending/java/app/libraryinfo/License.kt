/*
 * Describes a license whose identity rests on hash alone, so two licenses with equal hashes
 * compare equal even when their names or texts differ.
 */
package app.libraryinfo

data class License(
    val name: String,
    val url: String?,
    val year: String? = null,
    val spdxId: String? = null,
    val licenseContent: String? = null,
    val hash: String
) {
    /**
     * Both equals and hashCode use only hash, so a Set<License> holds one entry per hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as License

        if (hash != other.hash) return false

        return true
    }

    override fun hashCode(): Int {
        return hash.hashCode()
    }
}
