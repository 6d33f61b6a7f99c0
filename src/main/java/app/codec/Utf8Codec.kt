package app.codec

/**
 * Turns UTF-8 bytes back into text (Base642's encoder output).
 */
object Utf8Codec {
    fun toText(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)
}
