/*
 * Click handler that finishes the About activity it holds when tapped.
 */
package com.michael.carsign;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {

	final About about;

	AboutCloseListener(About about) {
		this.about = about;
	}

	@Override
	public void onClick(View v) {
		about.finish();
	}
	
}
