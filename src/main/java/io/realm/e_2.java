/*
 * Wraps a Boolean as a RealmAny value of type BOOLEAN, built from either a Java Boolean or a
 * NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class e_2 extends i0_2 {
    e_2(Boolean value) {
        super(value, RealmAny.Type.BOOLEAN);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(Boolean.class));
    }

    e_2(NativeRealmAny realmAny) {
        super(realmAny.asBoolean(), RealmAny.Type.BOOLEAN, realmAny);
    }
}
