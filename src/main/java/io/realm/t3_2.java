package io.realm;

/**
 * Property accessors of app.model2.PollConfig, which keeps its fields behind them.
 */
public interface t3_2 {
    public String e0();
    public void n0(String realmCardType);
}
