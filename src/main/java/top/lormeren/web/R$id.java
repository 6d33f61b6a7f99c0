/*
 * Holds four id int constants; their values interleave with those in top.lormeren.utils.R$id, and
 * no two are equal.
 */
package top.lormeren.web;

public final class R$id {
    private R$id() {
    }

    public static final int scaffold_mainframe_error_container_id=0x7f090439;
    public static final int scaffold_mainframe_error_viewsub_id=0x7f09043a;
    public static final int scaffold_web_parent_layout_id=0x7f09043c;
    public static final int scaffold_webview_id=0x7f09043d;
}
