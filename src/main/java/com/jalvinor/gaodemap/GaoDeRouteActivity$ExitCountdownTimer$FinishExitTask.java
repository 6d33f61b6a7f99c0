/*
 * Runnable that the exit countdown timer posts from onFinish; it ends navigation through exitNavi
 * and closes the timer's dialog.
 */
package com.jalvinor.gaodemap;

public class GaoDeRouteActivity$ExitCountdownTimer$FinishExitTask implements Runnable {
    public final GaoDeRouteActivity$ExitCountdownTimer owner;

    public GaoDeRouteActivity$ExitCountdownTimer$FinishExitTask(GaoDeRouteActivity$ExitCountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GaoDeRouteActivity.exitNaviFromDialog(owner.activity, owner.dialog);
    }
}
