/*
 * Dialog button handler holding a Mycoin reference; its callback ignores every button.
 */
package com.michael.carsign;

import android.content.DialogInterface;

class MycoinDialogListener implements DialogInterface.OnClickListener {

	final Mycoin mycoin;

	MycoinDialogListener(Mycoin mycoin) {
		this.mycoin = mycoin;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
