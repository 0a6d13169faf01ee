/*
 * Base wrapper for a mixed value whose kind is a type tag from l0_2.a_2 and whose content is a
 * NativeRealmAny. The factory b reads the type from an existing native value and picks the
 * matching subclass for it. Other instances may start with no native value and build it on first
 * use through a(). Subclasses supply a() and the typed read g.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

public abstract class o0_2 {
    private l0_2.a_2 b;
    private NativeRealmAny a_5;

    protected o0_2(l0_2.a_2 type) {
        this.b = type;
    }

    /**
     * For OBJECT, a typed y0_2 wrapper is used only when the realm is a k0_2 and its model class
     * resolves. Otherwise, including when that lookup throws RealmException, a generic o_2 is
     * returned.
     */
    static o0_2 b(a_2 baseRealm,
                  NativeRealmAny nativeRealmAny) {
        l0_2.a_2 type = nativeRealmAny.getType();
        switch (type) {
            case INTEGER:
                return new v_2(nativeRealmAny);
            case BOOLEAN:
                return new e_2(nativeRealmAny);
            case STRING:
                return new h1_2(nativeRealmAny);
            case BINARY:
                return new c_2(nativeRealmAny);
            case DATE:
                return new i_2(nativeRealmAny);
            case FLOAT:
                return new r_2(nativeRealmAny);
            case DOUBLE:
                return new m_2(nativeRealmAny);
            case DECIMAL128:
                return new k_2(nativeRealmAny);
            case OBJECT_ID:
                return new e0_2(nativeRealmAny);
            case UUID:
                return new j1_2(nativeRealmAny);
            case OBJECT:
                if (baseRealm instanceof k0_2) {
                    try {
                        Class modelClass = nativeRealmAny
                                .getModelClass(baseRealm.r,
                                        baseRealm.p.n());
                        return new y0_2(baseRealm, nativeRealmAny,
                                modelClass);
                    } catch (RealmException ignore) {
                        // Falls back to a generic object value when the model class can't be resolved.
                    }
                }
                return new o_2(baseRealm, nativeRealmAny);
            case NULL:
                return new b0_2(nativeRealmAny);
            default:
                // Any type not listed above fails with a ClassCastException that names the type.
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }

    /**
     * Lazily creates the native value.
     */
    private synchronized NativeRealmAny d() {
        if (a_5 == null) {
            a_5 = a();
        }

        return a_5;
    }

    long c() {
        return d().getNativePtr();
    }

    l0_2.a_2 e() {
        return b;
    }

    Class<?> f() {
        return b.d();
    }

    protected o0_2(l0_2.a_2 type, NativeRealmAny nativeRealmAny) {
        this.b = type;
        this.a_5 = nativeRealmAny;
    }

    /**
     * Creates the corresponding native value.
     */
    protected abstract NativeRealmAny a();

    abstract <T> T g(Class<T> clazz);

}
