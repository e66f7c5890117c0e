/*
 * Wraps a banner view from the Yandex Mobile Ads library. The constructor sets the ad unit and a
 * 300x250 size, attaches an event listener whose event methods do nothing, and starts loading at
 * once. Building the object is the only step needed to request a banner.
 */
package ru.dorvivia.t_readings_for_light;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class YandexAdBanner {
    private final static String AdUnitId = "YOUR_BANNER_AD_UNIT_ID";

    BannerAdView mBannerAdView;

    public YandexAdBanner (BannerAdView mBannerAdView) {
        this.mBannerAdView = mBannerAdView;
        //Задаём рекламный ID
        mBannerAdView.setAdUnitId(AdUnitId);
        // The unit id and the size are set before loadAd at the end, so the request goes out with
        // both in place.
        mBannerAdView.setAdSize(AdSize.BANNER_300x250);
        //создаем запрос
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load failures and other events are ignored here, so a banner that fails to load is not
        // retried from this class.
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
            }
        });
        mBannerAdView.loadAd(adRequest);
    }
}
