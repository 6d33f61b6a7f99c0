/*
 * Decrypts a byte array with EncryptUtils.decryptContent and wraps the result in an in-memory
 * stream, and reads any InputStream to its end into a byte array.
 */
package com.welmero.tmap.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

object CipherStreamUtils {
    fun decryptToStream(data: ByteArray): InputStream? {
        val result = EncryptUtils.decryptContent(data);
        (result == null).toString()
        return ByteArrayInputStream(result)
    }

    /**
     * IO 方式实现的 readAllBytes
     */
    fun readAllBytes(input: InputStream): ByteArray {
        val buffer = ByteArrayOutputStream()
        val bufferSize = 4096
        val bytes = ByteArray(bufferSize)
        var length: Int

        // read returns -1 only at end of stream, and each pass writes just the length bytes it
        // filled, so a short last chunk adds none of the leftover bytes in the 4096-byte buffer.
        while (input.read(bytes).also { length = it } != -1) {
            buffer.write(bytes, 0, length)
        }
        return buffer.toByteArray()
    }
}
