/*
 * Four int constants in a final class with a private constructor, each copied into reading classes
 * when they are compiled.
 */
package com.quadato.amap;

public final class R$xml {

    private R$xml() {
    }


    public static final int network_security_config = 2132148229;

    public static final int scaffold_filepaths = 2132148230;

    public static final int scaffold_network_security_config = 2132148231;

    /**
     * um_file_path.xml 文件
     */
    public static final int um_file_path = 2132148235;

}
