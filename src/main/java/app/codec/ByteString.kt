package app.codec

/**
 * Bytes kept as they are; Base642 takes its alphabets from it.
 */
class ByteString(val data: ByteArray) {
    companion object {
        /** The UTF-8 bytes of [s]. */
        fun encodeUtf8(s: String): ByteString = ByteString(s.toByteArray(Charsets.UTF_8))
    }
}
