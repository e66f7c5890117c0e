package ru.dorvivia.t_readings_for_light;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the given view, or any view inside it that is not an edit field,
 * is touched.
 */
public class Hide_KeyBoard {

	/**
	 * Walks the whole view tree at construction time. Every view that is not an EditText gets the
	 * listener, so views added to the tree later get none.
	 */
	public Hide_KeyBoard(final Context ctx, final Activity activity, View view) {
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
					// The decor view's window token is used, so the keyboard closes whichever
					// field in the window has focus.
					imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
					// Вернуть false, чтобы касание дошло до самого элемента
					return false;
				}
			});
		}
		// Groups are descended into even after getting a listener themselves, so nested views also
		// hide the keyboard.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				new Hide_KeyBoard(ctx, activity, ((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
