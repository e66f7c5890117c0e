/*
 * Builds the help screen. onCreate inflates the vopros layout and makes the activity the click
 * listener of the back icon. It then reads the stored scheme from Pref and hands both layouts and
 * the nine text views to Shema_Color.Shema_Vopros for recolouring. onClick finishes the activity
 * only when the back icon was the clicked view.
 */
package ru.dorvivia.t_readings_for_light;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Help screen: the help texts, drawn in the stored colour scheme. The back icon closes it.
 */
public class Vopros extends Activity implements View.OnClickListener {

	/**
	 * Scheme number as stored in Pref; the default layout background applies when no other scheme
	 * was saved, which VoprosTest checks as the fon drawable.
	 */
	int SHEMA_COLOR;
	ImageView img_back_vopros;
	LinearLayout lay_vopros, lay_vopros_bar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vopros);

		lay_vopros = (LinearLayout) findViewById(R.id.lay_vopros);
		lay_vopros_bar = (LinearLayout) findViewById(R.id.lay_vopros_bar);

		img_back_vopros = (ImageView) findViewById(R.id.img_back_vopros);
		img_back_vopros.setOnClickListener(this);

		// Read once per creation, so a scheme changed in Settings shows here only when the screen
		// is opened again.
		SHEMA_COLOR = Pref.getInstance(getApplicationContext()).getSHEMA_COLOR();
		new Shema_Color(this, SHEMA_COLOR).Shema_Vopros(lay_vopros, lay_vopros_bar,
				(TextView) findViewById(R.id.textView1), (TextView) findViewById(R.id.textView2),
				(TextView) findViewById(R.id.textView3), (TextView) findViewById(R.id.textView4),
				(TextView) findViewById(R.id.textView5), (TextView) findViewById(R.id.textView6),
				(TextView) findViewById(R.id.textView7), (TextView) findViewById(R.id.textView8),
				(TextView) findViewById(R.id.textView9));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_back_vopros) {
			finish();
		}
	}
}
