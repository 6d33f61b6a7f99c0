/*
 * Callbacks for a login attempt: its start, success carrying the user, and failure.
 */
package com.welmero.tmap.utils;

import com.quadato.login.entity.UserEntity;

public interface LoginCallback {
    void onLoginSuccess(UserEntity user);

    void onLoginFailure();

    void onLoginStart();

}
