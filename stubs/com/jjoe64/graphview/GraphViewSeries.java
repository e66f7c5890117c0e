// Stand-in for GraphView's 3.x API (only 4.x, with another API, is served): the points of one
// series.
package com.jjoe64.graphview;

public class GraphViewSeries {
	final GraphView.GraphViewData[] values;

	public GraphViewSeries(GraphView.GraphViewData[] values) {
		this.values = values;
	}
}
