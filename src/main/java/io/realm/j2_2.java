package io.realm;

import app.chart.Feed;

/**
 * Property accessors of app.chart.ChartHolder, which keeps its fields behind them.
 */
public interface j2_2 {
    public Feed P4();
    public void v4(Feed chart);
}
