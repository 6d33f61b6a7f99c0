/*
 * Declares an empty abstract class with no members, so it cannot be instantiated.
 */
package com.quadato.login.entity;

public abstract class LoginEntityO {
}
