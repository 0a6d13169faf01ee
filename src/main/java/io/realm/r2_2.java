/*
 * Declares the accessors of the app configuration. There are three String getters, three String
 * setters taking title, version and modified, and three nested sections: a chart group, a
 * calculator group and a news group, each with one setter and one getter of its type.
 */
package io.realm;

import app.chart.ChartGroup;
import app.chart.GroupSection;
import app.chart.NewsSection;

/**
 * Property accessors of app.chart.AppConfig, which keeps its fields behind them.
 */
public interface r2_2 {
    public String B4();
    public ChartGroup D4();
    public String F1();
    public GroupSection H4();
    public String K3();
    public NewsSection P0();
    public void T2(GroupSection calculatorGroup);
    public void c2(String title);
    public void d1(NewsSection newsGroup);
    public void f3(ChartGroup chartGroup);
    public void g2(String version);
    public void v3(String modified);
}
