/*
 * Getter and setter for one RealmList of Article2 items.
 */
package io.realm;

import app.chart.Article2;

public interface z2_2 {
    RealmList<Article2> 	s0();
     void 	t0(RealmList<Article2> listeners);
}
