package app.reflect

import app.function.BinaryFunction

/**
 * Represents a property that takes two receivers.
 */
interface Property2<D, E, V> : PropertyBase<V>, BinaryFunction<D, E, V> {
    /**
     * Represents a property getter. Allows to call it as a function.
     */
    interface Getter<D, E, V> : PropertyBase.Accessor<V>, BinaryFunction<D, E, V>

    /**
     * Returns the value of the property for the given objects.
     */
    fun get(receiver1: D, receiver2: E): V

    /**
     * Returns the getter of this property.
     */
    val getter: Getter<D, E, V>
}
