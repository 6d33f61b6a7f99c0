/*
 * Android CountDownTimer behind the end-navigation dialog. Each tick posts a TickUpdateTask that
 * rewrites the dialog text with the seconds left, and finishing posts a FinishExitTask that exits
 * navigation. Both go through runOnUiThread, so the view and the dialog are only touched on the UI
 * thread. showExitDialog creates it with the dialog's content view and the dialog itself.
 */
package com.jalvinor.gaodemap;

import android.os.CountDownTimer;
import android.widget.TextView;

import g2.StringContentDialog;

public class GaoDeRouteActivity$ExitCountdownTimer extends CountDownTimer
{
  public final StringContentDialog dialog;
  public final GaoDeRouteActivity activity;
  public final TextView textView;

  public GaoDeRouteActivity$ExitCountdownTimer(GaoDeRouteActivity activity, long millisInFuture, long countDownInterval, TextView textView, StringContentDialog dialog)
  {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
    this.textView = textView;
    this.dialog = dialog;
  }

  @Override
  public void onFinish() {
    this.activity.runOnUiThread(new GaoDeRouteActivity$ExitCountdownTimer$FinishExitTask(this));
  }

  @Override
  public void onTick(long millisUntilFinished) {
    this.activity.runOnUiThread(new GaoDeRouteActivity$ExitCountdownTimer$TickUpdateTask(this, millisUntilFinished));
  }
}
