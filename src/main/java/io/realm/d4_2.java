package io.realm;

/**
 * Property accessors of app.model2.ValueItem, which keeps its fields behind them.
 */
public interface d4_2 {
    public float U4();
    public void Z1(float realmValue);
    public void b(String realmTitle);
    public String a();
    public void b1(RealmList realmKeys);
    public RealmList c1();
}
