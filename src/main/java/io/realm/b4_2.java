package io.realm;

/**
 * Property accessors of app.model2.PollResult, which keeps its fields behind them.
 */
public interface b4_2 {
    public void b(String realmTitle);
    public String a();
}
