/*
 * Forwards a click on the view it is set on to the Showpage it was built with, which then runs
 * backToPoints.
 */
package com.michael.carsign;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {

	final Showpage activity;

	BackButtonClickListener(Showpage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.backToPoints();
	}

}
