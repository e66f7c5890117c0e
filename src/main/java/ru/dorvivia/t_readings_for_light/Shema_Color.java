package ru.dorvivia.t_readings_for_light;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Holds the ARGB colour parts for one theme number and applies them to the views of each screen.
 * Theme 0 uses a drawable background. Themes 1 to 3 use flat colours. Any other number leaves
 * every component at 0, so each Color.argb call gives fully transparent black.
 */
public class Shema_Color {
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
     * Only theme numbers 0 to 3 set any fields. The context argument is not used by the
     * constructor.
     */
    public Shema_Color(Context context, int shema){
        this.shema = shema;

        //Настройки для синей темы (фон задаётся картинкой)
        if(shema == 0){
            // A panel alpha of 170 out of 255 keeps the panels about two-thirds opaque, so the
            // background image shows through.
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
            // Themes 1 to 3 share an opaque black background and differ only in the panel and
            // header colours.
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
    public void Shema_Settings(LinearLayout layout, LinearLayout header, LinearLayout panel1, LinearLayout panel2, LinearLayout panel3, LinearLayout panel4, Button one, Button two, Button three, Button four, RadioButton five, RadioButton six, RadioButton seven, RadioButton eight, RadioButton nine){
        // For theme 0 the buttons get their drawable here. Themes 1 to 3 set the buttons after the
        // shared colour block. No button background is set for any other theme number.
        if(shema==0){
            layout.setBackgroundResource(R.drawable.fon);
            one.setBackgroundResource(R.drawable.selector_btn);
            two.setBackgroundResource(R.drawable.selector_btn);
            three.setBackgroundResource(R.drawable.selector_btn);
            four.setBackgroundResource(R.drawable.selector_btn);

            five.setButtonDrawable(R.drawable.selector_radiobtn);
            six.setButtonDrawable(R.drawable.selector_radiobtn);
            seven.setButtonDrawable(R.drawable.selector_radiobtn);
            eight.setButtonDrawable(R.drawable.selector_radiobtn);
            nine.setButtonDrawable(R.drawable.selector_radiobtn);
        }
        else{
            // The buttons are not touched in this branch. Their theme-specific selector is applied
            // below.
            layout.setBackgroundColor(Color.argb(backgroundAlpha, backgroundRed, backgroundGreen, backgroundBlue));

            five.setButtonDrawable(R.drawable.selector_radiobtn_sh);
            six.setButtonDrawable(R.drawable.selector_radiobtn_sh);
            seven.setButtonDrawable(R.drawable.selector_radiobtn_sh);
            eight.setButtonDrawable(R.drawable.selector_radiobtn_sh);
            nine.setButtonDrawable(R.drawable.selector_radiobtn_sh);
        }

        // The header and panel colours apply to every theme, including theme 0, which has non-zero
        // values for them.
        header.setBackgroundColor(Color.argb(headerAlpha, headerRed, headerGreen, headerBlue));
        panel1.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel2.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel3.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        panel4.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));

        //цвет кнопок
        if(shema==1){
            one.setBackgroundResource(R.drawable.selector_btn_sh1);
            two.setBackgroundResource(R.drawable.selector_btn_sh1);
            three.setBackgroundResource(R.drawable.selector_btn_sh1);
            four.setBackgroundResource(R.drawable.selector_btn_sh1);
        }

        if(shema==2){
            one.setBackgroundResource(R.drawable.selector_btn_sh2);
            two.setBackgroundResource(R.drawable.selector_btn_sh2);
            three.setBackgroundResource(R.drawable.selector_btn_sh2);
            four.setBackgroundResource(R.drawable.selector_btn_sh2);
        }

        if(shema==3){
            one.setBackgroundResource(R.drawable.selector_btn_sh3);
            two.setBackgroundResource(R.drawable.selector_btn_sh3);
            three.setBackgroundResource(R.drawable.selector_btn_sh3);
            four.setBackgroundResource(R.drawable.selector_btn_sh3);
        }
    }

    //Задаём настройки для окна "Ввод данных"
    public void Shema_Input(LinearLayout layout, LinearLayout header, LinearLayout panel1, LinearLayout panel2, Button one, ImageView two, ImageView three, ImageView four, ImageView five, ImageView six){
        // For theme 0, panel2 gets a fixed translucent dark green, argb(160, 34, 68, 48), rather
        // than the theme's panel colour.
        if(shema==0){
            layout.setBackgroundResource(R.drawable.fon);
            one.setBackgroundResource(R.drawable.selector_btn);
            panel2.setBackgroundColor(Color.argb(160, 34, 68, 48));
            two.setImageResource(R.drawable.selector_settings);
            five.setImageResource(R.drawable.selector_delete);
            four.setImageResource(R.drawable.selector_right);
            three.setImageResource(R.drawable.selector_left);
            six.setImageResource(R.drawable.selector_mail);
        }
        else {
            layout.setBackgroundColor(Color.argb(backgroundAlpha, backgroundRed, backgroundGreen, backgroundBlue));
            panel2.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
            two.setImageResource(R.drawable.selector_settings_sh);
            five.setImageResource(R.drawable.selector_delete_sh);
            four.setImageResource(R.drawable.selector_right_sh);
            three.setImageResource(R.drawable.selector_left_sh);
            six.setImageResource(R.drawable.selector_mail_sh);
        }

        // This runs after both branches, so panel1 always gets the theme panel colour, while
        // panel2 was set in the branch above.
        header.setBackgroundColor(Color.argb(headerAlpha, headerRed, headerGreen, headerBlue));
        panel1.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));

        if(shema==1){
            one.setBackgroundResource(R.drawable.selector_btn_sh1);
        }

        if(shema==2){
            one.setBackgroundResource(R.drawable.selector_btn_sh2);
        }

        // Theme 3 swaps the sixth image back to the theme 0 mail selector. This replaces the "_sh"
        // variant set in the else branch, so this block must stay after that branch.
        if(shema==3){
            one.setBackgroundResource(R.drawable.selector_btn_sh3);
            six.setImageResource(R.drawable.selector_mail);
        }
    }

    //Задаём настройки для окна "Вопросы"
    public void Shema_Vopros(LinearLayout layout, LinearLayout header, TextView one, TextView two, TextView three, TextView four,TextView five, TextView six, TextView seven, TextView eight, TextView nine){
        if(shema==0){
            layout.setBackgroundResource(R.drawable.fon);
        }
        else {
            layout.setBackgroundColor(Color.argb(backgroundAlpha, backgroundRed, backgroundGreen, backgroundBlue));
        }

        header.setBackgroundColor(Color.argb(headerAlpha, headerRed, headerGreen, headerBlue));
        one.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        two.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        three.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        four.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        five.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        six.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        seven.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        eight.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
        nine.setBackgroundColor(Color.argb(panelAlpha, panelRed, panelGreen, panelBlue));
    }

    //Задаём настройки для окна "Графики"
    public void Shema_Graphics(LinearLayout layout, LinearLayout header){
        // Unlike the other screens, the whole layout here takes the panel colour rather than the
        // background colour for themes 1 to 3.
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
        // This screen has no header. For themes 1 to 3 the panel takes the panel colour.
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
            // Text colours change only in this branch. For theme 0 the texts keep whatever colour
            // they already have.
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
