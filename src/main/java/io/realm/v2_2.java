/*
 * Declares a String getter and setter and a RealmList<NewsHolder> getter and setter.
 */
package io.realm;

import app.chart.NewsHolder;

public interface v2_2 {
    String a();

    void b(String value);

    void h2(RealmList<NewsHolder> value);

    RealmList<NewsHolder> t4();
}
