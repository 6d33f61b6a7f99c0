/*
 * Names eight raw resource IDs, 0x7f110000 through 0x7f110007 in name order. Android returns raw
 * resources as unprocessed byte streams through Resources.openRawResource.
 */
package com.welmero.tmap;

public final class R$raw {
  private R$raw() { }

  public static final int bdspeech_recognition_cancel=0x7f110000;
  public static final int bdspeech_recognition_error=0x7f110001;
  public static final int bdspeech_recognition_start=0x7f110002;
  public static final int bdspeech_recognition_success=0x7f110003;
  public static final int bdspeech_speech_end=0x7f110004;
  public static final int wechat_navi_plugin_google=0x7f110005;
  public static final int wechat_navi_plugin_sougou=0x7f110006;
  public static final int zeus_keep_res_live=0x7f110007;
}
