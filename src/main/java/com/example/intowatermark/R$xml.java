/*
 * Maps four XML file names to fixed int identifiers, rising with name order, in an uninstantiable
 * holder class.
 */
package com.example.intowatermark;

public final class R$xml {
    public static final int network_security_config = 2132148229;
    public static final int scaffold_filepaths = 2132148230;
    public static final int scaffold_network_security_config = 2132148231;
    public static final int um_file_path = 2132148235;

    private R$xml() {
    }
}
