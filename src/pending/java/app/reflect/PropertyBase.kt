package app.reflect

/**
 * Represents a property.
 */
interface PropertyBase<V> : KCallable<V> {
    /**
     * Represents a property accessor, used as the base type of property getters.
     */
    interface Accessor<V> : KFunction<V>

    /**
     * `true` if this property is declared as `lateinit var`
     */
    val isLateinit: Boolean

    /**
     * `true` if this property is declared as `const`
     */
    val isConst: Boolean
}
