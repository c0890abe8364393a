// Stand-in for Umeng's analytics SDK (analytics and online parameters): that service can't be
// had here, so nothing is reported and no online parameter has a value.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	/** There is no server to ask for online parameters. */
	public static void updateOnlineConfig(Context context) {
	}

	/** "" for a parameter that has no value, as callers compare the result. */
	public static String getConfigParams(Context context, String key) {
		return "";
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
