/*
 * Shows a list of other apps, each opening its store page. onCreate inflates the layout, reads the
 * color scheme from Pref and passes the screen container, the bar and six background layouts to
 * Shema_Other. It then registers this activity as click listener on the back icon and on three
 * views per entry: icon, title and description. onClick closes the screen for the back icon, and
 * for any view of an entry opens a market: URI for that entry's package. The entries are numbered
 * 0, 1, 2, 3, 5 and 6, and the ids use the same numbers.
 */
package ru.dorvivia.t_readings_for_light;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Other_Soft extends Activity implements View.OnClickListener {
	
	/**
	 * Scheme number, read once in onCreate; 0 when none is stored.
	 */
	int SHEMA_COLOR;
	
	/**
	 * There is no index 4; the remaining views and ids skip it the same way.
	 */
	ImageView img_soft0, img_other_soft_back, img_soft1, img_soft2, img_soft3, img_soft5, img_soft6;
	/**
	 * For each entry, the tv_softN title and the text_softN description are both clickable and
	 * open the same page as the img_softN icon.
	 */
	TextView tv_soft0, text_soft0, tv_soft1, text_soft1, tv_soft2, text_soft2, tv_soft3, text_soft3, 
	tv_soft5, text_soft5, tv_soft6, text_soft6;

	/**
	 * The background layouts are numbered 1 to 6, unlike the entries, and are handed to
	 * Shema_Other only by position.
	 */
	LinearLayout lay_other_fon1, lay_other_fon2, lay_other_fon3, lay_other_fon4, lay_other_fon5, lay_other_fon6, lay_other, lay_other_bar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other_soft);
		
		lay_other = (LinearLayout) findViewById (R.id.lay_other);
		lay_other_bar = (LinearLayout) findViewById (R.id.lay_other_bar);

		lay_other_fon1 = (LinearLayout) findViewById (R.id.lay_other_fon1);
		lay_other_fon2 = (LinearLayout) findViewById (R.id.lay_other_fon2);
		lay_other_fon3 = (LinearLayout) findViewById (R.id.lay_other_fon3);
		lay_other_fon4 = (LinearLayout) findViewById (R.id.lay_other_fon4);
		lay_other_fon5 = (LinearLayout) findViewById (R.id.lay_other_fon5);
		lay_other_fon6 = (LinearLayout) findViewById (R.id.lay_other_fon6);
		

		// Passing the non-null application context lets getInstance build the Pref singleton here
		// if no other screen has done so yet.
		SHEMA_COLOR = Pref.getInstance(getApplicationContext()).getSHEMA_COLOR();		    
	    
	    
		// The scheme is applied only in onCreate, unlike Main, which reapplies it in onStart; a
		// scheme changed while this screen sits in the back stack shows only after the activity is
		// recreated.
		new Shema_Color(this, SHEMA_COLOR).Shema_Other(lay_other, lay_other_bar, lay_other_fon1, lay_other_fon2, lay_other_fon3, lay_other_fon4, lay_other_fon5, lay_other_fon6);		
	    
		img_other_soft_back = (ImageView) findViewById (R.id.img_other_soft_back);
		img_other_soft_back.setOnClickListener(this);
		
		img_soft0 = (ImageView) findViewById (R.id.img_soft0);
		img_soft0.setOnClickListener(this);
		
		img_soft1 = (ImageView) findViewById (R.id.img_soft1);
		img_soft1.setOnClickListener(this);
		
		img_soft2 = (ImageView) findViewById (R.id.img_soft2);
		img_soft2.setOnClickListener(this);
		
		img_soft3 = (ImageView) findViewById (R.id.img_soft3);
		img_soft3.setOnClickListener(this);
		
		img_soft5 = (ImageView) findViewById (R.id.img_soft5);
		img_soft5.setOnClickListener(this);
		
		img_soft6 = (ImageView) findViewById (R.id.img_soft6);
		img_soft6.setOnClickListener(this);
		
		tv_soft0 = (TextView) findViewById (R.id.tv_soft0);
		tv_soft0.setOnClickListener(this);
		
		tv_soft1 = (TextView) findViewById (R.id.tv_soft1);
		tv_soft1.setOnClickListener(this);
		
		tv_soft2 = (TextView) findViewById (R.id.tv_soft2);
		tv_soft2.setOnClickListener(this);
		
		tv_soft3 = (TextView) findViewById (R.id.tv_soft3);
		tv_soft3.setOnClickListener(this);
		
		tv_soft5 = (TextView) findViewById (R.id.tv_soft5);
		tv_soft5.setOnClickListener(this);
		
		tv_soft6 = (TextView) findViewById (R.id.tv_soft6);
		tv_soft6.setOnClickListener(this);		
		
		text_soft0 = (TextView) findViewById (R.id.text_soft0);
		text_soft0.setOnClickListener(this);
		
		text_soft1 = (TextView) findViewById (R.id.text_soft1);
		text_soft1.setOnClickListener(this);
		
		text_soft2 = (TextView) findViewById (R.id.text_soft2);
		text_soft2.setOnClickListener(this);
		
		text_soft3 = (TextView) findViewById (R.id.text_soft3);
		text_soft3.setOnClickListener(this);
		
		text_soft5 = (TextView) findViewById (R.id.text_soft5);
		text_soft5.setOnClickListener(this);
		
		text_soft6 = (TextView) findViewById (R.id.text_soft6);
		text_soft6.setOnClickListener(this);		
		
	}	

	@Override
	public void onClick(View view) {
		
		// After finish the method still enters the try block, but the back icon's id matches no
		// entry there, so nothing else runs.
		if (view.getId() == R.id.img_other_soft_back) {
			finish();
		}	
		// A market: page needs a store app to open it. When none is present, startActivity throws,
		// and the catch turns that into a retry toast, as the rating link in Main does.
		try {
			// Each entry accepts any of its three view ids and opens the store details page for
			// one fixed package name.
			if (view.getId() == R.id.img_soft0 || view.getId() == R.id.tv_soft0 || view.getId() == R.id.text_soft0) {						    
			    Intent intent = new Intent(Intent.ACTION_VIEW);
			    intent.setData(Uri.parse("market://details?id=ru.dorvivia.t_muzh_na_chas"));
			    startActivity(intent);					
			}			
			if (view.getId() == R.id.img_soft1 || view.getId() == R.id.tv_soft1 || view.getId() == R.id.text_soft1) {			
			    Intent intent = new Intent(Intent.ACTION_VIEW);
			    intent.setData(Uri.parse("market://details?id=ru.dorvivia.vichislashka"));
			    startActivity(intent);					
			}	
			if (view.getId() == R.id.img_soft2 || view.getId() == R.id.tv_soft2 || view.getId() == R.id.text_soft2) {						    
			    Intent intent = new Intent(Intent.ACTION_VIEW);
			    intent.setData(Uri.parse("market://details?id=ru.dorvivia.t_find_the_pair"));
			    startActivity(intent);					
			}	
			if (view.getId() == R.id.img_soft3 || view.getId() == R.id.tv_soft3 || view.getId() == R.id.text_soft3) {						    
			    Intent intent = new Intent(Intent.ACTION_VIEW);
			    intent.setData(Uri.parse("market://details?id=ru.dorvivia.add_to_contact"));
			    startActivity(intent);					
			}	
			if (view.getId() == R.id.img_soft5 || view.getId() == R.id.tv_soft5 || view.getId() == R.id.text_soft5) {						    
			    Intent intent = new Intent(Intent.ACTION_VIEW);
			    intent.setData(Uri.parse("market://details?id=ru.dorvivia.u_my_beauty_and_health"));
			    startActivity(intent);					
			}	
			if (view.getId() == R.id.img_soft6 || view.getId() == R.id.tv_soft6 || view.getId() == R.id.text_soft6) {						    
			    Intent intent = new Intent(Intent.ACTION_VIEW);
			    intent.setData(Uri.parse("market://details?id=ru.dorvivia.game_hurry_up"));
			    startActivity(intent);					
			}
		} catch (ActivityNotFoundException e) {
			// Only ActivityNotFoundException is caught here, so any other exception from
			// startActivity still propagates, unlike the broader catch in Main.
			CustomToast.makeText(Other_Soft.this, "Попробуйте еще раз", Toast.LENGTH_SHORT, "warning").show();
		}
	}			

}
