/*
 * URL-decodes strings only when they contain a percent escape, returning the input when decoding
 * fails.
 */
package app.util

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

@Throws(UnsupportedEncodingException::class)
fun String.decodeUtf8(): String {
    // Uses UTF-8, so the declared exception cannot arise from an unknown charset here.
    return decodeUrl(this, StandardCharsets.UTF_8.name())
}

@Throws(UnsupportedEncodingException::class)
fun decodeUrl(url: String, enc: String): String {
    var url = url
    if (needsDecoding(url)) {
        // 需要解码
        url = try {
            // An unsupported enc throws UnsupportedEncodingException to the caller, while
            // malformed escapes are caught below.
            URLDecoder.decode(url, enc)
        } catch (e: IllegalArgumentException) {
            url
        }
    }
    return url
}

fun needsDecoding(url: String): Boolean {
    for (i in 0 until url.length) {
        // Only the first '%' with two characters after it is checked: "a%2Fb" gives true, but
        // "%zz%20" gives false.
        if (url[i] == '%' && i + 2 < url.length) {
            // 只看第一个后面还有两位字符的 %，其后两位须为十六进制
            val first = url[i + 1]
            val second = url[i + 2]
            return isHexDigit(first) && isHexDigit(second)
        }
    }
    return false
}

fun isHexDigit(ch: Char): Boolean {
    return ch in '0'..'9' || ch in 'a'..'f' || ch in 'A'..'F'
}
