package app.reflect

import app.function.ValueConsumer

/**
 * Represents a mutable property.
 */
interface MutableProperty<V> : Property<V>, PropertyBase<V> {
    /**
     * Represents a property setter. Allows to call it as a function.
     */
    interface Setter<V> : UnitFunction<V>, ValueConsumer<V, Unit>

    /**
     * Returns the setter of this property.
     */
    val setter: Setter<V>

    /**
     * Sets the property value to the given [value].
     */
    fun set(value: V)
}
