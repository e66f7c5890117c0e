/*
 * Runs the app's main menu screen. onCreate looks up eight icon and label pairs and makes this
 * activity the click listener for all sixteen views. onStart reads the stored color scheme number
 * from Pref and passes the main layout and every view to Shema_Main, so the scheme is applied
 * again each time the screen becomes visible, including on return from Settings. onClick maps each
 * pair to one action: open another screen, share a link, open a store page, or close the menu.
 */
package ru.dorvivia.t_readings_for_light;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Main extends Activity implements View.OnClickListener {
	/**
	 * Scheme number read from Pref on every onStart; it is 0 when no scheme has been saved,
	 * because getSHEMA_COLOR defaults to 0.
	 */
	int SHEMA_COLOR;
	Context ctx;
	

	/**
	 * Each ImageView has a TextView with the same suffix, and onClick treats the two ids as one
	 * button.
	 */
	ImageView img_settings, img_input, img_vopros, img_share, img_star, img_other, img_exit, img_graph;
	TextView tv_vopros, tv_settings, tv_graph, tv_input, tv_share, tv_star, tv_other, tv_exit;
	
	LinearLayout lay_main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call; otherwise the lookups return
		// null and the setOnClickListener calls below throw.
		setContentView(R.layout.main);
		


		tv_vopros = (TextView) findViewById (R.id.tv_vopros);
		tv_settings = (TextView) findViewById (R.id.tv_settings);
		tv_graph = (TextView) findViewById (R.id.tv_graph);
		tv_input = (TextView) findViewById (R.id.tv_input);
		tv_share = (TextView) findViewById (R.id.tv_share);
		tv_star = (TextView) findViewById (R.id.tv_star);
		tv_other = (TextView) findViewById (R.id.tv_other);
		tv_exit = (TextView) findViewById (R.id.tv_exit);

		tv_vopros.setOnClickListener(this);
		tv_settings.setOnClickListener(this);
		tv_graph.setOnClickListener(this);
		tv_input.setOnClickListener(this);
		tv_share.setOnClickListener(this);
		tv_star.setOnClickListener(this);
		tv_other.setOnClickListener(this);
		tv_exit.setOnClickListener(this);		
		
		img_settings = (ImageView) findViewById (R.id.img_settings);
		img_settings.setOnClickListener(this);
	
		img_input = (ImageView) findViewById (R.id.img_input);
		img_input.setOnClickListener(this);
		
		img_vopros = (ImageView) findViewById (R.id.img_vopros);
		img_vopros.setOnClickListener(this);
		
		img_share = (ImageView) findViewById (R.id.img_share);
		img_share.setOnClickListener(this);
		
		img_star = (ImageView) findViewById (R.id.img_star);
		img_star.setOnClickListener(this);
		
		img_other = (ImageView) findViewById (R.id.img_other);
		img_other.setOnClickListener(this);
		
		img_exit = (ImageView) findViewById (R.id.img_exit);
		img_exit.setOnClickListener(this);
		
		img_graph = (ImageView) findViewById (R.id.img_graph);
		img_graph.setOnClickListener(this);		
		
	}
	
	  @Override
	  protected void onStart() {
	    super.onStart();
	    
	    // ctx is never assigned, so null reaches getInstance here. That only
	    // works if the Pref singleton was already built with a real context; on a first call it
	    // would construct Pref with a null context.
	    SHEMA_COLOR = Pref.getInstance(ctx).getSHEMA_COLOR();
		    
		
		lay_main = (LinearLayout) findViewById (R.id.lay_main);
		
	    // Arguments are positional, so the eight images and then the eight labels must stay in the
	    // order Shema_Main expects, or a scheme would style the wrong views.
	    new Shema_Color(this, SHEMA_COLOR).Shema_Main(lay_main, img_settings, img_input, img_vopros, img_share, img_star, img_other, img_exit, img_graph, 
	    		tv_vopros, tv_settings, tv_graph, tv_input, tv_share, tv_star, tv_other, tv_exit);

	  }

	 
	  
	  
	    @Override      
	    public void onBackPressed() {
	    	super.onBackPressed();
	    	finish();   	
	    }	  
	  


		@Override
		public void onClick(View view) {			
			// The checks are separate ifs, not else-ifs, but each id belongs to only one pair, so
			// a single click runs one action.
			if (view.getId() == R.id.img_settings || view.getId() == R.id.tv_settings) {
				Intent intent = new Intent(this, Settings.class);
				startActivity(intent);
			}		
			if (view.getId() == R.id.img_input || view.getId() == R.id.tv_input) {
				Intent intent = new Intent(this, Input.class);
				startActivity(intent);
			}
			if (view.getId() == R.id.img_vopros || view.getId() == R.id.tv_vopros) {
				Intent intent = new Intent(this, Vopros.class);
				startActivity(intent);
			}
			if (view.getId() == R.id.img_share || view.getId() == R.id.tv_share) {
				Share_Link();
			}
			if (view.getId() == R.id.img_star || view.getId() == R.id.tv_star) {
				// A market: URI needs an installed store app; without one, startActivity throws,
				// and the broad catch turns any exception into a warning toast instead of a crash.
				try {
				    Intent intent = new Intent(Intent.ACTION_VIEW);
				    intent.setData(Uri.parse("market://details?id=ru.dorvivia.t_readings_for_light"));
				    startActivity(intent);
				} catch (Exception e) {						
					CustomToast toast = CustomToast.makeText(
			            Main.this, "Попробуйте еще раз", Toast.LENGTH_SHORT, "warning");
					toast.show();
				}
			}				
			if (view.getId() == R.id.img_other || view.getId() == R.id.tv_other) {
				Intent intent = new Intent(this, Other_Soft.class);
				startActivity(intent);
			}	
			if (view.getId() == R.id.img_exit || view.getId() == R.id.tv_exit) {
				// Closes only this activity; any other activity still in the back stack stays.
				finish();
			}	
			if (view.getId() == R.id.img_graph || view.getId() == R.id.tv_graph) {
				Intent intent = new Intent(this, Graphics.class);
				startActivity(intent);

			}
		}			
		
	
				/**
				 * Builds a plain-text ACTION_SEND with a greeting and a store link. Wrapping it in
				 * a chooser asks the user for a target on every share, and if nothing can receive
				 * the text the ActivityNotFoundException becomes a warning toast built from the
				 * application context.
				 */
				private void Share_Link() {  
					Intent sendIntent = new Intent(Intent.ACTION_SEND);  
					sendIntent.setType("text/plain");  
					sendIntent.putExtra(Intent.EXTRA_TEXT, 
							"Добрый день!"+"\n"+
							"Я использую бесплатное приложение \"Моя Электроэнергия\" для расчета стоимости Электроэнергии:"+"\n"+"\n"  
							+" https://play.google.com/store/apps/details?id=ru.dorvivia.t_readings_for_light"
						);  
					try {  
					startActivity(Intent.createChooser(sendIntent, "Поделиться ссылкой"));  
					} catch (ActivityNotFoundException ex) {  

					CustomToast toast = CustomToast.makeText(
			            getApplicationContext(), "Упс-с. Похоже Вы не можете поделиться ссылкой", Toast.LENGTH_SHORT, "warning");
					toast.show();
					}  
				}  
		

}
