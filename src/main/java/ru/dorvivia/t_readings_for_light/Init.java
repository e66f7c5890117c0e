/*
 * Application subclass that, at start, creates the DBHelper singleton and Pref before any activity
 * runs. It then initializes the Yandex mobile ads SDK with an empty completion listener.
 */
package ru.dorvivia.t_readings_for_light;

import androidx.multidex.MultiDexApplication;

import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

public class Init extends MultiDexApplication {

	public void onCreate() {	

		super.onCreate();
		DBHelper.getInstance(getApplicationContext());
		Pref.initializeInstance(getApplicationContext());
		
		MobileAds.initialize(this, new InitializationListener() {
			public void onInitializationCompleted() {
				
			}
		});
	}
}
