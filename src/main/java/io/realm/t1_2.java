/*
 * Declares the accessors of the timeline story model. It has an int id and parent id, text fields
 * such as title, url and deeplink, and three boolean flags. Four list setters (topics, cards,
 * related, sources) face four RealmList getters whose pairing the names do not give. Like l1_2, it
 * has D, H, L, d, h, i and l with the same parameter types.
 */
package io.realm;

/**
 * Property accessors of app.model.Story, which keeps its fields behind them.
 */
public interface t1_2 {
    public void A1(RealmList topics);
    public void B1(RealmList cards);
    public void D(String timestamp);
    public void E0(String deeplink);
    public void G4(RealmList related);
    public void H(boolean selected);
    public boolean L();
    public void L2(boolean isAdvtBlocked);
    public boolean N4();
    public void X4(boolean isContent);
    public String a();
    public RealmList a1();
    public RealmList a4();
    public void a5(int id);
    public void b(String title);
    public String c();
    public void d(String tag);
    public String e();
    public boolean e1();
    public RealmList e2();
    public String f();
    public int f0();
    public String g();
    public void h(String url);
    public void i(String description);
    public void l(String tagEn);
    public String l5();
    public RealmList r0();
    public int u1();
    public void w0(int parentId);
    public String x();
    public void z4(RealmList sources);
}
