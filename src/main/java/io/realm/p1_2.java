/*
 * Declares getter and setter methods for one model's string, int, boolean, list and reference
 * properties.
 */
package io.realm;

import app.model2.CardConfig;
import app.model2.ImageSet;
import app.model2.Poll;
import app.model2.Section;
import app.model2.Slide;

/**
 * Property accessors for one model. List properties are typed RealmList and are replaced whole through
 * their setters. Reference properties take CardConfig, ImageSet, Poll and Section objects.
 */
public interface p1_2 {
    public String A();
    public String C();
    public String E();
    public void F(CardConfig style);
    public void I(RealmList<String> tags);
    public String J();
    public void K(String label);
    public void N(ImageSet timeline);
    /**
     * N0 and w0 are the int setters, while f0 and g5 are the int getters.
     */
    public void N0(int position);
    public void N1(String headline);
    public String N2();
    public ImageSet O();
    public void O4(String summary);
    public String Q0();
    public String c();
    public void d(String code);
    public int f0();
    public String g();
    public void g1(Poll options);
    public int g5();
    public Section h5();
    public void j(String name);
    public boolean j3();
    public RealmList<String> k();
    public void l(String caption);
    public void l3(Section layout);
    public String m();
    /**
     * n4 is the only boolean setter and j3 the only boolean getter.
     */
    public void n4(boolean enabled);
    public String o();
    public void p(String note);
    public CardConfig r();
    public Poll r3();
    /**
     * s takes a list of Slide, the same element type that v returns.
     */
    public void s(RealmList<Slide> items);
    public void t(RealmList<String> tags);
    public void u(String author);
    public RealmList<Slide> v();
    public RealmList<String> w();
    public void w0(int count);
    public void y(String email);
    public void z(String category);
}
