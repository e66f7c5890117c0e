/*
 * Checks that CustomToast.makeText shows the given text and picks its icon by type: warning,
 * information and error each have their own drawable, and an unrecognised type gets the warning
 * icon.
 */
package ru.dorvivia.t_readings_for_light;

import static org.junit.Assert.assertEquals;

import android.widget.Toast;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CustomToastTest extends AppTest {

	@Test
	public void eachTypeShowsItsTextAndIcon() {
		String[] types = {"warning", "information", "error", "other"};
		// Parallel to types; the last entry expects the warning icon for the unrecognised "other".
		int[] icons = {R.drawable.t_warning, R.drawable.t_information, R.drawable.t_error, R.drawable.t_warning};
		for (int i = 0; i < types.length; i++) {
			CustomToast.makeText(RuntimeEnvironment.getApplication(), "Текст " + i, Toast.LENGTH_LONG, types[i]).show();
			assertEquals("Текст " + i, toastText());
			assertEquals(icons[i], imageRes(ShadowToast.getLatestToast().getView().findViewById(R.id.imageView1)));
		}
	}
}
