package com.tencent.smtt.export.external.extension.proxy;

import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback;

/**
 * Stand-in for the Tencent X5 (TBS) kernel's ProxyWebChromeClientExtension: the page's requests for media
 * access (camera, microphone) come here. The web builder (top.lormeren.web.AgentWeb) hands it the system
 * WebView's permission requests; a subclass answers through the callback.
 */
public class ProxyWebChromeClientExtension {

    /**
     * A page at origin asks for the media in resources. Answer through callback; returns whether the
     * request was handled. This base class handles nothing.
     */
    public boolean onPermissionRequest(String origin, long resources, MediaAccessPermissionsCallback callback) {
        return false;
    }
}
