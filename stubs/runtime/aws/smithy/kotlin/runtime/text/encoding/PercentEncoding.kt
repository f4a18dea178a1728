// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime.text.encoding

class PercentEncoding private constructor(private val allowed: String) {
    // Bytes of the UTF-8 form that are allowed ASCII characters stay; every other byte becomes %XX.
    fun encode(decoded: String): String = buildString {
        for (b in decoded.encodeToByteArray()) {
            val c = b.toInt() and 0xff
            if (c < 0x80 && c.toChar() in allowed) append(c.toChar()) else append('%').append(HEX[c shr 4]).append(HEX[c and 0xf])
        }
    }

    companion object {
        private const val HEX = "0123456789ABCDEF"
        private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"
        val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!\$&'()*+,;=:@")
        val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
