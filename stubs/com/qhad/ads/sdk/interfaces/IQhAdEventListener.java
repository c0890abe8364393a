// Stand-in for the Qhad ad SDK's event listener interface: the events an ad reports.
package com.qhad.ads.sdk.interfaces;

public interface IQhAdEventListener {

	void onAdviewClicked();

	void onAdviewClosed();

	void onAdviewDestroyed();

	void onAdviewDismissedLandpage();

	void onAdviewGotAdFail();

	void onAdviewGotAdSucceed();

	void onAdviewIntoLandpage();

	void onAdviewRendered();
}
