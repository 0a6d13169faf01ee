/*
 * Declares accessors with no implementation: eight string getters, eight string setters, an int
 * getter l2 with an int setter R1, and a VisualStoriesConf getter r with a VisualStoriesConf
 * setter H1.
 */
package io.realm;

import stories.VisualStoriesConf;

public interface n5_2 {
    void F4(java.lang.String value);
    void H1(VisualStoriesConf value);
    java.lang.String H3();
    void L4(java.lang.String value);
    void R1(int value);
    java.lang.String T3();
    java.lang.String V2();
    java.lang.String a();
    void b(java.lang.String value);
    java.lang.String c();
    void d(java.lang.String value);
    java.lang.String d3();
    java.lang.String e3();
    int l2();
    void m1(java.lang.String value);
    void o4(java.lang.String value);
    void p1(java.lang.String value);
    VisualStoriesConf r();
    void s4(java.lang.String value);
    java.lang.String u2();
}
