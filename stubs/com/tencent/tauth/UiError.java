/*
 * Stand-in for the QQ Connect SDK (Tencent: the SDK entry, IUiListener: its result listener, UiError:
 * its error). A closed SDK that is not on Maven Central. Only the members the app calls. The QQ app is
 * not installed here, so every login or share is cancelled.
 */
package com.tencent.tauth;

public class UiError {
    /** Error code. */
    public int errorCode;
    /** Message. */
    public String errorMessage;
    /** Detail. */
    public String errorDetail;
}
