package io.realm;

/**
 * Property accessors of app.chart.ButtonItem, which keeps its fields behind them.
 */
public interface h2_2 {
    public String B3();
    public void D1(String left);
    public String P2();
    public void T4(String strData);
    public void U1(String strData);
    public String Z2();
    public String f4();
    public String g0();
    public void j(String image);
    public void k1(String right);
    public String m();
    public void q0(String color);
}
