/*
 * Holds one plural-string resource ID for Resources.getQuantityString lookups.
 */
package com.welmero.tmap;

public final class R$plurals {
  private R$plurals() { }

  public static final int mtrl_badge_content_description=0x7f100000;
}
