package io.realm;

import app.chart.ButtonHolder;

/**
 * A string property read by a and written by b, plus a RealmList list of ButtonHolder read by j2 and
 * replaced by p2.
 */
public interface p2_2 {
    public String a();
    public void b(String name);
    public RealmList<ButtonHolder> j2();
    public void p2(RealmList<ButtonHolder> slides);
}
