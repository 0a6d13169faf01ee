/*
 * Declares String accessors, an int getter and setter, and a getter and setter for a MediaItem
 * reference.
 */
package io.realm;

import app.model2.MediaItem;

public interface x3_2 {
    public void C4(String value);
    public app.model2.MediaItem J1();
    public void M4(String value);
    public void S(String value);
    public String Y();
    public void Z4(app.model2.MediaItem value);
    public String a();
    public void b(String value);
    public String d4();
    public void i0(String value);
    public void s2(int value);
    public String u0();
    public int v5();
    public String y0();
}
