/*
 * Drives the Input activity, where meter readings are entered, saved to Main, browsed, deleted and
 * sent by SMS. Tariffs and SMS details are stored in Pref before the activity opens, and records
 * are inserted straight into Main. Results are read back through the text fields, the toasts, the
 * row count and the newest row of Main. Spinner position 0 is the empty month, so position n
 * stands for month n, written as two digits.
 */
package ru.dorvivia.t_readings_for_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InputTest extends AppTest {

	private Input input;

	/**
	 * Goes through AppTest.open so that click and type act on this activity.
	 */
	private Input open() {
		return input = open(Input.class);
	}

	private String text(int id) {
		return ((TextView) input.findViewById(id)).getText().toString();
	}

	/**
	 * idle lets the spinners' selection callbacks run before the next step reads the months.
	 */
	private void months(int current, int last) {
		((Spinner) input.findViewById(R.id.spinner1)).setSelection(current);
		((Spinner) input.findViewById(R.id.spinner1_last)).setSelection(last);
		idle();
	}

	/**
	 * Two-rate tariff at 5.5 per kWh by day and 3.2 by night, the prices the expected sums below
	 * are built from.
	 */
	private static void twoRate() {
		pref().setTYPE_SCHET(1);
		pref().setED_1("5.5");
		pref().setED_2("3.2");
	}

	/** Three two-rate records, oldest first: January, February (the baseline), March. */
	private static void threeRecords() {
		twoRate();
		record("type", "1", "month", "01", "data_day", "100", "data_night", "10", "res_day", "0", "res_night", "0");
		record("type", "1", "month", "02", "data_day", "200", "data_night", "20", "res_day", "100", "res_night", "10",
				"cost_day", "5.5", "cost_night", "3.2", "sum_day", "550.0", "sum_night", "32.0");
		record("type", "1", "month", "03", "data_day", "300", "data_night", "30", "res_day", "100", "res_night", "10",
				"cost_day", "5.5", "cost_night", "3.2", "sum_day", "550.0", "sum_night", "32.0");
	}

	/**
	 * Returns the seven columns of the record with the highest _id as strings; columns left unset
	 * come back as null, so a two-rate row ends in "null, null" and a one-rate row starts with
	 * them.
	 */
	private static String[] newestRow() {
		Cursor c = DBHelper.getDBconnect().rawQuery(
				"select month, res_day, res_night, sum_day, sum_night, res_sutki, sum_sutki from Main order by _id desc limit 1", null);
		c.moveToFirst();
		String[] row = new String[c.getColumnCount()];
		for (int i = 0; i < row.length; i++) {
			row[i] = c.getString(i);
		}
		c.close();
		return row;
	}

	private static int rows() {
		Cursor c = DBHelper.getDBconnect().rawQuery("select count(*) from Main", null);
		c.moveToFirst();
		int count = c.getInt(0);
		c.close();
		return count;
	}

	/**
	 * The first save also stores the previous readings as a baseline row, hence two rows. Day uses
	 * 12500 − 12300 = 200 kWh × 5.5 = 1100 and night uses 4600 − 4500 = 100 × 3.2 = 320, for a
	 * total of 1420.
	 */
	@Test
	public void twoRateFirstSaveStoresBaselineAndCost() {
		twoRate();
		open();
		months(5, 4);
		type(R.id.ed_1_input_last, "12300");
		type(R.id.ed_2_input_last, "4500");
		type(R.id.ed_1_input, "12500");
		type(R.id.ed_2_input, "4600");
		click(R.id.btn_input);
		assertEquals("Данные внесены успешно", toastText());
		assertEquals(2, rows());
		assertEquals("[05, 200, 100, 1100.0, 320.0, null, null]", java.util.Arrays.toString(newestRow()));
		assertEquals("День: 200x5.5р.=1100р.\nНочь: 100x3.2р.=320р.\nИТОГО: 1420р.", text(R.id.ed_res));

		// the next month is counted from the newest record, with no second baseline
		months(6, 5);
		type(R.id.ed_1_input, "12650");
		type(R.id.ed_2_input, "4610");
		click(R.id.btn_input);
		assertEquals(3, rows());
		assertEquals("[06, 150, 10, 825.0, 32.0, null, null]", java.util.Arrays.toString(newestRow()));
	}

	/**
	 * One-rate tariff at 4 per kWh: the second field is hidden and the result fills res_sutki and
	 * sum_sutki, leaving the day and night columns null.
	 */
	@Test
	public void oneRateSaveStoresTheSingleCost() {
		pref().setTYPE_SCHET(2);
		pref().setED_1("4");
		open();
		assertFalse(input.findViewById(R.id.ed_2_input).isShown());
		// the banner, with no ad, leaves the screen to the fields
		assertTrue(input.findViewById(R.id.btn_input).getHeight() > 0);
		months(5, 4);
		// the first save needs the previous reading as its baseline
		type(R.id.ed_1_input, "5150");
		click(R.id.btn_input);
		// Without the previous reading the first save writes nothing, not even a baseline.
		assertEquals(0, rows());
		type(R.id.ed_1_input_last, "5000");
		click(R.id.btn_input);
		assertEquals(2, rows());
		// 5150 − 5000 = 150 kWh × 4 = 600.
		assertEquals("[05, null, null, null, null, 150, 600.0]", java.util.Arrays.toString(newestRow()));
		assertEquals("ИТОГО: 150x4р.=600р.", text(R.id.ed_res));
	}

	@Test
	public void emptyOrEqualMonthsSaveNothing() {
		twoRate();
		open();
		type(R.id.ed_1_input_last, "12300");
		type(R.id.ed_2_input_last, "4500");
		type(R.id.ed_1_input, "12500");
		type(R.id.ed_2_input, "4600");
		months(5, 4);
		// Position 0 leaves the previous month empty, which triggers the month warning.
		months(5, 0);
		click(R.id.btn_input);
		assertEquals("Проверьте месяца, они не должны быть пустыми и равными", toastText());
		// Equal months are refused as well, so no row is written by either attempt.
		months(5, 5);
		click(R.id.btn_input);
		assertEquals(0, rows());
	}

	/**
	 * With no tariff stored the fields are hidden, the save button is disabled and a toast asks
	 * for the tariff first.
	 */
	@Test
	public void noTariffHidesAndDisablesInput() {
		open();
		assertFalse(input.findViewById(R.id.ed_1_input).isShown());
		assertFalse(input.findViewById(R.id.btn_input).isEnabled());
		assertEquals("Сначала выберите тариф в настройках и укажите стоимость кВт", toastText());
	}

	/**
	 * Browsing starts at the newest record (day reading 300). Left steps to older ones and shows
	 * each record's stored cost, for February 550 + 32 = 582. Past the oldest it toasts that there
	 * are no more records and stays put.
	 */
	@Test
	public void leftAndRightStepThroughTheRecords() {
		threeRecords();
		open();
		assertEquals("300", text(R.id.ed_1_input_last));
		click(R.id.img_left);
		assertEquals("200", text(R.id.ed_1_input_last));
		assertEquals("День: 100x5.5р.=550р.\nНочь: 10x3.2р.=32р.\nИТОГО: 582р.", text(R.id.ed_res));
		click(R.id.img_left);
		assertEquals("100", text(R.id.ed_1_input_last));
		click(R.id.img_left);
		assertEquals("Дальше записей нет", toastText());
		assertEquals("100", text(R.id.ed_1_input_last));
		click(R.id.img_right);
		click(R.id.img_right);
		assertEquals("300", text(R.id.ed_1_input_last));
		// Clears the earlier identical toast so the next assertion sees only the toast from
		// stepping past the newest record.
		ShadowToast.reset();
		click(R.id.img_right);
		assertEquals("Дальше записей нет", toastText());
	}

	private Dialog deleteDialog() {
		click(R.id.img_delete);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Внимание! Удаление записи!", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
		return dialog;
	}

	/**
	 * One left step shows February, and Yes deletes that record. The view returns to the newest
	 * record, and a further left step now lands on January (100), since 200 is gone.
	 */
	@Test
	public void deleteRemovesTheShownRecordOnYes() {
		threeRecords();
		open();
		click(R.id.img_left);
		deleteDialog().findViewById(R.id.dialog_btn_next).performClick();
		idle();
		assertEquals("Удаление выполнено успешно", toastText());
		assertEquals(2, rows());
		assertEquals("300", text(R.id.ed_1_input_last));
		// browsing starts again from the newest record
		click(R.id.img_left);
		assertEquals("100", text(R.id.ed_1_input_last));
	}

	@Test
	public void deleteKeepsTheRecordOnNo() {
		threeRecords();
		open();
		deleteDialog().findViewById(R.id.dialog_btn_cansel).performClick();
		// After No the dialog with id 3 is no longer held by the activity, and Main keeps all
		// three rows.
		assertNull(shadowOf(input).getDialogById(3));
		assertEquals(3, rows());
	}

	/**
	 * Sending first needs at least one record, then the SMS settings; each missing part has its
	 * own toast.
	 */
	@Test
	public void smsNeedsARecordAndTheSmsSettings() {
		twoRate();
		open();
		click(R.id.img_send_sms);
		assertEquals("Сначала нужно добавить хотя бы одну запись показаний", toastText());
		threeRecords();
		click(R.id.img_send_sms);
		assertEquals("Сначала необходимо выполнить настройку по отправке СМС", toastText());
	}

	/**
	 * Digit count d is stored in RAZRAYD with spinner position d − 4 in POS1, matching
	 * SettingsTest, where position 2 gives 6 digits.
	 */
	private static void smsSettings(int digits) {
		pref().setDEC_REGION("Дальэнергосбыт(Приморский край)");
		pref().setNOMER_LC("12345678");
		pref().setNOMER_SCHET("0987654");
		pref().setNOMER_SMS("9242344000");
		pref().setPOS(1);
		pref().setPOS1(digits - 4);
		pref().setRAZRAYD(digits);
	}

	/**
	 * With six digits the newest readings 300 and 30 are zero-padded to 000300 and 000030, after
	 * the account and meter numbers. Send starts the SMS app at the supplier number with +7 in
	 * front and the same text as the body.
	 */
	@Test
	public void smsDialogPadsTheReadingsAndSendOpensTheSmsApp() {
		threeRecords();
		smsSettings(6);
		open();
		click(R.id.img_send_sms);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Текст sms за 03 мес:\n12345678 0987654 000300 000030",
				((TextView) dialog.findViewById(R.id.tv_text2)).getText().toString());
		dialog.findViewById(R.id.dialog_btn_next).performClick();
		Intent sms = shadowOf(input).getNextStartedActivity();
		assertEquals("sms:+79242344000", sms.getDataString());
		assertEquals("12345678 0987654 000300 000030", sms.getStringExtra("sms_body"));
	}

	/**
	 * A reading of 123456 has six digits, more than the five allowed, so the dialog shows an error
	 * and its send button is disabled.
	 */
	@Test
	public void readingLongerThanTheDigitCountDisablesSending() {
		twoRate();
		record("type", "1", "month", "01", "data_day", "123456", "data_night", "10", "res_day", "0", "res_night", "0");
		smsSettings(5);
		open();
		click(R.id.img_send_sms);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.tv_text2)).getText().toString().contains("Ошибка!"));
		assertFalse(dialog.findViewById(R.id.dialog_btn_next).isEnabled());
	}

	@Test
	public void settingsIconOpensSettingsAndBackCloses() {
		open();
		click(R.id.img_input_settings);
		assertEquals(Settings.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
		click(R.id.img_back_input);
		assertTrue(input.isFinishing());
	}
}
