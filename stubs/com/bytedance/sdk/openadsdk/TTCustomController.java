/*
 * Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: a closed vendor SDK that is not
 * on Maven Central. Only the members the app calls. Every ad load answers "no ad" through the
 * listener it is given (see TTAdNativeImpl).
 */
package com.bytedance.sdk.openadsdk;

/** The app's answers to the SDK's privacy questions. */
public abstract class TTCustomController {
    /** Whether the SDK may read the list of installed apps. */
    public abstract boolean alist();
}
