// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Only four methods exist here; the library's HttpMethod also has HEAD, PATCH, OPTIONS and others.
 */
enum class HttpMethod { GET, POST, PUT, DELETE }

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class Headers(private val entries: Map<String, List<String>>) {
    operator fun get(name: String): String? =
        entries.entries.firstNotNullOfOrNull { (k, v) -> if (k.equals(name, ignoreCase = true)) v.firstOrNull() else null }
}

sealed class HttpBody {
    abstract fun bytes(): ByteArray

    object Empty : HttpBody() {
        override fun bytes(): ByteArray = ByteArray(0)
    }

    private class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = bytes
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

data class HttpCall(val response: HttpResponse)
