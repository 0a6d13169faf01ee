package io.realm;

/**
 * Property accessors of app.chart.MenuItem, which keeps its fields behind them.
 */
public interface b2_2 {
    public String F0();
    public boolean Q();
    public void V0(String str);
    public void X(boolean isMoreButton);
    public void Z(boolean active);
    public String a();
    public boolean a0();
    public void b(String title);
    public void n(String link);
    public String q();
}
