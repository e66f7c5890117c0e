// Stand-in for GraphView's 3.x API (com.jjoe64.graphview; only 4.x, with another API, is served):
// a chart that shows each point of its series as a bar, scaled to the largest value, with the
// horizontal labels under the bars.
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class GraphView extends LinearLayout {

	public static class GraphViewData {
		final double valueY;

		/** The bars stand in the order of the points; valueX is not drawn. */
		public GraphViewData(double valueX, double valueY) {
			this.valueY = valueY;
		}
	}

	private final LinearLayout bars;
	private final LinearLayout labels;

	/**
	 * The title is ignored here, unlike GraphView 3.x, which draws it above the chart.
	 */
	public GraphView(Context context, String title) {
		super(context);
		setOrientation(VERTICAL);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		bars = new LinearLayout(context);
		addView(bars, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		labels = new LinearLayout(context);
		addView(labels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** One column a point: an empty part above, the bar below, their weights giving the height. */
	public void addSeries(GraphViewSeries series) {
		double max = 0;
		for (GraphViewData point : series.values) {
			max = Math.max(max, point.valueY);
		}
		for (GraphViewData point : series.values) {
			double height = max > 0 ? Math.max(0, point.valueY) / max : 0;
			LinearLayout column = new LinearLayout(getContext());
			column.setOrientation(VERTICAL);
			column.addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, 0, (float) (1 - height)));
			View bar = new View(getContext());
			bar.setBackgroundColor(Color.rgb(31, 111, 168));
			column.addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 0, (float) height));
			LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
			params.setMargins(4, 8, 4, 0);
			bars.addView(column, params);
		}
	}

	public void setHorizontalLabels(String[] horizontalLabels) {
		for (String label : horizontalLabels) {
			TextView text = new TextView(getContext());
			text.setText(label);
			text.setTextColor(Color.WHITE);
			text.setGravity(Gravity.CENTER);
			labels.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}
}
