/*
 * Builds an intent that opens a messaging app with an SMS prefilled with the given text and
 * addressed to the number stored in Pref, with +7 prepended; constructing the object sends it at
 * once.
 */
package ru.dorvivia.t_readings_for_light;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Send_SMS {
    Context ctx;
    String sms;

    //Вызов конструктора
    public Send_SMS(String sms, Context ctx) {
        this.ctx = ctx;
        this.sms = sms;
        // Send reads both fields, so they must be set before this call.
        Send();
    }

    //Отправить смс
    private void Send() {
        final String mess = sms;
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("vnd.android-dir/mms-sms");
        // The same +7-prefixed number goes into both the sms: URI and the address extra.
        sendIntent.setData(Uri.parse("sms:" + "+7" + Pref.getInstance(ctx).getNOMER_SMS()));
        sendIntent.putExtra("address", "+7" + Pref.getInstance(ctx).getNOMER_SMS());
        sendIntent.putExtra("sms_body", mess);
        ctx.startActivity(sendIntent);
    }
}
