/*
 * Stand-in for Realm (io.realm), which the Maven registry doesn't serve and whose native core can't
 * load on this host. An in-memory store shared by every instance, with only the members the app
 * calls: transactions, queries, insert, insertOrUpdate by @PrimaryKey, delete and copyFromRealm.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    /** Every Realm instance reads and writes this one store: model class to its objects. */
    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private Map<Class<?>, List<Object>> rollback;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and setDefaultConfiguration first");
        }
        return new Realm();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (rollback != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        synchronized (store) {
            rollback = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.entrySet()) {
                rollback.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    public void commitTransaction() {
        rollback = null;
    }

    public void cancelTransaction() {
        synchronized (store) {
            store.clear();
            store.putAll(rollback);
        }
        rollback = null;
    }

    /** Runs the transaction; when it throws, its writes are undone and the exception goes on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    public void insert(RealmModel object) {
        write(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            write(object, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        write(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            write(object, true);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.remove(clazz);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.clear();
        }
    }

    /** Objects are kept as they were given, so they are already detached. */
    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(object);
        }
        return copies;
    }

    public void close() {
    }

    /** A copy of the stored objects of one class, taken when a query runs. */
    static List<Object> objectsOf(Class<?> clazz) {
        synchronized (store) {
            List<Object> objects = store.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>(objects);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object valueOf(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkInTransaction() {
        if (rollback == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Adds the object; with update, one with the same @PrimaryKey value is replaced. */
    private void write(Object object, boolean update) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        synchronized (store) {
            List<Object> objects = store.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            for (int i = 0; i < objects.size(); i++) {
                Object old = objects.get(i);
                if (old == object || (key != null && Objects.equals(valueOf(old, key), valueOf(object, key)))) {
                    if (!update && old != object) {
                        throw new IllegalArgumentException("Primary key value already exists: " + valueOf(object, key));
                    }
                    objects.set(i, object);
                    return;
                }
            }
            objects.add(object);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
