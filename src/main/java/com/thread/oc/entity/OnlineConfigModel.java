/*
 * Serializable key/value pair of public strings, both null after the no-argument constructor.
 */
package com.thread.oc.entity;

import java.io.Serializable;

public class OnlineConfigModel implements Serializable {

    private static final long serialVersionUID = 0L;

    public String key;
    public String value;

    public OnlineConfigModel() {
    }



}
