/*
 * Drives the Graphics activity and inspects the bar chart it puts into R.id.layout. Each test
 * stores a tariff type and Main records, opens a fresh activity and hands the layout to
 * assertBars. That method measures the chart at a fixed size, then compares each label and each
 * bar height with the expected cost as a share of the largest one. Further tests cover the toasts
 * shown when no chart can be drawn, the back icon and the stored colour scheme.
 */
package ru.dorvivia.t_readings_for_light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jjoe64.graphview.BarGraphView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GraphicsTest extends AppTest {

	private Graphics graphics;

	/**
	 * Builds the activity without AppTest.open, so screen is not set; this test clicks the
	 * activity's views directly.
	 */
	private ViewGroup open() {
		graphics = Robolectric.buildActivity(Graphics.class).setup().get();
		return (ViewGroup) graphics.findViewById(R.id.layout);
	}

	/**
	 * Lays the chart out at 900 x 520 and checks its labels, left to right, and that each bar's
	 * height is its cost over the largest cost, to a pixel; a label of its own follows the bars
	 * over an empty bar.
	 */
	private static void assertBars(ViewGroup layout, String[] months, float[] costs) {
		assertEquals(1, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof BarGraphView);
		ViewGroup chart = (ViewGroup) layout.getChildAt(0);
		// The chart is measured and laid out by hand because the built activity is never drawn, so
		// bar heights would otherwise be zero.
		chart.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(520, View.MeasureSpec.EXACTLY));
		chart.layout(0, 0, 900, 520);
		ViewGroup columns = (ViewGroup) chart.getChildAt(0);
		ViewGroup labels = (ViewGroup) chart.getChildAt(1);
		// One column more than months: the trailing column is the empty bar, labelled "" and
		// expected to be zero high.
		assertEquals(months.length + 1, columns.getChildCount());
		float max = 0;
		for (float cost : costs) {
			max = Math.max(max, cost);
		}
		for (int i = 0; i <= months.length; i++) {
			ViewGroup column = (ViewGroup) columns.getChildAt(i);
			// Example from the two-rate test: the largest cost is 310, so the "03" bar of cost 100
			// should be 100/310 of its column's height.
			float expected = i < months.length ? column.getHeight() * costs[i] / max : 0;
			assertEquals(i < months.length ? months[i] : "", ((TextView) labels.getChildAt(i)).getText().toString());
			// Child 1 of a column is taken as the bar; a tolerance of one pixel absorbs rounding.
			assertEquals(expected, column.getChildAt(1).getHeight(), 1f);
		}
	}

	@Test
	public void twoRateChartShowsTheNewestMonthsDayPlusNight() {
		pref().setTYPE_SCHET(1);
		// Ten months, each with day cost month × 30 plus a night cost of 10, so month 03 totals 90
		// + 10 = 100 and month 10 totals 310; only the newest eight, 03 to 10, are expected.
		for (int month = 1; month <= 10; month++) {
			record("type", "1", "month", String.format("%02d", month), "sum_day", Integer.toString(month * 30), "sum_night", "10");
		}
		assertBars(open(), new String[] {"03", "04", "05", "06", "07", "08", "09", "10"},
				new float[] {100, 130, 160, 190, 220, 250, 280, 310});
	}

	@Test
	public void oneRateChartShowsTheSingleCostAfterTheBaseline() {
		pref().setTYPE_SCHET(2);
		// April has res_sutki 0 and no cost, the shape of a first-save baseline, and is expected
		// to be left off the chart. The "06" bar should then be half the height of the "05" bar,
		// since 200 is half of 400.
		record("type", "2", "month", "04", "res_sutki", "0");
		record("type", "2", "month", "05", "sum_sutki", "400.0");
		record("type", "2", "month", "06", "sum_sutki", "200.0");
		assertBars(open(), new String[] {"05", "06"}, new float[] {400, 200});
	}

	@Test
	public void noChartWithOneRecordOrNoTariff() {
		pref().setTYPE_SCHET(1);
		record("type", "1", "month", "04", "sum_day", "100", "sum_night", "10");
		// A single record gives nothing to chart, so no view is added and a toast says there is no
		// data for the histogram.
		assertEquals(0, open().getChildCount());
		assertEquals("У вас нет данных для построения гистограммы", toastText());
		// With tariff type 0 the screen instead toasts that no readings were entered and hides
		// tv_text1.
		pref().setTYPE_SCHET(0);
		assertEquals(0, open().getChildCount());
		assertEquals("Похоже Вы еще не вводили показания", toastText());
		assertEquals(View.INVISIBLE, graphics.findViewById(R.id.tv_text1).getVisibility());
	}

	@Test
	public void backClosesTheChart() {
		open();
		graphics.findViewById(R.id.img_back_histogram).performClick();
		assertTrue(graphics.isFinishing());
	}

	@Test
	public void chartTakesTheStoredScheme() {
		// Scheme 0 keeps the fon drawable; scheme 2 swaps it for plain colours on the body and the
		// bar.
		assertEquals(R.drawable.fon, resId(open().getRootView().findViewById(R.id.lay_graphics).getBackground()));
		pref().setSHEMA_COLOR(2);
		open();
		assertEquals(Color.argb(250, 60, 80, 30), ((ColorDrawable) graphics.findViewById(R.id.lay_graphics).getBackground()).getColor());
		assertEquals(Color.argb(255, 125, 170, 70), ((ColorDrawable) graphics.findViewById(R.id.lay_graphics_bar).getBackground()).getColor());
	}
}
