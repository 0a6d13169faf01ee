/*
 * Declares a long getter with a count setter, plus String getters and setters.
 */
package io.realm;

public interface n4_2
{
    long B();

    String G();

    void P(String value);

    void P3(long count);

    void R4(String value);

    String W3();
}
