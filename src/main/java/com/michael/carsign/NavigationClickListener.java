/*
 * Handles main-menu button clicks on Table by playing the deflation animation on the clicked view,
 * then starting an activity chosen by the view's id.
 */
package com.michael.carsign;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class NavigationClickListener implements View.OnClickListener {
	
	final Table activity;
	
	NavigationClickListener(Table activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.deflation);
        v.startAnimation(animation);

        Intent intent = new Intent();

        // The animation starts before the intent is sent; only main_menu_btn1 sets Showpage as
        // the target.
        switch (v.getId()) {
            case R.id.main_menu_btn1:
                intent.setClass(activity, Showpage.class);
                break;
        }

		// startActivity runs as soon as startAnimation returns and does not wait for the animation
		// to end.
		activity.startActivity(intent);

	}

}
