/*
 * Handles String elements of a managed list: e checks values, while c, i, o and f cast to String
 * and forward to the matching calls on b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class g1_2 extends ManagedListOperator<String> {

    g1_2(final BaseRealm realm, final OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object string) {
        b.l((String) string);
    }

    @Override
    protected void e(Object value) {
        // Null passes without any check; any other non-String, for example an Integer, throws
        // IllegalArgumentException naming java.lang.String and the actual class.
        if (value == null) {
            return;
        }

        if (!(value instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.String", value.getClass().getName()));
        }
    }

    @Override
    public void i(int location, Object object) {
        b.D(location, (String) object);
    }

    @Override
    protected void o(int location, Object object) {
        b.T(location, (String) object);
    }

    @Override
    public String f(int location) {
        return (String) b.r(location);
    }
}
