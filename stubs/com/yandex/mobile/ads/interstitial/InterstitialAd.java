// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): a full-screen ad.
// No ad is ever served: every load reports a failure to the listener, and show does nothing.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAd {
	private InterstitialAdEventListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
		this.listener = listener;
	}

	/**
	 * Fails synchronously here; the SDK reports loads asynchronously.
	 */
	public void loadAd(AdRequest adRequest) {
		if (listener != null) {
			listener.onAdFailedToLoad(new AdRequestError());
		}
	}

	public void show() {
	}
}
