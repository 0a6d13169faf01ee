package io.realm;

import app.chart.ButtonHolder;

/**
 * A string property read by a and written by b, plus a t0_2 list of ButtonHolder read by j2 and
 * replaced by p2.
 */
public interface p2_2 {
    public String a();
    public void b(String name);
    public t0_2<ButtonHolder> j2();
    public void p2(t0_2<ButtonHolder> slides);
}
