/*
 * Empty abstract class that declares no members, so subclasses inherit nothing from it.
 */
package com.welmero.tmap.utils;

public abstract class UtilsBase {
}
