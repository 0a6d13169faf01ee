/*
 * Binds the Story model to rows of the "Sources" table: getKey and setKey use the storyTitle
 * column, getValue and setValue use storyLink, and getCount reads storyId, the table's primary
 * key, which setCount on a proxy never writes. Schema and column indices are computed up front,
 * and each instance takes its realm, row and column info from the shared object context filled
 * just before construction. copyOrUpdate, when asked to update, first looks for a row holding the
 * same storyId and rewrites it; otherwise copy creates a new row. insert does its own lookup by
 * storyId through the native table. createDetachedCopy builds plain Story objects from managed
 * ones, and equality and hashing are by realm path, table name and row index.
 */
package io.realm;

import app.model2.Story;
import io.realm.exceptions.RealmException;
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

public class SourcesRealmProxy extends app.model2.Story
    implements RealmObjectProxy {

    /**
     * Index of each of the three Sources columns, looked up by name from the schema info passed
     * in.
     */
    static final class SourcesColumnInfo extends ColumnInfo {
        long storyTitleIndex;
        long storyLinkIndex;
        long storyIdIndex;

        SourcesColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Note the mapping: getKey uses storyTitle, getValue uses storyLink and getCount uses
            // storyId; the 3 passed to super matches the three columns added.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Sources");
            this.storyTitleIndex = addColumnDetails("storyTitle", "storyTitle", objectSchemaInfo);
            this.storyLinkIndex = addColumnDetails("storyLink", "storyLink", objectSchemaInfo);
            this.storyIdIndex = addColumnDetails("storyId", "storyId", objectSchemaInfo);
        }

        /**
         * Copies all three indices; both arguments must be SourcesColumnInfo, or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SourcesColumnInfo src1 = (SourcesColumnInfo) src;
            final SourcesColumnInfo dst1 = (SourcesColumnInfo) dst;
            dst1.storyTitleIndex = src1.storyTitleIndex;
            dst1.storyLinkIndex = src1.storyLinkIndex;
            dst1.storyIdIndex = src1.storyIdIndex;
        }
    }

    /**
     * Set together with proxyState when the proxy is bound; each accessor reads its column index
     * from here.
     */
    private SourcesColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext binds it; that null check is what limits binding to one
     * time per instance.
     */
    private ProxyState<Story> proxyState;
    /**
     * Built once at class load and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Calls k() on proxyState, so proxyState must already be set when this body runs; the shown
     * creators fill the object context first.
     */
    SourcesRealmProxy() {
        proxyState.k();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so this instance cannot be moved to another row by a later
        // call.
        if (this.proxyState != null) {
            return;
        }
        // The context must hold this object's realm, row and column info; the cast requires the
        // column info built for this table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SourcesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Story>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String getKey() {
        // v() on the realm comes before every read and write in this class; the key is read from
        // the storyTitle column.
        proxyState.getRealm$realm().v();
        return (java.lang.String) proxyState.getRow$realm().C(columnInfo.storyTitleIndex);
    }

    @Override
    public void setKey(String value) {
        // Two write paths: while g() is true the value goes through the row's table at row index
        // O(), and nothing is written when c() is false; otherwise it is written on the row after
        // v(). Null takes a separate call (B on the table, p on the row) from a non-null string
        // (C, g).
        if (proxyState.g()) {
            // default value of the field was used and set to the model.
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().B(columnInfo.storyTitleIndex, row.O(), true);
            } else {
                row.getTable().C(columnInfo.storyTitleIndex, row.O(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().v();
        if (value == null) {
            proxyState.getRow$realm().p(columnInfo.storyTitleIndex);
            return;
        }
        proxyState.getRow$realm().g(columnInfo.storyTitleIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getValue() {
        proxyState.getRealm$realm().v();
        // Reads the storyLink column, not a column named after the property.
        return (java.lang.String) proxyState.getRow$realm().C(columnInfo.storyLinkIndex);
    }

    @Override
    public void setValue(String value) {
        // Same two-path write as setKey, aimed at the storyLink column.
        if (proxyState.g()) {
            // default value of the field was used and set to the model.
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().B(columnInfo.storyLinkIndex, row.O(), true);
            } else {
                row.getTable().C(columnInfo.storyLinkIndex, row.O(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().v();
        if (value == null) {
            proxyState.getRow$realm().p(columnInfo.storyLinkIndex);
            return;
        }
        proxyState.getRow$realm().g(columnInfo.storyLinkIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long getCount() {
        proxyState.getRealm$realm().v();
        // Reads storyId through B() on the row, after the same v() call the string getters make.
        return (long) proxyState.getRow$realm().B(columnInfo.storyIdIndex);
    }

    /**
     * While g() is true the call is accepted but stores nothing; the key reaches the row through
     * l1 in copy and update or createRowWithPrimaryKey in insert. Once g() is false every call
     * throws, even if the value equals the current key.
     */
    @Override
    public void setCount(long value) {
        // The primary key can only be written while the object is being constructed.
        if (!proxyState.g()) {
            proxyState.getRealm$realm().v();

            throw new RealmException("Primary key field 'storyId' cannot be changed after object was created.");
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // storyId is the one property added as INTEGER and with flags that differ from the
        // strings; setCount's message and insert's use of createRowWithPrimaryKey treat it as the
        // primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sources", false, 3, 0);
        builder.addPersistedProperty("", "storyTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storyLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storyId", RealmFieldType.INTEGER, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static SourcesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SourcesColumnInfo(schemaInfo);
    }

    static SourcesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled with this row and the Story column info before the constructor and
        // cleared right after, so later constructions do not see this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Story.class), false, Collections.<String>emptyList());
        SourcesRealmProxy proxyObject = new SourcesRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    @SuppressWarnings("cast")
    public static app.model2.Story createDetachedCopy(app.model2.Story realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // With maxDepth 0, the top object at depth 0 is copied and any object reached at depth 1
        // yields null; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Maps each managed source to its plain copy and the shallowest depth seen, so one source
        // gives one copy per call tree.
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        Story unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Story();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Story)cachedObject.object;
            }
            // Cached at a deeper level, e.g. depth 2, and now reached at depth 1: the same
            // instance is reused, minDepth becomes 1 and the fields are copied again.
            unmanagedObject = (Story)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm object = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setKey(realmObject.getKey());
        unmanagedObject.setValue(realmObject.getValue());
        // unmanagedObject is a new Story, not a proxy, so this setCount is the model's own and not
        // the throwing override above.
        unmanagedObject.setCount(realmObject.getCount());
        return unmanagedObject;
    }
    /**
     * Stages all three values, storyId included, in a builder over the whole Story table and calls
     * t1(). realmObject itself is not written through; it is returned already bound to the row
     * copyOrUpdate found and already cached.
     */
    static Story update(Realm realm, SourcesColumnInfo columnInfo, Story realmObject, Story newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Story.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.storyTitleIndex, newObject.getKey());
        builder.q1(columnInfo.storyLinkIndex, newObject.getValue());
        builder.l1(columnInfo.storyIdIndex, newObject.getCount());
        builder.t1();
        return realmObject;
    }

    public static Story copyOrUpdate(Realm realm, SourcesColumnInfo columnInfo, Story object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // When object is a proxy and G5 returns false, its owning realm decides: a different
        // threadId is rejected, and the same path returns the object unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation gets its existing proxy back, so a shared
        // reference yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        } else {
            Story realmObject = null;
            // update only asks for a lookup: table.c searches the storyId column for
            // object.getCount() and -1 means no match, so canUpdate drops to false and copy makes
            // a new row. Example: storyId 42 already stored yields its row, which the new proxy is
            // bound to and update rewrites; an absent storyId 43 falls back to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Story.class);
                long pkColumnIndex = columnInfo.storyIdIndex;
                long rowIndex = table.c(pkColumnIndex, object.getCount());
                if (rowIndex != -1L) {
                    // The finally block clears the context even if the constructor throws, so a
                    // failed construction does not leave this row in place for the next one.
                    try {
                        objectContext.set(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.SourcesRealmProxy();
                        // Cached before update runs, so a repeated reference to the same object in
                        // this operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    public static Story copy(Realm realm, SourcesColumnInfo columnInfo, Story newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, so a direct caller also reuses a proxy already made for this
        // object with the same map.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        } else {
            Table table = realm.getTable(Story.class);
            // storyId is staged here with the two strings because setCount on the resulting proxy
            // would not store it.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.q1(columnInfo.storyTitleIndex, newObject.getKey());
            builder.q1(columnInfo.storyLinkIndex, newObject.getValue());
            builder.l1(columnInfo.storyIdIndex, newObject.getCount());

            // s1() yields the new row, and newProxyInstance binds the returned proxy to it.
            SourcesRealmProxy realmObject = newProxyInstance(realm, builder.s1());
            cache.put(newObject, realmObject);

            return realmObject;
        }
    }

    /**
     * Writes one Story through the native table and returns its row index without creating a
     * proxy. A Story already bound to a realm with this path is not written again; its existing
     * row index is returned.
     */
    public static long insert(Realm realm, Story object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().O();
            }
        }
        Table table = realm.getTable(Story.class);
        long tableNativePtr = table.getNativePtr();
        SourcesColumnInfo columnInfo = (SourcesColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.storyIdIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.getCount();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt gives -1 when no row holds this storyId, and then the row is
            // created with the key already set, which is why no nativeSet call writes storyId
            // below. Example: inserting storyId 7 twice creates the row on the first call and
            // rewrites its title and link on the second.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCount());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCount());
        }
        // The object is mapped to the row before any field is written.
        cache.put(object, rowIndex);
        String realmGet$key = object.getKey();
        // A null title is written with nativeSetNull rather than nativeSetString; the link below
        // follows the same rule.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyTitleIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storyTitleIndex, rowIndex, false);
        }
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyLinkIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storyLinkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer, column info and key column once before the loop, then
     * applies the single-object steps to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Story.class);
        long tableNativePtr = table.getNativePtr();
        SourcesColumnInfo columnInfo = (SourcesColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.storyIdIndex;
        Story object = null;
        while (objects.hasNext()) {
            object = (Story) objects.next();
            // Already-mapped objects are skipped, so an object repeated in the iterator, or
            // inserted earlier with the same map, is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from a realm with this path is recorded with its existing row
                // index instead of being written.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().O());
                    continue;
                }
            }
            // Same lookup-or-create by storyId as the single insert: two different plain objects
            // with the same storyId in one batch share one row, which keeps the later object's
            // title and link.
            long rowIndex = -1L;
            Object primaryKeyValue = object.getCount();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCount());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCount());
            }
            cache.put(object, rowIndex);
            String realmGet$key = object.getKey();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storyTitleIndex, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storyTitleIndex, rowIndex, false);
            }
            String realmGet$value = object.getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storyLinkIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storyLinkIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Field values are read only when I5 returns true; otherwise the fixed text "Invalid
        // object" is returned.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        // Labels use the column names, e.g. Sources =
        // proxy[{storyTitle:Hi},{storyLink:null},{storyId:42}]; the long key is appended directly,
        // since it cannot be null.
        StringBuilder stringBuilder = new StringBuilder("Sources = proxy[");
        stringBuilder.append("{storyTitle:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyLink:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyId:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain Story with the same storyId is never equal to a proxy.
        if (o == null || SourcesRealmProxy.class != o.getClass()) return false;

        SourcesRealmProxy aSources = (SourcesRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aSources.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Both realms must share the path, the value of U0() and the version ID, so the same row
        // seen at two versions compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) { return false; }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        // Table names come from o() and are compared so that null equals only null.
        String tableName = proxyState.getRow$realm().getTable().o();
        String otherTableName = aSources.proxyState.getRow$realm().getTable().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values, storyId included, are not compared; only the row index O() decides.
        if (proxyState.getRow$realm().O() != aSources.proxyState.getRow$realm().O()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().o();
        long rowIndex = proxyState.getRow$realm().O();

        // Folds path, table name and row index in with the 17/31 scheme, a subset of what equals
        // compares, so equal proxies hash alike. The long index is folded by XOR of its halves:
        // index 4294967297 (2^32+1) gives 4294967297 ^ 1 = 2^32, which casts to int 0, so with
        // both strings null the result is 31*16337+0=506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
