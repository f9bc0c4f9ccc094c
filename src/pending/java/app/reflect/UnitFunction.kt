package app.reflect

/**
 * A function returning [Unit], used as the base type of property setters.
 */
interface UnitFunction<V> : KFunction<Unit>
