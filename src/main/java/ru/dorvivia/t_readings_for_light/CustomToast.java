/*
 * Builds centered toasts from the custom_toast layout, each with an icon and a text line. The
 * constructor inflates the layout and stores its image and text views in static fields, so each
 * static makeText constructs a toast and then writes to those fields before returning it. The
 * fields refer to the views of the most recently constructed toast. The resource-id overloads look
 * the text up and delegate to the CharSequence overloads.
 */
package ru.dorvivia.t_readings_for_light;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast extends Toast {
	private static TextView toastText;
	private static ImageView toastImage;

	public CustomToast(Context context) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View customToastroot = inflater.inflate(R.layout.custom_toast, null);
		toastImage = (ImageView) customToastroot.findViewById(R.id.imageView1);
		toastImage.setImageResource(R.drawable.t_warning);
		toastText = (TextView) customToastroot.findViewById(R.id.textView1);
		setView(customToastroot);
		setGravity(Gravity.CENTER, 0, 0);
		setDuration(Toast.LENGTH_SHORT);
	}

	public static CustomToast makeText(Context context, CharSequence text) {

		CustomToast toast = new CustomToast(context);
		
		toastText.setText(text);

		return toast;
	}

	
	/**
	 * The type string picks the icon: "warning", "information" or "error". Any other value keeps
	 * the warning icon set by the constructor, and a null type throws NullPointerException from
	 * equals.
	 */
	public static CustomToast makeText(Context context, CharSequence text, int duration, String type) {

		CustomToast toast = new CustomToast(context);
		toast.setDuration(duration);
		
		if (type.equals("warning")) {
			toastImage.setImageResource(R.drawable.t_warning);
		}
		if (type.equals("information")) {
			toastImage.setImageResource(R.drawable.t_information);
		}
		if (type.equals("error")) {
			toastImage.setImageResource(R.drawable.t_error);
		}
		toastText.setText(text);

		return toast;
	}

	public static Toast makeText(Context context, int resId)
			throws Resources.NotFoundException {
		return makeText(context, context.getResources().getText(resId));
	}

	public static Toast makeText(Context context, int resId, int duration)
			throws Resources.NotFoundException {
		return makeText(context, context.getResources().getText(resId),
				duration, "warning");
	}
}
