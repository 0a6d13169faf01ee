/*
 * Declares one int getter and setter plus five String getters and five String setters.
 */
package io.realm;

public interface v1_2 {

    void H0(int value);

    int T0();

    String a();

    void b(String value);

    String c();

    void d(String value);

    String f();

    String g();

    void i(String value);

    void l(String value);

    String o();

    void p(String value);
}
