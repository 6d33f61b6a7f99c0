/*
 * Compresses a bitmap to bytes, lowering quality in steps of 10 until the output fits a limit
 * given in KB.
 */
package com.th.supplement.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public abstract class BitmapUtils {
    /**
     * 循环压缩图片至指定大小
     *
     * @param bitmap  手机中获取的图片
     * @param size    指定图片大小,单位为kb
     * @param format  true 为 png, false 为 jpg
     * @return 压缩后的字节数组
     */
    public static byte[] compressBitmap(Bitmap bitmap, int size, boolean format) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (format) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        }
        // Qualities tried are 100, then 90 down to 10; at 0 the loop stops, so the result can
        // still exceed size.
        int options = 100;
        //循环判断压缩后图片是否大于指定大小,大于继续压缩
        while (baos.size() / 1024 > size) {
            //图片质量每次减少10
            options -= 10;
            //如果图片质量已缩至0,则不再进行压缩
            if (options <= 0) {
                break;
            }
            //重置baos即让下一次的写入覆盖之前的内容
            baos.reset();
            if (format) {
                //将压缩后的图片保存到baos中
                bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
        }
        // The KB check uses integer division: with size 100, 103,423 bytes counts as 100 KB and is
        // accepted.
        return baos.toByteArray();
    }
}
