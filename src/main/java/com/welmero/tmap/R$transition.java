/*
 * Names one transition resource ID, loadable through TransitionInflater.
 */
package com.welmero.tmap;

public final class R$transition {
  private R$transition() { }

  public static final int slide_transition=0x7f150000;
}
