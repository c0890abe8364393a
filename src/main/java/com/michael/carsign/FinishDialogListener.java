/*
 * Dialog button handler that closes the Table activity it was built with when its button is
 * pressed.
 */
package com.michael.carsign;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
	
	final Table activity;
	
	FinishDialogListener(Table activity)
	{
		this.activity = activity;
	}
    

		@Override
	public void onClick(DialogInterface dialog, int which) {
	        activity.finish();

	}
}
