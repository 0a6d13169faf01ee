/*
 * Declares two String setters and two String getters; how they pair up is not declared.
 */
package io.realm;

public interface n3_2
{
    void F3(String value);

    void b2(String value);

    String j4();

    String t2();
}
