/*
 * Declares only String getters and setters that take a String value, with no other types.
 */
package io.realm;

public interface x2_2 {
    public String A4();
    public String E2();
    public void G2(String value);
    public String K4();
    public void U0(String value);
    public void U2(String value);
    public String e4();
    public String k2();
    public void m3(String value);
    public String n2();
    public void x3(String value);
    public void y5(String value);
}
