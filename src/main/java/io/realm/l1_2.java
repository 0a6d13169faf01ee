/*
 * Declares the accessors through which a story model's fields are read and written. Each setter
 * takes one value and each getter takes none. Getters and setters are not paired by name, so which
 * getter returns what a setter stores cannot be read from this interface. Besides strings, an int
 * and a boolean, it covers three raw RealmList setters and getters and single CardConfig,
 * ImageSet, Author, Reviewer and Editor references.
 */
package io.realm;

import app.model2.Author;
import app.model2.CardConfig;
import app.model2.Editor;
import app.model2.ImageSet;
import app.model2.Reviewer;

/**
 * Property accessors of app.story.Story, which keeps its fields behind them.
 */
public interface l1_2 {
    public void p(String subtitle);
    public String m();
    /**
     * The list is a raw RealmList, so nothing in this declaration fixes what kind of element the
     * slides hold.
     */
    public void s(RealmList slides);
    public void y(String xImage);
    public String x();
    public void H(boolean saved);
    public boolean L();
    public void F(CardConfig config);
    public CardConfig r();
    public void u(String thumb);
    public String o();
    public void M(int storyId);
    public int B();
    public void D(String timestamp);
    public String g();
    public void d0(String language);
    public String V();
    public void h(String url);
    public String e();
    public String E();
    public void j(String image);
    public String C();
    public void N(ImageSet video);
    public ImageSet O();
    public void P(String title);
    public void U(Author author);
    public void R(Reviewer reviewer);
    public void T(Editor editor);
    public String G();
    public Author W();
    public Reviewer b0();
    public Editor c0();
    public void d(String tag);
    public String c();
    public void i(String description);
    public String f();
    public void K(String videoPlatform);
    public String J();
    public void z(String caption);
    public String A();
    public void l(String tagEn);
    public void t(RealmList text);
    public RealmList w();
    public void I(RealmList html);
    public RealmList k();
    public RealmList v();
}
