// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): a banner's size.
package com.yandex.mobile.ads.banner;

public final class AdSize {
	public static final AdSize BANNER_300x250 = new AdSize();

	private AdSize() {
	}
}
