/*
 * Builds one base URL by joining a scheme, a host and a path. Each letter comes from a key whose
 * length is an index into an a-to-z list, and literal separators are placed between the pieces.
 */
package app.imagebinding

/**
 * Assembles a URL from keys that each stand for one lowercase letter by their length (`a` for length 0).
 */
object UrlBuilder {
    /**
     * Rebuilds the whole string and the alphabet list on every call; nothing is cached.
     */
    @JvmStatic
    fun getBaseUrl(): String =
        buildScheme() + buildHost() + buildPath()

    private fun buildAlphabet(): ArrayList<Char> {
        val chars: ArrayList<Char> = ArrayList()
        var i = 'a'
        while (i <= 'z') {
            chars.add(i)
            i++
        }
        return chars
    }

    /**
     * Only the key's length counts, so a two-character key such as "ab" gives 'c'. A key of 26 or
     * more characters throws IndexOutOfBoundsException.
     */
    fun decodeKey(key: String): String = buildAlphabet()[key.length].toString()

    /**
     * Four decoded letters followed by the literal suffix make up the scheme.
     */
    private fun buildScheme(): String = decodeKey("OOoooOO") +
            decodeKey("OOooooOOOooOOooOOoo") +
            decodeKey("OOooooOOOooOOooOOoo") +
            decodeKey("OOooooOOOooOOoo") +
            "s://"

    private fun buildHost(): String = decodeKey("PPppPPPppPpPPPppPpPpPp") +
            decodeKey("sssSSssSsssSsssSssssSS") +
            decodeKey("ccCCCCccCCccCCcccCCCcc") +
            "." +
            decodeKey("000OoooOOoooOo") +
            decodeKey("X") +
            decodeKey("RRFF00DDQ") +
            decodeKey("00QQ") +
            decodeKey("00") +
            decodeKey("hhHHFVTreWWqasCvgfT") +
            decodeKey("00") +
            decodeKey("TTREWsdfghHHtt") +
            decodeKey("00000FFRRqqASDfghrte") +
            decodeKey("00123SDErttyR") +
            decodeKey("2345GHT0000000OOooO") +
            decodeKey("OOoo") +
            decodeKey("OOooOOOOooOoOOOOO") +
            "."

    private fun buildPath(): String = decodeKey("vf") +
            decodeKey("FFffFFFfFffFff") +
            decodeKey("OOooOoOOOOoO") +
            "/"
}
