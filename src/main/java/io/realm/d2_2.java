/*
 * Ten setters that each take a String and ten getters that each return a String. The names don't
 * show which getter reads what a setter writes.
 */
package io.realm;

/**
 * Property accessors of app.chart.Article, which keeps its fields behind them.
 */
public interface d2_2 {
    public void F2(String str);
    public String G1();
    public void I1(String str);
    public void J0(String str);
    public void J3(String str);
    public String O3();
    public String Q4();
    public void S2(String str);
    public String V1();
    public void X0(String str);
    public void Y3(String str);
    public String f2();
    public String h4();
    public String k3();
    public String n3();
    public String q4();
    public String r4();
    public void r5(String str);
    public void t3(String str);
    public void w2(String str);
}
