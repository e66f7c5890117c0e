/*
 * Shows a bar chart of recent totals for the meter type saved in preferences. onCreate applies the
 * color scheme and wires the back image to finish the activity. It calls GET_DATA only when a type
 * is set; otherwise it shows a warning toast and hides the two captions. GET_DATA counts the
 * stored rows for the type, reads the newest ones, fills the point and label arrays oldest first,
 * and adds a BarGraphView to the layout.
 */
package ru.dorvivia.t_readings_for_light;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jjoe64.graphview.BarGraphView;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphViewSeries;

public class Graphics extends Activity implements View.OnClickListener {

	/**
	 * Set when the activity object is constructed, so the DBHelper instance must already exist,
	 * which Init.onCreate ensures.
	 */
	SQLiteDatabase db = DBHelper.getDBconnect();
	Context ctx;
	ImageView img_back_histogram;
	LinearLayout lay_graphics, lay_graphics_bar;
	int SHEMA_COLOR, TYPE_SCHET;
	TextView tv_text1, tv_text2;

	/**
	 * Holds the row count for the selected type, then the number of rows to plot, then a loop
	 * counter.
	 */
	int COUNT_ = 0;
	
	@Override
		protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	setContentView(R.layout.graphics);
	
	new YandexAdInterstitial(getApplicationContext());
				
	SHEMA_COLOR = Pref.getInstance(ctx).getSHEMA_COLOR();
	
	lay_graphics = (LinearLayout) findViewById(R.id.lay_graphics);
	lay_graphics_bar = (LinearLayout) findViewById(R.id.lay_graphics_bar);
	new Shema_Color(this, SHEMA_COLOR).Shema_Graphics(lay_graphics, lay_graphics_bar);
	
	img_back_histogram = (ImageView) findViewById(R.id.img_back_histogram);
	img_back_histogram.setOnClickListener(this);
	
	tv_text1 = (TextView) findViewById(R.id.tv_text1);
	tv_text2 = (TextView) findViewById(R.id.tv_text2);
	
	TYPE_SCHET = Pref.getInstance(ctx).getTYPE_SCHET();
	if (TYPE_SCHET > 0) {

		tv_text1.setVisibility(View.VISIBLE);
		tv_text2.setVisibility(View.VISIBLE);
		
		GET_DATA();
	}
	else {

		CustomToast.makeText(getApplicationContext(), 
	"Похоже Вы еще не вводили показания", Toast.LENGTH_SHORT, "warning").show();
		
		tv_text1.setVisibility(View.INVISIBLE);
		tv_text2.setVisibility(View.INVISIBLE);

	}
	
    }
	
	public void onClick (View v) {
		switch (v.getId()) {		
		case R.id.img_back_histogram:
			finish();
			break;	
		}
	}

	private void GET_DATA() {
		
// Any exception inside, such as a non-numeric sum or month, is caught and ignored, which leaves
// the screen without a chart or a message.
try {		
//////////////Проверяем наличие данных///////////////
	Cursor cursor_GET_DATA = db.rawQuery("select count(*) as count_ from Main where type=?;", new String[] { Integer.toString(TYPE_SCHET)});
	if (cursor_GET_DATA != null) {
		 if (cursor_GET_DATA.moveToFirst()){ 	
				COUNT_ = cursor_GET_DATA.getInt(cursor_GET_DATA.getColumnIndexOrThrow("count_"));
	             }
		  cursor_GET_DATA.close();
		  															}
	 // At least two rows are needed. With five rows, COUNT_ becomes 4, the arrays get five slots
	 // and the four newest rows are read. Twenty rows cap at eight rows and nine slots.
	 if (COUNT_ > 1) {//Начинаем формировать таблицу выборки

		 tv_text1.setVisibility(View.VISIBLE);
		 tv_text2.setVisibility(View.VISIBLE);
		 
		 if (COUNT_ > 8)
		 {
	    COUNT_ = 8;// Выводим не больше 8 значений
		 								  }
		 else {
	    COUNT_ = COUNT_ - 1;
		 								   }
float sum_day = 0, sum_night = 0, sum_sutki = 0;
String month="";

// label_index counts down from list_, so each label lands in the same slot as its data point.
// list_ keeps the size after COUNT_ is reset to 0 for the loop.
int label_index = COUNT_, list_ = COUNT_;

GraphView.GraphViewData[] data = new GraphView.GraphViewData[COUNT_ + 1];  
String monthNumbers[] = new String[COUNT_ + 1];
// Type 1 plots the day sum plus the night sum. The month text is both the x value and the label,
// so a month that is not an integer throws and ends the method.
if (TYPE_SCHET == 1) {  

Cursor cursor_main = db.rawQuery("select _id,sum_day,sum_night,month from Main where type=? order by _id desc limit ?;", 
new String[] { Integer.toString(TYPE_SCHET), Integer.toString(COUNT_)});
if (cursor_main != null) {
	 if (cursor_main.moveToFirst()){ 	
		COUNT_ = 0;
		do{
            sum_day = Float.parseFloat(cursor_main.getString(cursor_main.getColumnIndexOrThrow("sum_day")));
            sum_night = Float.parseFloat(cursor_main.getString(cursor_main.getColumnIndexOrThrow("sum_night")));
            month = cursor_main.getString(cursor_main.getColumnIndexOrThrow("month"));
            
            COUNT_ = COUNT_ + 1;
            // With list_ = 4, the newest row goes to slot 3 and the fourth row to slot 0, matching
            // label_index.
            label_index = label_index - 1;
            monthNumbers[label_index] = month;

// записи идут от новых к старым, заполняем массив с конца
data[list_ - COUNT_] = new GraphView.GraphViewData(Integer.parseInt(month), sum_day + sum_night);
           }while (cursor_main.moveToNext()); 		 
                                }		  
		  cursor_main.close();
					 		         }
			   		              }
						  
if (TYPE_SCHET == 2) {// однотарифный счетчик

Cursor cursor_main = db.rawQuery("select _id,sum_sutki,month from Main where type=? order by _id desc limit ?;", 
new String[] { Integer.toString(TYPE_SCHET), Integer.toString(COUNT_)});
if (cursor_main != null) {
	 if (cursor_main.moveToFirst()){ 	
		COUNT_ = 0;
		do{
            sum_sutki = Float.parseFloat(cursor_main.getString(cursor_main.getColumnIndexOrThrow("sum_sutki")));
            month = cursor_main.getString(cursor_main.getColumnIndexOrThrow("month"));
            
            COUNT_ = COUNT_ + 1;
            label_index = label_index - 1;
            monthNumbers[label_index] = month;

// записи идут от новых к старым, заполняем массив с конца
data[list_ - COUNT_] = new GraphView.GraphViewData(Integer.parseInt(month), sum_sutki);
           }while (cursor_main.moveToNext()); 		 
                                }		  
		  cursor_main.close();
					 		         }
			   		              }

///	Дополнительно выравниваем входную и выходную диаграмму
 data[list_] = new GraphView.GraphViewData(label_index, 0); 
 // The extra last slot gets an empty label and a zero-height point at x = label_index, which is 0
 // once list_ rows have been read.
 monthNumbers[list_] = ""; 
 GraphViewSeries exampleSeries = new GraphViewSeries(data);
 GraphView graphView = new BarGraphView(this, "");
 graphView.addSeries(exampleSeries);
 graphView.setHorizontalLabels(monthNumbers);
 graphView.setBackgroundColor(Color.GRAY);
 graphView.setAlpha(0.7f);
 LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
 layout.addView(graphView);

		  }
	   else {
	   CustomToast.makeText(getApplicationContext(), 
	    "У вас нет данных для построения гистограммы", Toast.LENGTH_SHORT, "warning").show();

	    tv_text1.setVisibility(View.INVISIBLE);
		tv_text2.setVisibility(View.INVISIBLE);
		  }
		}
		 catch (Exception e) {
		}
	  }
}
