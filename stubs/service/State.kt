// Stand-in for the remote ground-station service: a plain in-memory server that lets the client run; not the real service.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.net.URLEncoder
import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID

private val CONFIG_TYPES = setOf(
    "antenna-downlink", "antenna-downlink-demod-decode", "antenna-uplink", "dataflow-endpoint",
    "tracking", "uplink-echo", "s3-recording", "telemetry-sink",
)

/** Statuses of contacts that have not taken place yet. */
private val UPCOMING = setOf("SCHEDULING", "SCHEDULED")

private const val DEFAULT_PAGE_SIZE = 50

private fun obj(): ObjectNode = mapper.createObjectNode()

private fun pick(node: ObjectNode, vararg keys: String): ObjectNode =
    obj().also { out -> keys.forEach { k -> node.get(k)?.let { out.set<JsonNode>(k, it.deepCopy()) } } }

private fun present(b: ObjectNode, key: String): JsonNode? = b.get(key)?.takeUnless { it.isNull }

private fun str(b: ObjectNode, key: String): String? =
    present(b, key)?.let { if (it.isTextual) it.textValue() else throw invalid(key, "$key must be a string") }

private fun int(b: ObjectNode, key: String): Int? =
    present(b, key)?.let { if (it.isIntegralNumber && it.canConvertToInt()) it.intValue() else throw invalid(key, "$key must be an integer") }

private fun bool(b: ObjectNode, key: String): Boolean? =
    present(b, key)?.let { if (it.isBoolean) it.booleanValue() else throw invalid(key, "$key must be a boolean") }

/** A timestamp in epoch seconds, sent as a JSON number (a numeric string is taken too). */
private fun seconds(b: ObjectNode, key: String): Double? =
    present(b, key)?.let { n ->
        if (n.isNumber) n.doubleValue() else n.textValue()?.toDoubleOrNull() ?: throw invalid(key, "$key must be epoch seconds")
    }

private fun enc(s: String): String = URLEncoder.encode(s, Charsets.UTF_8).replace("+", "%20")

/** The service's in-memory state: what the seed file holds and what requests have changed since. */
internal class State(seed: ObjectNode) {
    // The account id in contact ARNs comes from the seed file, with a fixed default when the seed
    // has none. The real service uses the owning account instead.
    private val accountId = seed.path("accountId").asText("123456789012")
    private val allocation = seed.path("monthlyReservedMinuteAllocation").asInt(0)
    private val configs = load(seed, "configs", "configId")
    private val groups = load(seed, "dataflowEndpointGroups", "dataflowEndpointGroupId")
    private val contacts = load(seed, "contacts", "contactId")
    private val ephemerides = load(seed, "ephemerides", "ephemerisId")
    private val missionProfiles = load(seed, "missionProfiles", "missionProfileId")
    private val agents = LinkedHashMap<String, ObjectNode>()

    private fun load(seed: ObjectNode, key: String, idKey: String): LinkedHashMap<String, ObjectNode> =
        seed.path(key).associateTo(LinkedHashMap()) { it.path(idKey).asText() to it.deepCopy<ObjectNode>() }

    /** One page of [items]: the token is the offset of the next page and is left out on the last one. */
    private fun page(items: List<JsonNode>, maxResults: Int?, nextToken: String?, listKey: String): ObjectNode {
        if (maxResults != null && maxResults < 1) throw invalid("maxResults", "maxResults must be at least 1, got $maxResults")
        val from = if (nextToken == null) 0 else nextToken.toIntOrNull()?.takeIf { it in 0..items.size }
            ?: throw invalid("nextToken", "Invalid nextToken: $nextToken")
        val to = minOf(items.size, from + (maxResults ?: DEFAULT_PAGE_SIZE))
        val out = obj()
        out.putArray(listKey).addAll(items.subList(from, to))
        if (to < items.size) out.put("nextToken", to.toString())
        return out
    }

    // Configs

    private fun config(type: String, id: String): ObjectNode {
        if (type !in CONFIG_TYPES) throw invalid("configType", "Unknown config type: $type")
        return configs[id]?.takeIf { it.path("configType").asText() == type }
            ?: throw notFound("Config $id of type $type not found")
    }

    fun getConfig(type: String, id: String): ObjectNode = config(type, id).deepCopy()

    fun deleteConfig(type: String, id: String): ObjectNode {
        val c = config(type, id)
        configs.remove(id)
        return pick(c, "configArn", "configId", "configType")
    }

    fun listConfigs(maxResults: Int?, nextToken: String?): ObjectNode =
        page(configs.values.map { pick(it, "configArn", "configId", "configType", "name") }, maxResults, nextToken, "configList")

    // Dataflow endpoint groups

    private fun group(id: String): ObjectNode = groups[id] ?: throw notFound("Dataflow endpoint group $id not found")

    fun getGroup(id: String): ObjectNode = group(id).deepCopy()

    fun deleteGroup(id: String): ObjectNode {
        group(id)
        groups.remove(id)
        return obj().put("dataflowEndpointGroupId", id)
    }

    fun listGroups(maxResults: Int?, nextToken: String?): ObjectNode =
        page(groups.values.map { pick(it, "dataflowEndpointGroupArn", "dataflowEndpointGroupId") }, maxResults, nextToken, "dataflowEndpointGroupList")

    // Contacts

    fun describeContact(id: String): ObjectNode = (contacts[id] ?: throw notFound("Contact $id not found")).deepCopy()

    /** Contacts lying wholly inside [startTime, endTime] that match every filter the body carries, by start time. */
    fun listContacts(b: ObjectNode): ObjectNode {
        // startTime, endTime and statusList are all optional filters here, and any one left out
        // matches every contact. The real ListContacts operation requires all three.
        val start = seconds(b, "startTime")
        val end = seconds(b, "endTime")
        if (start != null && end != null && end < start) throw invalid("endTime", "endTime is before startTime")
        val statusList = present(b, "statusList")
        if (statusList != null && !(statusList.isArray && statusList.all { it.isTextual })) throw invalid("statusList", "statusList must be a list of strings")
        val statuses = statusList?.map { it.textValue() }?.toSet().orEmpty()
        val exact = listOf("groundStation", "satelliteArn", "missionProfileArn").mapNotNull { k -> str(b, k)?.let { k to it } }
        val ephemerisId = present(b, "ephemeris")?.path("ephemerisId")?.textValue()
        val found = contacts.values.filter { c ->
            (start == null || c.path("startTime").asDouble() >= start) &&
                (end == null || c.path("endTime").asDouble() <= end) &&
                (statuses.isEmpty() || c.path("contactStatus").asText() in statuses) &&
                exact.all { (k, v) -> c.path(k).asText() == v } &&
                (ephemerisId == null || c.path("ephemeris").path("ephemerisId").asText() == ephemerisId)
        }.sortedBy { it.path("startTime").asDouble() }
            .map { it.deepCopy().apply { remove(listOf("dataflowList", "trackingOverrides")) } }
        return page(found, int(b, "maxResults"), str(b, "nextToken"), "contactList")
    }

    private fun contactArn(c: ObjectNode): String =
        "arn:aws:groundstation:${c.path("region").asText()}:$accountId:contact/${c.path("contactId").asText()}"

    // Minute usage

    /**
     * Sums whole minutes (rounded up per contact) of the contacts starting in that UTC month; upcoming counts
     * the ones not yet taken place; the remainder is the monthly allocation less the total, never below 0.
     */
    fun minuteUsage(b: ObjectNode): ObjectNode {
        val month = int(b, "month") ?: throw invalid("month", "month is required")
        if (month !in 1..12) throw invalid("month", "month must be between 1 and 12, got $month")
        val year = int(b, "year") ?: throw invalid("year", "year is required")
        val inMonth = contacts.values.filter { c ->
            val t = Instant.ofEpochSecond(c.path("startTime").asLong()).atZone(ZoneOffset.UTC)
            t.monthValue == month && t.year == year
        }
        fun minutes(cs: List<ObjectNode>) =
            cs.sumOf { ((it.path("endTime").asLong() - it.path("startTime").asLong() + 59) / 60).toInt() }
        val total = minutes(inMonth)
        return obj()
            .put("isReservedMinutesCustomer", allocation > 0)
            .put("totalReservedMinuteAllocation", allocation)
            .put("upcomingMinutesScheduled", minutes(inMonth.filter { it.path("contactStatus").asText() in UPCOMING }))
            .put("totalScheduledMinutes", total)
            .put("estimatedMinutesRemaining", maxOf(0, allocation - total))
    }

    // Agents

    private fun agent(id: String): ObjectNode = agents[id] ?: throw notFound("Agent $id not found")

    fun registerAgent(b: ObjectNode): ObjectNode {
        val discovery = present(b, "discoveryData") as? ObjectNode ?: throw invalid("discoveryData", "discoveryData is required")
        val details = present(b, "agentDetails") as? ObjectNode ?: throw invalid("agentDetails", "agentDetails is required")
        val id = UUID.randomUUID().toString()
        agents[id] = obj().apply {
            set<JsonNode>("discoveryData", discovery)
            set<JsonNode>("agentDetails", details)
            putObject("tasks")
        }
        return obj().put("agentId", id)
    }

    /** The tasking document is a JSON string: the agent's id, then what it registered (its details and discovery data). */
    fun agentConfiguration(id: String): ObjectNode {
        val a = agent(id)
        val doc = obj().put("agentId", id)
        doc.setAll<JsonNode>(a.get("agentDetails") as ObjectNode)
        doc.setAll<JsonNode>(a.get("discoveryData") as ObjectNode)
        return obj().put("agentId", id).put("taskingDocument", mapper.writeValueAsString(doc))
    }

    fun updateAgentStatus(id: String, b: ObjectNode): ObjectNode {
        val a = agent(id)
        val taskId = str(b, "taskId") ?: throw invalid("taskId", "taskId is required")
        val status = present(b, "aggregateStatus") as? ObjectNode ?: throw invalid("aggregateStatus", "aggregateStatus is required")
        (a.get("tasks") as ObjectNode).set<JsonNode>(taskId, status)
        return obj().put("agentId", id)
    }

    fun taskResponseUrl(agentId: String, taskId: String, baseUrl: String): ObjectNode {
        agent(agentId)
        return obj().put("agentId", agentId).put("taskId", taskId)
            .put("presignedLogUrl", "$baseUrl/agentTaskLogs/${enc(agentId)}/${enc(taskId)}")
    }

    // Ephemerides and mission profiles

    fun updateEphemeris(id: String, b: ObjectNode): ObjectNode {
        val e = ephemerides[id] ?: throw notFound("Ephemeris $id not found")
        bool(b, "enabled")?.let { e.put("enabled", it) }
        str(b, "name")?.let { e.put("name", it) }
        int(b, "priority")?.let { e.put("priority", it) }
        return obj().put("ephemerisId", id)
    }

    fun updateMissionProfile(id: String, b: ObjectNode): ObjectNode {
        val m = missionProfiles[id] ?: throw notFound("Mission profile $id not found")
        for (k in listOf("minimumViableContactDurationSeconds", "contactPrePassDurationSeconds", "contactPostPassDurationSeconds")) {
            int(b, k)?.let { m.put(k, it) }
        }
        for (k in listOf("name", "trackingConfigArn", "streamsKmsRole")) str(b, k)?.let { m.put(k, it) }
        present(b, "streamsKmsKey")?.let {
            if (it !is ObjectNode || it.size() != 1) throw invalid("streamsKmsKey", "streamsKmsKey must hold exactly one key")
            m.set<JsonNode>("streamsKmsKey", it)
        }
        return obj().put("missionProfileId", id)
    }

    // Tags

    private fun taggable(arn: String): ObjectNode =
        configs.values.find { it.path("configArn").asText() == arn }
            ?: groups.values.find { it.path("dataflowEndpointGroupArn").asText() == arn }
            ?: missionProfiles.values.find { it.path("missionProfileArn").asText() == arn }
            ?: contacts.values.find { contactArn(it) == arn }
            ?: throw notFound("Resource $arn not found")

    fun tagResource(arn: String, b: ObjectNode) {
        val target = taggable(arn)
        val tags = present(b, "tags") as? ObjectNode ?: throw invalid("tags", "tags is required")
        if (!tags.all { it.isTextual }) throw invalid("tags", "tag values must be strings")
        val current = target.get("tags") as? ObjectNode ?: target.putObject("tags")
        current.setAll<JsonNode>(tags)
    }

    // An empty or missing tagKeys list is accepted and removes nothing. The real UntagResource
    // operation requires tagKeys.
    fun untagResource(arn: String, tagKeys: List<String>) {
        val target = taggable(arn)
        (target.get("tags") as? ObjectNode)?.remove(tagKeys)
    }
}
