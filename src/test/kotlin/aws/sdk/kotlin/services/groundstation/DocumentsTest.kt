/*
 * Checks the JSON document readers and writers, and several operation response readers, against
 * exact JSON text. Writers run through write, which captures a JsonSerializer's bytes as a string.
 * Readers run through read, which feeds a string to a JsonDeserializer. Operation deserializers
 * get a 200 call from ok plus the same bytes as their payload. The expected strings pin exact key
 * order and formatting, so reordering field() calls in a serializer breaks them.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.services.groundstation.model.*
import aws.sdk.kotlin.services.groundstation.serde.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DocumentsTest {
    private fun <T> write(fn: (Serializer, T) -> Unit, v: T) = JsonSerializer().let { fn(it, v); String(it.toByteArray()) }
    private fun <T> read(fn: (Deserializer) -> T, json: String) = fn(JsonDeserializer(json.toByteArray()))
    private fun ok(json: String) = HttpCall(HttpResponse(HttpStatusCode(200), Headers(emptyMap()), HttpBody.fromBytes(json.toByteArray())))
    /**
     * Nanoseconds are added to the whole seconds, so at(-2, 500_000_000) is 1.5 seconds before the
     * epoch.
     */
    private fun at(s: Long, ns: Long = 0) = Instant(java.time.Instant.ofEpochSecond(s, ns))

    @Test
    fun documentWritersAndReaders() {
        val agent = AgentDetails {
            // agentCpuCores is set before reservedCpuCores here, yet the expected JSON lists
            // reservedCpuCores first. Output order therefore comes from the serializer, not from
            // the builder.
            agentVersion = "1.0"; instanceId = "i-1"; agentCpuCores = listOf(1, 2); reservedCpuCores = listOf(0)
            componentVersions = listOf(ComponentVersion { componentType = "DIGITIZER"; versions = listOf("2.0", "2.1") })
        }
        assertEquals("""{"agentVersion":"1.0","instanceId":"i-1","reservedCpuCores":[0],"agentCpuCores":[1,2],""" +
            """"componentVersions":[{"componentType":"DIGITIZER","versions":["2.0","2.1"]}]}""", write(::serializeAgentDetailsDocument, agent))
        // The unknown key x, holding a nested object and an array, must be skipped for the rest of
        // the object to parse.
        val sink = read(::deserializeTelemetrySinkConfigDocument, """{"telemetrySinkType":"KINESIS_DATA_STREAM","x":{"y":[1]},""" +
            """"telemetrySinkData":{"kinesisDataStreamData":{"kinesisRoleArn":"r","kinesisDataStreamArn":"s"}}}""")
        assertEquals(TelemetrySinkConfig { telemetrySinkType = TelemetrySinkType.KinesisDataStream
            telemetrySinkData = TelemetrySinkData.KinesisDataStreamData(KinesisDataStreamData { kinesisRoleArn = "r"; kinesisDataStreamArn = "s" }) }, sink)
        val up = AntennaUplinkConfig { transmitDisabled = false; targetEirp = Eirp { value = 20.0; units = EirpUnits.Dbw }
            spectrumConfig = UplinkSpectrumConfig { centerFrequency = Frequency { value = 2.2; units = FrequencyUnits.Ghz }; polarization = Polarization.LeftHand } }
        // This output is fed back into the reader below, so any name or enum-string mismatch
        // between the two sides fails the equality check.
        val json = write(::serializeAntennaUplinkConfigDocument, up)
        // Enum values appear as wire strings such as GHz, LEFT_HAND and dBW, and 20.0 keeps its
        // decimal point.
        assertEquals("""{"transmitDisabled":false,"spectrumConfig":{"centerFrequency":{"value":2.2,"units":"GHz"},"polarization":"LEFT_HAND"},""" +
            """"targetEirp":{"value":20.0,"units":"dBW"}}""", json)
        assertEquals(up, read(::deserializeAntennaUplinkConfigDocument, json))
    }

    @Test
    fun readersFillMissingRequiredMembers() {
        // With both required members absent, the reader still returns an object, using an empty
        // name and port 0.
        assertEquals(SocketAddress { name = ""; port = 0 }, read(::deserializeSocketAddressDocument, "{}"))
        // A missing required union member becomes SdkUnknown with the text "no value provided"
        // rather than raising an exception.
        assertEquals(EphemerisSource.SdkUnknown("no value provided"), read(::deserializeEphemerisMetaDataDocument, """{"name":"n"}""").source)
    }

    @Test
    fun unionReadersTakeOneKeyIgnoreTypeAndRejectEmpty() {
        val echo = UplinkEchoConfig { enabled = true; antennaUplinkConfigArn = "a" }
        // Here __type sits before the member key, and in the next case it sits after it; either
        // way it is ignored.
        assertEquals(ConfigTypeData.UplinkEchoConfig(echo),
            read(::deserializeConfigTypeDataDocument, """{"__type":"t","uplinkEchoConfig":{"enabled":true,"antennaUplinkConfigArn":"a"}}"""))
        assertEquals(ConfigDetails.S3RecordingDetails(S3RecordingDetails { bucketArn = "b" }),
            read(::deserializeConfigDetailsDocument, """{"s3RecordingDetails":{"bucketArn":"b"},"__type":"t"}"""))
        assertEquals(EphemerisTypeDescription.Tle(EphemerisDescription { ephemerisData = "d" }),
            read(::deserializeEphemerisTypeDescriptionDocument, """{"__type":"t","tle":{"ephemerisData":"d"}}"""))
        val readers = listOf<(Deserializer) -> Any>(::deserializeConfigTypeDataDocument, ::deserializeConfigDetailsDocument, ::deserializeEphemerisTypeDescriptionDocument)
        // An unrecognized single key gives each union's SdkUnknown object instead of failing.
        assertEquals(listOf(ConfigTypeData.SdkUnknown, ConfigDetails.SdkUnknown, EphemerisTypeDescription.SdkUnknown), readers.map { read(it, """{"next":{"a":[1]}}""") })
        // An empty object, or one holding only __type, has no member to pick and must throw.
        for (r in readers) for (empty in listOf("{}", """{"__type":"t"}""")) assertThrows<DeserializationException> { read(r, empty) }
    }

    @Test
    fun unionWriterWritesOneKeyAndRejectsSdkUnknown() {
        assertEquals("""{"kmsAliasName":"a"}""", write(::serializeKmsKeyDocument, KmsKey.KmsAliasName("a")))
        // SdkUnknown cannot be written back, so the writer throws.
        assertThrows<SerializationException> { write(::serializeKmsKeyDocument, KmsKey.SdkUnknown) }
    }

    @Test
    fun nullListElementsAndMapValuesAreDropped() {
        val ctx = ExecutionContext()
        // Null entries are dropped from lists and null values from maps. The three list slots
        // shrink to one, and tag a disappears.
        val g = """{"endpointsDetails":[null,{"healthStatus":"HEALTHY"},null],"tags":{"a":null,"b":"x"}}"""
        val group = GetDataflowEndpointGroupOperationDeserializer().deserialize(ctx, ok(g), g.toByteArray())
        assertEquals(listOf(EndpointDetails { healthStatus = CapabilityHealth.Healthy }), group.endpointsDetails)
        assertEquals(mapOf("b" to "x"), group.tags)
        val l = """{"contactList":[null,{"contactId":"c","tags":{"a":null,"b":"x"}},null]}"""
        // Lists and maps nested inside list items get the same null filtering.
        val contacts = ListContactsOperationDeserializer().deserialize(ctx, ok(l), l.toByteArray()).contactList!!
        assertEquals(listOf("c" to mapOf("b" to "x")), contacts.map { it.contactId to it.tags })
        val d = """{"dataflowList":[null,{"errorMessage":"e"}],"tags":{"a":null,"b":"x"}}"""
        val contact = DescribeContactOperationDeserializer().deserialize(ctx, ok(d), d.toByteArray())
        assertEquals(listOf(listOf("e"), mapOf("b" to "x")), listOf(contact.dataflowList?.map { it.errorMessage }, contact.tags))
    }

    @Test
    fun timestampsReadAsEpochSecondsAndWrittenPerFormat() {
        // startTime carries half a second and endTime is a whole number, and both are read as
        // epoch seconds.
        val l = """{"contactList":[{"startTime":1700000000.5,"endTime":1700000060}]}"""
        val c = ListContactsOperationDeserializer().deserialize(ExecutionContext(), ok(l), l.toByteArray()).contactList!!.single()
        assertEquals(listOf(at(1700000000, 500_000_000), at(1700000060)), listOf(c.startTime, c.endTime))
        val d = """{"visibilityStartTime":-1.5}"""
        // -1.5 seconds is stored as -2 seconds plus 500,000,000 nanoseconds, which keeps the
        // nanosecond part non-negative.
        assertEquals(at(-2, 500_000_000), DescribeContactOperationDeserializer().deserialize(ExecutionContext(), ok(d), d.toByteArray()).visibilityStartTime)
        assertEquals(at(1700000000, 500_000_000), read(::deserializeEphemerisMetaDataDocument, """{"epoch":1700000000.5,"source":"SPACE_TRACK"}""").epoch)
        // A start of 1.5 seconds comes out as 1, and keys follow the order of the write calls.
        assertEquals("""{"startTime":1,"endTime":2}""", write(::serializeTimeRangeDocument, TimeRange { startTime = at(1, 500_000_000); endTime = at(2) }))
        // The ISO 8601 writer keeps milliseconds for 1.5 seconds and omits the fraction for a
        // whole second.
        assertEquals("""{"startTime":"1970-01-01T00:00:01.500Z","endTime":"1970-01-01T00:00:02Z"}""",
            write(::serializeIso8601TimeRangeDocument, Iso8601TimeRange { startTime = at(1, 500_000_000); endTime = at(2) }))
    }
}
