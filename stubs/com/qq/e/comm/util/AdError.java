/*
 * Stand-in for the GDT (Tencent Ads) SDK, com.qq.e: a closed vendor SDK that is not on Maven
 * Central. Only the members the app calls. Every ad load answers "no ad" (onNoAD / onError) through
 * the listener it is given, on the main thread after the call returns (see NoAd).
 */
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
