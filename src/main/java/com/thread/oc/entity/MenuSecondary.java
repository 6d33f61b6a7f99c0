package com.thread.oc.entity;

import java.io.Serializable;

/**
 * Secondary part of a menu entry: the hint shown on the right of CustomMenuView (icon, title and
 * its style: RedDot, OnlyIcon, IconAndText, TextOnRed, GrayText).
 */
public class MenuSecondary implements Serializable {

    public String icon;
    public String title;
    public String style;
}
