/*
 * Accessor contract for a name String and a list of Article objects.
 */
package io.realm;

import app.model.Article;

public interface n1_2
{
    String A3();

    void S0(String name);

    void h0(RealmList<Article> items);

    RealmList<Article> p0();
}
