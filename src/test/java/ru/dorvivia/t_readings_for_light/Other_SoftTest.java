/*
 * Checks the screen listing other apps of the same publisher. Each entry's icon, title and text
 * all open the store page for their own package under ru.dorvivia. With no app to take the intent
 * a toast asks the user to try again, and the back icon finishes the activity. A second test
 * checks the colours of the stored scheme.
 */
package ru.dorvivia.t_readings_for_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Other_SoftTest extends AppTest {

	@Test
	public void eachEntryOpensItsStorePage() {
		Other_Soft other = Robolectric.buildActivity(Other_Soft.class).setup().get();
		// Six entries, each given as icon, title and description view; all three must open the
		// same page.
		int[][] entries = {{R.id.img_soft0, R.id.tv_soft0, R.id.text_soft0}, {R.id.img_soft1, R.id.tv_soft1, R.id.text_soft1},
				{R.id.img_soft2, R.id.tv_soft2, R.id.text_soft2}, {R.id.img_soft3, R.id.tv_soft3, R.id.text_soft3},
				{R.id.img_soft5, R.id.tv_soft5, R.id.text_soft5}, {R.id.img_soft6, R.id.tv_soft6, R.id.text_soft6}};
		// Package suffixes in the same order as entries.
		String[] apps = {"t_muzh_na_chas", "vichislashka", "t_find_the_pair", "add_to_contact", "u_my_beauty_and_health", "game_hurry_up"};
		for (int i = 0; i < entries.length; i++) {
			for (int view : entries[i]) {
				other.findViewById(view).performClick();
				assertEquals("market://details?id=ru.dorvivia." + apps[i], shadowOf(other).getNextStartedActivity().getDataString());
			}
		}
		// Makes starting an unresolvable intent throw, so the next click shows the retry toast.
		shadowOf(other.getApplication()).checkActivities(true);
		other.findViewById(R.id.tv_soft3).performClick();
		assertEquals("Попробуйте еще раз", toastText());
		other.findViewById(R.id.img_other_soft_back).performClick();
		assertTrue(other.isFinishing());
	}

	@Test
	public void entriesTakeTheStoredScheme() {
		Other_Soft other = Robolectric.buildActivity(Other_Soft.class).setup().get();
		// Scheme 0 keeps the fon drawable; scheme 1 gives a black body, a grey bar and a dark grey
		// entry background.
		assertEquals(R.drawable.fon, resId(other.findViewById(R.id.lay_other).getBackground()));
		pref().setSHEMA_COLOR(1);
		other = Robolectric.buildActivity(Other_Soft.class).setup().get();
		assertEquals(Color.BLACK, ((ColorDrawable) other.findViewById(R.id.lay_other).getBackground()).getColor());
		assertEquals(Color.argb(255, 170, 170, 170), ((ColorDrawable) other.findViewById(R.id.lay_other_bar).getBackground()).getColor());
		assertEquals(Color.argb(250, 72, 72, 72), ((ColorDrawable) other.findViewById(R.id.lay_other_fon6).getBackground()).getColor());
	}
}
