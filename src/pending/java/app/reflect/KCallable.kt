/*
 * Declares a reflective callable, which can be invoked by position or by a named map, and reports
 * its return type, parameters, visibility and modifier flags.
 */
package app.reflect

interface KCallable<out R> : KAnnotatedElement {
    fun call(vararg args: Any?): R
    fun callBy(args: Map<Any, Any?>): R
    val returnType: KType
    val typeParameters: List<Any>
    val visibility: KVisibility?
    val isFinal: Boolean
    val isOpen: Boolean
    val isAbstract: Boolean
    val isSuspend: Boolean
    val parameters: List<Any>
}
