// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: HeadersBuilder = HeadersBuilder()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

/**
 * This holds only path and query, whereas the library's URL builder also carries scheme, host and
 * port.
 */
class UrlBuilder internal constructor() {
    val path: PathBuilder = PathBuilder()
    val parameters: QueryBuilder = QueryBuilder()
}

class PathBuilder internal constructor() {
    var encoded: String = ""

    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

class QueryBuilder internal constructor() {
    private val pairs = mutableListOf<String>()

    fun decodedParameters(encoding: PercentEncoding, block: QueryParameters.() -> Unit) {
        QueryParameters(encoding, pairs).block()
    }

    val encoded: String get() = pairs.joinToString("&")
}

class QueryParameters internal constructor(private val encoding: PercentEncoding, private val pairs: MutableList<String>) {
    fun add(key: String, value: String) {
        pairs += encoding.encode(key) + "=" + encoding.encode(value)
    }

    fun addAll(key: String, values: Collection<String>) {
        values.forEach { add(key, it) }
    }
}

class HeadersBuilder internal constructor() {
    private val values = LinkedHashMap<String, String>()

    fun setMissing(name: String, value: String) {
        if (values.keys.none { it.equals(name, ignoreCase = true) }) values[name] = value
    }

    fun toMap(): Map<String, String> = LinkedHashMap(values)
}
