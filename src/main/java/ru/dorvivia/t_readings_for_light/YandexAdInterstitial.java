/*
 * Requests a full-screen interstitial ad from the Yandex Mobile Ads library and shows it as soon
 * as it loads. The constructor creates the ad for the given context, sets its unit, attaches a
 * listener and then starts the load. In that listener only onAdLoaded acts, by calling show, so
 * creating an instance both loads and displays an ad with no further call from the caller.
 */
package ru.dorvivia.t_readings_for_light;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public class YandexAdInterstitial {
    private final static String AdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    private final InterstitialAd mInterstitialAd;

    public YandexAdInterstitial(Context context) {
        // The field is assigned before the listener is built, so onAdLoaded reads a non-null ad
        // when it calls show.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(AdUnitId);
        //создаем запрос
        final AdRequest adRequest = new AdRequest.Builder().build();
        //подключаем обработчик событий
        mInterstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdDismissed() {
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
        //Вызываем загрузку рекламы
        mInterstitialAd.loadAd(adRequest);
    }

}
