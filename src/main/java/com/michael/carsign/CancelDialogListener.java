/*
 * Negative-button handler for MenuClickListener's low-coins dialog; it does nothing, so the press
 * only closes the dialog.
 */
package com.michael.carsign;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final MenuClickListener menu;
	
	CancelDialogListener(MenuClickListener menu)
	{
		this.menu = menu;
	}

		@Override
		public void onClick(DialogInterface dialog, int which) {

	}
}
