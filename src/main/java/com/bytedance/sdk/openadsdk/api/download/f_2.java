/*
 * Forwards download status callbacks from a DownloadStatusChangeListener to a proto EventListener.
 * Each callback becomes one event id, from 223600 to 223606, passed to the inherited e(int, ...).
 * Its payload wraps the raw download objects in wq for the model, e_2 for the controller and g_2
 * for the short info. When the inherited e() returns true, null is sent instead of building a
 * payload.
 */
package com.bytedance.sdk.openadsdk.api.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

import com.bytedance.sdk.openadsdk.api.q_2;

import valueset.EventBuilder;
import valueset.ValueSetBuilder;

public class f_2 extends q_2 implements DownloadStatusChangeListener {
    public f_2(EventListener eventListener) {
        this.e = eventListener;
    }

    @Override
    public void onDownloadStart(@NonNull DownloadModel model, @Nullable DownloadController controller) {

        // The start event alone carries the model under 223201 and the controller under 223203
        // instead of a short info.
        e(223601, e() ? null : EventBuilder.create().setValues(ValueSetBuilder.create().putObject(223201, new wq(model)).putObject(223203, new e_2(controller)).build()).build());
    }

    @Override
    public void onDownloadActive(DownloadShortInfo downloadShortInfo, int percent) {
        // Active and paused events share one layout: the short info under 223607 and the percent
        // under 223608.
        e(223602, e() ? null : EventBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new g_2(downloadShortInfo)).putInt(223608, percent).build()).build());
    }

    @Override
    public void onDownloadPaused(DownloadShortInfo downloadShortInfo, int percent) {
        e(223603, e() ? null : EventBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new g_2(downloadShortInfo)).putInt(223608, percent).build()).build());
    }

    @Override
    public void onDownloadFailed(DownloadShortInfo downloadShortInfo) {
        // Failed, installed and finished events carry only the short info under 223607, with no
        // percent.
        e(223604, e() ? null : EventBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new g_2(downloadShortInfo)).build()).build());
    }

    @Override
    public void onInstalled(DownloadShortInfo downloadShortInfo) {
        e(223605, e() ? null : EventBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new g_2(downloadShortInfo)).build()).build());
    }

    @Override
    public void onIdle() {
        // Idle has no data, so only the id 223600 is sent.
        e(223600);
    }

    @Override
    public void onDownloadFinished(DownloadShortInfo downloadShortInfo) {
        e(223606, e() ? null : EventBuilder.create().setValues(ValueSetBuilder.create().putObject(223607, new g_2(downloadShortInfo)).build()).build());
    }
}
