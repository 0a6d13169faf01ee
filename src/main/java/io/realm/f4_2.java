/*
 * Declares bodiless accessors whose counts match for each type. There are thirteen String getters
 * and thirteen String setters, and two getters and two setters for a RealmList of String. There is
 * also one getter and one setter each for int, boolean, Long, CardConfig, ImageSet, Reviewer,
 * Editor, Author and a RealmList of Slide.
 */
package io.realm;

import app.model2.Author;
import app.model2.CardConfig;
import app.model2.Editor;
import app.model2.ImageSet;
import app.model2.Reviewer;
import app.model2.Slide;

public interface f4_2 {
    public String A();
    public int B();
    public String C();
    public void D(String value);
    /**
     * Long is boxed, unlike int and boolean, so this getter and o0 can carry null.
     */
    public Long D0();
    public String E();
    public void F(CardConfig value);
    public String G();
    public void H(boolean value);
    public void I(RealmList<String> value);
    public String J();
    public void K(String value);
    public boolean L();
    public void M(int value);
    public void N(ImageSet value);
    public ImageSet O();
    public void P(String value);
    public void R(Reviewer value);
    public void T(Editor value);
    public void U(Author value);
    public String V();
    public Author W();
    public Reviewer b0();
    public String c();
    public Editor c0();
    public void d(String value);
    public void d0(String value);
    public String e();
    public String f();
    public String g();
    public void h(String value);
    public void i(String value);
    public void j(String value);
    public RealmList<String> k();
    public void l(String value);
    public String m();
    public String o();
    public void o0(Long value);
    public void p(String value);
    public CardConfig r();
    public void s(RealmList<Slide> value);
    public void t(RealmList<String> value);
    public void u(String value);
    public RealmList<Slide> v();
    public RealmList<String> w();
    public String x();
    public void y(String value);
    public void z(String value);
}
