/*
 * Wraps a native value as a DOUBLE-typed RealmAny and rebuilds a NativeRealmAny from that value
 * read back as a Double.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class m_2 extends i0_2 {
    m_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDouble(), RealmAny.Type.DOUBLE, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(Double.class));
    }
}
