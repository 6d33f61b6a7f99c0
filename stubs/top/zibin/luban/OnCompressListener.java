/*
 * Stand-in for Luban (top.zibin.luban), an image compressor that is not on Maven Central. Only the
 * members the app calls.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
