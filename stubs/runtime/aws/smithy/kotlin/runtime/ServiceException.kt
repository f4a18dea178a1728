// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime

class AttributeKey<T : Any>(val name: String) {
    override fun toString(): String = name
}

class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

class ServiceErrorMetadata {
    val attributes: MutableAttributes = MutableAttributes()

    companion object {
        val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        val StatusCode: AttributeKey<Int> = AttributeKey("StatusCode")
    }
}

/**
 * Unlike the runtime library's ServiceException, this stub has no no-argument or cause-only
 * constructor, and its ErrorType lacks Unknown.
 */
open class ServiceException : RuntimeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    enum class ErrorType { Client, Server }
}
