/*
 * Shows the about layout and hands its one button to an AboutCloseListener built with this
 * activity.
 */
package com.michael.carsign;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class About extends Activity {
	
	private Button actionButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		actionButton = (Button)this.findViewById(R.id.about_botton);
		actionButton.setOnClickListener(new AboutCloseListener(this));
		
	}

}
