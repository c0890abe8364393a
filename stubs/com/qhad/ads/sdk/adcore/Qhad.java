// Stand-in for the Qhad ad SDK: no ad service can be had here, so no ad is shown. Each
// interstitial asked for is kept in interstitials with the listener handed to it, so its events
// can be fired through that listener.
package com.qhad.ads.sdk.adcore;

import android.app.Activity;

import com.qhad.ads.sdk.interfaces.IQhAdEventListener;

import java.util.ArrayList;
import java.util.List;

public class Qhad {

	public enum FLOAT_BANNER_SIZE { SIZE_DEFAULT }

	public enum FLOAT_LOCATION { BOTTOM }

	public static final List<Interstitial> interstitials = new ArrayList<Interstitial>();

	public static void showFloatbannerAd(Activity activity, String adSpaceId, boolean test,
			FLOAT_BANNER_SIZE size, FLOAT_LOCATION location) {
	}

	public static Interstitial showInterstitial(Activity activity, String adSpaceId, boolean test) {
		Interstitial ad = new Interstitial(adSpaceId);
		interstitials.add(ad);
		return ad;
	}

	public static class Interstitial {
		public final String adSpaceId;
		public IQhAdEventListener listener;

		Interstitial(String adSpaceId) {
			this.adSpaceId = adSpaceId;
		}

		public void setAdEventListener(IQhAdEventListener listener) {
			this.listener = listener;
		}
	}
}
