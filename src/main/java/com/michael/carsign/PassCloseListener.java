/*
 * Finishes MyPass; when its number text equals the empty string, also finishes the puzzle screen
 * through Showpage.instance.
 */
package com.michael.carsign;

import android.view.View;

class PassCloseListener implements View.OnClickListener {

	final MyPass pass;

	PassCloseListener(MyPass pass) {
		this.pass = pass;
	}

	@Override
	public void onClick(View v) {
		if (pass.numberText.getText().equals("")) {
			Showpage.instance.finish();
			pass.finish();
		} else {
			pass.finish();
		}
	}
}
