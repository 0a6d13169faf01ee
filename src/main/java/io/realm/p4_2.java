/*
 * Declares one string-list property, read by k and replaced through t.
 */
package io.realm;

public interface p4_2 {
    public RealmList<String> k();
    public void t(RealmList<String> tags);
}
