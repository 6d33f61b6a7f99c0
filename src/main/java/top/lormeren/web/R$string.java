/*
 * Holds string int constants whose names are in alphabetical order and whose values rise in step;
 * the private constructor prevents instantiation.
 */
package top.lormeren.web;

public final class R$string {
    private R$string() {
    }

    public static final int scaffold_camera=0x7f1202ae;
    public static final int scaffold_cancel=0x7f1202af;
    /**
     * Values skip one number after scaffold_cancel; from here through scaffold_tips, each value is
     * one more than the previous.
     */
    public static final int scaffold_default_page_error=0x7f1202b1;
    public static final int scaffold_download=0x7f1202b2;
    public static final int scaffold_download_file_has_been_exist=0x7f1202b3;
    public static final int scaffold_download_file_tips=0x7f1202b4;
    public static final int scaffold_download_task_has_been_exist=0x7f1202b5;
    public static final int scaffold_file=0x7f1202b6;
    public static final int scaffold_honeycomblow=0x7f1202b7;
    public static final int scaffold_leave=0x7f1202b8;
    public static final int scaffold_leave_app_and_go_other_page=0x7f1202b9;
    public static final int scaffold_loading=0x7f1202ba;
    public static final int scaffold_max_file_length_limit=0x7f1202bb;
    public static final int scaffold_no_allow_download_file=0x7f1202bc;
    public static final int scaffold_tips=0x7f1202bd;
}
