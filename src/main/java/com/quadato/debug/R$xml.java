/*
 * Holds int handles for XML resources, all with prefix 0x7f16, so none equals an R$string value.
 */
package com.quadato.debug;

public final class R$xml {
  public static final int network_security_config = 0x7f160005;

  public static final int scaffold_filepaths = 0x7f160006;

  public static final int scaffold_network_security_config = 0x7f160007;

  public static final int um_file_path = 0x7f16000b;

  private R$xml() {}
}
