/*
 * Holds one string constant whose value equals its own name.
 */
package com.quadato.login.entity;

public final class PhoneKt {
    public static final String EB_FLAG_PHONE_NUM_BOUND = "EB_FLAG_PHONE_NUM_BOUND";
}
