package io.realm;

/**
 * Property accessors of app.model2.Reviewer, which keeps its fields behind them.
 */
public interface j4_2 {
    public void K1(String realmName);
    public void O2(String realmId);
    public String P1();
    public String s1();
}
