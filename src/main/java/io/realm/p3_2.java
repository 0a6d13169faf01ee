/*
 * Declares two string properties, read by a and e, written by b and h.
 */
package io.realm;

public interface p3_2 {
    public String a();
    public void b(String text);
    public String e();
    public void h(String key);
}
