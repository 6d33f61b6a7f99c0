/*
 * Wraps a DownloadShortInfo as a Bridge, so its fields can be read as a ValueSet snapshot and its
 * equality and hash can be queried through call. Every accessor checks for a null info. The id,
 * status and byte counts then fall back to -1, the fail status to 0, the file name to an empty
 * string and onlyWifi to false.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

import valueset.ValueSetBuilder;

public class g_2 implements Bridge {
    private DownloadShortInfo e;

    public g_2(DownloadShortInfo downloadShortInfo) {
        this.e = downloadShortInfo;
    }

    @Override
    public <T> T call(int methodId, ValueSet obj, Class<T> returnType) {
        // Id 223700 compares the wrapped info with the object under key 223709 and returns a
        // Boolean; 223701 returns the hash code as an Integer; any other id returns null.
        switch (methodId) {

            case 223700:
                return (T) Boolean.valueOf(equals(obj.objectValue(223709, Object.class)));

            case 223701:
                return (T) Integer.valueOf(hashCode());
        }
        return null;
    }

    public long e() {
        DownloadShortInfo downloadShortInfo = this.e;
        return downloadShortInfo != null ? downloadShortInfo.id : -1;
    }

    @Override
    public boolean equals(Object obj) {
        DownloadShortInfo downloadShortInfo = this.e;
        if (downloadShortInfo != null) {
            return downloadShortInfo.equals(obj);
        }
        return false;
    }

    public String f() {
        DownloadShortInfo downloadShortInfo = this.e;
        return downloadShortInfo != null ? downloadShortInfo.fileName : "";
    }

    public long g() {
        DownloadShortInfo downloadShortInfo = this.e;
        return downloadShortInfo != null ? downloadShortInfo.currentBytes : -1;
    }

    @Override
    public int hashCode() {
        DownloadShortInfo downloadShortInfo = this.e;
        // A null info hashes to 0, which matches equals returning false for it.
        return downloadShortInfo != null ? downloadShortInfo.hashCode() : 0;
    }

    public int ot() {
        DownloadShortInfo downloadShortInfo = this.e;
        return downloadShortInfo != null ? downloadShortInfo.failStatus : 0;
    }

    public int q() {
        DownloadShortInfo downloadShortInfo = this.e;
        return downloadShortInfo != null ? downloadShortInfo.status : -1;
    }

    @Override
    public ValueSet values() {
        // Built anew on each call from the getters, under keys 223702 to 223708, so it shows the
        // info's fields as they are at that moment.
        return ValueSetBuilder
                .create()
                .putLong(223702, e())
                .putInt(223703, q())
                .putLong(223704, wq())
                .putLong(223705, g())
                .putString(223706, f())
                .putInt(223707, ot())
                .putBoolean(223708, z())
                .build();

    }

    public long wq() {
        DownloadShortInfo downloadShortInfo = this.e;
        return downloadShortInfo != null ? downloadShortInfo.totalBytes : -1;
    }

    public boolean z() {
        DownloadShortInfo downloadShortInfo = this.e;
        return downloadShortInfo != null ? downloadShortInfo.onlyWifi : false;
    }
}
