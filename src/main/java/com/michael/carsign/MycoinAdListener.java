/*
 * Ad event listener for the Mycoin screen whose only active callback rewards a click on the ad
 * view; every other ad event is ignored.
 */
package com.michael.carsign;

import android.widget.Toast;

import com.qhad.ads.sdk.interfaces.IQhAdEventListener;

class MycoinAdListener implements IQhAdEventListener {

	final Mycoin mycoin;

	MycoinAdListener(Mycoin mycoin) {
		this.mycoin = mycoin;
	}

	@Override
	public void onAdviewClicked() {
		// Reads the balance from Mycoin's preferences, 0 if absent, adds 100 and commits, so 40
		// becomes 140 before the toast.
		int coins = mycoin.prefs.getInt("carcoins", 0);
		coins = coins + 100;
		mycoin.prefsEditor.putInt("carcoins", coins);
		mycoin.prefsEditor.commit();
		Toast toast = Toast.makeText(mycoin, "成功获得100金币!",
				Toast.LENGTH_LONG);
		toast.show();
	}

	@Override
	public void onAdviewClosed() {
	}

	@Override
	public void onAdviewDestroyed() {
	}

	@Override
	public void onAdviewDismissedLandpage() {
	}

	@Override
	public void onAdviewGotAdFail() {
	}

	@Override
	public void onAdviewGotAdSucceed() {
	}

	@Override
	public void onAdviewIntoLandpage() {
	}

	@Override
	public void onAdviewRendered() {
	}

}
