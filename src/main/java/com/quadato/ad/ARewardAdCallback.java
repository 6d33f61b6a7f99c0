/*
 * Leaves only onReward abstract; the three inherited load-callback events default to empty bodies.
 */
package com.quadato.ad;

public abstract class ARewardAdCallback implements ILoadAdCallback {

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onLoadAdFailure(Object obj) {

    }

    public abstract void onReward();
}
