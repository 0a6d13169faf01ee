/*
 * Backs the Query model with one row of the "Meta" table. Its getters and setters read and write
 * that row's three columns through proxyState, whose realm comes from e() and whose Row comes from
 * f(). MetaColumnInfo resolves each column key by name, and t5() pulls it from the shared object
 * context; every accessor needs t5() to have run, since columnInfo and proxyState are set nowhere
 * else. The static insert, insertList, copy and copyOrUpdate methods turn unmanaged Query
 * instances into rows, and createDetachedCopy goes the other way into a plain Query. The accessors
 * map score to "count", note to "query" and label to "simpleQuery".
 */
package io.realm;

import app.model2.Query;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MetaRealmProxy extends Query
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the "Meta" table, looked up by name from the schema passed in;
     * every accessor and static writer below addresses its column through these three fields.
     */
    static final class MetaColumnInfo extends ColumnInfo {
        long countIndex;
        long queryIndex;
        long simpleQueryIndex;

        MetaColumnInfo(OsSchemaInfo schemaInfo) {
            // Matches the three addColumnDetails calls that follow.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Meta");
            this.countIndex = addColumnDetails("count", "count", objectSchemaInfo);
            this.queryIndex = addColumnDetails("query", "query", objectSchemaInfo);
            this.simpleQueryIndex = addColumnDetails("simpleQuery", "simpleQuery", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final MetaColumnInfo srcInfo = (MetaColumnInfo) src;
            final MetaColumnInfo dstInfo = (MetaColumnInfo) dst;
            dstInfo.countIndex = srcInfo.countIndex;
            dstInfo.queryIndex = srcInfo.queryIndex;
            dstInfo.simpleQueryIndex = srcInfo.simpleQueryIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    private MetaColumnInfo columnInfo;
    /**
     * Stays null until t5() runs, and every accessor dereferences it, so an accessor called before
     * t5() throws NullPointerException.
     */
    private ProxyState<Query> proxyState;

    MetaRealmProxy() {
        proxyState.k();
    }

    @Override
    public void t5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MetaColumnInfo) context.c();
        proxyState = new ProxyState<Query>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int getScore() {
        // Each getter calls v() on the realm from e() before reading the row, as the setters do on
        // their direct path.
        proxyState.e().v();
        // The column is read as a long and narrowed to int, so only the low 32 bits survive: a
        // stored 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.f().B(columnInfo.countIndex);
    }

    @Override
    public void setScore(int value) {
        // There are two write paths. When g() is true the value goes through the row's table,
        // using the row key from O() and a final true flag, and it is dropped without error if c()
        // is false. Otherwise v() is called on the realm and the value is written straight onto
        // the Row.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.l().A(columnInfo.countIndex, row.O(), value, true);
            return;
        }
        proxyState.e().v();
        proxyState.f().F(columnInfo.countIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getNote() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.queryIndex);
    }

    @Override
    public void setNote(String value) {
        // Both paths split on null: a null value goes through B(...) or p(...), and a string
        // through C(...) or g(...), so each case must be kept in step in both branches.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.queryIndex, row.O(), true);
                return;
            }
            row.l().C(columnInfo.queryIndex, row.O(), value, true);
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.queryIndex);
            return;
        }
        proxyState.f().g(columnInfo.queryIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.simpleQueryIndex);
    }

    @Override
    public void setLabel(String value) {
        // Follows the same two paths and null split as setNote, but writes the "simpleQuery"
        // column.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.simpleQueryIndex, row.O(), true);
                return;
            }
            row.l().C(columnInfo.simpleQueryIndex, row.O(), value, true);
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.simpleQueryIndex);
            return;
        }
        proxyState.f().g(columnInfo.simpleQueryIndex, value);
    }

    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    /**
     * Declares the "Meta" table with count as INTEGER and query and simpleQuery as STRING. The 3
     * passed to the Builder equals the number of columns added, and these names are the ones
     * MetaColumnInfo looks up.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Meta", false, 3, 0);
        builder.b("", "count", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "query", RealmFieldType.STRING, false, false, false);
        builder.b("", "simpleQuery", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a new MetaColumnInfo on each call; nothing here caches it.
     */
    public static MetaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaColumnInfo(schemaInfo);
    }

    /**
     * Writes an unmanaged Query into a new row and returns its key. A proxy for which G5 is false
     * and whose realm's J0() equals this realm's is already stored, so its row key is returned
     * without touching cache. Any other object gets a fresh row and is recorded in cache before
     * its columns are set, and null strings are stored with nativeSetNull. Unlike insertList, the
     * cache is not consulted first, so two calls with one object create two rows.
     */
    public static long insert(Realm realm, Query object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                return proxy.G3().f().O();
            }
        }
        Table table = realm.q1(Query.class);
        long tableNativePtr = table.getNativePtr();
        MetaColumnInfo columnInfo = (MetaColumnInfo) realm.R0().e(Query.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, objKey, ((Query)object).getScore(), false);
        String realmGet$note = ((Query)object).getNote();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, objKey, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.queryIndex, objKey, false);
        }
        String realmGet$label = ((Query)object).getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simpleQueryIndex, objKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.simpleQueryIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that reuses one Table, native pointer and column info for the whole
     * iterator. An object already in cache is skipped, so a duplicate in the iterator produces one
     * row. A proxy already stored in this realm gets its existing key recorded instead of a new
     * row. The cast throws if any element is not a Query.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Query.class);
        long tableNativePtr = table.getNativePtr();
        MetaColumnInfo columnInfo = (MetaColumnInfo) realm.R0().e(Query.class);
        Query object = null;
        while (objects.hasNext()) {
            object = (Query) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                    cache.put(object, proxy.G3().f().O());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, objKey, ((Query)object).getScore(), false);
            String realmGet$note = ((Query)object).getNote();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, objKey, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.queryIndex, objKey, false);
            }
            String realmGet$label = ((Query)object).getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.simpleQueryIndex, objKey, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.simpleQueryIndex, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain Query. It returns null when the object is null or
     * currentDepth exceeds maxDepth (currentDepth 3 with maxDepth 2 gives null). cache maps each
     * source to its copy and the depth that copy was made at, so a source met again yields the
     * same copy.
     */
    public static Query createDetachedCopy(Query realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cacheEntry = cache.get(realmObject);
        Query unmanagedObject;
        if (cacheEntry == null) {
            unmanagedObject = new Query();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is, while one made
            // deeper is refilled and its depth lowered. For example, with a copy cached at depth
            // 2, a visit at depth 1 finds 1 >= 2 false, so the fields are copied again and the
            // entry's depth becomes 1; a visit at depth 3 returns the cached copy at once.
            if (currentDepth >= cacheEntry.a) {
                return (Query) cacheEntry.b;
            }
            unmanagedObject = (Query) cacheEntry.b;
            cacheEntry.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).G3().e();
        unmanagedObject.setScore(realmObject.getScore());
        unmanagedObject.setNote(realmObject.getNote());
        unmanagedObject.setLabel(realmObject.getLabel());
        return unmanagedObject;
    }

    /**
     * Creates a new row from an unmanaged Query by staging all three columns in an OsObjectBuilder
     * and wrapping the Row from s1() in a new proxy. cache is checked first and filled afterwards,
     * keyed by the source object, so a source seen again returns the proxy made for it.
     */
    public static Query copy(Realm realm, MetaColumnInfo columnInfo, Query newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy existingObject = cache.get(newObject);
        if (existingObject != null) {
            return (Query) existingObject;
        }
        Table table = realm.q1(Query.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k1(columnInfo.countIndex, newObject.getScore());
        builder.q1(columnInfo.queryIndex, newObject.getNote());
        builder.q1(columnInfo.simpleQueryIndex, newObject.getLabel());
        MetaRealmProxy realmObject = newProxyInstance(realm, builder.s1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Checks the o field before the J0() strings, so a proxy whose realm's o differs from this
     * realm's throws IllegalArgumentException even when the strings match. A proxy with G5 false
     * whose realm's J0() matches is returned unchanged. Anything else is looked up in cache and,
     * if absent, handed to copy.
     */
    public static Query copyOrUpdate(Realm realm, MetaColumnInfo columnInfo, Query object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean isManaged = object instanceof RealmObjectProxy;
        if (isManaged && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null) {
                BaseRealm otherRealm = proxy.G3().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy existingObject = cache.get(object);
        if (existingObject != null) {
            return (Query) existingObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The object context is filled with the realm, row and column info before the constructor
     * runs, and a() is called on it right after; t5() is the method that reads those context
     * values back.
     */
    static MetaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.R0().e(Query.class), false, Collections.<String> emptyList());
        io.realm.MetaRealmProxy obj = new io.realm.MetaRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // When I5 is false the fixed text "Invalid object" is returned without reading any column.
        // Otherwise null strings print as null: score 4, note null and label "a" give Meta =
        // proxy[{count:4},{query:null},{simpleQuery:a}].
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Meta = proxy[");
        stringBuilder.append("{count:");
        stringBuilder.append(getScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{query:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simpleQuery:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built only from the realm's J0() string, the table name and the row key, all of which
        // equals also compares, so equal proxies hash alike. The 64-bit key is folded to an int:
        // key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long objKey = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they are the same class and share the J0() string, the
        // U0() value, the version ID of r, the table name and the row key; column values are not
        // compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.MetaRealmProxy aquery = (io.realm.MetaRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aquery.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().l().o();
        String otherTableName = aquery.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.f().O() != aquery.proxyState.f().O()) return false;

        return true;
    }
}
