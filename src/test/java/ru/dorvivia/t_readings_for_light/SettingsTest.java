/*
 * Drives the Settings activity, which stores the tariff type and prices, the SMS details and the
 * colour scheme in Pref. Each test fills views, presses a button and then reads Pref, the latest
 * toast or the latest dialog. Invalid input opens the dialog titled "Внимание!" and saves nothing.
 * Back with unsaved changes asks through that dialog before closing. Scheme radios recolour the
 * screen at once, but only the scheme buttons store the choice.
 */
package ru.dorvivia.t_readings_for_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {

	private Settings settings;

	/**
	 * Goes through AppTest.open so click and type act on this activity.
	 */
	private Settings open() {
		return settings = open(Settings.class);
	}

	/**
	 * idle lets the spinner's selection callback run before the next step.
	 */
	private void select(int id, int position) {
		((Spinner) settings.findViewById(id)).setSelection(position);
		idle();
	}

	/** Robolectric's removeDialog forgets a dialog without dismissing it: see getDialogById. */
	private static Dialog dialog(String title) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
		return dialog;
	}

	/**
	 * idle after the press runs whatever the button posts, such as finishing or a toast.
	 */
	private static void press(Dialog dialog, int button) {
		dialog.findViewById(button).performClick();
		idle();
	}

	@Test
	public void twoRatePricesAreSaved() {
		open();
		click(R.id.r_1);
		type(R.id.ed_1, "5.5");
		type(R.id.ed_2, "3.2");
		click(R.id.btn_save);
		assertEquals(1, pref().getTYPE_SCHET());
		assertEquals("5.5", pref().getED_1());
		assertEquals("3.2", pref().getED_2());
		assertEquals("Сохранено", toastText());
	}

	/**
	 * After switching to one rate, the second price is saved as "" even though 3.2 was stored
	 * before.
	 */
	@Test
	public void oneRateSavesOnePriceAndDropsTheSecond() {
		pref().setED_2("3.2");
		open();
		click(R.id.r_2);
		assertFalse(settings.findViewById(R.id.ed_2).isShown());
		type(R.id.ed_1, "4.1");
		click(R.id.btn_save);
		assertEquals(2, pref().getTYPE_SCHET());
		assertEquals("4.1", pref().getED_1());
		assertEquals("", pref().getED_2());
	}

	/**
	 * Only the day price is filled, so the dialog opens. After Next the activity holds no dialog
	 * with id 1, and "0" and "." in the night field are refused the same way. The day price stays
	 * "" in Pref throughout.
	 */
	@Test
	public void emptyZeroOrUnreadablePriceOpensDialogOneAndSavesNothing() {
		open();
		click(R.id.r_1);
		type(R.id.ed_1, "5.5");
		click(R.id.btn_save);
		press(dialog("Внимание!"), R.id.dialog_btn_next);
		assertNull(shadowOf(settings).getDialogById(1));
		type(R.id.ed_2, "0");
		click(R.id.btn_save);
		press(dialog("Внимание!"), R.id.dialog_btn_next);
		type(R.id.ed_2, ".");
		click(R.id.btn_save);
		dialog("Внимание!");
		assertEquals("", pref().getED_1());
	}

	/**
	 * No radio chosen: a toast asks for the tariff type and TYPE_SCHET stays 0.
	 */
	@Test
	public void savingWithNoTariffWarns() {
		open();
		click(R.id.btn_save);
		assertEquals("Нужно выбрать тип тарифа", toastText());
		assertEquals(0, pref().getTYPE_SCHET());
	}

	@Test
	public void smsDetailsAreSavedWithTheSuppliersNumber() {
		String[] numbers = {"9242344000", "9244114455", "9140470000", "9246433343"};
		// A fresh activity per supplier; spinner position n matches list_region[n] and the n-th
		// SMS number.
		for (int supplier = 1; supplier <= 4; supplier++) {
			open();
			select(R.id.sp_dec_region, supplier);
			// Digit spinner position 2 is stored as POS1 2 and RAZRAYD 6.
			select(R.id.sp_dec_nomer, 2);
			// The spaces around the account number are expected to be trimmed before storing.
			type(R.id.ed_ls, " 12345678 ");
			type(R.id.ed_nomer_schet, "0987654");
			click(R.id.btn_aplay_sms);
			assertEquals(settings.list_region[supplier], pref().getDEC_REGION());
			assertEquals(numbers[supplier - 1], pref().getNOMER_SMS());
			assertEquals(supplier, pref().getPOS());
			assertEquals(2, pref().getPOS1());
			assertEquals(6, pref().getRAZRAYD());
			assertEquals("12345678", pref().getNOMER_LC());
			assertEquals("0987654", pref().getNOMER_SCHET());
			assertEquals("Сохранено", toastText());
		}
	}

	/**
	 * The meter number is left empty, so the dialog opens and neither the SMS number nor the
	 * account is stored.
	 */
	@Test
	public void missingSmsDetailOpensDialogOne() {
		open();
		select(R.id.sp_dec_region, 1);
		select(R.id.sp_dec_nomer, 1);
		type(R.id.ed_ls, "12345678");
		click(R.id.btn_aplay_sms);
		dialog("Внимание!");
		assertEquals("", pref().getNOMER_SMS());
		assertEquals("", pref().getNOMER_LC());
	}

	/**
	 * The scheme 2 radio recolours the bar and swaps the button selectors at once, but Pref keeps
	 * 0 until btn_save_fon. The default button stores 0 and restores the fon background and plain
	 * selectors.
	 */
	@Test
	public void schemeRadioRecoloursAndTheButtonsStoreIt() {
		open();
		click(R.id.r_fon2);
		assertEquals(Color.argb(255, 125, 170, 70), ((ColorDrawable) settings.findViewById(R.id.settings_bar).getBackground()).getColor());
		assertEquals(R.drawable.selector_btn_sh2, resId(settings.findViewById(R.id.btn_save).getBackground()));
		assertEquals(0, pref().getSHEMA_COLOR());
		click(R.id.btn_save_fon);
		assertEquals(2, pref().getSHEMA_COLOR());
		click(R.id.btn_default_fon);
		assertEquals(0, pref().getSHEMA_COLOR());
		assertEquals(R.drawable.fon, resId(settings.findViewById(R.id.lay_settings).getBackground()));
		assertEquals(R.drawable.selector_btn, resId(settings.findViewById(R.id.btn_save).getBackground()));
	}

	/**
	 * A stored scheme 3 checks its radio on opening and colours both the buttons and the example
	 * dialog.
	 */
	@Test
	public void storedSchemeIsShownOnOpening() {
		pref().setSHEMA_COLOR(3);
		open();
		assertTrue(((android.widget.RadioButton) settings.findViewById(R.id.r_fon3)).isChecked());
		assertEquals(R.drawable.selector_btn_sh3, resId(settings.findViewById(R.id.btn_aplay_sms).getBackground()));
		click(R.id.tv_example);
		Dialog example = dialog("Пример");
		assertEquals(Color.argb(250, 35, 77, 115), ((ColorDrawable) example.findViewById(R.id.lay_dialog_msg2).getBackground()).getColor());
		assertEquals(R.drawable.selector_btn_sh3, resId(example.findViewById(R.id.dialog_btn_next).getBackground()));
	}

	/**
	 * Changes the tariff, both prices and the region without saving, then presses back.
	 */
	private void changeAndGoBack() {
		open();
		click(R.id.r_1);
		type(R.id.ed_1, "5.5");
		type(R.id.ed_2, "3.2");
		select(R.id.sp_dec_region, 2);
		click(R.id.img_back);
	}

	/**
	 * Back does not finish while changes are pending; Yes saves them first, then closes.
	 */
	@Test
	public void backWithChangesAsksAndYesSavesAndCloses() {
		changeAndGoBack();
		assertFalse(settings.isFinishing());
		press(dialog("Внимание!"), R.id.dialog_btn_next);
		assertEquals("5.5", pref().getED_1());
		assertTrue(settings.isFinishing());
	}

	/**
	 * No closes without writing the entered price to Pref.
	 */
	@Test
	public void backWithChangesAndNoClosesWithoutSaving() {
		changeAndGoBack();
		press(dialog("Внимание!"), R.id.dialog_btn_cansel);
		assertEquals("", pref().getED_1());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void backWithNoChangesCloses() {
		open();
		click(R.id.img_back);
		assertTrue(settings.isFinishing());
	}

	/**
	 * Under scheme 0 the example dialog body is rgb(90, 156, 177), and OK leaves no dialog with id
	 * 3.
	 */
	@Test
	public void exampleOpensDialogThreeAndOkClosesIt() {
		open();
		click(R.id.tv_example);
		Dialog example = dialog("Пример");
		assertEquals(Color.rgb(90, 156, 177), ((ColorDrawable) example.findViewById(R.id.lay_dialog_msg2).getBackground()).getColor());
		press(example, R.id.dialog_btn_next);
		assertNull(shadowOf(settings).getDialogById(3));
	}
}
