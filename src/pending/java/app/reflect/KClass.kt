/*
 * Describes a class that can test whether a value is its instance.
 */
package app.reflect

interface KClass<T : Any> : KDeclarationContainer, KAnnotatedElement, KClassifier {
    fun isInstance(value: Any?): Boolean
    val qualifiedName: String?
}
