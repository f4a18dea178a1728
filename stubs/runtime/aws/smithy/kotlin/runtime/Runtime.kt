// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime

@DslMarker
@Target(AnnotationTarget.CLASS)
annotation class SdkDsl

@RequiresOptIn
annotation class InternalApi
