/*
 * Declares the read and write accessors of an article model, listed in name order. Each accessor
 * of l1_2 appears here under the same name, parameter type and return type, so code written
 * against one set reads the same on the other. Beyond those there are four more: a Long getter D0
 * and a Long setter o0 taking an epoch timestamp, and a boolean getter M0 and a boolean setter W1
 * taking the featured flag.
 */
package io.realm;

import app.model2.Author;
import app.model2.CardConfig;
import app.model2.Editor;
import app.model2.ImageSet;
import app.model2.Reviewer;

/**
 * Property accessors of app.model.Article, which keeps its fields behind them.
 */
public interface r1_2 {
    public String A();
    public int B();
    public String C();
    public void D(String timestamp);
    /**
     * Long rather than long, so this getter can return null as well as a number.
     */
    public Long D0();
    public String E();
    public void F(CardConfig conf);
    public String G();
    public void H(boolean published);
    public void I(RealmList html);
    public String J();
    public void K(String videoPlatform);
    public boolean L();
    public void M(int id);
    public boolean M0();
    public void N(ImageSet video);
    public ImageSet O();
    public void P(String headline);
    public void R(Reviewer reviewer);
    public void T(Editor editor);
    public void U(Author author);
    public String V();
    public Author W();
    public void W1(boolean featured);
    public Reviewer b0();
    public String c();
    public Editor c0();
    public void d(String tag);
    public void d0(String language);
    public String e();
    public String f();
    public String g();
    public void h(String url);
    public void i(String description);
    public void j(String image);
    public RealmList k();
    public void l(String tagEn);
    public String m();
    public String o();
    public void o0(Long timestampEpoch);
    public void p(String summary);
    public CardConfig r();
    public void s(RealmList slides);
    public void t(RealmList text);
    public void u(String thumbnail);
    public RealmList v();
    public RealmList w();
    public String x();
    public void y(String ximage);
    public void z(String caption);
}
