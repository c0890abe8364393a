/*
 * Dialog button handler tied to a Table activity; its onClick does nothing, so the button only
 * closes the dialog.
 */
package com.michael.carsign;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener{

	
	final Table activity;
	
	DismissDialogListener(Table activity)
	{
		this.activity = activity;
	}

		@Override
	public void onClick(DialogInterface dialog, int which) {}
		
		
}
