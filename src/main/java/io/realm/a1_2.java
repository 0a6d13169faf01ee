/*
 * Single-method callback receiving a model object with a c0_2 context.
 */
package io.realm;

public interface a1_2<T extends RealmModel> {
    void a(T realmObj, c0_2 context);
}
