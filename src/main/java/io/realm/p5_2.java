/*
 * Declares two string properties: a reads and b sets title; S1 reads and d5 sets duration.
 */
package io.realm;

public interface p5_2 {
    public String a();
    public void b(String title);
    public String S1();
    public void d5(String duration);
}
