/*
 * Checks the help screen built by Vopros. The fourth text view must show the first_1 string, the
 * default scheme must keep the fon background, and the back icon must finish the activity. With
 * scheme 3 stored, the bar, the last text view and the body must take that scheme's colours.
 */
package ru.dorvivia.t_readings_for_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VoprosTest extends AppTest {

	@Test
	public void helpShowsItsTextsAndBackClosesIt() {
		Vopros vopros = Robolectric.buildActivity(Vopros.class).setup().get();
		// Compared with getString so the test follows the string resource rather than a copy of
		// its text.
		assertEquals(vopros.getString(R.string.first_1), ((TextView) vopros.findViewById(R.id.textView4)).getText().toString());
		assertEquals(R.drawable.fon, resId(vopros.findViewById(R.id.lay_vopros).getBackground()));
		vopros.findViewById(R.id.img_back_vopros).performClick();
		assertTrue(vopros.isFinishing());
	}

	@Test
	public void helpTakesTheStoredScheme() {
		// Stored before the activity is built, since Vopros reads the scheme only in onCreate.
		pref().setSHEMA_COLOR(3);
		Vopros vopros = Robolectric.buildActivity(Vopros.class).setup().get();
		assertEquals(Color.argb(255, 75, 120, 160), ((ColorDrawable) vopros.findViewById(R.id.lay_vopros_bar).getBackground()).getColor());
		assertEquals(Color.argb(250, 35, 77, 115), ((ColorDrawable) vopros.findViewById(R.id.textView9).getBackground()).getColor());
		assertEquals(Color.BLACK, ((ColorDrawable) vopros.findViewById(R.id.lay_vopros).getBackground()).getColor());
	}
}
