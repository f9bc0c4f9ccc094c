/*
 * Adds function-only modifier flags to a callable that is also a Function.
 */
package app.reflect

interface KFunction<out R> : KCallable<R>, Function<R> {
    val isInline: Boolean
    val isExternal: Boolean
    val isOperator: Boolean
    val isInfix: Boolean
    override val isSuspend: Boolean
}
