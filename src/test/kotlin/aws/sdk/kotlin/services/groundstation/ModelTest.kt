/*
 * Exercises the generated model classes alone, with no client or service. It covers DSL builders
 * including nested builder blocks, copy with a changing block, equality and hashCode, toString,
 * and rejection of a build that lacks a required member.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.services.groundstation.model.*
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelTest {
    @Test
    fun buildersNestedSettersCopyAndEquality() {
        val sc = SpectrumConfig { centerFrequency { value = 2.2; units = FrequencyUnits.Ghz }; polarization = Polarization.RightHand }
        assertEquals(Frequency { value = 2.2; units = FrequencyUnits.Ghz }, sc.centerFrequency)
        // copy alters only the new object: sc keeps RightHand, and both objects hold equal
        // centerFrequency values.
        val left = sc.copy { polarization = Polarization.LeftHand }
        assertEquals(listOf(sc.centerFrequency, Polarization.LeftHand, Polarization.RightHand), listOf(left.centerFrequency, left.polarization, sc.polarization))
        assertEquals(sc, sc.copy()); assertEquals(sc.hashCode(), sc.copy().hashCode()); assertNotEquals(sc, left)
        // This pins the toString format: members in this fixed order, the unset bandwidth printed
        // as null, enums shown by name, and no spaces after commas.
        assertEquals("SpectrumConfig(bandwidth=null,centerFrequency=Frequency(value=2.2,units=Ghz),polarization=RightHand)", sc.toString())
        assertEquals(SocketAddress { name = "h"; port = 2 }, SocketAddress { name = "h"; port = 1 }.copy { port = 2 })
        val src = Source { configId = "c"; configType = ConfigCapabilityType.AntennaUplink }
        assertEquals(listOf("c", "r"), src.copy { dataflowSourceRegion = "r" }.let { listOf(it.configId, it.dataflowSourceRegion) })
        val t = Instant(java.time.Instant.ofEpochSecond(5))
        val cd = ContactData { contactId = "x"; startTime = t; maximumElevation { value = 1.0; unit = AngleUnits.Radian } }
        val cd2 = cd.copy { tags = mapOf("k" to "v") }
        assertEquals(listOf("x", t, Elevation { value = 1.0; unit = AngleUnits.Radian }, mapOf("k" to "v")), listOf(cd2.contactId, cd2.startTime, cd2.maximumElevation, cd2.tags))
        assertNotEquals(cd, cd2); assertNull(cd.tags)
    }

    @Test
    fun requiredMembersMustBeSet() {
        // Building without a required member throws IllegalArgumentException at construction;
        // SocketAddress here has no port.
        assertThrows<IllegalArgumentException> { SocketAddress { name = "h" } }
        assertThrows<IllegalArgumentException> { EphemerisMetaData { name = "n" } }
    }
}
