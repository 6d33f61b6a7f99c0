package image

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * JPEG bytes of a bitmap for a WeChat share thumbnail, which WeChat takes only under 32 KB: the
 * quality is lowered until the bytes fit. With [recycle] the bitmap is recycled afterwards.
 */
class ImageCompressor {
    fun compress(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        var quality = 100
        do {
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (out.size() > MAX_THUMB_BYTES && quality > 0)
        if (recycle) bitmap.recycle()
        return out.toByteArray()
    }

    private companion object {
        const val MAX_THUMB_BYTES = 32 * 1024
    }
}
