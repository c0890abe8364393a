/*
 * Click handler that finishes the Mycoin activity it holds when tapped.
 */
package com.michael.carsign;

import android.view.View;

class MycoinCloseListener implements View.OnClickListener {

	final Mycoin mycoin;
	MycoinCloseListener(Mycoin mycoin) {
		this.mycoin = mycoin;
	}
	@Override
	public void onClick(View v) {
		mycoin.finish();
	}
}
