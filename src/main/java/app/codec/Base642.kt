@file:JvmName("Base642")

package app.codec

/**
 * This is the default for encode; the URL-safe table must be passed in explicitly.
 */
private val STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data

val urlSafeAlphabet = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").data

/**
 * Decodes this standard or URL-safe Base64 string to a new byte array, or returns null if it is
 * malformed. Trailing padding and whitespace are ignored.
 */
fun String.decode(): ByteArray? {
    var limit = this.length
    // Only trailing padding is dropped; an '=' inside the text reaches the else branch and yields
    // null.
    while (limit > 0 && (this[limit - 1] == '=' || this[limit - 1] == '\n' || this[limit - 1] == '\r' || this[limit - 1] == ' ' || this[limit - 1] == '\t')) {
        limit--
    }
    // This is an upper bound: 8 chars give 6 bytes. Embedded whitespace makes it too big, which
    // the final copy trims. Long math keeps limit * 6 from overflowing.
    val out = ByteArray((limit * 6L / 8L).toInt())
    var outCount = 0
    var inCount = 0

    var word = 0
    for (pos in 0 until limit) {
        val c = this[pos]

        val bits: Int
        if (c.toInt() in 65..90) {
            bits = c - 'A'
        } else if (c.toInt() in 97..122) {
            bits = c - 'a' + 26
        } else if (c.toInt() in 48..57) {
            bits = c - '0' + 52
        } else if (c == '+' || c == '-') {
            bits = 62
        } else if (c == '/' || c == '_') {
            bits = 63
        } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
            continue
        } else {
            return null
        }

        // Append this char's 6 bits to the word.
        word = word shl 6 or bits
        inCount++

        // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
        if (inCount % 4 == 0) {
            out[outCount++] = (word shr 16).toByte()
            out[outCount++] = (word shr 8).toByte()
            out[outCount++] = word.toByte()
        }
    }

    when (inCount % 4) {
        1 -> {
            // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
            return null
        }
        2 -> { // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
            // 12 bits are shifted up to bits 23 to 12, so shr 16 takes the top 8. "QQ" gives
            // 010000 010000, which yields 0x41.
            word = word shl 12
            out[outCount++] = (word shr 16).toByte()
        }
        3 -> { // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
            word = word shl 6
            out[outCount++] = (word shr 16).toByte()
            out[outCount++] = (word shr 8).toByte()
        }
    }

    // If we sized our out array perfectly, we're done.
    if (outCount == out.size) return out

    // Copy the decoded bytes to a new, right-sized array.
    return out.copyOf(outCount)
}

/**
 * Encodes this byte array as Base64 text using the alphabet `map`.
 */
fun ByteArray.encode(map: ByteArray = STANDARD_ALPHABET): String {
    val length = this.size
    // Every started group of 3 bytes takes 4 chars: 4 bytes give 8.
    val out = ByteArray((length + 2) / 3 * 4)
    // end is the largest multiple of 3 not above length; the remaining 0 to 2 bytes are padded
    // below.
    val end = length - length % 3
    var inCount = 0
    var outCount = 0
    while (inCount < end) {
        val a = this[inCount++].toInt() and 0xff
        val b = this[inCount++].toInt() and 0xff
        val c = this[inCount++].toInt() and 0xff
        out[outCount++] = map[a shr 2]
        // Infix calls bind left to right: (a and 0x03) shl 4, then or.
        out[outCount++] = map[a and 0x03 shl 4 or (b shr 4)]
        out[outCount++] = map[b and 0x0f shl 2 or (c shr 6)]
        out[outCount++] = map[c and 0x3f]
    }

    // Pad and encode the last current group.
    when (length - end) {
        1 -> {
            val a = this[inCount].toInt() and 0xff
            out[outCount++] = map[a shr 2]
            out[outCount++] = map[a and 0x03 shl 4]
            out[outCount++] = '='.code.toByte()
            // This is the last slot, so the index is not advanced.
            out[outCount] = '='.code.toByte()
        }
        2 -> {
            val a = this[inCount++].toInt() and 0xff
            val b = this[inCount].toInt() and 0xff
            out[outCount++] = map[a shr 2]
            out[outCount++] = map[a and 0x03 shl 4 or (b shr 4)]
            out[outCount++] = map[b and 0x0f shl 2]
            out[outCount] = '='.code.toByte()
        }
    }

    return Utf8Codec.toText(out)
}
