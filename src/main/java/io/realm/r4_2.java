package io.realm;

/**
 * Property accessors of app.model2.TitledStringList, which keeps its fields behind them.
 */
public interface r4_2 {
    public String a();
    public void b(String name);
    public void H2(RealmList items);
    public RealmList x0();
}
