/*
 * Countdown that does nothing on each tick and, when time runs out, opens Table and finishes the
 * MainActivity, so Back cannot return to it.
 */
package com.michael.carsign;

import android.content.Intent;
import android.os.CountDownTimer;

class LaunchCountDownTimer extends CountDownTimer {
	final MainActivity activity;

	LaunchCountDownTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {

	}

	@Override
	public void onFinish() {
		Intent intent = new Intent();
		intent.setClass(activity, Table.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
