/*
 * Drives one screen for entering, browsing, deleting and sending by SMS the meter readings kept in
 * the SQLite table Main, split by its type column: type 1 rows hold day and night values, type 2
 * rows hold one value. onStart reads the meter type from Pref, shapes the form with radio_buttons
 * and shows the newest record through LOAD_LAST_DATA(0), and the save and delete paths reload
 * through the same call. POS, the distance of the shown record from the newest one, is shared by
 * LOAD_LAST_DATA, GO_LEFT and GO_RIGHT. The two month spinners publish their choice into FLAG,
 * MONTH and MONTH_POS fields that BTN_INPUT, GO_DELETE and the SMS dialog read, and flag_dlg tells
 * the shared dialog buttons which dialog is open.
 */
package ru.dorvivia.t_readings_for_light;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.yandex.mobile.ads.banner.BannerAdView;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Every click listener here is this activity itself, so onClick dispatches on the clicked view's
 * id, including the buttons inside the dialogs built in onCreateDialog.
 */
public class Input extends Activity implements View.OnClickListener{

	Context ctx;
	ImageView img_back_input, img_input_settings, img_left, img_right, img_delete, img_send_sms, img_dialog;
	LinearLayout lay_input, lay_input_bar, lay_input_fon1, lay_input_fon2;
	Button btn_input, dialog_btn_next, dialog_btn_cansel;
	TextView tv_1_input, tv_2_input, tv_date, tv_text1, tv_text2, tv_dialog_text, tv_dialog_title;
	EditText ed_1_input, ed_2_input, ed_res, ed_year;
	EditText ed_1_input_last, ed_2_input_last, ed_year_last;
	TextView tv_1_input_last, tv_2_input_last;
	Spinner spinner1, spinner1_last;
	View view;
	String[] data;
	String MONTH, MONTH_last;
	/**
	 * FLAG and FLAG_last are 1 while their spinner shows a real month and 0 on "--"; MONTH_POS and
	 * MONTH_POS_last hold the chosen spinner index, 1 to 12. TYPE_SCHET is 1 for two values per
	 * record, 2 for one value and 0 when no type is set.
	 */
	int FLAG = 0, MONTH_POS = 0, FLAG_last = 0, MONTH_POS_last = 0, SHEMA_COLOR, TYPE_SCHET;
	/**
	 * One handle taken from DBHelper when the activity is constructed; every query, insert and
	 * delete below goes through it.
	 */
	SQLiteDatabase db = DBHelper.getDBconnect();
	int flag = 0;
	Hide_KeyBoard hide;
	/**
	 * Prints at most two decimals and drops trailing zeros: 84.0 prints as "84" and 12.5 as
	 * "12.5".
	 */
	DecimalFormat df = new DecimalFormat("##.##");
	AlertDialog.Builder adb;
	/**
	 * flag_dlg holds the id of the dialog last built by onCreateDialog, 3 for delete and 4 for
	 * SMS, because both dialogs use the same button ids. POS counts steps back from the newest
	 * record: 0 is the newest, 1 the one before it.
	 */
	int flag_dlg = 0, POS = 0;
	/**
	 * Filled by Make_SMS when the SMS dialog is built and handed to Send_SMS when its send button
	 * is pressed.
	 */
	String SMS = "";
	BannerAdView mBannerAdView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.input);
        // Получение ссылки на BannerAdView
        mBannerAdView = findViewById(R.id.banner_ad_view);
        // Создание экземпляра баннера
        new YandexAdBanner(mBannerAdView);
        
    	img_left = (ImageView) findViewById(R.id.img_left);
    	img_left.setOnClickListener(this);
    	
    	img_right = (ImageView) findViewById(R.id.img_right);
    	img_right.setOnClickListener(this);
    	
    	img_delete = (ImageView) findViewById(R.id.img_delete);
    	img_delete.setOnClickListener(this);
    	
    	img_send_sms = (ImageView) findViewById(R.id.img_send_sms);
    	img_send_sms.setOnClickListener(this);
    	
    	btn_input = (Button) findViewById(R.id.btn_input);
    	btn_input.setOnClickListener(this);
    	
    	tv_1_input = (TextView) findViewById(R.id.tv_1_input);
    	tv_2_input = (TextView) findViewById(R.id.tv_2_input);
    	
    	ed_1_input = (EditText) findViewById(R.id.ed_1_input);
    	ed_2_input = (EditText) findViewById(R.id.ed_2_input);
    	ed_res = (EditText) findViewById(R.id.ed_res);
    	ed_year_last = (EditText) findViewById(R.id.ed_year_last);
    	ed_year = (EditText) findViewById(R.id.ed_year);
    	// Both year fields start from Pref.getDateY; LOAD_LAST_DATA later replaces the
    	// previous-year field with the stored year when a record is found.
    	ed_year_last.setText(Pref.getInstance(ctx).getDateY());
    	ed_year.setText(Pref.getInstance(ctx).getDateY());
    	
    	tv_1_input_last = (TextView) findViewById(R.id.tv_1_input_last);
    	tv_2_input_last = (TextView) findViewById(R.id.tv_2_input_last);
    	
    	ed_1_input_last = (EditText) findViewById(R.id.ed_1_input_last);
    	ed_2_input_last = (EditText) findViewById(R.id.ed_2_input_last);
    	
    	tv_date = (TextView) findViewById(R.id.tv_date);
    	tv_date.setText("Сегодня: " + Pref.getInstance(ctx).getDateDMY());
    	
    	img_back_input = (ImageView) findViewById(R.id.img_back_input);
    	img_back_input.setOnClickListener(this);
    	
    	img_input_settings = (ImageView) findViewById(R.id.img_input_settings);
    	img_input_settings.setOnClickListener(this);
    	
    	spinner1 = (Spinner) findViewById(R.id.spinner1);
    	spinner1_last = (Spinner) findViewById(R.id.spinner1_last);
    	
        // The index of each entry equals its month number, so a spinner position doubles as a
        // month: LOAD_LAST_DATA turns a stored month "03" into position 3 with Integer.parseInt,
        // and position 0 means no month.
        data = new String[13];
        data[0] = "--";
        data[1] = "01";
        data[2] = "02";
        data[3] = "03";
        data[4] = "04";
        data[5] = "05";
        data[6] = "06";
        data[7] = "07";
        data[8] = "08";
        data[9] = "09";
        data[10] = "10";
        data[11] = "11";
        data[12] = "12";

		// One adapter serves both spinners; they show the same list but keep separate selections.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_custom, data);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
				// Position 0 ("--") clears FLAG, so BTN_INPUT sees no month chosen; MONTH and
				// MONTH_POS keep their previous values.
				if (parent.getSelectedItemPosition() >= 1) {
					FLAG = 1;
					MONTH = parent.getSelectedItem().toString();
					MONTH_POS = parent.getSelectedItemPosition();
				} else {
					FLAG = 0;
				}

			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		spinner1_last.setAdapter(adapter);
		// Mirrors the listener above for the previous-reading spinner, feeding FLAG_last,
		// MONTH_last and MONTH_POS_last, which BTN_INPUT, GO_DELETE and the SMS dialog title read.
		spinner1_last.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
				if (parent.getSelectedItemPosition() >= 1) {
					FLAG_last = 1;
					MONTH_last = parent.getSelectedItem().toString();
					MONTH_POS_last = parent.getSelectedItemPosition();
				} else {
					FLAG_last = 0;
				}

			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		view = findViewById(R.id.lay_input);
		hide = new Hide_KeyBoard(getApplicationContext(), this, view);
		
    }
    
    /**
     * Shapes the form for TYPE_SCHET: 1 shows both value pairs, 2 only the first pair, 0 hides all
     * inputs, disables saving and browsing and asks for a tariff; any other value leaves the views
     * as they are. Hidden views use INVISIBLE, so they keep their place in the layout.
     */
    private void radio_buttons() {
    	if (TYPE_SCHET == 1) {
        	//Двухтарифный---------------------------------------------------------
        	tv_1_input.setText("Значение1");
        	tv_2_input.setText("Значение2");
        	tv_1_input.setVisibility(View.VISIBLE);
        	ed_1_input.setVisibility(View.VISIBLE);
        	tv_2_input.setVisibility(View.VISIBLE);
        	ed_2_input.setVisibility(View.VISIBLE);
        	
        	tv_1_input_last.setText("Значение1");
        	tv_2_input_last.setText("Значение2");
        	tv_1_input_last.setVisibility(View.VISIBLE);
        	ed_1_input_last.setVisibility(View.VISIBLE);
        	tv_2_input_last.setVisibility(View.VISIBLE);
        	ed_2_input_last.setVisibility(View.VISIBLE);
        	
        	btn_input.setEnabled(true);
        	img_left.setVisibility(View.VISIBLE);
			img_right.setVisibility(View.VISIBLE);
			img_delete.setVisibility(View.VISIBLE);
    	} else if (TYPE_SCHET == 2) {
        	//Однотарифный---------------------------------------------------------
    		tv_1_input.setText("Значение");
        	tv_1_input.setVisibility(View.VISIBLE);
        	ed_1_input.setVisibility(View.VISIBLE);
        	tv_2_input.setVisibility(View.INVISIBLE);
        	ed_2_input.setVisibility(View.INVISIBLE);
        	
        	tv_1_input_last.setText("Значение");
        	tv_1_input_last.setVisibility(View.VISIBLE);
        	ed_1_input_last.setVisibility(View.VISIBLE);
        	tv_2_input_last.setVisibility(View.INVISIBLE);
        	ed_2_input_last.setVisibility(View.INVISIBLE);
        	// Drops a second value left over from two-rate mode.
        	ed_2_input.setText("");
        	
        	btn_input.setEnabled(true);
        	img_left.setVisibility(View.VISIBLE);
			img_right.setVisibility(View.VISIBLE);
			img_delete.setVisibility(View.VISIBLE);
    	} else if (TYPE_SCHET == 0) {
        	
        	//Кнопки-----------------------------------------------------------------------------------------
        	tv_1_input.setVisibility(View.INVISIBLE);
        	ed_1_input.setVisibility(View.INVISIBLE);
        	tv_2_input.setVisibility(View.INVISIBLE);
        	ed_2_input.setVisibility(View.INVISIBLE);
        	// The hidden inputs are emptied as well, so no old numbers stay in them.
        	ed_1_input.setText("");
        	ed_2_input.setText("");
        	
        	tv_1_input_last.setVisibility(View.INVISIBLE);
        	ed_1_input_last.setVisibility(View.INVISIBLE);
        	tv_2_input_last.setVisibility(View.INVISIBLE);
        	ed_2_input_last.setVisibility(View.INVISIBLE);
        	ed_1_input_last.setText("");
        	ed_2_input_last.setText("");
        	
        	btn_input.setEnabled(false);
        	img_left.setVisibility(View.INVISIBLE);
			img_right.setVisibility(View.INVISIBLE);
			img_delete.setVisibility(View.INVISIBLE);
        	
        	CustomToast.makeText(getApplicationContext(), "Сначала выберите тариф в настройках и укажите стоимость кВт", Toast.LENGTH_SHORT, "warning").show();
    	
    		}
    	flag = 0;
    }
	
    @Override
	protected void onStart() {
		super.onStart();
		
		lay_input = (LinearLayout) findViewById(R.id.lay_input);
		lay_input_bar = (LinearLayout) findViewById(R.id.lay_input_bar);
		lay_input_fon1 = (LinearLayout) findViewById(R.id.lay_input_fon1);
		lay_input_fon2 = (LinearLayout) findViewById(R.id.lay_input_fon2);
		
		//тип счетчика--------------------------------------------------------------------------------------------------
		TYPE_SCHET = Pref.getInstance(ctx).getTYPE_SCHET();
		radio_buttons();
		// Id 0 loads the newest record of the current type and sets POS back to it.
		LOAD_LAST_DATA(0);
		SHEMA_COLOR = Pref.getInstance(ctx).getSHEMA_COLOR();
		// SHEMA_COLOR is kept in a field because onCreateDialog styles the dialogs with the same
		// scheme later.
		Shema_Color shema_color = new Shema_Color(this, SHEMA_COLOR);
		shema_color.Shema_Input(lay_input, lay_input_bar, lay_input_fon1, lay_input_fon2, btn_input, img_input_settings, img_left, img_right, img_delete, img_send_sms);
	}
    
	@Override
	public void onClick(View v) {
		// Separate ifs rather than else-ifs; each tests a different view id, so one click matches
		// one branch.
		if (v.getId() == R.id.img_back_input) {
			finish();
		}
		
		if (v.getId() == R.id.img_input_settings) {
			startActivity (new Intent(Input.this, Settings.class));
		}
		
		if (v.getId() == R.id.btn_input) {
			BTN_INPUT();
		}
		
		if (v.getId() == R.id.img_left) {
			GO_LEFT();
		}
		
		if (v.getId() == R.id.img_right) {
			GO_RIGHT();
		}
		
		if (v.getId() == R.id.img_send_sms) {
			// Counts the records of the current type; a null cursor, an empty result or any
			// exception all count as zero.
			int schet_rec;
			try {
				Cursor c = db.rawQuery("select count(_id)as _id from Main where type=?;", new String[]{Integer.toString(TYPE_SCHET)});
				if (c != null) {
					if (c.moveToFirst()) {
						schet_rec = c.getInt(c.getColumnIndexOrThrow("_id"));
					} else {
						schet_rec = 0;
					}
					c.close();
				} else {
					schet_rec = 0;
				}
			} catch (Exception e) {
				schet_rec = 0;
			}
			
			if (schet_rec > 0) {
				// The dialog opens only when the region, getNOMER_LC and getNOMER_SCHET values are
				// non-empty and getPOS and getPOS1 are nonzero.
				if (Pref.getInstance(ctx).getDEC_REGION().isEmpty() ||
						Pref.getInstance(ctx).getNOMER_LC().isEmpty() ||
						Pref.getInstance(ctx).getNOMER_SCHET().isEmpty() ||
						(Pref.getInstance(ctx).getPOS() == 0) ||
						(Pref.getInstance(ctx).getPOS1() == 0) ) {
					CustomToast.makeText(getApplicationContext(), "Сначала необходимо выполнить настройку по отправке СМС", Toast.LENGTH_SHORT, "warning").show();
				} else {
					// showDialog(4) leads to onCreateDialog, which builds the SMS text and sets
					// flag_dlg to 4.
					showDialog(4);
				}
			} else {
				CustomToast.makeText(getApplicationContext(), "Сначала нужно добавить хотя бы одну запись показаний" , Toast.LENGTH_SHORT, "warning").show();
			}
		}
		
		if (v.getId() == R.id.img_delete) {
			showDialog(3);
		}
		
		// flag_dlg tells which dialog owns the pressed button. removeDialog discards the cached
		// dialog, so the next showDialog calls onCreateDialog again, which rebuilds the SMS text
		// from the record shown at that moment and resets flag_dlg.
		if (v.getId() == R.id.dialog_btn_next) {
			if (flag_dlg == 3) {
				GO_DELETE();
				removeDialog(3);
			}
			
			if (flag_dlg == 4) {
				new Send_SMS(SMS, Input.this);
				removeDialog(4);
			}
		}
		
		if (v.getId() == R.id.dialog_btn_cansel) {
			if (flag_dlg == 3) {
				removeDialog(3);
			}
			
			if (flag_dlg == 4) {
				removeDialog(4);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Drops the references to the root view and the keyboard helper before the activity goes
		// away.
		if (view != null) {
			view = null;
		}
		
		if (hide != null) {
			hide = null;
		}
		super.onDestroy();
	}

	/**
	 * Saving requires both months to be chosen and different from each other. Two-rate meters need
	 * all four fields filled; single-rate meters need the current and previous values. If a field
	 * is empty, nothing is saved and no message is shown.
	 */
	private void BTN_INPUT() {
		// Example: current month 05 and previous month 05 give equal positions and the warning; 05
		// and 04 pass. With TYPE_SCHET 0 neither branch below runs.
		if ((MONTH_POS != MONTH_POS_last) && (FLAG == 1) && (FLAG_last == 1)) {
			if (TYPE_SCHET == 1) {
				if ((ed_1_input.getText() != null) && 
						(ed_2_input.getText() != null) && 
						(!ed_1_input.getText().toString().isEmpty()) &&
						(!ed_2_input.getText().toString().isEmpty()) &&
						(ed_1_input_last.getText() != null) && 
						(ed_2_input_last.getText() != null) &&
						(!ed_1_input_last.getText().toString().isEmpty()) &&
						(!ed_2_input_last.getText().toString().isEmpty()) ) {
					SAVE_1();
				}
				
			} else if (TYPE_SCHET == 2) {
				// The previous reading is required too, as for two-rate meters: the first save
				// stores it as the baseline that every later consumption is counted from.
				if ((ed_1_input.getText() != null) &&
						(!ed_1_input.getText().toString().isEmpty()) &&
						(ed_1_input_last.getText() != null) &&
						(!ed_1_input_last.getText().toString().isEmpty())) {
					SAVE_2();
				}
			}
		} else {
			CustomToast.makeText(getApplicationContext(), "Проверьте месяца, они не должны быть пустыми и равными", Toast.LENGTH_SHORT, "warning").show();
		}
	}
	
	/**
	 * Stores a two-rate reading. On the first save for type 1 it first inserts the previous
	 * reading as a baseline row with zero consumption and no cost or sum, then inserts the current
	 * reading with consumption counted from the newest stored type-1 row, which is that baseline
	 * on the first save. Any parse or database error lands in the catch and only shows an error
	 * toast.
	 */
	private void SAVE_1() {
		ContentValues cv = new ContentValues();
		
		try {
			Boolean FLAG_first = false;
			Cursor c = db.rawQuery("select 1 from Main where type=1;", null);
			if (c != null) {
				if (c.moveToFirst()) {
					FLAG_first = true;
				}
				c.close();
			} else {
				FLAG_first = false;
			}
			
			// Baseline row built from the previous-month spinner, the previous year and the
			// previous values.
			if (!FLAG_first) {
	        	//1)Первая заруска------------------------------------------------------------------------------------------------------------------------
				cv.put("date",  Pref.getInstance(ctx).getDateDMY());
				cv.put("month",  MONTH_last); //месяц
				cv.put("year",  ed_year_last.getText().toString());//год
				cv.put("type", TYPE_SCHET); //тип
				cv.put("data_day",  ed_1_input_last.getText().toString());
				cv.put("data_night",  ed_2_input_last.getText().toString());
				cv.put("res_day","0");
				cv.put("res_night","0");
				
				db.beginTransaction();
				db.insert("Main",  null,  cv);
				db.setTransactionSuccessful();
				db.endTransaction();
			}
			
			///2)Основной запрос------------------------------------------------------------------------------------------------------------------------
			cv.clear();
			// Main row: current month, year and values, plus the costs from Pref stored as
			// entered, so the summary later shows the same cost strings that produced the sums.
			cv.put("date",  Pref.getInstance(ctx).getDateDMY());
			cv.put("month",  MONTH); //месяц
			cv.put("year",  ed_year.getText().toString());//год
			cv.put("type", TYPE_SCHET); //тип
			cv.put("data_day",  ed_1_input.getText().toString());
			cv.put("data_night",  ed_2_input.getText().toString());
			cv.put("cost_day",  Pref.getInstance(ctx).getED_1());
			cv.put("cost_night",  Pref.getInstance(ctx).getED_2());
			
			Long last_day = 0L, last_night = 0L;
			
			// SQLite returns the bare columns of an aggregate max() query from the row holding the
			// maximum, so this reads data_day and data_night of the highest type-1 _id; with no
			// row both stay 0.
			Cursor c1 = db.rawQuery("select max(_id),data_day,data_night from Main where type=1 order by _id;", null);
			if (c1 != null) {
				try {
					if (c1.moveToFirst()) {
						last_day = Long.parseLong(c1.getString(c1.getColumnIndexOrThrow("data_day"))); //день
						last_night = Long.parseLong(c1.getString(c1.getColumnIndexOrThrow("data_night"))); //ночь
					}
				} finally {
					c1.close();
				}
			}
			
			// Consumption is the entered reading minus the stored one. Example: stored day 1200,
			// entered 1350 and cost "5.5" give res_day 150 and sum_day 825.0; a non-numeric entry
			// throws here and is caught below.
			int res1 = (int)(Long.parseLong(ed_1_input.getText().toString()) - last_day);
			cv.put("res_day", Integer.toString(res1));
			cv.put("sum_day", Float.toString((Float.parseFloat(Pref.getInstance(ctx).getED_1()))*res1));

			int res2 = (int)(Long.parseLong(ed_2_input.getText().toString()) - last_night);
			cv.put("res_night", Integer.toString(res2));
			cv.put("sum_night", Float.toString((Float.parseFloat(Pref.getInstance(ctx).getED_2()))*res2));
			
			db.beginTransaction();
			db.insert("Main",  null,  cv);
			db.setTransactionSuccessful();
			db.endTransaction();
			
			// The current fields are emptied and LOAD_LAST_DATA(0) moves the saved row into the
			// previous-reading fields and resets POS to it.
			ed_1_input.setText("");
			ed_2_input.setText("");
			
			LOAD_LAST_DATA(0);
			CustomToast.makeText(getApplicationContext(), "Данные внесены успешно", Toast.LENGTH_SHORT, "information").show();
		} catch (Exception e) {
			CustomToast.makeText(getApplicationContext(), "Ошибка SAVE_1", Toast.LENGTH_SHORT, "error").show();
		}
		
		}
	
	/**
	 * Single-value counterpart of SAVE_1 on the data_sutki, res_sutki, cost_sutki and sum_sutki
	 * columns of type 2 rows, with the same baseline insert on the first save.
	 */
	private void SAVE_2() {
		ContentValues cv = new ContentValues();
		
		try {
			Boolean FLAG_first = false;
			Cursor c = db.rawQuery("select 1 from Main where type=2;", null);
			if (c != null) {
				if (c.moveToFirst()) {
					FLAG_first = true;
				}
				c.close();
			} else {
				FLAG_first = false;
			}
			
			if (!FLAG_first) {
	        	//1)Первая заруска-----------------------------------------------------------------------------------------
				cv.put("date",  Pref.getInstance(ctx).getDateDMY());
				cv.put("month",  MONTH_last); //месяц
				cv.put("year",  ed_year_last.getText().toString());//год
				cv.put("type", TYPE_SCHET); //тип
				cv.put("data_sutki",  ed_1_input_last.getText().toString());
				cv.put("res_sutki","0");
				
				db.beginTransaction();
				db.insert("Main",  null,  cv);
				db.setTransactionSuccessful();
				db.endTransaction();
			}
			///2)Основной запрос------------------------------------------------------------------------------------------------------------------------
			cv.clear();
			cv.put("date",  Pref.getInstance(ctx).getDateDMY());
			cv.put("month",  MONTH); //месяц
			cv.put("year",  ed_year.getText().toString());//год
			cv.put("type", TYPE_SCHET); //тип
			cv.put("data_sutki",  ed_1_input.getText().toString());
			cv.put("cost_sutki",  Pref.getInstance(ctx).getED_1());
			
			Long data_sutki = 0L;
			// Reads data_sutki of the type-2 row with the highest _id, using the same max()
			// behaviour as SAVE_1.
			Cursor c1 = db.rawQuery("select max(_id),data_sutki from Main where type=2 order by _id;", null);
			if (c1 != null) {
				try {
					if (c1.moveToFirst()) {
						data_sutki = Long.parseLong(c1.getString(c1.getColumnIndexOrThrow("data_sutki")));
					}
				} finally {
					c1.close();
				}
			}
			
			// Example: stored 5400, entered 5520 and cost "4" give res_sutki 120 and sum_sutki
			// 480.0.
			int res1 = (int)(Long.parseLong(ed_1_input.getText().toString()) - data_sutki);
			cv.put("res_sutki", Integer.toString(res1));
			cv.put("sum_sutki", Float.toString((Float.parseFloat(Pref.getInstance(ctx).getED_1()))*res1));

			db.beginTransaction();
			db.insert("Main",  null,  cv);
			db.setTransactionSuccessful();
			db.endTransaction();
			
			ed_1_input.setText("");

			LOAD_LAST_DATA(0);
			CustomToast.makeText(getApplicationContext(), "Данные внесены успешно", Toast.LENGTH_SHORT, "information").show();
		} catch (Exception e) {
			CustomToast.makeText(getApplicationContext(), "Ошибка SAVE_2", Toast.LENGTH_SHORT, "error").show();
		}
		
		}
	
	/**
	 * Fills the previous-reading fields, the previous-month spinner, the year and the cost summary
	 * from one record of the current type: the newest when id is 0, otherwise the row with that
	 * _id. When the type has no rows at all nothing is touched, and any exception, such as a month
	 * that is not a number, is swallowed silently.
	 */
	private void LOAD_LAST_DATA(int id) {
		
		String month, year, data1, data2, cost1, cost2, sum1, sum2, res1, res2;
		// The newest record is shown, so browsing starts again from it.
		if (id == 0) {
			POS = 0;
		}
		
		if (TYPE_SCHET == 1) {
			//Двухтарифный---------------------------------------------------------------------------------------------------------	
			try {
				Boolean FLAG_first = false;
				Cursor c = db.rawQuery("select 1 from Main where type=1;", null);
				if (c != null) {
					if (c.moveToFirst()) {
						FLAG_first = true;
					}
					c.close();
				} else {
					FLAG_first = false;
				}
				
				if (FLAG_first) {
					//получаем-------------------------------------------------------------------------------------------------------------------------------------
					Cursor cc;
					
					if (id == 0) {
						// Same max(_id) query shape as SAVE_1, picking the newest type-1 row.
						cc = db.rawQuery("select max(_id),data_day,data_night,month,year,cost_day,cost_night,sum_day,sum_night,res_day,res_night from Main where type=1 order by _id;", null);
					} else {
						cc = db.rawQuery("select data_day,data_night,month,year,cost_day,cost_night,sum_day,sum_night,res_day,res_night from Main where type=1 and _id=?;", 
								new String[]{Integer.toString(id)});
					}
					
					// Defaults used if the cursor yields no row; month "0" selects "--" in the
					// spinner.
					data1 = ""; data2 = ""; month = "0"; year = ""; cost1 = ""; cost2 = ""; sum1 = ""; sum2 = ""; res1 = ""; res2 = "";
			        if (cc != null) {
			        	if (cc.moveToFirst()) {
			        		data1 = cc.getString(cc.getColumnIndexOrThrow("data_day")); //день
			        		data2 = cc.getString(cc.getColumnIndexOrThrow("data_night")); 
			        		month = cc.getString(cc.getColumnIndexOrThrow("month")); 
			        		year = cc.getString(cc.getColumnIndexOrThrow("year")); 
			        		cost1 = cc.getString(cc.getColumnIndexOrThrow("cost_day")); 
			        		cost2 = cc.getString(cc.getColumnIndexOrThrow("cost_night")); 
			        		sum1 = cc.getString(cc.getColumnIndexOrThrow("sum_day")); 
			        		sum2 = cc.getString(cc.getColumnIndexOrThrow("sum_night")); 
			        		res1 = cc.getString(cc.getColumnIndexOrThrow("res_day")); 
			        		res2 = cc.getString(cc.getColumnIndexOrThrow("res_night"));
			        	}
			        	cc.close();
			        }
		        	
			     	ed_1_input_last.setText(data1);
					ed_2_input_last.setText(data2);
					// When the position changes, the spinner's listener runs and updates
					// FLAG_last, MONTH_last and MONTH_POS_last, so GO_DELETE and the SMS text
					// follow the shown record.
					spinner1_last.setSelection(Integer.parseInt(month));
					ed_year_last.setText(year);
					//-----------------------------------------------------------------------------------------------------------------------------------------------------
					
					if ((sum1 != null) && (sum2 != null)) {
						float a2 = (Float.parseFloat(sum1)+Float.parseFloat(sum2));
						ed_res.setText("День: " + res1 + "x" + cost1 + "р.=" + 
								df.format(Float.parseFloat(sum1)) + "р.\nНочь: " + 
								res2 + "x" + cost2 + "р.=" + 
								df.format(Float.parseFloat(sum2)) + "р.\n" +
								"ИТОГО: " + df.format(a2) + "р.");
					} else {
						ed_res.setText("");
					}
					
				}
			} catch (Exception e) {
			}
		//Однотарифный---------------------------------------------------------------------------------------------------------
		} if (TYPE_SCHET == 2) {
			try {
				Boolean FLAG_first = false;
				Cursor c = db.rawQuery("select 1 from Main where type=2;", null);
				if (c != null) {
					if (c.moveToFirst()) {
						FLAG_first = true;
					}
					c.close();
				} else {
					FLAG_first = false;
				}
				
				if (FLAG_first) {
				//получаем-------------------------------------------------------------------------------------------------------------------------------------
					Cursor cc;
					if (id == 0) {
						// Single-value version of the newest-row query.
						cc = db.rawQuery("select max(_id),data_sutki,month,year,cost_sutki,sum_sutki,res_sutki from Main where type=2 order by _id;", null);
					} else {
						cc = db.rawQuery("select data_sutki,month,year,cost_sutki,sum_sutki,res_sutki from Main where type=2 and _id=?;", 
									new String[]{Integer.toString(id)});
					}
			        	
					data1 = ""; month = "0"; year = ""; cost1 = ""; sum1 = ""; res1 = "";
					if (cc != null) {
						if (cc.moveToFirst()) {
							data1 = cc.getString(cc.getColumnIndexOrThrow("data_sutki")); //день
							month = cc.getString(cc.getColumnIndexOrThrow("month")); 
							year = cc.getString(cc.getColumnIndexOrThrow("year")); 
							cost1 = cc.getString(cc.getColumnIndexOrThrow("cost_sutki")); 
							sum1 = cc.getString(cc.getColumnIndexOrThrow("sum_sutki")); 
							res1 = cc.getString(cc.getColumnIndexOrThrow("res_sutki"));	
						}
						cc.close();
					}
				     	ed_1_input_last.setText(data1);
						spinner1_last.setSelection(Integer.parseInt(month));
						ed_year_last.setText(year);
					//-----------------------------------------------------------------------------------------------------------------------------------------------------
						if (sum1 != null) {
							// Example: res 120 at cost 4 with sum 480.0 prints "ИТОГО:
							// 120x4р.=480р.".
							ed_res.setText("ИТОГО: " + res1 + "x" + cost1 + "р.=" + 
									df.format(Float.parseFloat(sum1)) + "р.");
						} else {
							ed_res.setText("");
						}
				}
			} catch (Exception e) {
			}
		}
		
	}
	
	/**
	 * Steps one record back for the current type. The ids are read in the order the query returns
	 * them and indexed from the end, so POS 0 is the last id read. Example with ids 3, 5, 8: POS 0
	 * shows 8, the first press moves POS to 1 and shows 5, the next to 2 and shows 3, and a
	 * further press only warns, since 2 is not below size minus one.
	 */
	private void GO_LEFT() {
		ArrayList<String> mylist = new ArrayList<String>();
		if (TYPE_SCHET == 1) {
			//Двухтарифный---------------------------------------------------------------------------------------------------------	
			try {
				Cursor c = db.rawQuery("select _id from Main where type=1;", null);
				if (c != null) {
					if (c.moveToFirst()) {
						do {
							mylist.add(""+c.getInt(c.getColumnIndexOrThrow("_id")));
						} while (c.moveToNext());
					}
					c.close();
				}
				// With an empty list size minus one is -1, so the warning shows and POS stays 0.
				if (POS < (mylist.size()-1)) {
					POS ++;
					LOAD_LAST_DATA(Integer.parseInt(mylist.get((mylist.size()) - POS - 1)));
				} else {
					CustomToast.makeText(getApplicationContext(), "Дальше записей нет", Toast.LENGTH_SHORT, "warning").show();
				}
				mylist.clear();
				mylist = null;
			} catch (Exception e) {
			}
		}
		
		if (TYPE_SCHET == 2) {
			//Однотарифный---------------------------------------------------------------------------------------------------------
			try {
				Cursor c = db.rawQuery("select _id from Main where type=2;", null);
				if (c != null) {
					if (c.moveToFirst()) {
						do {
							mylist.add(""+c.getInt(c.getColumnIndexOrThrow("_id")));
						} while (c.moveToNext());
					}
					c.close();
				}
				if (POS < (mylist.size()-1)) {
					POS ++;
					LOAD_LAST_DATA(Integer.parseInt(mylist.get((mylist.size()) - POS - 1)));
				} else {
					CustomToast.makeText(getApplicationContext(), "Дальше записей нет", Toast.LENGTH_SHORT, "warning").show();
				}
				mylist.clear();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Steps one record forward towards the newest, mirroring GO_LEFT: from POS 2 with ids 3, 5, 8
	 * it moves to POS 1 and shows 5; at POS 0 the newest record is already shown and only the
	 * warning appears.
	 */
	private void GO_RIGHT() {
		ArrayList<String> mylist = new ArrayList<String>();
		if (TYPE_SCHET == 1) {
			//Двухтарифный---------------------------------------------------------------------------------------------------------	
			try {
				Cursor c = db.rawQuery("select _id from Main where type=1;", null);
				if (c != null) {
					if (c.moveToFirst()) {
						do {
							mylist.add(""+c.getInt(c.getColumnIndexOrThrow("_id")));
						} while (c.moveToNext());
					}
					c.close();
				}
				if (POS > 0) {
					POS --;
					LOAD_LAST_DATA(Integer.parseInt(mylist.get((mylist.size()) - POS - 1)));
				} else {
					CustomToast.makeText(getApplicationContext(), "Дальше записей нет", Toast.LENGTH_SHORT, "warning").show();
				}
				mylist.clear();
				mylist = null;
			} catch (Exception e) {
			}
		}
		
		if (TYPE_SCHET == 2) {
			//Однотарифный---------------------------------------------------------------------------------------------------------
			try {
				Cursor c = db.rawQuery("select _id from Main where type=2;", null);
				if (c != null) {
					if (c.moveToFirst()) {
						do {
							mylist.add(""+c.getInt(c.getColumnIndexOrThrow("_id")));
						} while (c.moveToNext());
					}
					c.close();
				}
				if (POS > 0) {
					POS --;
					LOAD_LAST_DATA(Integer.parseInt(mylist.get((mylist.size()) - POS - 1)));
				} else {
					CustomToast.makeText(getApplicationContext(), "Дальше записей нет", Toast.LENGTH_SHORT, "warning").show();
				}
				mylist.clear();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Deletes the record of the current type found by content: its month and values must match
	 * what the previous-month spinner and previous-reading fields show. If several rows match,
	 * only the first one the query returns is removed; empty fields match no row and give the
	 * "Данных нет" toast.
	 */
	private void GO_DELETE() {
		int ID1 = 0;
		if (TYPE_SCHET == 1) {
			// A previous month must have been chosen; MONTH_last supplies the month text for the
			// match.
			if ((ed_1_input_last.getText() != null) && (ed_2_input_last.getText() != null) && (MONTH_POS_last != 0)) {
				try {
					Cursor c = db.rawQuery("select _id from Main where type=1 and month=? and data_day=? and data_night=?;", 
							new String[]{MONTH_last, ed_1_input_last.getText().toString(), ed_2_input_last.getText().toString()});
					if (c != null) {
						if (c.moveToFirst()) {
							ID1 = c.getInt(c.getColumnIndexOrThrow("_id"));
						} else {
							ID1 = 0;
						}
					c.close();
				}
					
					if (ID1 != 0) {
						db.beginTransaction();
						db.delete("Main", "_id=?", new String[]{Integer.toString(ID1)});
						db.setTransactionSuccessful();
						db.endTransaction();
						
						CustomToast.makeText(getApplicationContext(), "Удаление выполнено успешно", Toast.LENGTH_SHORT, "information").show();
						ed_res.setText("");
						ed_1_input_last.setText("");
						ed_2_input_last.setText("");
						// The newest remaining record is reloaded and POS returns to 0.
						LOAD_LAST_DATA(0);
					} else {
						CustomToast.makeText(getApplicationContext(), "Данных нет", Toast.LENGTH_SHORT, "warning").show();
					}
					
				} catch (Exception e) {
					CustomToast.makeText(getApplicationContext(), "Ошибка удаления", Toast.LENGTH_SHORT, "error").show();
				}
			} else {
				CustomToast.makeText(getApplicationContext(), "Прошлые показания не должны быть пустыми", Toast.LENGTH_SHORT, "warning").show();
			}
		}
		
		if (TYPE_SCHET == 2) {
			// Same steps for single-value records, matching on month and data_sutki.
			if ((ed_1_input_last.getText() != null) && (MONTH_POS_last != 0)) {
				try {
					Cursor c = db.rawQuery("select _id from Main where type=2 and month=? and data_sutki=?;", 
							new String[]{MONTH_last, ed_1_input_last.getText().toString()});
					if (c != null) {
						if (c.moveToFirst()) {
							ID1 = c.getInt(c.getColumnIndexOrThrow("_id"));
						} else {
							ID1 = 0;
						}
					c.close();
					}
					
					if (ID1 != 0) {
						db.beginTransaction();
						db.delete("Main", "_id=?", new String[]{Integer.toString(ID1)});
						db.setTransactionSuccessful();
						db.endTransaction();
						
						ed_res.setText("");
						ed_1_input_last.setText("");
						ed_2_input_last.setText("");
						
						CustomToast.makeText(getApplicationContext(), "Удаление выполнено успешно", Toast.LENGTH_SHORT, "information").show();
						LOAD_LAST_DATA(0);
					} else {
						CustomToast.makeText(getApplicationContext(), "Данных нет", Toast.LENGTH_SHORT, "warning").show();
					}
					
				} catch (Exception e) {
					CustomToast.makeText(getApplicationContext(), "Ошибка удаления", Toast.LENGTH_SHORT, "error").show();
				}
			} else {
				CustomToast.makeText(getApplicationContext(), "Прошлые показания не должны быть пустыми", Toast.LENGTH_SHORT, "warning").show();
			}
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		LayoutInflater inflater_first;
		if (id == 3) {
			flag_dlg = 3;
			inflater_first = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
			View layout_dialog = inflater_first.inflate(R.layout.dialog_custom_msg, null);
			
			LinearLayout lay_dialog_msg = (LinearLayout) layout_dialog.findViewById(R.id.lay_dialog_msg);
			
			img_dialog = (ImageView) layout_dialog.findViewById(R.id.img_dialog);
			
			dialog_btn_cansel = (Button) layout_dialog.findViewById(R.id.dialog_btn_cansel);
			dialog_btn_cansel.setOnClickListener(this);
			dialog_btn_cansel.setText("Нет");
			
			dialog_btn_next = (Button) layout_dialog.findViewById(R.id.dialog_btn_next);
			dialog_btn_next.setOnClickListener(this);
			dialog_btn_next.setText("Да");
			
			Shema_Dlg_Msg shema = new Shema_Dlg_Msg(SHEMA_COLOR);
	    	shema.Shema_Dialog(lay_dialog_msg, dialog_btn_cansel, dialog_btn_next);
			
			tv_dialog_title = (TextView) layout_dialog.findViewById(R.id.tv_dialog_title);
			tv_dialog_title.setText("Внимание! Удаление записи!");
			
			tv_dialog_text = (TextView) layout_dialog.findViewById(R.id.tv_dialog_text);
			
			tv_dialog_text.setText("Запись по данному месяцу будет удалена. Точно удалить?");
			
			adb = new AlertDialog.Builder(this);
			
			adb.setView(layout_dialog);
			
			// Not cancelable, so the dialog closes only through its two buttons, which both call
			// removeDialog.
			adb.setCancelable(false);
			
			return adb.create();
		}
		
		if (id == 4) {
			flag_dlg = 4;
			inflater_first = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
			View layout_dialog = inflater_first.inflate(R.layout.dialog_custom_msg3, null);
			
			LinearLayout lay_dialog_msg3 = (LinearLayout) layout_dialog.findViewById(R.id.lay_dialog_msg3);
			
			img_dialog = (ImageView) layout_dialog.findViewById(R.id.img_dialog);
			
			dialog_btn_cansel = (Button) layout_dialog.findViewById(R.id.dialog_btn_cansel);
			dialog_btn_cansel.setOnClickListener(this);
			dialog_btn_cansel.setText("Отмена");
			
			dialog_btn_next = (Button) layout_dialog.findViewById(R.id.dialog_btn_next);
			dialog_btn_next.setOnClickListener(this);
			dialog_btn_next.setText("Отправить");
			
			Shema_Dlg_Msg shema = new Shema_Dlg_Msg(SHEMA_COLOR);
	    	shema.Shema_Dialog(lay_dialog_msg3, dialog_btn_cansel, dialog_btn_next);
	    	
			tv_dialog_title = (TextView) layout_dialog.findViewById(R.id.tv_dialog_title);
			tv_dialog_title.setText("Внимание! Будет отправлено SMS");
			
			tv_text1 = (TextView) layout_dialog.findViewById(R.id.tv_text1);
			tv_text2 = (TextView) layout_dialog.findViewById(R.id.tv_text2);
			
			tv_text1.setText("Проверьте,\nСМС будет отправлено на номер +7" + Pref.getInstance(ctx).getNOMER_SMS() + 
		    		" (" + Pref.getInstance(ctx).getDEC_REGION() + ").\n");
			
			// The SMS text is built together with the dialog, from the record in the
			// previous-reading fields, and stored in SMS for the send button.
			String SMS_TEXT = Make_SMS();
			// A reading longer than the digit count from Pref yields "Er"; sending is then
			// disabled and the error text is shown in place of the SMS.
			if (SMS_TEXT.equals("Er")) {
				dialog_btn_next.setEnabled(false);
				SMS_TEXT = "Ошибка! Введенные данные не соответствуют разряду, указанному в настройках.";
			}
			tv_text2.setText("Текст sms за " + MONTH_last + " мес:\n" + SMS_TEXT);
			
			adb = new AlertDialog.Builder(this);
			
			adb.setView(layout_dialog);
			
			adb.setCancelable(false);
			
			return adb.create();
		}
		return super.onCreateDialog(id);
	}
	
	/**
	 * Builds the SMS from the getNOMER_LC and getNOMER_SCHET values and the previous reading or
	 * readings, joined by single spaces, each reading left-padded with zeros to RAZRAYD digits.
	 * Example with RAZRAYD 5 and readings "1234" and "567": the tail is "01234 00567". With
	 * TYPE_SCHET other than 1 or 2, SMS is returned unchanged.
	 */
	private String Make_SMS() {
		//подготовка sms: показания дополняются нулями слева до разрядности счетчика
		int RAZRAYD =  Pref.getInstance(ctx).getRAZRAYD();
		if (TYPE_SCHET == 1) {
			String s1 = "", s2 = "";	
			int razn_razr = 0;
			
			razn_razr = RAZRAYD - ed_1_input_last.getText().toString().length();
			// Both readings must fit RAZRAYD digits, else "Er" is returned.
			if (razn_razr >= 0 && ed_2_input_last.getText().toString().length() <= RAZRAYD) {
				for (int i=0; i < razn_razr; i++) {
					s1 = s1 + "0"; 
				}
			
				razn_razr = RAZRAYD - ed_2_input_last.getText().toString().length();
				for (int j=0; j < razn_razr; j++) {
					s2 = s2 + "0"; 
				}
				
				SMS = Pref.getInstance(ctx).getNOMER_LC() + " " + Pref.getInstance(ctx).getNOMER_SCHET() + " " +
						s1 + ed_1_input_last.getText().toString() + " " +
						s2 + ed_2_input_last.getText().toString();
			} else {
				SMS = "Er";
			}

		} else if (TYPE_SCHET == 2) {
			String s1 = "";	
			int razn_razr = 0;
			
			// Example: RAZRAYD 5 and reading "123456" give -1, so "Er" is returned.
			razn_razr = RAZRAYD - ed_1_input_last.getText().toString().length();
			if (razn_razr >= 0) {
				for (int i=0; i < razn_razr; i++) {
					s1 = s1 + "0"; 
				}
				
				SMS = Pref.getInstance(ctx).getNOMER_LC() + " " + Pref.getInstance(ctx).getNOMER_SCHET() + " " +
						s1 + ed_1_input_last.getText().toString();
			} else {
				SMS = "Er";
			}
		}
		return SMS;
	}
}
