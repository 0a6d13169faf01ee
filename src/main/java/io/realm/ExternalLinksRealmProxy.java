/*
 * Maps a Link model object onto a two-column schema named "ExternalLinks". The "title" column
 * backs getText/setText and the "url" column backs getKey/setKey. ExternalLinksColumnInfo resolves
 * each column's index once per schema, and every accessor, copy and insert path reads those
 * indices. Static copyOrUpdate, copy, insert and insertAll write Link values into a Realm table,
 * while createDetachedCopy builds plain Link objects from managed ones. newProxyFromRow fills the
 * thread's BaseRealm.v context before constructing a proxy, and t5 reads that context to set
 * columnInfo and proxyState, which every getter, setter, equals and hashCode call dereferences.
 */
package io.realm;

import app.model2.Link;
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

public class ExternalLinksRealmProxy extends Link
        implements RealmObjectProxy{

    /**
     * Holds the column indices resolved from the "ExternalLinks" object schema; super(2) matches
     * the two columns added in the constructor.
     */
    static final class ExternalLinksColumnInfo extends io.realm.internal.ColumnInfo  {

        long urlIndex;
        long titleIndex;

        ExternalLinksColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ExternalLinks");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
        }

        @Override
        protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Copies both indices from src to dst; both arguments must be ExternalLinksColumnInfo
            // instances or these casts throw ClassCastException.
            final ExternalLinksColumnInfo srcInfo = (ExternalLinksColumnInfo) src;
            final ExternalLinksColumnInfo dstInfo = (ExternalLinksColumnInfo) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
        }
    }

    /**
     * Built once at class load by buildExpectedSchemaInfo and returned unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedSchemaInfo();
    /**
     * Both this and proxyState stay null until t5 runs; t5 returns early once proxyState is set,
     * so they are assigned at most once per proxy.
     */
    private ExternalLinksRealmProxy.ExternalLinksColumnInfo columnInfo;
    private ProxyState<Link> proxyState;

    ExternalLinksRealmProxy() {
        // k() is called directly on proxyState, so t5 must already have assigned it when this body
        // runs; newProxyFromRow fills the context t5 reads just before calling this constructor.
        proxyState.k();
    }

    public static Link copy(Realm realm, ExternalLinksRealmProxy.ExternalLinksColumnInfo columnInfo, Link newObject, boolean update,
                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to their managed copies, so a Link reached twice within
        // one copy operation yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Link) cachedRealmObject;
        }

        Table table = realm.q1(Link.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.titleIndex, newObject.getText());
        // getText() feeds the title column and getKey() the url column, the same pairing the
        // accessors below use.
        builder.q1(columnInfo.urlIndex, newObject.getKey());

        // Create the underlying object and cache it
        Row row = builder.s1();
        // The new row is wrapped by newProxyFromRow and cached under the source object, so later
        // lookups in the same operation return this proxy.
        ExternalLinksRealmProxy realmObjectCopy = newProxyFromRow(realm, row);

        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static Link copyOrUpdate(Realm realm, ExternalLinksColumnInfo columnInfo, Link object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy is returned unchanged only when G5 is false, its G3().e() is non-null and J0()
        // equals this Realm's J0(); differing o fields throw before that check, and every other
        // object falls through to the cache lookup and copy.
        if (object instanceof RealmObjectProxy) {
            if (!RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.G3().e() != null) {
                    BaseRealm realm1 = proxy.G3().e();
                    if (realm1.o != realm.o) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    if (realm1.J0().equals(realm.J0())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Link) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ExternalLinksRealmProxy.ExternalLinksColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExternalLinksRealmProxy.ExternalLinksColumnInfo(schemaInfo);
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null; for example with
     * maxDepth 0 an object at depth 0 is copied and one at depth 1 is not.
     */
    public static Link createDetachedCopy(Link realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // Deep copy of Link
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        Link unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Link();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as is; if this visit is
            // shallower, say depth 1 after an earlier visit at depth 2, minDepth drops to 1 and
            // the fields are copied again into the same object.
            if (currentDepth >= cachedObject.minDepth) {
                return (Link)cachedObject.object;
            }
            unmanagedObject = (Link)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; any other Link makes this line
        // throw ClassCastException before any field is copied.
        Realm realm = (Realm)((RealmObjectProxy) realmObject).G3().e();
        // Deep copy of title
        unmanagedObject.setText(realmObject.getText());
        // Deep copy of url
        unmanagedObject.setKey(realmObject.getKey());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        // Declares the "ExternalLinks" schema with two properties, matching super(2) in the column
        // info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExternalLinks",
                false, 2, 0);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static long insert(Realm realm, Link object, Map<RealmModel, Long> cache) {
        // A proxy whose G5 is false, whose G3().e() is non-null and whose J0() matches this
        // Realm's yields its existing row key O() with no row written and nothing added to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null) {
                BaseRealm realm1 = proxy.G3().e();
                if (realm1.J0().equals(realm.J0())) {
                    return proxy.G3().f().O();
                }
            }
        }
        Table table = realm.q1(Link.class);
        long tableNativePtr = table.getNativePtr();
        ExternalLinksRealmProxy.ExternalLinksColumnInfo columnInfo = (ExternalLinksRealmProxy.ExternalLinksColumnInfo) realm.R0().e(Link.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are written, so every newly inserted object maps to
        // its row key.
        cache.put(object, objKey);
        String realmGet$title = object.getText();
        // A null title is stored with nativeSetNull rather than nativeSetString; url below follows
        // the same rule.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$url = object.getKey();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are looked up once for the whole batch, then each
     * element is handled as insert does.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Link.class);
        long tableNativePtr = table.getNativePtr();
        ExternalLinksRealmProxy.ExternalLinksColumnInfo columnInfo = (ExternalLinksRealmProxy.ExternalLinksColumnInfo) realm.R0().e(Link.class);
        Link object = null;
        while (objects.hasNext()) {
            // Every element must be a Link; any other RealmModel makes this cast throw
            // ClassCastException.
            object = (Link) objects.next();
            // Objects already in cache, including one that appears twice in the iterator, are
            // skipped, so each gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.G3().e() != null) {
                        BaseRealm realm1 = proxy.G3().e();
                        if (realm1.J0().equals(realm.J0())) {
                            // Unlike insert, a matching existing proxy is recorded in cache with
                            // its current key before moving on.
                            cache.put(object, proxy.G3().f().O());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$title = object.getText();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
                }
                String realmGet$url = object.getKey();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
                }
            }
        }
    }

    static ExternalLinksRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        // Puts realm, row and the Link column info into the thread-local context so t5 can read
        // them during construction; context.a() runs after the proxy exists.
        context.g(realm, row, realm.R0().e(Link.class), false, Collections.<String>emptyList());
        ExternalLinksRealmProxy obj = new ExternalLinksRealmProxy();
        context.a();
        return obj;
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    @Override
    public String getText() {
        // e().v() runs before every column read and write in these accessors.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.titleIndex);
    }

    @Override
    public void setText(String value) {
        final Row row;
        // When g() is true, the write happens only if c() is also true and goes through the row's
        // table with the row key O(). When g() is false, a null value goes to p() and a non-null
        // one to g().
        if (proxyState.g()) {
            if (proxyState.c()) {
                row = proxyState.f();
                if (value == null) {
                    row.l().B(columnInfo.titleIndex, row.O(), true);
                } else {
                    row.l().C(columnInfo.titleIndex, row.O(), value, true);
                }
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.titleIndex);
                return;
            }
            proxyState.f().g(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String getKey() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.urlIndex);
    }

    @Override
    public void setKey(String value) {
        final Row row;
        // Same branching as setText, applied to the url column.
        if (proxyState.g()) {
            if (proxyState.c()) {
                row = proxyState.f();
                if (value == null) {
                    row.l().B(columnInfo.urlIndex, row.O(), true);
                } else {
                    row.l().C(columnInfo.urlIndex, row.O(), value, true);
                }
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.urlIndex);
                return;
            }
            proxyState.f().g(columnInfo.urlIndex, value);
        }
    }

    @Override
    public void t5() {
        // Runs once per proxy: columnInfo and proxyState are filled from the thread's context,
        // which newProxyFromRow populates just before construction.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        columnInfo = (ExternalLinksColumnInfo) context.c();
        proxyState = new ProxyState<Link>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public String toString() {
        // For example, a valid object with title Home and a null url prints ExternalLinks =
        // proxy[{title:Home},{url:null}].
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExternalLinks = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines J0(), the table name and the row key, with null names adding 0. The key is
        // folded as in Long.hashCode, so row key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts
        // to int 0.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only exact ExternalLinksRealmProxy instances can be equal, so a plain Link never equals
        // a proxy.
        if (ExternalLinksRealmProxy.class != o.getClass()) return false;

        ExternalLinksRealmProxy aLink = (ExternalLinksRealmProxy)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aLink.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        // Equality needs matching J0() values, equal U0(), equal version IDs, matching table names
        // and the same row key O(); hashCode draws only on J0, table name and key, so equal
        // proxies hash alike.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = this.proxyState.f().l().o();
        String otherTableName = aLink.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.f().O() != aLink.proxyState.f().O()) return false;

        return true;
    }
}
