/*
 * Stand-in for the Qiniu cloud storage SDK (com.qiniu:qiniu-android-sdk), which the app imports
 * under the short names l1.v_2 / e1.d_2 and which Maven Central does not serve at a usable version.
 * Only the members the app calls. Qiniu's upload servers cannot be reached from here, so every
 * upload fails as the SDK reports an unreachable host; a missing file or token is refused first,
 * as the SDK does.
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;

public final class UploadManager {
    public UploadManager() {
    }

    /** Uploads a file under a key with an upload token; blocks until done. */
    public ResponseInfo syncPut(File file, String key, String token, UploadOptions options) {
        if (file == null || !file.isFile()) {
            return new ResponseInfo(ResponseInfo.ZeroSizeFile, "no file to upload: " + file);
        }
        if (token == null || token.isEmpty()) {
            return new ResponseInfo(ResponseInfo.InvalidToken, "no upload token");
        }
        return new ResponseInfo(ResponseInfo.CannotConnectToHost, "cannot reach the upload server");
    }
}
