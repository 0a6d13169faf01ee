/*
 * Declares the accessors of a section model. It holds a title, a type, an image, a ValueItem of
 * ratings and a TextBlock card, plus two lists set through h0 and z5 and read back through B2 and
 * p0 in an order the names do not show.
 */
package io.realm;

import app.model2.TextBlock;
import app.model2.ValueItem;

/**
 * Property accessors of app.model2.Section, which keeps its fields behind them.
 */
public interface t4_2 {
    public RealmList B2();
    public void G0(ValueItem ratings);
    public String C2();
    public ValueItem W4();
    public void Z0(String img1);
    public String a();
    public void a3(TextBlock card);
    public void h0(RealmList list);
    public RealmList p0();
    public String i5();
    public void n1(String type);
    public void b(String title);
    public TextBlock m5();
    public void z5(RealmList links);
}
