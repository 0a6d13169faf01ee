package io.realm;

/**
 * Property accessors of app.model2.CardConfig, which keeps its fields behind them.
 */
public interface l3_2 {
    public void W2(String realmText);
    public void C1(String realmLink);
    public void n0(String realmCardType);
    public void y2(String realmType);
    public String x0();
    public String X2();
    public String e0();
    public String R0();
    public void K0(boolean realmHideMedia);
    public boolean L1();
}
