/*
 * Lists the variance a type argument can take: none, in or out.
 */
package app.reflect

enum class KVariance {
    INVARIANT,
    IN,
    OUT
}
