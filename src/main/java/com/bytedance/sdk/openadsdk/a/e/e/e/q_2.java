/*
 * Adapts a TTNativeAd.ExpressRenderListener to Bridge. Id 142101 becomes onRenderSuccess, taking
 * the view from slot 0, two floats from slots 1 and 2 and a boolean from slot 3; other ids reach
 * only the e hook.
 */
package com.bytedance.sdk.openadsdk.a.e.e.e;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import valueset.ValueSetBuilder;

public class q_2 implements Bridge {
    private final TTNativeAd.ExpressRenderListener q;

    private ValueSet e = ValueSetBuilder.EMPTY;

    public q_2(TTNativeAd.ExpressRenderListener target) {
        this.q = target;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> ret) {
        if (this.q == null) {
            return null;
        }
        if (i == 142101) {
            this.q.onRenderSuccess(
                    valueSet.objectValue(0, View.class),
                    valueSet.floatValue(1),
                    valueSet.floatValue(2),
                    valueSet.booleanValue(3));
        }
        // Called for every id once a listener exists; the base e does nothing.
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
