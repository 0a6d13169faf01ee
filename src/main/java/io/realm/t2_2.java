package io.realm;

import app.chart.Banner;

/**
 * Property accessors of app.chart.NewsHolder, which keeps its fields behind them.
 */
public interface t2_2 {
    public Banner b4();
    public void i3(Banner news);
}
