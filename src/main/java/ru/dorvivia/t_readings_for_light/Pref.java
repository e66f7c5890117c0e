/*
 * Keeps one shared Pref instance per process around a single SharedPreferences file named
 * "config". Getters read a key with a default of 0 or "", and setters write one key and commit it
 * at once. TYPE_SCHET and the four ED_ values are also cached in public fields by both getter and
 * setter, while the other keys are not. The first call to getInstance or initializeInstance picks
 * the context that opens the file, and later context arguments are ignored. Three helpers format
 * the current date and time in fixed patterns.
 */
package ru.dorvivia.t_readings_for_light;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Pref {
    /**
     * Assigned once, by whichever synchronized factory runs first, and never replaced afterwards.
     */
    private static Pref sInstance;
    private final SharedPreferences spref;

    /**
     * The public fields hold the last value this instance read or wrote through the matching
     * getter or setter, so reading a field directly can differ from what is stored.
     */
    public String TYPE;
    public String ED_1, ED_2, ED_1_INPUT, ED_2_INPUT;
    public int TYPE_SCHET;
    
    
    @SuppressLint("InlinedApi")
	private Pref (Context context) {
    	// From API 23 onward the file opens with MODE_PRIVATE; below that with MODE_MULTI_PROCESS,
    	// and the SuppressLint annotation silences lint about that constant.
    	if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
	    				spref = context.getSharedPreferences("config", Context.MODE_PRIVATE);	    				
	    			} else {
	    				spref = context.getSharedPreferences("config", Context.MODE_MULTI_PROCESS);
	    			}
    }
    
    /**
     * Same creation rule as getInstance but with no return value; calling it early fixes which
     * context opens the preferences file.
     */
    public static synchronized void initializeInstance(Context context) {
    	
        if (sInstance == null) {
            sInstance = new Pref(context);
        }

    }
    
    /**
     * The context is used only when no instance exists yet; on later calls it is ignored, even
     * when it is null.
     */
    public static synchronized Pref getInstance(Context context) {

        if (sInstance == null) {
            sInstance = new Pref(context);
        }
        
        return sInstance;
    }
       
	public String getDate() {
		// A new formatter per call keeps callers from sharing formatter state; day, month, hour,
		// minute and second are zero-padded to two digits, and hours use the 24-hour clock.
		final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
		return dateFormat.format(new Date());
	}  	
	
	public String getDateDMY() {
		final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
		return dateFormat.format(new Date());
	}  	

	public String getDateY() {
		final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
		return dateFormat.format(new Date());
	}  	

	
//	INT SETTING	
	public int getTYPE_SCHET() {
    	// The assignment inside the return both refreshes the cached field and returns the value;
    	// 0 when the key is absent.
    	return TYPE_SCHET = spref.getInt("TYPE_SCHET", 0);
    }  
	public void setTYPE_SCHET(int data) {
		TYPE_SCHET = data;
		// commit writes to disk on the calling thread, and its boolean result is ignored here.
		spref.edit().putInt("TYPE_SCHET", data).commit();
	}
	
//ED
	public String getED_1() {
	    // The stored key is lowercase "ed_1", so the getter and setter must keep exactly the same
	    // string.
	    return ED_1 = spref.getString("ed_1", "");
	}	

	public void setED_1(String data) {
		ED_1 = data;
	    spref.edit().putString("ed_1", data).commit();
	}

	public String getED_2() {
	    return ED_2 = spref.getString("ed_2", "");
	}	

	public void setED_2(String data) {
		ED_2 = data;
	    spref.edit().putString("ed_2", data).commit();
	}	
	
	public void delED_2() {	    	
	    	// After removal getED_2 returns "", but the ED_2 field keeps its old value until
	    	// getED_2 or setED_2 runs again.
	    	spref.edit().remove("ed_2").commit();    	
	}
	
//ED INPUT
	public String getED_1_INPUT() {
	    return ED_1_INPUT = spref.getString("ed_1_input", "");
	}	

	public void setED_1_INPUT(String data) {
		ED_1_INPUT = data;
	    spref.edit().putString("ed_1_input", data).commit();
	}
	public String getED_2_INPUT() {
	    return ED_2_INPUT = spref.getString("ed_2_input", "");
	}	

	public void setED_2_INPUT(String data) {
		ED_2_INPUT = data;
	    spref.edit().putString("ed_2_input", data).commit();
	}	
	

//NOMER_SCHET	
	public String getNOMER_SCHET() {
	    // This getter caches nothing; every call reads from storage again.
	    return spref.getString("NOMER_SCHET", "");
	}	

	public void setNOMER_SCHET(String data) {
	    spref.edit().putString("NOMER_SCHET", data).commit();
	}	

//NOMER_LC	
	public String getNOMER_LC() {
	    return spref.getString("NOMER_LC", "");
	}	

	public void setNOMER_LC(String data) {
	    spref.edit().putString("NOMER_LC", data).commit();
	}	


//DEC_REGION	
	public String getDEC_REGION() {
	    return spref.getString("DEC_REGION", "");
	}	

	public void setDEC_REGION(String data) {
	    spref.edit().putString("DEC_REGION", data).commit();
	}	

	
	public int getRAZRAYD() {
    	return spref.getInt("RAZRAYD", 0);
    }  
	public void setRAZRAYD(int data) {
		spref.edit().putInt("RAZRAYD", data).commit();
	}	
	
	
//NOMER_SMS	
	public String getNOMER_SMS() {
	    return spref.getString("NOMER_SMS", "");
	}	

	public void setNOMER_SMS(String data) {
	    spref.edit().putString("NOMER_SMS", data).commit();
	}	
	
//POS
	public int getPOS() {
	    return spref.getInt("POS", 0);
	}	

	public void setPOS(int data) {
	    spref.edit().putInt("POS", data).commit();
	}	
//POS1
	public int getPOS1() {
	    return spref.getInt("POS1", 0);
	}	

	public void setPOS1(int data) {
	    spref.edit().putInt("POS1", data).commit();
	}	

//SHEMA_COLOR
	public int getSHEMA_COLOR() {
	    // Read by Main and Other_Soft to choose their color scheme; 0 when no scheme has ever been
	    // set.
	    return spref.getInt("SHEMA_COLOR", 0);
	}	

	public void setSHEMA_COLOR(int data) {
	    spref.edit().putInt("SHEMA_COLOR", data).commit();
	}	
     
}
