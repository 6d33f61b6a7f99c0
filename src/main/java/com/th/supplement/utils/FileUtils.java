/*
 * Null-tolerant file checks: existence as a regular file, and deletion that counts an absent file
 * as success.
 */
package com.th.supplement.utils;

import android.text.TextUtils;

import java.io.File;

public abstract class FileUtils {
    /**
     * 判断指定的文件路径是否存在
     *
     * @param filePath filePath
     * @return 存在且为文件时返回 true
     */
    public static boolean isFileExists(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    /**
     * 删除文件
     *
     * @return 删除成功或文件本不存在时返回 true
     */
    public static boolean deleteFile(File file) {
        // Null or missing returns true without deleting; otherwise delete() decides, which is
        // false for a non-empty directory.
        return file == null || !file.exists() || file.delete();
    }
}
