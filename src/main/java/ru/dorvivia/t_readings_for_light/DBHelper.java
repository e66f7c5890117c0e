/*
 * Opens the SQLite database "DB_1" at version 1 and creates its one Main table on first open.
 * getInstance keeps a single helper built on the application context, and getDBconnect caches one
 * writable connection from it, so getInstance must run first.
 */
package ru.dorvivia.t_readings_for_light;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.TimeUnit;

public class DBHelper extends SQLiteOpenHelper  {  
	
	private static DBHelper sInstance;
	private static SQLiteDatabase db;
	
	public DBHelper (Context ctx) {
   		 super(ctx, "DB_1", null, 1);

	}
	
	public static synchronized DBHelper getInstance(Context c){
		
        if (sInstance == null) {
        	sInstance = new DBHelper(c.getApplicationContext());
        }
        
        return sInstance;				
	}

	/**
	 * Only one retry is made. If the second getWritableDatabase also fails, its SQLiteException
	 * reaches the caller and db stays null, so a later call tries again.
	 */
	public static SQLiteDatabase getDBconnect (){

		if (db == null) {
		try {

				db = sInstance.getWritableDatabase();
				                         				}
		 catch (SQLiteException e4) {

			// база может быть временно занята, повторяем попытку через секунду
			try {
				TimeUnit.SECONDS.sleep(1);
			} catch (InterruptedException e1) {
			}
			  db = sInstance.getWritableDatabase();
			   }
		 }
			  return db;  
	    }

		@Override
	    public void onCreate (SQLiteDatabase db) {

			// Every reading, cost and sum is stored as text, so Graphics converts these values
			// with Float.parseFloat and Integer.parseInt.
			db.execSQL("create table Main (_id integer primary key, date text,month text, year text, type integer,"
					+ "data_day text, data_night text, data_sutki text, res_day text, res_night text, res_sutki text, "
					+ "cost_day text, cost_night text, cost_sutki text, sum_day text, sum_night text, sum_sutki text, aaa integer, bbb text, ccc text); ");

		    }
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	
		}
}
