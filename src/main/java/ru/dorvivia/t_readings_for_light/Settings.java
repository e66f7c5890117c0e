/*
 * Lets the user pick a tariff type with its prices, an account and meter number with a supplier
 * region and digit count, and a colour scheme, all kept through the Pref singleton. onCreate reads
 * the stored tariff type, builds the two spinners, finds the layouts and calls radio_buttons to
 * fill every widget from Pref. Clicks go to onClick and radio state changes go to
 * onCheckedChanged. The int field flag marks unsaved work: spinner changes, later radio changes
 * and a failed btn_aplay_sms check set it, saves clear it, and the back image asks through dialog
 * 2 before leaving while it is set. Dialogs go through showDialog, onCreateDialog and
 * removeDialog, and flag_dlg tells onClick which dialog owns the shared dialog buttons.
 */
package ru.dorvivia.t_readings_for_light;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Registered as both the click listener and the check-change listener for its own widgets and for
 * the dialog buttons, so both callbacks dispatch on the view id.
 */
public class Settings extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    LinearLayout lay, settings_bar, settings_fon1, settings_fon2, settings_fon3, settings_fon4;
    View view;
    RadioButton r_1, r_2, r_fon1, r_fon2, r_fon3;
    TextView tv_1, tv_2, tv_example;
    EditText ed_1, ed_2, ed_ls, ed_nomer_schet;
    ImageView img_back, img_dialog;
    Button btn_save, btn_aplay_sms, btn_save_fon, btn_default_fon, dialog_btn_next, dialog_btn_cansel;
    Hide_KeyBoard hide;
    Spinner sp_dec_region, sp_dec_nomer;
    Context ctx;

    /**
     * TYPE_SCHET is 0 when no tariff is chosen, 1 for the two-price layout and 2 for the one-price
     * layout; SHEMA_COLOR is 0 for the default scheme or 1 to 3 for the scheme picked by the
     * matching fon radio.
     */
    int SHEMA_COLOR, TYPE_SCHET;

    TextView tv_dialog_text;
    TextView tv_dialog_title;
    AlertDialog.Builder adb;
    /**
     * flag is 1 while the screen holds changes not yet stored; flag_dlg holds the id of the dialog
     * last built by onCreateDialog.
     */
    int flag = 0, flag_dlg = 0;

    // список энергосбыта
    String[] list_region = {"--выбрать--", "Дальэнергосбыт(Приморский край)", "Хабаровскэнергосбыт(Хабаровский край)",
            "Амурэнергосбыт(Амурская область)",
            "Энергосбыта ЕАО(Еврейская АО)"

    };
    // список разрядности
    String[] list_razrayd = {"--выбрать--", "5", "6", "7"
    };

    /**
     * Region text from the spinner, or "" while the placeholder is selected; the btn_aplay_sms
     * check requires it to be non-empty.
     */
    String ENERGOSBIT = "";
    /**
     * Digit count parsed from the second spinner, 0 for the placeholder.
     */
    int RAZRAYD = 0;
    /**
     * Spinner positions, stored next to the values so the spinners can be restored to the same
     * rows on the next opening.
     */
    int POS = 0,POS1 = 0;
    /**
     * Counts onCheckedChanged calls; flag is only set once this passes 2.
     */
    int flag_chk = 0;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        tv_1 = (TextView) findViewById(R.id.tv_1);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        tv_example = (TextView) findViewById(R.id.tv_example);
        tv_example.setOnClickListener(this);
        ed_1 = (EditText) findViewById(R.id.ed_1);
        ed_2 = (EditText) findViewById(R.id.ed_2);
        ed_ls = (EditText) findViewById(R.id.ed_ls);
        ed_nomer_schet = (EditText) findViewById(R.id.ed_nomer_schet);

        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
        btn_aplay_sms = (Button) findViewById(R.id.btn_aplay_sms);
        btn_aplay_sms.setOnClickListener(this);
        btn_save_fon = (Button) findViewById(R.id.btn_save_fon);
        btn_save_fon.setOnClickListener(this);
        btn_default_fon = (Button) findViewById(R.id.btn_default_fon);
        btn_default_fon.setOnClickListener(this);

        r_1 = (RadioButton) findViewById(R.id.r_1);
        r_2 = (RadioButton) findViewById(R.id.r_2);
        r_1.setOnCheckedChangeListener(this);
        r_2.setOnCheckedChangeListener(this);
        r_1.setOnClickListener(this);
        r_2.setOnClickListener(this);

        r_fon1 = (RadioButton) findViewById(R.id.r_fon1);
        r_fon2 = (RadioButton) findViewById(R.id.r_fon2);
        r_fon3 = (RadioButton) findViewById(R.id.r_fon3);
        r_fon1.setOnCheckedChangeListener(this);
        r_fon2.setOnCheckedChangeListener(this);
        r_fon3.setOnCheckedChangeListener(this);
        r_fon1.setOnClickListener(this);
        r_fon2.setOnClickListener(this);
        r_fon3.setOnClickListener(this);

        // Read before radio_buttons, which branches on it to show the right price fields.
        TYPE_SCHET = Pref.getInstance(ctx).getTYPE_SCHET();

        // The spinners restore their saved positions here. Restoring them sets no flag, and
        // radio_buttons() clears flag again afterwards.
        My_Spinner();

        view = this.findViewById(R.id.lay_settings);
        hide = new Hide_KeyBoard(getApplicationContext(), this, view);

        // These layouts must be found before radio_buttons runs, because it passes them to
        // Shema_Settings to recolour the screen.
        settings_fon1 = (LinearLayout) findViewById(R.id.settings_fon1);
        settings_fon2 = (LinearLayout) findViewById(R.id.settings_fon2);
        settings_fon3 = (LinearLayout) findViewById(R.id.settings_fon3);
        settings_fon4 = (LinearLayout) findViewById(R.id.settings_fon4);
        settings_bar = (LinearLayout) findViewById(R.id.settings_bar);
        lay = (LinearLayout) findViewById(R.id.lay_settings);
        // Runs last: it fills the widgets from Pref and ends by clearing flag, so the programmatic
        // checks made while restoring are not taken as user changes.
        radio_buttons();

    }

    @Override
    protected void onDestroy()
    {
        // Drops the references to the root view and the Hide_KeyBoard object before the activity
        // is torn down.
        if (view != null)
        {
            view = null;
        }
        if (hide != null)
        {
            hide = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the region and digit-count spinners from the two string arrays and selects the stored
     * positions. Each listener only copies the choice into fields and marks a change; nothing
     * reaches Pref until btn_aplay_sms passes its check.
     */
    private void My_Spinner()
    {
        // ++++++++++++++++++++++ СПИСОК РЕГИОНОВ +++++++++++++++++++++++++++
        sp_dec_region = (Spinner) findViewById(R.id.sp_dec_region);
        // адаптер
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list_region);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_dec_region.setAdapter(adapter);
        // выделяем элемент
        sp_dec_region.setSelection(Pref.getInstance(ctx).getPOS());
        // устанавливаем обработчик нажатия
        sp_dec_region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id)
            {
                // Position 0 is the placeholder row, so it clears the choice instead of taking its
                // text.
                if (parent.getSelectedItemPosition()>0)
                {
                    ENERGOSBIT = parent.getSelectedItem().toString();
                    POS = parent.getSelectedItemPosition();
                }
                else
                {
                    ENERGOSBIT = "";
                    POS = 0;
                }
                // The stored choice, restored on opening, is no change; the placeholder clears
                // no earlier one.
                if (POS != Pref.getInstance(ctx).getPOS())
                {
                    flag = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // ++++++++++++++++++++++ РАЗРЯДНОСТЬ СЧЕТЧИКА +++++++++++++++++++++++
        sp_dec_nomer = (Spinner) findViewById(R.id.sp_dec_nomer);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list_razrayd);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_dec_nomer.setAdapter(adapter1);
        sp_dec_nomer.setSelection(Pref.getInstance(ctx).getPOS1());
        sp_dec_nomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (parent.getSelectedItemPosition()>0)
                {
                    // Only positions 1 to 3 reach the parse, and their texts are plain digits;
                    // picking "6" at position 2 gives RAZRAYD 6 and POS1 2.
                    RAZRAYD = Integer.parseInt(parent.getSelectedItem().toString());
                    POS1 = parent.getSelectedItemPosition();
                }
                else
                {
                    RAZRAYD = 0;
                    POS1 = 0;
                }
                // Same rule as the region spinner: only a position other than the stored one
                // counts as a change.
                if (POS1 != Pref.getInstance(ctx).getPOS1())
                {
                    flag = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Restores the tariff radios, price fields and colour-scheme radios from Pref, then clears
     * flag and fills the account and meter fields. A TYPE_SCHET outside 0 to 2 matches no branch
     * and leaves the tariff widgets as the layout defines them.
     */
    private void radio_buttons()
    {
        SHEMA_COLOR = Pref.getInstance(ctx).getSHEMA_COLOR();
        // In the default scheme no fon radio is checked below, so the counter starts at 1 and
        // reaches the threshold in onCheckedChanged one call sooner.
        if (SHEMA_COLOR == 0)
        {
            flag_chk = 1;
        }
        // ДВУХТАРИФНЫЙ СЧЕТ
        if (TYPE_SCHET == 1)
        {
            // Two-price layout: both labels and fields are shown and both stored prices are
            // loaded.
            r_1.setChecked(true);
            r_2.setChecked(false);

            // цвет текста чекбоксов
            r_1.setTextColor(Color.WHITE);
            r_2.setTextColor(Color.BLACK);

            tv_1.setText("Цена 1кВт/р (День)");
            tv_1.setVisibility(LinearLayout.VISIBLE);
            ed_1.setVisibility(LinearLayout.VISIBLE);
            tv_2.setVisibility(LinearLayout.VISIBLE);
            ed_2.setVisibility(LinearLayout.VISIBLE);
            ed_1.setText(Pref.getInstance(ctx).getED_1());
            ed_2.setText(Pref.getInstance(ctx).getED_2());
        }
        // ОДНОТАРИФНЫЙ СЧЕТ
        else if (TYPE_SCHET == 2)
        {
            r_1.setChecked(false);
            r_2.setChecked(true);

            // цвет текста чекбоксов
            r_1.setTextColor(Color.BLACK);
            r_2.setTextColor(Color.WHITE);

            tv_1.setText("Цена 1кВт/р");
            tv_1.setVisibility(LinearLayout.VISIBLE);
            ed_1.setVisibility(LinearLayout.VISIBLE);
            // INVISIBLE, not GONE, so the hidden second field keeps its space in the layout.
            tv_2.setVisibility(LinearLayout.INVISIBLE);
            ed_2.setVisibility(LinearLayout.INVISIBLE);
            ed_1.setText(Pref.getInstance(ctx).getED_1());
            ed_2.setText("");
        }
        else if (TYPE_SCHET == 0)
        {
            // No tariff chosen: both price fields are hidden and emptied, and SAVE_PARAM stores no
            // price until a radio is picked.
            r_1.setChecked(false);
            r_2.setChecked(false);

            // цвет текста чекбоксов
            r_1.setTextColor(Color.BLACK);
            r_2.setTextColor(Color.BLACK);

            tv_1.setVisibility(LinearLayout.INVISIBLE);
            ed_1.setVisibility(LinearLayout.INVISIBLE);
            tv_2.setVisibility(LinearLayout.INVISIBLE);
            ed_2.setVisibility(LinearLayout.INVISIBLE);
            ed_1.setText("");
            ed_2.setText("");

        }
        if (SHEMA_COLOR == 1)
        {
            // Checking a fon radio that was unchecked fires onCheckedChanged, which builds
            // Shema_Color and applies the scheme, so these branches don't apply it themselves.
            r_fon1.setChecked(true);
            r_fon2.setChecked(false);
            r_fon3.setChecked(false);
            // цвет текста чекбоксов
            r_fon1.setTextColor(Color.WHITE);
            r_fon2.setTextColor(Color.BLACK);
            r_fon3.setTextColor(Color.BLACK);
        }
        else if (SHEMA_COLOR == 2)
        {
            r_fon1.setChecked(false);
            r_fon2.setChecked(true);
            r_fon3.setChecked(false);
            // цвет текста чекбоксов
            r_fon1.setTextColor(Color.BLACK);
            r_fon2.setTextColor(Color.WHITE);
            r_fon3.setTextColor(Color.BLACK);
        }
        else if (SHEMA_COLOR == 3)
        {
            r_fon1.setChecked(false);
            r_fon2.setChecked(false);
            r_fon3.setChecked(true);
            // цвет текста чекбоксов
            r_fon1.setTextColor(Color.BLACK);
            r_fon2.setTextColor(Color.BLACK);
            r_fon3.setTextColor(Color.WHITE);
        }
        else
        {
            // Scheme 0, or any value outside 1 to 3, checks no fon radio, so the scheme is applied
            // here directly.
            Shema_Color shema_Color = new Shema_Color(this, SHEMA_COLOR);
            shema_Color.Shema_Settings(lay, settings_bar, settings_fon1, settings_fon2, settings_fon3, settings_fon4,
                    btn_save, btn_aplay_sms, btn_save_fon, btn_default_fon, r_1, r_2, r_fon1, r_fon2, r_fon3
            );
        }
        // Cleared after all the setChecked calls above, whose listener may have set it.
        flag = 0;
        ed_ls.setText(Pref.getInstance(ctx).getNOMER_LC());
        ed_nomer_schet.setText(Pref.getInstance(ctx).getNOMER_SCHET());

    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.img_back)
        {
            // With nothing unsaved the screen closes at once; otherwise dialog 2 offers to save
            // first.
            if (flag == 0)
            {
                finish();
            }
            else
            {
                showDialog(2);
            }
        }
        if (v.getId() == R.id.r_1)
        {
            // onCheckedChanged has already handled the check state by this point; what a radio
            // click adds is the switch of the price labels and field visibility. Stored price
            // texts are not reloaded here.
            TYPE_SCHET = 1;
            // флаг состояния
            r_1.setChecked(true);
            // цвет текста чекбокса
            r_1.setTextColor(Color.WHITE);
            // флаг состояния
            r_2.setChecked(false);
            // цвет текста чекбокса
            r_2.setTextColor(Color.BLACK);

            tv_1.setText("Цена 1кВт (День)");
            tv_1.setVisibility(LinearLayout.VISIBLE);
            ed_1.setVisibility(LinearLayout.VISIBLE);
            tv_2.setVisibility(LinearLayout.VISIBLE);
            ed_2.setVisibility(LinearLayout.VISIBLE);

        }
        if (v.getId() == R.id.r_2)
        {
            TYPE_SCHET = 2;
            // флаг состояния
            r_1.setChecked(false);
            // цвет текста чекбокса
            r_1.setTextColor(Color.BLACK);
            // флаг состояния
            r_2.setChecked(true);
            // цвет текста чекбокса
            r_2.setTextColor(Color.WHITE);

            tv_1.setText("Цена 1кВт");
            tv_1.setVisibility(LinearLayout.VISIBLE);
            ed_1.setVisibility(LinearLayout.VISIBLE);
            tv_2.setVisibility(LinearLayout.INVISIBLE);
            ed_2.setVisibility(LinearLayout.INVISIBLE);
        }
        // Every field must be filled: a region past the placeholder, a digit count, and non-empty
        // account and meter numbers. Any gap shows dialog 1 and sets flag.
        if (v.getId() == R.id.btn_aplay_sms)
        {
            // проверка на пустоту полей
            if (!ENERGOSBIT.isEmpty()
                    && RAZRAYD != 0
                    && ed_ls.getText() != null
                    && ed_nomer_schet.getText() != null
                    && !ed_ls.getText().toString().isEmpty()
                    && !ed_nomer_schet.getText().toString().isEmpty())
            {
                // Account and meter numbers are stored trimmed; the spinner positions are stored
                // too so the next opening restores the same rows.
                Pref.getInstance(ctx).setDEC_REGION(ENERGOSBIT);
                Pref.getInstance(ctx).setNOMER_LC(ed_ls.getText().toString().trim());
                Pref.getInstance(ctx).setNOMER_SCHET(ed_nomer_schet.getText().toString().trim());
                Pref.getInstance(ctx).setRAZRAYD(RAZRAYD);

                Pref.getInstance(ctx).setPOS(POS);
                Pref.getInstance(ctx).setPOS1(POS1);
                // Each region position 1 to 4 stores its own fixed string through setNOMER_SMS;
                // the check above guarantees POS is at least 1, since ENERGOSBIT and POS are set
                // together.
                if (POS == 1)
                {
                    Pref.getInstance(ctx).setNOMER_SMS("9242344000");
                }
                else if (POS == 2)
                {
                    Pref.getInstance(ctx).setNOMER_SMS("9244114455");
                }
                else if (POS == 3)
                {
                    Pref.getInstance(ctx).setNOMER_SMS("9140470000");
                }
                else if (POS == 4)
                {
                    Pref.getInstance(ctx).setNOMER_SMS("9246433343");
                }
                CustomToast.makeText(getApplicationContext(), "Сохранено",
                        Toast.LENGTH_SHORT, "information").show();
                // A passed submission counts as saved, so leaving no longer prompts.
                flag = 0;

            }
            else
            {
                showDialog(1);
                flag = 1;
            }

        }
        if (v.getId() == R.id.tv_example)
        {
            // Opens the example dialog 3.
            showDialog(3);
        }
        if (v.getId() == R.id.btn_save)
        {
            SAVE_PARAM();
        }
        // The dialog button fields are reassigned by each onCreateDialog call, so flag_dlg decides
        // which dialog a press belongs to; removeDialog discards the dialog so the next showDialog
        // builds it again.
        if (v.getId() == R.id.dialog_btn_next)
        {
            if (flag_dlg == 1)
            {
                removeDialog(1);
            }
            if (flag_dlg == 2)
            {
                // Да in dialog 2: save, drop the dialog and leave the screen.
                SAVE_PARAM();
                removeDialog(2);
                finish();
            }
            if (flag_dlg == 3)
            {
                removeDialog(3);
            }
        }
        if (v.getId() == R.id.dialog_btn_cansel)
        {
            // Нет in dialog 2 leaves without SAVE_PARAM; the tariff type is already in Pref,
            // because onCheckedChanged writes it on every change.
            if (flag_dlg == 2)
            {
                removeDialog(2);
                finish();
            }
        }
        if (v.getId() == R.id.btn_save_fon)
        {
            // Stores the scheme now applied to the screen, which until here lived only in
            // SHEMA_COLOR.
            flag = 0;
            Pref.getInstance(ctx).setSHEMA_COLOR(SHEMA_COLOR);

        }
        if (v.getId() == R.id.btn_default_fon)
        {
            // Resets to scheme 0 and stores it at once, then unchecks all three fon radios and
            // recolours the screen with the default scheme.
            SHEMA_COLOR = 0;
            Pref.getInstance(ctx).setSHEMA_COLOR(SHEMA_COLOR);
            r_fon1.setChecked(false);
            r_fon2.setChecked(false);
            r_fon3.setChecked(false);
            // After the radios, whose unchecking calls onCheckedChanged and sets flag.
            flag = 0;
            Shema_Color shema_Color = new Shema_Color(this, SHEMA_COLOR);
            shema_Color.Shema_Settings(lay, settings_bar, settings_fon1, settings_fon2, settings_fon3, settings_fon4,
                    btn_save, btn_aplay_sms, btn_save_fon, btn_default_fon, r_1, r_2, r_fon1, r_fon2, r_fon3
            );
        }
    }

    /**
     * Called for each of the five radios whenever its checked state changes, whether from the user
     * or from setChecked. It counts calls to decide whether to mark a change, keeps TYPE_SCHET and
     * the tariff radios' text colour in step, and applies a new colour scheme as soon as a fon
     * radio is checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Starting from 0, calls one and two leave flag at 0 and call three sets it to 1; the
        // first two calls cover the restoring checks made by radio_buttons.
        ++flag_chk;
        if (flag_chk > 2)
        {
            flag = 1;
        }
        else
        {
            flag = 0;
        }
        if (buttonView.getId() == R.id.r_1)
        {
            if (buttonView.isChecked())
            {
                TYPE_SCHET = 1;
                // цвет текста чекбокса
                r_1.setTextColor(Color.WHITE);
            }
            else
            {
                // цвет текста чекбокса
                r_1.setTextColor(Color.BLACK);
            }
        }
        if (buttonView.getId() == R.id.r_2)
        {
            if (buttonView.isChecked())
            {
                TYPE_SCHET = 2;
                // цвет текста чекбокса
                r_2.setTextColor(Color.WHITE);
            }
            else
            {
                // цвет текста чекбокса
                r_2.setTextColor(Color.BLACK);
            }
        }
        // Runs for every radio, fon ones included, so the tariff type is written to Pref on each
        // change rather than at save time.
        Pref.getInstance(getApplicationContext()).setTYPE_SCHET(TYPE_SCHET);

        if (buttonView.getId() == R.id.r_fon1)
        {
            if (buttonView.isChecked())
            {
                SHEMA_COLOR = 1;
                // цвет текста чекбокса
                r_fon1.setTextColor(Color.WHITE);
                // A fresh Shema_Color recolours every passed layout, button and radio for the new
                // scheme; SHEMA_COLOR itself reaches Pref only through SAVE_PARAM, btn_save_fon or
                // btn_default_fon.
                Shema_Color shema_Color = new Shema_Color(this, SHEMA_COLOR);
                shema_Color.Shema_Settings(lay, settings_bar, settings_fon1, settings_fon2, settings_fon3, settings_fon4,
                        btn_save, btn_aplay_sms, btn_save_fon, btn_default_fon, r_1, r_2, r_fon1, r_fon2, r_fon3
                );

            }
            else
            {
                // цвет текста чекбокса
                r_fon1.setTextColor(Color.BLACK);
            }
        }
        if (buttonView.getId() == R.id.r_fon2)
        {
            if (buttonView.isChecked())
            {
                SHEMA_COLOR = 2;
                // цвет текста чекбокса
                r_fon2.setTextColor(Color.WHITE);
                Shema_Color shema_Color = new Shema_Color(this, SHEMA_COLOR);
                shema_Color.Shema_Settings(lay, settings_bar, settings_fon1, settings_fon2, settings_fon3, settings_fon4,
                        btn_save, btn_aplay_sms, btn_save_fon, btn_default_fon, r_1, r_2, r_fon1, r_fon2, r_fon3
                );
            }
            else
            {
                // цвет текста чекбокса
                r_fon2.setTextColor(Color.BLACK);
            }
        }
        if (buttonView.getId() == R.id.r_fon3)
        {
            if (buttonView.isChecked())
            {
                SHEMA_COLOR = 3;
                // цвет текста чекбокса
                r_fon3.setTextColor(Color.WHITE);
                Shema_Color shema_Color = new Shema_Color(this, SHEMA_COLOR);
                shema_Color.Shema_Settings(lay, settings_bar, settings_fon1, settings_fon2, settings_fon3, settings_fon4,
                        btn_save, btn_aplay_sms, btn_save_fon, btn_default_fon, r_1, r_2, r_fon1, r_fon2, r_fon3
                );
            }
            else
            {
                // цвет текста чекбокса
                r_fon3.setTextColor(Color.BLACK);
            }
        }

    }

    /**
     * Checks and stores the price fields for the current tariff type, then stores SHEMA_COLOR
     * whatever the outcome. sum becomes 1 only when prices were stored, and only then are flag
     * cleared and the success toast shown.
     */
    public void SAVE_PARAM()
    {
        int sum = 0;

        // A price that is not a number, such as a lone ".", gets dialog 1 like an empty one.
        try
        {
            // ДВУХТАРИФНЫЙ СЧЕТ
            if (TYPE_SCHET == 1)
            {
                // The null and empty tests come first so the parse only sees text; the parses then
                // reject zero and negative prices: "0" or "-2" gives dialog 1, while "4.5" is
                // stored as typed.
                if (ed_1.getText() == null
                        || ed_2.getText() == null
                        || ed_1.getText().toString().isEmpty()
                        || ed_2.getText().toString().isEmpty()
                        || Float.parseFloat(ed_1.getText().toString()) <= 0
                        || Float.parseFloat(ed_2.getText().toString()) <= 0)
                {

                    showDialog(1);

                }
                else
                {
                    Pref.getInstance(ctx).setED_1(ed_1.getText().toString());
                    Pref.getInstance(ctx).setED_2(ed_2.getText().toString());
                    sum = 1;
                    flag = 0;
                }
            }
            // ОДНОТАРИФНЫЙ СЧЕТ
            else if (TYPE_SCHET == 2)
            {
                if (ed_1.getText() == null
                        || ed_1.getText().toString().isEmpty()
                        || Float.parseFloat(ed_1.getText().toString()) <= 0)
                {
                    showDialog(1);

                }
                else
                {
                    Pref.getInstance(ctx).setED_1(ed_1.getText().toString());
                    // One-price tariff: any stored second price is removed.
                    Pref.getInstance(ctx).delED_2();
                    sum = 1;
                    flag = 0;
                }
            }
            else
            {
                // TYPE_SCHET 0 (or any other value): no price is checked or stored, only this
                // warning appears.
                CustomToast.makeText(getApplicationContext(), "Нужно выбрать тип тарифа",
                        Toast.LENGTH_SHORT, "warning").show();
            }
        }
        catch (NumberFormatException e)
        {
            showDialog(1);
        }
        // Stored even when the prices were rejected, so a failed save still keeps the chosen
        // colour scheme.
        Pref.getInstance(ctx).setSHEMA_COLOR(SHEMA_COLOR);
        if (sum >= 1)
        {
            CustomToast.makeText(getApplicationContext(), "Сохранено",
                    Toast.LENGTH_SHORT, "information").show();
        }

    }

    /**
     * Builds dialogs 1 to 3 from custom layouts the first time showDialog asks for each id. Each
     * records its id in flag_dlg, rebinds the shared dialog button fields, styles them with the
     * current scheme through Shema_Dlg_Msg, and is non-cancelable, so the back key and outside
     * taps don't close it.
     */
    @Override
    protected Dialog onCreateDialog(int id)
    {
        if (id == 1)
        {
            flag_dlg = 1;

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.dialog_custom_msg, null);
            LinearLayout lay_dlg = (LinearLayout) customView
                    .findViewById(R.id.lay_dialog_msg);
            img_dialog = (ImageView) customView.findViewById(R.id.img_dialog);
            dialog_btn_cansel = (Button) customView.findViewById(R.id.dialog_btn_cansel);
            // Dialog 1 is a notice with a single Ок; the cancel button is hidden but keeps its
            // space.
            dialog_btn_cansel.setVisibility(LinearLayout.INVISIBLE);
            dialog_btn_next = (Button) customView.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Ок");
            new Shema_Dlg_Msg(SHEMA_COLOR).Shema_Dialog(lay_dlg, dialog_btn_cansel, dialog_btn_next);
            tv_dialog_title = (TextView) customView.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Внимание!");
            tv_dialog_text = (TextView) customView.findViewById(R.id.tv_dialog_text);
            tv_dialog_text
                    .setText("Что-то указали не верно. "
                            + "Проверьте введенные данные и повторите сохранение");
            adb = new AlertDialog.Builder(this);
            adb.setView(customView);
            adb.setCancelable(false);
            return adb.create();

        }
        else if (id == 2)
        {
            // Dialog 2 is the save prompt; both its buttons get this activity as listener and are
            // handled in onClick under flag_dlg 2.
            flag_dlg = 2;

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.dialog_custom_msg, null);
            LinearLayout lay_dlg = (LinearLayout) customView
                    .findViewById(R.id.lay_dialog_msg);
            img_dialog = (ImageView) customView.findViewById(R.id.img_dialog);
            dialog_btn_cansel = (Button) customView.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setOnClickListener(this);
            dialog_btn_cansel.setText("Нет");
            dialog_btn_next = (Button) customView.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Да");
            new Shema_Dlg_Msg(SHEMA_COLOR).Shema_Dialog(lay_dlg, dialog_btn_cansel, dialog_btn_next);
            tv_dialog_title = (TextView) customView.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Внимание!");
            tv_dialog_text = (TextView) customView.findViewById(R.id.tv_dialog_text);
            tv_dialog_text
                    .setText("Некоторые изменения не сохранены. Желаете их сохранить?");

            adb = new AlertDialog.Builder(this);
            adb.setView(customView);
            adb.setCancelable(false);
            return adb.create();
        }
        else if (id == 3)
        {
            flag_dlg = 3;

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Dialog 3 uses the second layout and sets no message text, so its body is whatever
            // that layout holds.
            View customView = inflater.inflate(R.layout.dialog_custom_msg2, null);
            LinearLayout lay_dlg = (LinearLayout) customView
                    .findViewById(R.id.lay_dialog_msg2);
            img_dialog = (ImageView) customView.findViewById(R.id.img_dialog);
            dialog_btn_cansel = (Button) customView.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setVisibility(LinearLayout.INVISIBLE);
            dialog_btn_next = (Button) customView.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Ок");
            new Shema_Dlg_Msg(SHEMA_COLOR).Shema_Dialog(lay_dlg, dialog_btn_cansel, dialog_btn_next);
            tv_dialog_title = (TextView) customView.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Пример");
            tv_dialog_text = (TextView) customView.findViewById(R.id.tv_dialog_text);

            adb = new AlertDialog.Builder(this);
            adb.setView(customView);
            adb.setCancelable(false);
            return adb.create();
        }
        // Any other id goes to the platform default.
        return super.onCreateDialog(id);
    }
}
