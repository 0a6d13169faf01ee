package io.realm;

/**
 * Property accessors of app.chart.ChartGroup, which keeps its fields behind them.
 */
public interface l2_2 {
    public RealmList Y0();
    public String a();
    public void b(String title);
    public void o2(RealmList data);
}
