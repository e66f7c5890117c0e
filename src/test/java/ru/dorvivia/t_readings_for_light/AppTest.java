package ru.dorvivia.t_readings_for_light;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests. DBHelper and Pref are static singletons that outlive one test's
 * application, so they are dropped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** The screen that a test drives through its own views. */
	Activity screen;

	<T extends Activity> T open(Class<T> activity) {
		// setup() brings the activity to resumed. idle() then runs the work it posted, so views
		// and toasts are settled before any check.
		T opened = Robolectric.buildActivity(activity).setup().get();
		idle();
		// click and type always act on the screen opened last.
		screen = opened;
		return opened;
	}

	void click(int id) {
		screen.findViewById(id).performClick();
		// Click handlers may post work, such as toasts or dialogs. It runs before the caller
		// checks anything.
		idle();
	}

	void type(int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	@After
	public void dropSingletons() throws Exception {
		// A test that starts no screen may leave no connection, hence the null check.
		if (DBHelper.getDBconnect() != null) {
			DBHelper.getDBconnect().close();
		}
		// Clearing the static fields makes the next test's getInstance build against that test's
		// fresh application.
		setStatic(DBHelper.class, "db");
		setStatic(DBHelper.class, "sInstance");
		setStatic(Pref.class, "sInstance");
	}

	private static void setStatic(Class<?> owner, String name) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, null);
	}

	static Pref pref() {
		return Pref.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
	}

	/** Inserts a row into Main, as Input saves it, from column and value pairs. */
	static void record(String... columnsAndValues) {
		ContentValues row = new ContentValues();
		// Arguments are column and value pairs, so an odd count throws on the last column. Every
		// value is stored as a string. For example, record("type", "1", "month", "04") gives type
		// 1 and month 04.
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			row.put(columnsAndValues[i], columnsAndValues[i + 1]);
		}
		DBHelper.getDBconnect().insert("Main", null, row);
	}

	static void idle() {
		ShadowLooper.idleMainLooper();
	}

	static String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		// Returns null when no toast has been shown. The text is read from textView1 of the
		// toast's own view.
		return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.textView1)).getText().toString();
	}

	static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	static int imageRes(View image) {
		return resId(((ImageView) image).getDrawable());
	}
}
