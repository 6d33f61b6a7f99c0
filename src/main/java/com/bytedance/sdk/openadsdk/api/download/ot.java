/*
 * Relays download button compliance-dialog callbacks to a proto EventListener as events 223100 and
 * 223110. The first carries openDirectly under key 223101, unless the inherited e() returns true,
 * in which case null is sent.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;

import com.bytedance.sdk.openadsdk.api.q_2;

import valueset.EventBuilder;
import valueset.ValueSetBuilder;

public class ot extends q_2 implements IDownloadButtonClickListener {
    public ot(EventListener eventListener) {
        this.e = eventListener;
    }

    @Override
    public void handleComplianceDialog(boolean openDirectly) {
        e(223100, e() ? null : EventBuilder.create().setValues(ValueSetBuilder.create().putBoolean(223101, openDirectly).build()).build());
    }

    @Override
    public void handleMarketFailedComplianceDialog() {
        e(223110);
    }
}
