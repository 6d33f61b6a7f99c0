package codec

/**
 * Decoder of the encoded URL lists in the debug panel's online configuration. What it decodes is the
 * app's own hidden text, which is not decoded here: like the native libraries' stand-ins it answers
 * nothing decoded (an empty string), and the caller then reads the configuration's plain JSON object.
 */
object UrlDecoder {
    @JvmStatic
    fun decode(text: String): String = ""
}
