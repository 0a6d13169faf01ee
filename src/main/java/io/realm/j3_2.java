package io.realm;

/**
 * Property accessors of app.model2.Author, which keeps its fields behind them.
 */
public interface j3_2 {
    public void Y1(String realmName);
    public void j5(int realmId);
    public String D3();
    public int y3();
}
