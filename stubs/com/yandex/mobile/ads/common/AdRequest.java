// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): an ad request, which
// carries nothing, for no ad is ever served.
package com.yandex.mobile.ads.common;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
