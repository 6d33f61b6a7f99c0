/*
 * Abstract class with no members, so it cannot be instantiated and adds no behaviour.
 */
package com.th.supplement.utils;

public abstract class PlaceholderUtils {
}
