// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): the callback that
// MobileAds.initialize calls when it is done.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
	void onInitializationCompleted();
}
