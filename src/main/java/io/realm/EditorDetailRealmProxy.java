/*
 * Binds the Editor model to rows of the "EditorDetail" table, so reading or writing an Editor's
 * description and label goes straight to the editorId and editorName string columns of one row. A
 * static expected schema and a per-schema holder of column indices are built first. Each proxy
 * then takes its realm, row and column info from the shared object context, which newProxyInstance
 * fills just before construction and clears right after. The static copy, copyOrUpdate and insert
 * methods move plain Editor objects into a Realm, using caller-supplied maps so that one source
 * object yields one row per call. createDetachedCopy goes the other way, into plain Editor
 * instances, and equality and hashing are by realm path, table name and row index rather than by
 * field values.
 */
package io.realm;

import app.model2.Editor;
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

public class EditorDetailRealmProxy extends app.model2.Editor
    implements RealmObjectProxy {

    /**
     * Holds the index of each EditorDetail column, looked up by name from the schema info, so the
     * accessors below address columns by index only.
     */
    static final class EditorDetailColumnInfo extends ColumnInfo {
        long editorIdIndex;
        long editorNameIndex;

        EditorDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The model's description property is stored in the "editorId" column and label in
            // "editorName", so Java property names and column names differ here; the 2 passed to
            // super matches the two columns added.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EditorDetail");
            this.editorIdIndex = addColumnDetails("editorId", "editorId", objectSchemaInfo);
            this.editorNameIndex = addColumnDetails("editorName", "editorName", objectSchemaInfo);
        }

        /**
         * Copies both indices across; both arguments must be EditorDetailColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final EditorDetailColumnInfo src1 = (EditorDetailColumnInfo) src;
            final EditorDetailColumnInfo dst1 = (EditorDetailColumnInfo) dst;
            dst1.editorIdIndex = src1.editorIdIndex;
            dst1.editorNameIndex = src1.editorNameIndex;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext; every getter and setter reads its
     * column index from here.
     */
    private EditorDetailColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that null check is also how the method
     * tells a first call from a repeat.
     */
    private ProxyState<Editor> proxyState;
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body calls k() on proxyState, so proxyState must already be non-null when it runs; the
     * shown creators fill the object context before calling new.
     */
    EditorDetailRealmProxy() {
        proxyState.k();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a later call cannot rebind this instance to a different
        // realm or row.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's realm, row and column info; the cast
        // requires that column info to be the holder built for this table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EditorDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Editor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String getDescription() {
        // v() on the realm precedes every column read and write in this class; the value then
        // comes from the editorId column of the bound row.
        proxyState.getRealm$realm().v();
        return (java.lang.String) proxyState.getRow$realm().C(columnInfo.editorIdIndex);
    }

    @Override
    public void setDescription(String value) {
        // Two write paths: while g() is true the value goes through the row's table at row index
        // O(), and is dropped entirely when c() is false; otherwise it is written on the row
        // itself after v(). In both paths null takes a separate call (B on the table, p on the
        // row) from a non-null string (C, g).
        if (proxyState.g()) {
            // default value of the field was used and set to the model.
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().B(columnInfo.editorIdIndex, row.O(), true);
            } else {
                row.getTable().C(columnInfo.editorIdIndex, row.O(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().v();
        if (value == null) {
            proxyState.getRow$realm().p(columnInfo.editorIdIndex);
            return;
        }
        proxyState.getRow$realm().g(columnInfo.editorIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getLabel() {
        proxyState.getRealm$realm().v();
        return (java.lang.String) proxyState.getRow$realm().C(columnInfo.editorNameIndex);
    }

    /**
     * Same two-path write as setDescription, aimed at the editorName column instead of editorId.
     */
    @Override
    public void setLabel(String value) {
        if (proxyState.g()) {
            // default value of the field was used and set to the model.
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().B(columnInfo.editorNameIndex, row.O(), true);
            } else {
                row.getTable().C(columnInfo.editorNameIndex, row.O(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().v();
        if (value == null) {
            proxyState.getRow$realm().p(columnInfo.editorNameIndex);
            return;
        }
        proxyState.getRow$realm().g(columnInfo.editorNameIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Expected table for class "EditorDetail"; the 2 matches the two string properties added
        // below, whose names must agree with those EditorDetailColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EditorDetail", false, 2, 0);
        builder.addPersistedProperty("", "editorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "editorName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static EditorDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EditorDetailColumnInfo(schemaInfo);
    }

    /**
     * Builds a proxy for an existing row. The context is filled before the constructor and cleared
     * after it, so construction sees this row and later constructions do not.
     */
    static EditorDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // False and an empty list become the values realm$injectObjectContext passes to
        // setAcceptDefaultValue$realm and setExcludeFields$realm.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Editor.class), false, Collections.<String>emptyList());
        EditorDetailRealmProxy proxyObject = new EditorDetailRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    @SuppressWarnings("cast")
    public static app.model2.Editor createDetachedCopy(app.model2.Editor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // With maxDepth 0, the top object at depth 0 is copied and anything reached at depth 1
        // yields null; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Maps each managed source to its plain copy and the shallowest depth it was seen at, so
        // one source gives one copy per call tree.
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        Editor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Editor();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Editor)cachedObject.object;
            }
            // Seen before only at a deeper level, e.g. cached at depth 2 and now reached at depth
            // 1: the same instance is reused, minDepth drops to 1, and the fields are copied onto
            // it again.
            unmanagedObject = (Editor)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm object = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Both values are plain strings, so they are copied from the managed getters into the new
        // object's setters with no further depth handling.
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setLabel(realmObject.getLabel());
        return unmanagedObject;
    }

    public static Editor copyOrUpdate(Realm realm, EditorDetailColumnInfo columnInfo, Editor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // When object is a proxy and G5 returns false, its owning realm decides: a different
        // threadId is rejected, and the same path means the object already lives here, so it is
        // returned unchanged.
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
        // A source already copied in this operation returns its existing proxy, so a graph holding
        // the same Editor twice gets one row; update is not read here, and every uncached object
        // goes to copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Editor) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Editor copy(Realm realm, EditorDetailColumnInfo columnInfo, Editor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, so a direct caller also gets the existing proxy for an object
        // already copied with the same map.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Editor) cachedRealmObject;
        } else {
            Table table = realm.getTable(Editor.class);
            // Values are staged under their column indices; s1() then yields the row that
            // newProxyInstance binds the returned proxy to.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.q1(columnInfo.editorIdIndex, newObject.getDescription());
            builder.q1(columnInfo.editorNameIndex, newObject.getLabel());

            EditorDetailRealmProxy realmObject = newProxyInstance(realm, builder.s1());
            // Keyed by the plain source object, so later references to it during the same copy
            // reuse this proxy.
            cache.put(newObject, realmObject);

            return realmObject;
        }
    }

    /**
     * Writes one Editor as a row through the native table and returns the row index O() without
     * creating a proxy. An Editor already bound to a realm with this path is not written again;
     * its existing row index is returned.
     */
    public static long insert(Realm realm, Editor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().O();
            }
        }
        Table table = realm.getTable(Editor.class);
        long tableNativePtr = table.getNativePtr();
        EditorDetailColumnInfo columnInfo = (EditorDetailColumnInfo) realm.getSchema().getColumnInfo(Editor.class);
        // Nothing looks up an existing row first, so inserting the same plain object in two calls
        // with fresh maps gives two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$description = object.getDescription();
        // A null getter result goes through nativeSetNull rather than nativeSetString, so the
        // column holds null rather than a string.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editorIdIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editorIdIndex, rowIndex, false);
        }
        String realmGet$label = object.getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editorNameIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editorNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once before the loop, then applies the
     * single-object steps to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Editor.class);
        long tableNativePtr = table.getNativePtr();
        EditorDetailColumnInfo columnInfo = (EditorDetailColumnInfo) realm.getSchema().getColumnInfo(Editor.class);
        Editor object = null;
        while (objects.hasNext()) {
            object = (Editor) objects.next();
            // Already-mapped objects are skipped, so an object that appears twice in the iterator,
            // or was inserted earlier with the same map, gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from a realm with this path is recorded with its existing row
                // index instead of being copied.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().O());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editorIdIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editorIdIndex, rowIndex, false);
            }
            String realmGet$label = object.getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editorNameIndex, rowIndex, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editorNameIndex, rowIndex, false);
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
        // Labels use the column names, not the Java property names, e.g. EditorDetail =
        // proxy[{editorId:abc},{editorName:null}] when the label is null.
        StringBuilder stringBuilder = new StringBuilder("EditorDetail = proxy[");
        stringBuilder.append("{editorId:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editorName:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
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
        // Exact class match, so a plain Editor is never equal to a proxy even with the same field
        // values.
        if (o == null || EditorDetailRealmProxy.class != o.getClass()) return false;

        EditorDetailRealmProxy aEditorDetail = (EditorDetailRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aEditorDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Both realms must share the path, the value of U0() and the version ID, so two proxies on
        // the same row seen at different versions are unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) { return false; }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        // Table names come from o() and are compared so that null equals only null.
        String tableName = proxyState.getRow$realm().getTable().o();
        String otherTableName = aEditorDetail.proxyState.getRow$realm().getTable().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row index O(); field values are never compared.
        if (proxyState.getRow$realm().O() != aEditorDetail.proxyState.getRow$realm().O()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().o();
        long rowIndex = proxyState.getRow$realm().O();

        // Folds path, table name and row index in with the 17/31 scheme, using a subset of what
        // equals compares, so equal proxies hash alike. With both strings null and index 5:
        // 31*17=527, 31*527=16337, 31*16337+5=506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XORing its high half into its low half before
        // the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
