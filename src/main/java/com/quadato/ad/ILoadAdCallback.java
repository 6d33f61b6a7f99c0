/*
 * Ad event sink: show, close, and load failure with an untyped cause.
 */
package com.quadato.ad;

public interface ILoadAdCallback {
    void onAdShow();

    void onAdClose();

    void onLoadAdFailure(Object obj);
}
