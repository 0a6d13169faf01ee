/*
 * Wraps a Realm object as an OBJECT-typed value. It is built either from an object directly or
 * from a NativeRealmAny, in which case h loads the object by its row key through realm.k0. Only a
 * managed proxy converts back to native form. toString, hashCode and equals delegate to the
 * wrapped object.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

class y0_2 extends o0_2 {

    private final RealmModel d;
    private final Class<? extends RealmModel> c;

    y0_2(RealmModel managedObject) {
        super(l0_2.a_2.OBJECT);
        d = managedObject;
        c = managedObject.getClass();
    }

    <T extends RealmModel> y0_2(BaseRealm realm, NativeRealmAny value, Class<T> objectClass) {
        super(l0_2.a_2.OBJECT, value);
        this.c = objectClass;
        this.d = h(realm, objectClass, value);
    }

    private static <T extends RealmModel> T h(BaseRealm realm, Class<T> objectClazz, NativeRealmAny nativeRealmAny) {
        return realm.k0(objectClazz, nativeRealmAny.getRealmModelRowKey(), false, Collections.<String>emptyList());
    }

    @Override
    protected NativeRealmAny a() {
        // Only a managed proxy can become a NativeRealmAny; an unmanaged object throws
        // IllegalStateException.
        if (d instanceof RealmObjectProxy) {
            return new NativeRealmAny(g(RealmObjectProxy.class));
        } else {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
    }

    @Override
    Class<?> f() {
        // For a proxy class this returns its superclass, for example PollCastedData for w4_2, so
        // callers see the model class.
        if (io.realm.internal.RealmObjectProxy.class.isAssignableFrom(c)) {
            return c.getSuperclass();
        } else {
            return c;
        }
    }

    @Override
    <T> T g(Class<T> clazz) {
        return clazz.cast(d);
    }

    @Override
    public String toString() {
        return d.toString();
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        boolean equals = false;
        // Requires an exact class match, then compares the wrapped objects with null-safe equals.
        if (other != null && getClass().equals(other.getClass())) {
            y0_2 that = (y0_2)other;
            if (d == null) {
                equals = that.d == null;
            } else {
                equals = d.equals(that.d);
            }
        }
        return equals;
    }
}
