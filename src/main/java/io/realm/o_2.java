/*
 * Wraps a linked object held in a NativeRealmAny: the constructor resolves that object before
 * handing it to y0_2, and f reports p_2 as its class.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

@SuppressWarnings("cast")
final class o_2 extends y0_2 {

    o_2(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        super(resolveObject(realm, nativeRealmAny));
    }

    // Looks up the linked object by its class name and row key
    @SuppressWarnings("unchecked")
    private static <T extends RealmModel> T resolveObject(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        String tableName = Table.h(nativeRealmAny.getRealmModelTableName(realm.S0()));
        // The cast is unchecked, so a mismatch with T surfaces only where the result is used.
        return (T) realm.l0(p_2.class, tableName, nativeRealmAny.getRealmModelRowKey());
    }

    @Override
    Class<?> f() {
        return p_2.class;
    }
}
