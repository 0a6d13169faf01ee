/*
 * Hands RealmAny values to native code: b and a append one value to a native list or dictionary by
 * pointer, and c converts each query argument with b() into a long array that it passes to
 * query.h.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Map;

public class n0_2 implements io.realm.internal.m_2
{
    @Override
    public void b(long listPtr, RealmAny value) {
        OsObjectBuilder.nativeAddRealmAnyListItem(listPtr, value.b());
    }

    @Override
    public void a(long dictionaryPtr, Map.Entry<String, RealmAny> entry) {
        OsObjectBuilder.nativeAddRealmAnyDictionaryEntry(dictionaryPtr, entry.getKey(), entry.getValue().b());
    }

    public void c(TableQuery query, OsKeyPathMapping mapping, String propertyName,
                  RealmAny... value)
    {
        long[] nativeRealmAnys = new long[value.length];
        try {
            for (int i = 0; i < value.length; i++) {
                nativeRealmAnys[i] = value[i].b();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }

        query.h(mapping, propertyName, nativeRealmAnys);
    }
}
