// Stand-in for GraphView's 3.x API (only 4.x, with another API, is served): the bar chart.
package com.jjoe64.graphview;

import android.content.Context;

public class BarGraphView extends GraphView {
	public BarGraphView(Context context, String title) {
		super(context, title);
	}
}
