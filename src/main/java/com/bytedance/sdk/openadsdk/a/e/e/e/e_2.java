/*
 * Adapts a TTNativeAd.AdInteractionListener to the Bridge call protocol. call takes a numeric
 * method id and a ValueSet of positional arguments, unpacks them and passes them to the matching
 * listener callback. Each ad argument arrives as a Bridge and is wrapped in eu before delivery.
 */
package com.bytedance.sdk.openadsdk.a.e.e.e;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.wq.e.e.eu;

import valueset.ValueSetBuilder;

public class e_2 implements Bridge {
    private final TTNativeAd.AdInteractionListener q;

    private ValueSet e = ValueSetBuilder.EMPTY;

    public e_2(TTNativeAd.AdInteractionListener target) {
        this.q = target;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> ret) {
        // With no listener the call returns null at once, so the e hook below is skipped as well.
        if (this.q == null) {
            return null;
        }
        switch (i) {
            case 141101:
                View view = valueSet.objectValue(0, View.class);
                eu clickedAd = new eu(valueSet.objectValue(1, Bridge.class));
                this.q.onAdClicked(view, clickedAd);
                break;
            case 141102:
                View creativeView = valueSet.objectValue(0, View.class);
                eu creativeAd = new eu(valueSet.objectValue(1, Bridge.class));
                this.q.onAdCreativeClick(creativeView, creativeAd);
                break;
            case 141103:
                // Id 141103 carries no view, so here the ad sits in slot 0 rather than slot 1.
                eu shownAd = new eu(valueSet.objectValue(0, Bridge.class));
                this.q.onAdShow(shownAd);
                break;
        }
        // Runs after every dispatch, unknown ids included; the base e does nothing and subclasses
        // can override it.
        e(i, valueSet, ret);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.e;
    }

    public void e(int methodId, ValueSet valueSet, Class ret) {
    }
}
