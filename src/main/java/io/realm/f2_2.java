/*
 * Declares accessors for a Category list and an Article list, with a getter and a setter for each.
 */
package io.realm;

import app.chart.Article;
import app.chart.Category;

public interface f2_2 {
    public RealmList<Category> E5();
    public RealmList<Article> J2();
    public void m4(RealmList<Article> value);
    public void p3(RealmList<Category> value);
}
