/*
 * Serializable primary data for a menu item; CustomMenuView.setMenuData reads its title and icon
 * for the row name and left image.
 */
package com.thread.oc.entity;

import java.io.Serializable;

public class MenuPrimary implements Serializable {

    private static final long serialVersionUID = -3630962297975270730L;
    public long id;
    public String title;
    public String icon;
    public String goto_url;
    public boolean sensitive;
    public String tags;

    public MenuPrimary() {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // String fields are wrapped in quotes and numeric or boolean ones are not, so a null title
        // prints as "null" in quotes.
        sb.append("{").append("\"id\":").append(id)
                .append(",\"title\":\"").append(title).append('\"')
                .append(",\"icon\":\"").append(icon).append('\"')
                .append(",\"goto_url\":\"").append(goto_url).append('\"')
                .append(",\"sensitive\":").append(sensitive)
                .append(",\"tags\":\"").append(tags).append('\"')
                .append("}");
        return sb.toString();
    }

    /**
     * Sets only id, title and goto_url, leaving icon and tags null and sensitive false.
     */
    public MenuPrimary(long id, String title, String goto_url) {
        this.id = id;
        this.title = title;
        this.goto_url = goto_url;
    }
}
