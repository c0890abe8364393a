/*
 * Positive-button handler for MenuClickListener's low-coins dialog; it opens Mycoin from the
 * Showpage that listener holds.
 */
package com.michael.carsign;

import android.content.DialogInterface;
import android.content.Intent;

class ShopDialogListener implements DialogInterface.OnClickListener{
	
	final MenuClickListener menu;
	
	ShopDialogListener(MenuClickListener menu)
	{
		this.menu = menu;
	}

		@Override
	public void onClick(DialogInterface dialog, int which) {

	    	//跳转至商城服务界面
	        Intent intent = new Intent();
	        intent.setClass(menu.activity, Mycoin.class);
	        menu.activity.startActivity(intent);

	}


}
