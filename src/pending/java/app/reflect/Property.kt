package app.reflect

import app.function.ValueSupplier

/**
 * Represents a read-only property.
 */
interface Property<V> : PropertyBase<V>, ValueSupplier<V> {
    /**
     * Represents a property getter. Allows to call it as a function.
     */
    interface Getter<V> : PropertyBase.Accessor<V>, ValueSupplier<V>

    /**
     * Returns the value of the property.
     */
    fun get(): V

    /**
     * Returns the getter of this property.
     */
    val getter: Getter<V>

    /**
     * Returns the delegate object of this property.
     */
    val delegate: Any?
}
