/*
 * Accessors for four string properties: four getters and four one-argument setters.
 */
package io.realm;

public interface z1_2  {
    void 	D(String value);
     String 	a();
    void 	b(String name);
    String 	f();
    void 	i(String label);
    void 	n(String description);
    String 	q();
    String 	x();
}
