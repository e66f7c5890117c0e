// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): the banner's place
// in a layout. It shows nothing: every load reports to its listener that no ad is served.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends View {
	private BannerAdEventListener listener;

	public BannerAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** With no ad loaded the banner takes no height. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setBannerAdEventListener(BannerAdEventListener listener) {
		this.listener = listener;
	}

	/**
	 * Fails inside this call; the SDK reports results later, asynchronously.
	 */
	public void loadAd(AdRequest adRequest) {
		if (listener != null) {
			listener.onAdFailedToLoad(new AdRequestError());
		}
	}
}
