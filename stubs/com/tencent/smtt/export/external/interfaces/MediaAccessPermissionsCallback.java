package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the Tencent X5 (TBS) kernel's MediaAccessPermissionsCallback: the answer to a page's request
 * for media access, allowing or refusing the requested resources for the origin.
 */
public interface MediaAccessPermissionsCallback {

    void invoke(String origin, long resources, boolean allow);
}
