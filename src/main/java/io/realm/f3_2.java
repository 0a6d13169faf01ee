/*
 * Declares bodiless accessors: three String getters and three String setters, two boolean getters
 * and two boolean setters, and one getter and one setter for a RealmList of Tab.
 */
package io.realm;

import app.chart.Tab;

public interface f3_2 {
    public boolean Q();
    public void X(boolean value);
    public void Z(boolean value);
    public String a();
    public boolean a0();
    public void b(String value);
    public void n(String value);
    public String p4();
    public String q();
    public RealmList<Tab> s0();
    public void t0(RealmList<Tab> value);
    public void w5(String value);
}
