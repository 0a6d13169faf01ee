/*
 * Declares four String getters and four String setters for implementing classes.
 */
package io.realm;

public interface v3_2 {
    String E();

    void S(String str);

    String Y();

    String a();

    void b(String str);

    String e();

    void h(String str);

    void u(String str);
}
