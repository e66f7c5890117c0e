// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): initialising it
// connects to nothing and reports completion at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
	private MobileAds() {
	}

	/**
	 * Calls back synchronously, unlike the SDK, which initialises asynchronously.
	 */
	public static void initialize(Context context, InitializationListener listener) {
		listener.onInitializationCompleted();
	}
}
