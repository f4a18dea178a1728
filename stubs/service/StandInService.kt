// Stand-in for the remote ground-station service: a plain in-memory server that lets the client run; not the real service.
package standin

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.nio.file.Path
import java.nio.file.Paths

internal val mapper = ObjectMapper()

/** An error answer: HTTP status, the code sent in X-Amzn-ErrorType, and the body's message / parameterName. */
internal class ApiError(val status: Int, val code: String, message: String, val parameterName: String? = null) :
    RuntimeException(message)

internal fun notFound(message: String) = ApiError(404, "ResourceNotFoundException", message)
internal fun invalid(parameterName: String, message: String) =
    ApiError(400, "InvalidParameterException", message, parameterName)

/** Serves the client's REST/JSON routes from an in-memory state loaded from [seedFile]. */
class StandInService(seedFile: Path) {
    private val state = State(mapper.readTree(seedFile.toFile()) as ObjectNode)
    private var server: HttpServer? = null
    private var port = 0

    /** "http://127.0.0.1:<bound port>", valid after [start]. */
    val endpointUrl: String
        get() {
            check(port != 0) { "the stand-in service is not started" }
            return "http://127.0.0.1:$port"
        }

    /** Binds 127.0.0.1:[port] (0 picks a free port) and returns the bound port. */
    fun start(port: Int = 0): Int {
        check(server == null) { "the stand-in service is already started" }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        this.port = s.address.port
        return this.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // Request headers are never read, so a request is served without any SigV4 signature check.
    // The real service rejects requests that are not signed.
    private fun handle(ex: HttpExchange) {
        try {
            val body = ex.requestBody.readBytes()
            val segments = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { decode(it, "path") }
            val query = parseQuery(ex.requestURI.rawQuery)
            val answer = synchronized(state) { route(ex.requestMethod, segments, query, body) }
            send(ex, 200, answer)
        } catch (e: ApiError) {
            ex.responseHeaders.add("X-Amzn-ErrorType", e.code)
            val err = mapper.createObjectNode().put("message", e.message)
            e.parameterName?.let { err.put("parameterName", it) }
            send(ex, e.status, err)
        } catch (e: Exception) {
            ex.responseHeaders.add("X-Amzn-ErrorType", "InternalServerException")
            send(ex, 500, mapper.createObjectNode().put("message", e.toString()))
        } finally {
            ex.close()
        }
    }

    private fun route(method: String, p: List<String>, q: Map<String, List<String>>, raw: ByteArray): JsonNode? {
        val body by lazy { parseBody(raw) }
        return when ("$method ${p.firstOrNull()} ${p.size}") {
            "GET config 1" -> state.listConfigs(intParam(q, "maxResults"), q["nextToken"]?.last())
            "GET config 3" -> state.getConfig(p[1], p[2])
            "DELETE config 3" -> state.deleteConfig(p[1], p[2])
            "GET dataflowEndpointGroup 1" -> state.listGroups(intParam(q, "maxResults"), q["nextToken"]?.last())
            "GET dataflowEndpointGroup 2" -> state.getGroup(p[1])
            "DELETE dataflowEndpointGroup 2" -> state.deleteGroup(p[1])
            "GET contact 2" -> state.describeContact(p[1])
            "POST contacts 1" -> state.listContacts(body)
            "POST minute-usage 1" -> state.minuteUsage(body)
            "POST agent 1" -> state.registerAgent(body)
            "GET agent 3" -> if (p[2] == "configuration") state.agentConfiguration(p[1]) else noRoute(method, p)
            "PUT agent 2" -> state.updateAgentStatus(p[1], body)
            "GET agentResponseUrl 3" -> state.taskResponseUrl(p[1], p[2], endpointUrl)
            "PUT ephemeris 2" -> state.updateEphemeris(p[1], body)
            "PUT missionprofile 2" -> state.updateMissionProfile(p[1], body)
            "POST tags 2" -> state.tagResource(p[1], body).let { null }
            "DELETE tags 2" -> state.untagResource(p[1], q["tagKeys"].orEmpty()).let { null }
            else -> noRoute(method, p)
        }
    }

    private fun noRoute(method: String, p: List<String>): Nothing =
        throw notFound("No route for $method /${p.joinToString("/")}")

    private fun intParam(q: Map<String, List<String>>, name: String): Int? =
        q[name]?.last()?.let { it.toIntOrNull() ?: throw invalid(name, "$name must be an integer: $it") }

    private fun parseBody(raw: ByteArray): ObjectNode {
        if (raw.isEmpty()) return mapper.createObjectNode()
        val node = try { mapper.readTree(raw) } catch (e: JsonProcessingException) { null }
        return node as? ObjectNode ?: throw invalid("body", "The request body is not a JSON object")
    }

    private fun send(ex: HttpExchange, status: Int, body: JsonNode?) {
        if (body == null) {
            ex.sendResponseHeaders(status, -1)
            return
        }
        val bytes = mapper.writeValueAsBytes(body)
        ex.responseHeaders.set("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

/** Splits a raw query string into its percent-decoded names and values ('+' stays '+'). */
internal fun parseQuery(raw: String?): Map<String, List<String>> {
    if (raw.isNullOrEmpty()) return emptyMap()
    val out = LinkedHashMap<String, MutableList<String>>()
    for (pair in raw.split('&').filter { it.isNotEmpty() }) {
        val name = decode(pair.substringBefore('='), "query")
        out.getOrPut(name) { mutableListOf() }.add(decode(pair.substringAfter('=', ""), name))
    }
    return out
}

/** Percent-decodes one path segment or query part as UTF-8; a bad escape is an invalid [what]. */
internal fun decode(s: String, what: String): String {
    if ('%' !in s) return s
    val bytes = ByteArrayOutputStream()
    var i = 0
    while (i < s.length) {
        val c = s[i]
        if (c == '%') {
            val b = s.substring(i + 1, minOf(i + 3, s.length))
                .takeIf { it.length == 2 && it.all { ch -> Character.digit(ch, 16) >= 0 } }?.toInt(16)
                ?: throw invalid(what, "Bad percent-encoding in '$s'")
            bytes.write(b)
            i += 3
        } else {
            bytes.write(c.toString().toByteArray(Charsets.UTF_8))
            i++
        }
    }
    return bytes.toString(Charsets.UTF_8)
}

/** Starts the stand-in on args[0] (port, default 8080) with seed file args[1] and serves until stopped. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val seed = Paths.get(args.getOrNull(1) ?: "stubs/service/seed.json")
    val service = StandInService(seed)
    service.start(port)
    Runtime.getRuntime().addShutdownHook(Thread { service.stop() })
    println("Stand-in ground-station service listening on ${service.endpointUrl}")
    Thread.currentThread().join()
}
