/*
 * Maps fourteen XML resource names to IDs 0x7f160000 through 0x7f16000d, assigned consecutively in
 * name order. Callers can pass these to Resources.getXml, which returns an XmlResourceParser over
 * that resource. Like the other tables, the class is a final, non-instantiable holder of
 * compile-time constants.
 */
package com.welmero.tmap;

public final class R$xml {
  private R$xml() { }

  public static final int file_paths=0x7f160000;
  public static final int file_paths2=0x7f160001;
  public static final int file_uri_paths=0x7f160002;
  public static final int fileproviderpath=0x7f160003;
  public static final int gdt_file_path=0x7f160004;
  public static final int network_security_config=0x7f160005;
  public static final int scaffold_filepaths=0x7f160006;
  public static final int scaffold_network_security_config=0x7f160007;
  public static final int search_widget_info=0x7f160008;
  public static final int share_file_paths=0x7f160009;
  public static final int tt_file_paths=0x7f16000a;
  public static final int um_file_path=0x7f16000b;
  public static final int weather_widget_info1=0x7f16000c;
  public static final int weather_widget_info2=0x7f16000d;
}
