/*
 * Wraps an Integer as an INTEGER-kind i0_2 value and converts it to NativeRealmAny through its
 * Number form.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class v_2 extends i0_2 {
    v_2(Integer value) {
        super(value, l0_2.a_2.INTEGER);
    }

    @Override
    protected NativeRealmAny a() {
        Number nrValue = this.g(Number.class);
        return new NativeRealmAny(nrValue);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another v_2 with the same long value; instances of other classes never
        // match, even with the same number.
        if (obj != null && v_2.class.equals(obj.getClass())) {
            o0_2 val = (o0_2) obj;
            return this.g(Number.class).longValue() == val.g(Number.class).longValue();
        }

        return false;
    }

    v_2(NativeRealmAny value) {
        super(value.asLong(), l0_2.a_2.INTEGER, value);
    }
}
