package io.realm;

/**
 * Property accessors of app.model2.Query, which keeps its fields behind them.
 */
public interface r3_2 {
    public String Q2();
    public void V3(int pScore);
    public String X3();
    public int i4();
    public void t1(String pLabel);
    public void z2(String pNote);
}
