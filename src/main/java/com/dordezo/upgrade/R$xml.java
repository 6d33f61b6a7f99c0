/*
 * Holds five static final int constants whose strictly rising values all exceed every value in
 * R$string; a private constructor blocks instances.
 */
package com.dordezo.upgrade;

public final class R$xml {
    public static final int fileproviderpath = 2132148227;
    public static final int network_security_config = 2132148229;
    public static final int scaffold_filepaths = 2132148230;
    public static final int scaffold_network_security_config = 2132148231;
    public static final int um_file_path = 2132148235;

    private R$xml() {
    }
}
