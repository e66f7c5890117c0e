/*
 * Holds the colours of one of four numbered themes and paints the views of each app window with
 * them. The constructor copies the chosen theme's ARGB components into the background, panel and
 * header fields. Each Shema_* method then takes one window's views and sets their backgrounds,
 * button selectors and icons from those fields and from the theme number. Theme 0 uses the fon
 * picture as the window background with the plain selectors, while themes 1 to 3 use solid colours
 * with the _sh selector variants. The constructor must run before any painting method, because the
 * methods read only the fields it fills.
 */
package ru.dorvivia.t_readings_for_light;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public class Shema_Color {
    /**
     * Theme number, 0 to 3, picked by the caller; every painting method branches on it. Any other
     * value matches no constructor block, so every colour field keeps Java's default 0, and
     * Color.argb(0, 0, 0, 0) paints fully transparent.
     */
    int shema;

    /**
     * Colour of the whole window behind the panels, as 0–255 components. It is read only when
     * shema is not 0, because theme 0 draws the fon picture instead, so theme 0 leaves these at 0.
     */
    int backgroundRed;
    int backgroundGreen;
    int backgroundBlue;
    int backgroundAlpha;
    /**
     * Colour of the content blocks; an alpha below 255 lets the window background show through.
     * For theme 0, argb(170, 31, 111, 168) packs to 0xAA1F6FA8, about two thirds opaque over the
     * picture.
     */
    int panelRed;
    int panelGreen;
    int panelBlue;
    int panelAlpha;
    /**
     * Colour of the title strip at the top of a window; every theme sets its alpha to 255, so it
     * is fully opaque.
     */
    int headerRed;
    int headerGreen;
    int headerBlue;
    int headerAlpha;

    /**
     * The four blocks are separate ifs on distinct values, so at most one runs. Theme 0 sets no
     * background values, and no method reads them for theme 0, since each one paints the theme 0
     * background from a picture.
     */
    public Shema_Color(Context context, int shema){
        this.shema = shema;

        //Настройки для синей темы (фон задаётся картинкой)
        if(shema == 0){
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
            backgroundAlpha = 255;
            backgroundRed = 0;
            backgroundGreen = 0;
            backgroundBlue = 0;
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
            backgroundAlpha = 255;
            backgroundRed = 0;
            backgroundGreen = 0;
            backgroundBlue = 0;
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
            backgroundAlpha = 255;
            backgroundRed = 0;
            backgroundGreen = 0;
            backgroundBlue = 0;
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

    //Задаём настройки для окна "Настройки"
    public void Shema_Settings(LinearLayout layout, LinearLayout header, LinearLayout panel1, LinearLayout panel2, LinearLayout panel3, LinearLayout panel4, Button button1, Button button2, Button button3, Button button4, RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4, RadioButton radio5){
        // Theme 0 gets the picture background, the plain button selector and the plain radio
        // selector. Any other value gets the solid background and the _sh radio selector; its
        // buttons are set further down, one theme at a time.
        if(shema==0){
            layout.setBackgroundResource(R.drawable.fon);
            button1.setBackgroundResource(R.drawable.selector_btn);
            button2.setBackgroundResource(R.drawable.selector_btn);
            button3.setBackgroundResource(R.drawable.selector_btn);
            button4.setBackgroundResource(R.drawable.selector_btn);

            radio1.setButtonDrawable(R.drawable.selector_radiobtn);
            radio2.setButtonDrawable(R.drawable.selector_radiobtn);
            radio3.setButtonDrawable(R.drawable.selector_radiobtn);
            radio4.setButtonDrawable(R.drawable.selector_radiobtn);
            radio5.setButtonDrawable(R.drawable.selector_radiobtn);
        }
        else{
            layout.setBackgroundColor(Color.argb(backgroundAlpha, backgroundRed, backgroundGreen, backgroundBlue));

            radio1.setButtonDrawable(R.drawable.selector_radiobtn_sh);
            radio2.setButtonDrawable(R.drawable.selector_radiobtn_sh);
            radio3.setButtonDrawable(R.drawable.selector_radiobtn_sh);
            radio4.setButtonDrawable(R.drawable.selector_radiobtn_sh);
            radio5.setButtonDrawable(R.drawable.selector_radiobtn_sh);
        }

        // The header and the four panels are coloured for every theme, after the branch, so for
        // theme 0 the panels lie semi-transparent over the fon picture.
        header.setBackgroundColor(Color.argb(headerAlpha, headerRed, headerGreen, headerBlue));
        panel1.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel2.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel3.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel4.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));

        //цвет кнопок
        if(shema==1){
            button1.setBackgroundResource(R.drawable.selector_btn_sh1);
            button2.setBackgroundResource(R.drawable.selector_btn_sh1);
            button3.setBackgroundResource(R.drawable.selector_btn_sh1);
            button4.setBackgroundResource(R.drawable.selector_btn_sh1);
        }

        if(shema==2){
            button1.setBackgroundResource(R.drawable.selector_btn_sh2);
            button2.setBackgroundResource(R.drawable.selector_btn_sh2);
            button3.setBackgroundResource(R.drawable.selector_btn_sh2);
            button4.setBackgroundResource(R.drawable.selector_btn_sh2);
        }

        if(shema==3){
            button1.setBackgroundResource(R.drawable.selector_btn_sh3);
            button2.setBackgroundResource(R.drawable.selector_btn_sh3);
            button3.setBackgroundResource(R.drawable.selector_btn_sh3);
            button4.setBackgroundResource(R.drawable.selector_btn_sh3);
        }
    }

    //Задаём настройки для окна "Ввод данных"
    public void Shema_Input(LinearLayout layout, LinearLayout header, LinearLayout panel1, LinearLayout panel2, Button button, ImageView settings, ImageView left, ImageView right, ImageView delete, ImageView mail){
        // Theme 0 gives panel2 a fixed argb(160, 34, 68, 48) rather than the theme's panel colour,
        // and uses the plain icon selectors. Other themes colour panel2 like panel1 and use the
        // _sh icons.
        if(shema==0){
            layout.setBackgroundResource(R.drawable.fon);
            button.setBackgroundResource(R.drawable.selector_btn);
            panel2.setBackgroundColor(Color.argb(160, 34, 68, 48));
            settings.setImageResource(R.drawable.selector_settings);
            delete.setImageResource(R.drawable.selector_delete);
            right.setImageResource(R.drawable.selector_right);
            left.setImageResource(R.drawable.selector_left);
            mail.setImageResource(R.drawable.selector_mail);
        }
        else {
            layout.setBackgroundColor(Color.argb(backgroundAlpha, backgroundRed, backgroundGreen, backgroundBlue));
            panel2.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
            settings.setImageResource(R.drawable.selector_settings_sh);
            delete.setImageResource(R.drawable.selector_delete_sh);
            right.setImageResource(R.drawable.selector_right_sh);
            left.setImageResource(R.drawable.selector_left_sh);
            mail.setImageResource(R.drawable.selector_mail_sh);
        }

        // Header and panel1 take the theme colours whatever the branch above, so for theme 0
        // panel1 and panel2 end up in different colours.
        header.setBackgroundColor(Color.argb(headerAlpha, headerRed, headerGreen, headerBlue));
        panel1.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));

        // Only the single button is themed per number here; themes 1 and 2 keep the _sh mail icon
        // that the else branch set.
        if(shema==1){
            button.setBackgroundResource(R.drawable.selector_btn_sh1);
        }

        if(shema==2){
            button.setBackgroundResource(R.drawable.selector_btn_sh2);
        }

        // Theme 3 swaps the mail image back to the theme 0 mail selector. This replaces the "_sh"
        // variant set in the else branch, so this block must stay after that branch.
        if(shema==3){
            button.setBackgroundResource(R.drawable.selector_btn_sh3);
            mail.setImageResource(R.drawable.selector_mail);
        }
    }

    //Задаём настройки для окна "Вопросы"
    public void Shema_Vopros(LinearLayout layout, LinearLayout header, TextView text1, TextView text2, TextView text3, TextView text4,TextView text5, TextView text6, TextView text7, TextView text8, TextView text9){
        // Here the nine text views themselves take the panel colour as their background; no button
        // or icon is changed.
        if(shema==0){
            layout.setBackgroundResource(R.drawable.fon);
        }
        else {
            layout.setBackgroundColor(Color.argb(backgroundAlpha, backgroundRed, backgroundGreen, backgroundBlue));
        }

        header.setBackgroundColor(Color.argb(headerAlpha, headerRed, headerGreen, headerBlue));
        text1.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        text2.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        text3.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        text4.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        text5.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        text6.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        text7.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        text8.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        text9.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
    }

    //Задаём настройки для окна "Графики"
    public void Shema_Graphics(LinearLayout layout, LinearLayout header){
        // For themes other than 0 the whole layout takes the panel colour, not the background
        // colour the other windows use, so this window is filled with the panel colour instead of
        // opaque black.
        if(shema==0){
            layout.setBackgroundResource(R.drawable.fon);
        }
        else {
            layout.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        }

        header.setBackgroundColor(Color.argb(headerAlpha, headerRed, headerGreen, headerBlue));
    }

    //Задаём настройки для главного окна
    public void Shema_Main(LinearLayout panel1, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
                           ImageView image6, ImageView image7, ImageView image8, TextView text1, TextView text2, TextView text3, TextView text4,
                           TextView text5, TextView text6, TextView text7, TextView text8){
        // There is no header here: panel1 gets the fon picture for theme 0, or otherwise the panel
        // colour, nearly opaque at alpha 250. The eight icons switch between plain and _sh
        // selectors. Text colours change only for values other than 0; for theme 0 they keep
        // whatever the layout gave them.
        if(shema==0){
            panel1.setBackgroundResource(R.drawable.fon);

            image1.setImageResource(R.drawable.selector_settings);
            image2.setImageResource(R.drawable.selector_edit);
            image3.setImageResource(R.drawable.selector_vopros);
            image4.setImageResource(R.drawable.selector_shareicon);
            image5.setImageResource(R.drawable.selector_star);
            image6.setImageResource(R.drawable.selector_other);
            image7.setImageResource(R.drawable.selector_door);
            image8.setImageResource(R.drawable.selector_bar_chart);
        }
        else {
            panel1.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));

            image1.setImageResource(R.drawable.selector_settings_sh);
            image2.setImageResource(R.drawable.selector_edit_sh);
            image3.setImageResource(R.drawable.selector_vopros_sh);
            image4.setImageResource(R.drawable.selector_shareicon_sh);
            image5.setImageResource(R.drawable.selector_star_sh);
            image6.setImageResource(R.drawable.selector_other_sh);
            image7.setImageResource(R.drawable.selector_door_sh);
            image8.setImageResource(R.drawable.selector_bar_chart_sh);

            // White, so that the text shows on the darker panel colour.
            text1.setTextColor(Color.WHITE);
            text2.setTextColor(Color.WHITE);
            text3.setTextColor(Color.WHITE);
            text4.setTextColor(Color.WHITE);
            text5.setTextColor(Color.WHITE);
            text6.setTextColor(Color.WHITE);
            text7.setTextColor(Color.WHITE);
            text8.setTextColor(Color.WHITE);
        }
    }

    //Задаём настройки для окна "Дополнительной информации"
    public void Shema_Other(LinearLayout layout, LinearLayout header, LinearLayout panel1, LinearLayout panel2, LinearLayout panel3, LinearLayout panel4, LinearLayout panel5, LinearLayout panel6){
        // Picture or solid background by theme, then the header and all six panels in the theme
        // colours whatever the theme.
        if(shema==0){
            layout.setBackgroundResource(R.drawable.fon);
        }
        else {
            layout.setBackgroundColor(Color.argb(backgroundAlpha, backgroundRed, backgroundGreen, backgroundBlue));
        }

        header.setBackgroundColor(Color.argb(headerAlpha, headerRed, headerGreen, headerBlue));
        panel1.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel2.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel3.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel4.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel5.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel6.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
    }
}
