/*
 * Holds one numbered theme's colours for dialog windows and applies them to a dialog's layout and
 * its two buttons. The constructor fills the component fields, then Shema_Dialog reads them
 * together with the theme number. Theme 0 here fills the dialog with its own opaque background
 * colour, argb(255, 90, 156, 177). Themes 1 to 3 fill it with their panel colour and pick a
 * per-theme button selector.
 */
package ru.dorvivia.t_readings_for_light;

import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;

public class Shema_Dlg_Msg {
    /**
     * Theme number, 0 to 3. The background fields are set only for theme 0, and only theme 0 reads
     * them in Shema_Dialog.
     */
    int shema;

    int backgroundRed;
    int backgroundGreen;
    int backgroundBlue;
    int backgroundAlpha;
    int panelRed;
    int panelGreen;
    int panelBlue;
    int panelAlpha;
    int headerRed;
    int headerGreen;
    int headerBlue;
    int headerAlpha;

    /**
     * At most one block runs; for any other number all fields keep Java's default 0.
     */
    public Shema_Dlg_Msg(int shema){
        this.shema = shema;

        //Настройки для синей темы
        if(shema == 0){
            backgroundAlpha = 255;
            backgroundRed = 90;
            backgroundGreen = 156;
            backgroundBlue = 177;
            panelAlpha = 170;
            panelRed = 31;
            panelGreen = 111;
            panelBlue = 168;
            headerAlpha = 255;
            headerRed = 236;
            headerGreen = 224;
            headerBlue = 28;
        }
        //Настройки для серой темы
        if(shema == 1) {
            panelAlpha = 250;
            panelRed = 72;
            panelGreen = 72;
            panelBlue = 72;
            headerAlpha = 255;
            headerRed = 170;
            headerGreen = 170;
            headerBlue = 170;
        }
        //Настройки для зелёной темы
        if(shema == 2){
            panelAlpha = 250;
            panelRed = 60;
            panelGreen = 80;
            panelBlue = 30;
            headerAlpha = 255;
            headerRed = 125;
            headerGreen = 170;
            headerBlue = 70;
        }
        //Настройки для второй синей темы
        if(shema == 3){
            panelAlpha = 250;
            panelRed = 35;
            panelGreen = 77;
            panelBlue = 115;
            headerAlpha = 255;
            headerRed = 75;
            headerGreen = 120;
            headerBlue = 160;
        }
    }

    //Задаём настройки для диалогового окна
    public void Shema_Dialog(LinearLayout layout, Button button1, Button button2){
        // Four separate checks: a shema outside 0 to 3 matches none, so the layout and the buttons
        // are left unchanged. For themes 1 to 3 the panel alpha of 250 makes the dialog nearly
        // opaque.
        if(shema==0){
            layout.setBackgroundColor(Color.argb(backgroundAlpha, backgroundRed, backgroundGreen, backgroundBlue));
            button1.setBackgroundResource(R.drawable.selector_btn);
            button2.setBackgroundResource(R.drawable.selector_btn);
        }
        if(shema==1){
            layout.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
            button1.setBackgroundResource(R.drawable.selector_btn_sh1);
            button2.setBackgroundResource(R.drawable.selector_btn_sh1);
        }
        if(shema==2){
            layout.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
            button1.setBackgroundResource(R.drawable.selector_btn_sh2);
            button2.setBackgroundResource(R.drawable.selector_btn_sh2);
        }
        if(shema==3){
            layout.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
            button1.setBackgroundResource(R.drawable.selector_btn_sh3);
            button2.setBackgroundResource(R.drawable.selector_btn_sh3);
        }}
}
