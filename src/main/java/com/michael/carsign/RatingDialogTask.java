/*
 * When run, shows the 100-coin reward message on the Mycoin screen, but skips it once that screen
 * is finishing, so no dialog opens on an activity that is closing.
 */
package com.michael.carsign;

/**
 * Shows the rating reward dialog; RowClickListener posts it with a delay.
 */
class RatingDialogTask implements Runnable {

	final Mycoin coinActivity;

	RatingDialogTask(Mycoin coinActivity) {
		this.coinActivity = coinActivity;
	}

	@Override
	public void run() {
		if (!coinActivity.isFinishing()) {
			coinActivity.showResultDialog("评价成功，得到100金币奖励！");
		}
	}
}
