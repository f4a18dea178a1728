/*
 * Drives the operation response deserializers through failing HTTP calls and checks which
 * exception comes out and what error metadata it carries. call builds a response with a body and
 * an optional X-Amzn-ErrorType header. fail runs one deserializer on that response and requires a
 * GroundStationException or a subclass to be thrown. The looped cases run against all seventeen
 * deserializers in ops.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.services.groundstation.model.*
import aws.sdk.kotlin.services.groundstation.serde.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata as M
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorsTest {
    private val ops: List<HttpDeserializer.NonStreaming<*>> = listOf(
        DeleteConfigOperationDeserializer(), DescribeContactOperationDeserializer(), GetAgentConfigurationOperationDeserializer(),
        GetAgentTaskResponseUrlOperationDeserializer(), GetConfigOperationDeserializer(), GetDataflowEndpointGroupOperationDeserializer(),
        ListConfigsOperationDeserializer(), ListContactsOperationDeserializer(), RegisterAgentOperationDeserializer(),
        UpdateAgentStatusOperationDeserializer(), UpdateEphemerisOperationDeserializer(), UpdateMissionProfileOperationDeserializer(),
        DeleteDataflowEndpointGroupOperationDeserializer(), GetMinuteUsageOperationDeserializer(),
        ListDataflowEndpointGroupsOperationDeserializer(), TagResourceOperationDeserializer(), UntagResourceOperationDeserializer(),
    )

    /**
     * A null code sends no header, so the error code has to come from the body.
     */
    private fun call(status: Int, code: String?, body: String) = HttpCall(HttpResponse(HttpStatusCode(status),
        Headers(code?.let { mapOf("X-Amzn-ErrorType" to listOf(it)) } ?: emptyMap()), HttpBody.fromBytes(body.toByteArray())))

    /**
     * Each operation deserializer throws for a non-2xx status, and 404 is the default.
     */
    private fun fail(d: HttpDeserializer.NonStreaming<*>, code: String?, body: String, status: Int = 404) =
        assertThrows<GroundStationException>("$d $code") { d.deserialize(ExecutionContext(), call(status, code, body), body.toByteArray()) }

    @Test
    fun errorCodesBecomeTypedExceptionsWithMetadata() {
        val body = """{"message":"m","parameterName":"p"}"""
        val cases = listOf(
            Triple("ResourceNotFoundException", ResourceNotFoundException::class.java, ErrorType.Client),
            Triple("InvalidParameterException", InvalidParameterException::class.java, ErrorType.Client),
            Triple("DependencyException", DependencyException::class.java, ErrorType.Server),
            Triple("FooError", GroundStationException::class.java, null),
        )
        // Each of the 17 deserializers meets each of the 4 codes, which makes 68 checks in all.
        for (d in ops) for ((code, cls, type) in cases) {
            val e = fail(d, code, body)
            val a = e.sdkErrorMetadata.attributes
            // FooError yields the base class with a null error type. The three mapped codes give
            // Client or Server.
            assertEquals(listOf(cls, "m", 404, code, "m", type), listOf(e.javaClass, e.message, a[M.StatusCode], a[M.ErrorCode], a[M.ErrorMessage], a[M.ErrorType]), "$d")
            // parameterName is read from the body for both typed exceptions that expose it.
            if (e is InvalidParameterException) assertEquals("p", e.parameterName)
            if (e is DependencyException) assertEquals("p", e.parameterName)
        }
        val typed = fail(DescribeContactOperationDeserializer(), null, """{"__type":"ns#InvalidParameterException:http://x","message":"m"}""", 400)
        assertEquals(listOf(InvalidParameterException::class.java, "InvalidParameterException"), listOf(typed.javaClass, typed.sdkErrorMetadata.attributes[M.ErrorCode]))
        // This deserializer is called directly, and it returns the exception instead of throwing
        // it.
        val q = ServiceQuotaExceededExceptionDeserializer().deserialize(ExecutionContext(), call(402, "ServiceQuotaExceededException", body), body.toByteArray())
        assertEquals(listOf("m", "p", ErrorType.Client), listOf(q.message, q.parameterName, q.sdkErrorMetadata.attributes[M.ErrorType]))
    }

    @Test
    fun unparsableErrorBodyKeepsParseFailureAsCause() {
        for (d in ops) {
            val e = fail(d, "ResourceNotFoundException", "<html>oops</html>", 502)
            assertEquals(GroundStationException::class.java, e.javaClass)
            // The header still names ResourceNotFoundException, but the HTML body fails to parse.
            // The generic exception is thrown with the parse failure as its cause and no error
            // code.
            assertInstanceOf(DeserializationException::class.java, e.cause)
            assertEquals(502, e.sdkErrorMetadata.attributes[M.StatusCode])
            assertNull(e.sdkErrorMetadata.attributes[M.ErrorCode])
        }
    }
}
