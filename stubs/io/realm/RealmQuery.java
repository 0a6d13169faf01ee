/* Stand-in for Realm's RealmQuery (see Realm.java): filters and sorts the shared in-memory store. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private Comparator<Object> order;

    /**
     * The realm argument is ignored, so every query reads the one shared store, unlike Realm,
     * where a query reads its own Realm instance.
     */
    RealmQuery(Realm realm, Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<Object> byField = Comparator.comparing(o -> (Comparable) Realm.valueOf(o, field),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // Results are a copy taken when the query runs, unlike Realm's live results, which update
        // as the data changes.
        RealmResults<E> results = new RealmResults<>();
        for (Object object : Realm.objectsOf(clazz)) {
            if (matches(object)) {
                results.add((E) object);
            }
        }
        if (order != null) {
            results.sort((Comparator<? super E>) order);
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> where(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.valueOf(object, fields.get(i));
            Object wanted = values.get(i);
            boolean same = actual instanceof Number && wanted instanceof Number
                    ? ((Number) actual).longValue() == ((Number) wanted).longValue()
                    : Objects.equals(actual, wanted);
            if (!same) {
                return false;
            }
        }
        return true;
    }
}
