/*
 * Runnable that the exit countdown timer posts from onTick onto the UI thread; it writes the
 * seconds left into the dialog's text view.
 */
package com.jalvinor.gaodemap;

public class GaoDeRouteActivity$ExitCountdownTimer$TickUpdateTask implements Runnable {
    public final GaoDeRouteActivity$ExitCountdownTimer owner;
    public final long millisUntilFinished;

    public GaoDeRouteActivity$ExitCountdownTimer$TickUpdateTask(GaoDeRouteActivity$ExitCountdownTimer owner, long millisUntilFinished) {
        this.owner = owner;
        this.millisUntilFinished = millisUntilFinished;
    }

    @Override
    public void run() {
        // Integer division rounds down, so 4200 ms left shows 4.
        owner.textView.setText("是否结束导航？" + this.millisUntilFinished / 1000L);
    }
}
