/*
 * Starts Main from the manifest's launch intent and checks the menu. Init must be the application
 * and the database connection must be open. The stored scheme must set icons and caption colour,
 * and each icon and caption must open its screen. Share must go through a chooser and rate must
 * open the store page. With no app to take the intent a toast warns, and exit or back must finish
 * the activity.
 */
package ru.dorvivia.t_readings_for_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainTest extends AppTest {

	private Main start() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Built from the launcher intent so the test also proves Main is the activity the manifest
		// launches.
		return Robolectric.buildActivity(Main.class, launch).setup().get();
	}

	@Test
	public void launcherStartsMainThroughInit() {
		Main main = start();
		assertTrue(main.getApplication() instanceof Init);
		assertNotNull(DBHelper.getDBconnect());
		// The default scheme keeps the plain settings selector on the settings icon.
		assertEquals(R.drawable.selector_settings, imageRes(main.findViewById(R.id.img_settings)));
	}

	@Test
	public void menuShowsTheStoredScheme() {
		pref().setSHEMA_COLOR(2);
		Main main = start();
		// Scheme 2 swaps in the _sh chart selector and turns the exit caption white.
		assertEquals(R.drawable.selector_bar_chart_sh, imageRes(main.findViewById(R.id.img_graph)));
		assertEquals(0xffffffff, ((TextView) main.findViewById(R.id.tv_exit)).getCurrentTextColor());
	}

	@Test
	public void eachIconAndCaptionOpensItsScreen() {
		Main main = start();
		int[][] pairs = {{R.id.img_settings, R.id.tv_settings}, {R.id.img_input, R.id.tv_input},
				{R.id.img_vopros, R.id.tv_vopros}, {R.id.img_graph, R.id.tv_graph}, {R.id.img_other, R.id.tv_other}};
		Class<?>[] screens = {Settings.class, Input.class, Vopros.class, Graphics.class, Other_Soft.class};
		// Icon and caption of each pair must both start the same screen; getNextStartedActivity
		// consumes each started intent, so every click is checked against its own.
		for (int i = 0; i < pairs.length; i++) {
			for (int view : pairs[i]) {
				main.findViewById(view).performClick();
				assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
			}
		}
	}

	@Test
	public void shareOffersTheInvitationInAChooser() {
		Main main = start();
		main.findViewById(R.id.tv_share).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps a plain-text send whose text carries the app's store id.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=ru.dorvivia.t_readings_for_light"));
	}

	@Test
	public void rateOpensTheStorePage() {
		Main main = start();
		main.findViewById(R.id.img_star).performClick();
		assertEquals("market://details?id=ru.dorvivia.t_readings_for_light",
				shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void shareAndRateWarnWhenNoAppCanTakeThem() {
		Main main = start();
		// From here on Robolectric throws when no activity can take an intent, so share and rate
		// fall into their warning toasts.
		shadowOf(main.getApplication()).checkActivities(true);
		main.findViewById(R.id.img_share).performClick();
		assertEquals("Упс-с. Похоже Вы не можете поделиться ссылкой", toastText());
		main.findViewById(R.id.tv_star).performClick();
		assertEquals("Попробуйте еще раз", toastText());
	}

	@Test
	public void exitAndBackCloseMain() {
		Main main = start();
		main.findViewById(R.id.img_exit).performClick();
		assertTrue(main.isFinishing());
		// A second Main is built because the first is already finishing after exit.
		main = start();
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
