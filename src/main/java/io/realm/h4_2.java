/*
 * Nine getters and nine setters. The setters' parameter names, such as realmTitle, realmHtml and
 * realmUrl, say which field each one writes.
 */
package io.realm;

/**
 * Property accessors of app.model2.Post, which keeps its fields behind them.
 */
public interface h4_2 {
    public String A();
    public String A5();
    /**
     * B is the only getter returning an int, and M is the only setter taking one; its parameter is
     * realmId.
     */
    public int B();
    public void M(int realmId);
    public void U3(String realmHtml);
    public String a();
    public void b(String realmTitle);
    public String c();
    public void d(String realmTag);
    public String g();
    public void j(String realmImg);
    public String k();
    public void k4(String realmUrl);
    public void l(String realmTagEn);
    public String m();
    public void v0(String realmText);
    public String w();
    public void y(String realmXimg);
}
