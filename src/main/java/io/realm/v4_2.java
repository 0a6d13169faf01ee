/*
 * Declares seven String getters and seven setters whose names match the accessors u4_2 overrides
 * for its seven columns.
 */
package io.realm;

public interface v4_2 {
    void A0(String value);
    void D2(String value);
    String D5();
    void J4(String value);
    String R2();
    String W0();
    String g3();
    void h3(String value);
    void j(String value);
    String m();
    String u4();
    void w3(String value);
    void x1(String value);
    String z0();
}
