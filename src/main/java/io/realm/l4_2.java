package io.realm;

/**
 * Property accessors of app.model2.Slide, which keeps its fields behind them.
 */
public interface l4_2 {
    public void A0(String realmThumb);
    public String A2();
    public void B5(String realmIcon);
    public String C();
    public void E3(String realmXimg);
    public String L3();
    public String a();
    public void b(String realmTitle);
    public void u3(String realmImg);
    public String y1();
    public void z(String realmCaption);
    public String z0();
}
