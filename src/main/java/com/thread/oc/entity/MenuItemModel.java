/*
 * One menu entry that pairs a primary part with a secondary part; CustomMenuView reads the
 * secondary part's style, title and icon for its right-side hint.
 */
package com.thread.oc.entity;

import java.io.Serializable;

public class MenuItemModel implements Serializable {

    private static final long serialVersionUID = -4013916664577278811L;
    /**
     * True for a new instance until it is changed.
     */
    public boolean local_is_read = true;
    public MenuPrimary primary;
    public MenuSecondary secondary;


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces JSON-like text, embedding primary and secondary through their own toString, or
        // the word null.
        sb.append("{").append("\"local_is_read\":").append(local_is_read)
                .append(",\"primary\":").append(primary)
                .append(",\"secondary\":").append(secondary)
                .append("}");
        return sb.toString();
    }
}
