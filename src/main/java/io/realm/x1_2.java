/*
 * Declares string getters and setters plus a getter and a setter for a RealmList of
 * LiveBlogPostItem.
 */
package io.realm;

import liveblog.LiveBlogPostItem;

public interface x1_2 {
    public void C0(String value);
    public void L0(String value);
    public void O0(String value);
    public String a();
    public void b(String value);
    public String f();
    public void h1(RealmList<liveblog.LiveBlogPostItem> value);
    public void i(String value);
    public String i1();
    public String k0();
    public void n(String value);
    public String o3();
    public String q();
    public RealmList<liveblog.LiveBlogPostItem> q5();
}
