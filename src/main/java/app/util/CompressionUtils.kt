/*
 * Decompresses byte arrays in memory: gunzipToString reads a GZIP stream into a String, inflate
 * runs a java.util.zip.Inflater over zlib data, and inflateToString decodes that result. Every
 * method catches any Throwable, prints its stack trace and returns null, so callers must treat
 * null as failure. No state is shared; each call builds its own streams or Inflater.
 */
package app.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater

object CompressionUtils {

    /**
     * Decompress a GZIP format byte array
     * @param compressed 要解压的byte数组
     * @return 解压后的String
     */
    fun gunzipToString(compressed: ByteArray, charset: Charset): String? {
        var result: String? = null
        var byteArrayInputStream: ByteArrayInputStream? = null
        var gzipInputStream: GZIPInputStream? = null
        try {
            byteArrayInputStream = ByteArrayInputStream(compressed)
            // The input length doubles as the buffer size, so an empty array gives size zero,
            // which the GZIPInputStream constructor rejects; the catch then returns null.
            gzipInputStream = GZIPInputStream(byteArrayInputStream, compressed.size)
            val compressOutput = ByteArrayOutputStream()
            // Output is drained in chunks no larger than the input; a 100-byte input is read up to
            // 100 bytes at a time until read returns -1.
            val bufferCompressData = ByteArray(compressed.size)

            while (true) {
                val compressPerByteBuffered = gzipInputStream.read(bufferCompressData)
                if (compressPerByteBuffered == -1) {
                    break
                }
                compressOutput.write(bufferCompressData, 0, compressPerByteBuffered)
            }
            result = String(compressOutput.toByteArray(), charset)
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            IoUtils.close(gzipInputStream)
            IoUtils.close(byteArrayInputStream)
        }
        return result
    }


    /**
     * Inflate a zlib/deflate compressed byte array
     * @param bytesToDecompress 要解压的byte数组
     * @return 解压后的byte数组
     */
    fun inflate(bytesToDecompress: ByteArray): ByteArray? {
        val decompresser = Inflater()
        decompresser.setInput(bytesToDecompress, 0, bytesToDecompress.size)
        var result: ByteArray? = null
        try {
            var byteList : ArrayList<Byte> = ArrayList()

            while (!decompresser.finished()) {
                // Each pass copies only the count actually produced, so a 50-byte input expanding
                // to 120 bytes takes passes of 50, 50 and 20.
                val bytesDecompressed = ByteArray(bytesToDecompress.size)
                // 解压内容到bytesDecompressed数组
                val numberOfBytesAfterDecompress = decompresser.inflate(bytesDecompressed)
                // Zero output while more input is wanted means the data ended early; breaking
                // returns what was collected instead of spinning.
                if (numberOfBytesAfterDecompress == 0 && decompresser.needsInput()) {
                    break
                }
                for (i in 0 until numberOfBytesAfterDecompress) {
                    byteList.add(bytesDecompressed[i])
                }
            }
            result = byteList.toByteArray()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Runs outside the try, so the Inflater is ended on both success and failure.
        decompresser.end()
        return result
    }

    /**
     * Inflate a zlib/deflate compressed byte array
     * @param bytesToDecompress 要解压的byte数组
     * @return 解压后的String
     */
    fun inflateToString(bytesToDecompress: ByteArray, charset: Charset): String? {
        var result: String? = null
        val decompressedData = inflate(bytesToDecompress)
        if (decompressedData != null) {
            try {
                result = String(decompressedData, 0, decompressedData.size, charset)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return result
    }
}
