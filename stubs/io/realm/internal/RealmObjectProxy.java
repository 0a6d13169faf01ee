/*
 * Stand-in for Realm's RealmObjectProxy (see ../Realm.java). The stand-in makes no proxies, so no
 * model instance is one; the models' constructors still name it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
