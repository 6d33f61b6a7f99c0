/*
 * Stand-in for the QQ Connect SDK (Tencent: the SDK entry, IUiListener: its result listener, UiError:
 * its error). A closed SDK that is not on Maven Central. Only the members the app calls. The QQ app is
 * not installed here, so every login or share is cancelled.
 */
package com.tencent.tauth;

public interface IUiListener {
    /** Error. */
    void onError(UiError error);

    /** Warning, with its code. */
    void onWarning(int code);

    /** Done, with the SDK's answer (JSON). */
    void onComplete(Object response);

    void onCancel();
}
