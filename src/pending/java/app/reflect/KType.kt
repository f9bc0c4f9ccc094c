/*
 * Describes a type by its classifier, type arguments and nullability marker.
 */
package app.reflect

interface KType : KAnnotatedElement {
    val classifier: KClassifier?
    val arguments: List<TypeProjection>
    val isMarkedNullable: Boolean
}
