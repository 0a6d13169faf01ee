/*
 * Backs an ImageSet with a row of the "VideoDetail" table, which holds seven String columns, and
 * routes every getter and setter through proxyState to that row using the column keys held in a_2.
 * t5 must run before any field access, because it takes the realm, row and a_2 instance from the
 * context in BaseRealm.v; T5 fills that context before creating a proxy and calls a() on it
 * afterwards. L5 and M5 copy an unmanaged object into a new row and return a proxy. R5 and S5
 * insert rows directly through native setters. O5 copies a managed object back into a plain
 * ImageSet.
 */
package io.realm;

import app.model2.ImageSet;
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

public class u4_2 extends ImageSet
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven columns, looked up by name in the "VideoDetail"
     * schema; the count passed to super matches those seven lookups, and every accessor and insert
     * helper indexes the row through these keys.
     */
    static final class a_2 extends ColumnInfo {
        long srcIndex;
        long idIndex;
        long thumbIndex;
        long imgIndex;
        long ximgIndex;
        long thumbnailIndex;
        long qparamsIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VideoDetail");
            // Each a call passes the same name twice and stores the returned key; the same names
            // also appear in createExpectedObjectSchemaInfo and toString, so a rename has to be
            // made in all three places.
            this.srcIndex = a("source", "source", objectSchemaInfo);
            this.idIndex = a("videoId", "videoId", objectSchemaInfo);
            this.thumbIndex = a("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.imgIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.ximgIndex = a("tabImageUrl", "tabImageUrl", objectSchemaInfo);
            this.thumbnailIndex = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.qparamsIndex = a("qParams", "qParams", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src into dst; both must be a_2 or the casts throw
         * ClassCastException, and a newly added column field must be copied here too or dst keeps
         * its old key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2)src;
            final a_2 dstInfo = (a_2)dst;
            dstInfo.srcIndex = srcInfo.srcIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.thumbIndex = srcInfo.thumbIndex;
            dstInfo.imgIndex = srcInfo.imgIndex;
            dstInfo.ximgIndex = srcInfo.ximgIndex;
            dstInfo.thumbnailIndex = srcInfo.thumbnailIndex;
            dstInfo.qparamsIndex = srcInfo.qparamsIndex;
        }
    }

    /**
     * Column keys for the backing table, assigned in t5 from the shared context and null until
     * then.
     */
    private a_2 columnInfo;
    /**
     * Realm, row and flags for this proxy; null until t5 runs, and every accessor dereferences it.
     */
    private ProxyState<ImageSet> proxyState;

    /**
     * The body dereferences proxyState, which has no initializer, so t5 must already have run for
     * this instance; T5 is the method here that prepares the context t5 reads.
     */
    u4_2() {
        proxyState.k();
    }

    @Override
    public void t5() {
        // Returns early once initialized, so a second call cannot replace the realm, row or column
        // keys already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that T5 filled; its c() value is cast to a_2, so the context must have
        // been set up with this class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (a_2) context.c();
        // From this point proxyState is non-null, which is what the early return above tests on
        // any later call.
        this.proxyState = new ProxyState<ImageSet>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public String u4() {
        // Every getter calls v() on the owning realm before reading, then reads the column by key
        // from the bound row, so a null column comes back as null; the other six getters follow
        // this same two-step pattern.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.srcIndex);
    }

    @Override
    public void w3(String value) {
        // Two write paths: when g() is true the write goes through the row's table by row key with
        // a final argument of true, and it is silently dropped when c() is false; otherwise v() is
        // called on the realm and the row is written directly, using p() for null and g() for a
        // value. The six other setters repeat this with their own column key.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.srcIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.srcIndex, row.O(), value, true);
            }
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.srcIndex);
        } else {
            proxyState.f().g(columnInfo.srcIndex, value);
        }
    }

    @Override
    public String g3() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.idIndex);
    }

    @Override
    public void h3(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.idIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.idIndex, row.O(), value, true);
            }
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.idIndex);
        } else {
            proxyState.f().g(columnInfo.idIndex, value);
        }
    }

    @Override
    public String W0() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.thumbIndex);
    }

    @Override
    public void x1(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.thumbIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.thumbIndex, row.O(), value, true);
            }
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.thumbIndex);
        } else {
            proxyState.f().g(columnInfo.thumbIndex, value);
        }
    }

    @Override
    public String m() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.imgIndex);
    }

    @Override
    public void j(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.imgIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.imgIndex, row.O(), value, true);
            }
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.imgIndex);
        } else {
            proxyState.f().g(columnInfo.imgIndex, value);
        }
    }

    @Override
    public String R2() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.ximgIndex);
    }

    @Override
    public void J4(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.ximgIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.ximgIndex, row.O(), value, true);
            }
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.ximgIndex);
        } else {
            proxyState.f().g(columnInfo.ximgIndex, value);
        }
    }

    @Override
    public String z0() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.thumbnailIndex);
    }

    @Override
    public void A0(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.thumbnailIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.thumbnailIndex, row.O(), value, true);
            }
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.thumbnailIndex);
        } else {
            proxyState.f().g(columnInfo.thumbnailIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String D5() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.qparamsIndex);
    }

    @Override
    public void D2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.qparamsIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.qparamsIndex, row.O(), value, true);
            }
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.qparamsIndex);
        } else {
            proxyState.f().g(columnInfo.qparamsIndex, value);
        }
    }

    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    /**
     * Returns the schema built once when the class is initialized, so repeated calls return the
     * same instance.
     */
    public static OsObjectSchemaInfo Q5() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh a_2, resolving every column key against the given schema rather than reusing
     * an existing instance.
     */
    public static a_2 N5(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Describes the "VideoDetail" table with seven String properties; the 7 passed to the builder
     * matches the seven b calls, and the property names must agree with those looked up in a_2.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VideoDetail", false, 7, 0);
        RealmFieldType fieldType = RealmFieldType.STRING;
        builder.b("", "source", fieldType, false, false, false);
        builder.b("", "videoId", fieldType, false, false, false);
        builder.b("", "thumbnailUrl", fieldType, false, false, false);
        builder.b("", "imageUrl", fieldType, false, false, false);
        builder.b("", "tabImageUrl", fieldType, false, false, false);
        builder.b("", "thumbnail", fieldType, false, false, false);
        builder.b("", "qParams", fieldType, false, false, false);
        return builder.d();
    }

    /**
     * Initialized once when the class loads; Q5 returns this instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Copies a managed object into a plain ImageSet, using cache to reuse one copy per source, and
     * returns null when realmObject is null or currentDepth exceeds maxDepth. A cached copy made
     * at a depth no deeper than now is returned as it is; one made deeper is refilled and its
     * recorded depth lowered. For example, an entry recorded at depth 2 and reached again at depth
     * 1 gives 1 >= 2 false, so the fields are copied again and the entry's depth becomes 1.
     */
    @SuppressWarnings("cast")
    public static ImageSet O5(ImageSet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheEntry cacheEntry = cache.get(realmObject);
        ImageSet  unmanagedObject;
        if (cacheEntry != null) {
            if (currentDepth >= cacheEntry.a) {
                return (ImageSet)cacheEntry.b;
            }
            unmanagedObject = (ImageSet) cacheEntry.b;
            cacheEntry.a = currentDepth;
        } else {
            unmanagedObject = new ImageSet();
            // The entry is stored before the fields are copied, so later calls sharing this cache
            // reuse this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        // Each value is read through the managed getters and written through the plain object's
        // setters; all seven are Strings, so no nested objects are followed and maxDepth matters
        // only in the first check.
        unmanagedObject.w3(realmObject.u4());
        unmanagedObject.h3(realmObject.g3());
        unmanagedObject.x1(realmObject.W0());
        unmanagedObject.j(realmObject.m());
        unmanagedObject.J4(realmObject.R2());
        unmanagedObject.A0(realmObject.z0());
        unmanagedObject.D2(realmObject.D5());
        return unmanagedObject;
    }

    /**
     * Creates a new row from the seven values of newObject through OsObjectBuilder, wraps it with
     * T5, and records the proxy in cache so the same newObject maps to a single row; a hit in
     * cache returns the earlier proxy without inserting.
     */
    public static ImageSet L5(Realm realm, a_2 columnInfo, ImageSet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageSet) cachedRealmObject;
        }
        Table table = realm.q1(ImageSet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.srcIndex, newObject.u4());
        builder.q1(columnInfo.idIndex, newObject.g3());
        builder.q1(columnInfo.thumbIndex, newObject.W0());
        builder.q1(columnInfo.imgIndex, newObject.m());
        builder.q1(columnInfo.ximgIndex, newObject.R2());
        builder.q1(columnInfo.thumbnailIndex, newObject.z0());
        builder.q1(columnInfo.qparamsIndex, newObject.D5());
        // s1() creates the row from the values queued above, and T5 binds a new proxy to it.
        u4_2 managedCopy = T5(realm, builder.s1());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static ImageSet M5(Realm realm, a_2 columnInfo, ImageSet object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        // This check applies only to a proxy for which G5 reports false; such an object is
        // returned unchanged when its realm has the same path J0 as realm. Otherwise a cached
        // proxy is returned if there is one, else L5 inserts a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null) {
                final BaseRealm otherRealm = proxy.G3().e();
                // Compared before the path check, so an object whose realm has a different o is
                // refused with IllegalArgumentException even when the paths match.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageSet) cachedRealmObject;
        }
        return L5(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts object as a new row and returns its row key, recording it in cache before the
     * columns are written. A proxy whose realm has the same path J0 is not copied: its existing
     * row key is returned and cache is left unchanged. Each column gets nativeSetString for a
     * value or nativeSetNull for null, both with a last argument of false.
     */
    public static long R5(Realm realm, ImageSet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                return proxy.G3().f().O();
            }
        }
        Table table = realm.q1(ImageSet.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from realm's own schema for ImageSet, so they match this realm's table.
        a_2 columnInfo = (a_2) realm.R0().e(ImageSet.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String srcValue = object.u4();
        if (srcValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, srcValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, objKey, false);
        }
        String idValue = object.g3();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String thumbValue = object.W0();
        if (thumbValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbIndex, objKey, thumbValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbIndex, objKey, false);
        }
        String imgValue = object.m();
        if (imgValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, objKey, imgValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgIndex, objKey, false);
        }
        String ximgValue = object.R2();
        if (ximgValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ximgIndex, objKey, ximgValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ximgIndex, objKey, false);
        }
        String thumbnailValue = object.z0();
        if (thumbnailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, objKey, thumbnailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, objKey, false);
        }
        String qparamsValue = object.D5();
        if (qparamsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qparamsIndex, objKey, qparamsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qparamsIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of R5: the table, its native pointer and the column keys are fetched once, then
     * each object is inserted in turn. Objects already in cache are skipped, so a duplicate in the
     * iterator yields one row. A proxy on a realm with the same path records its existing row key
     * instead of inserting, and the cache test runs before that proxy check.
     */
    public static void S5(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(ImageSet.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(ImageSet.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than an
            // ImageSet.
            ImageSet object = (ImageSet) objects.next();
            if (cache.containsKey(object)) {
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
            String srcValue = object.u4();
            if (srcValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, srcValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, objKey, false);
            }
            String idValue = object.g3();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            String thumbValue = object.W0();
            if (thumbValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbIndex, objKey, thumbValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbIndex, objKey, false);
            }
            String imgValue = object.m();
            if (imgValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, objKey, imgValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgIndex, objKey, false);
            }
            String ximgValue = object.R2();
            if (ximgValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ximgIndex, objKey, ximgValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ximgIndex, objKey, false);
            }
            String thumbnailValue = object.z0();
            if (thumbnailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, objKey, thumbnailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, objKey, false);
            }
            String qparamsValue = object.D5();
            if (qparamsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qparamsIndex, objKey, qparamsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qparamsIndex, objKey, false);
            }
        }
    }

    /**
     * Fills the shared context with realm, row and the realm's column info for ImageSet,
     * constructs the proxy, then calls a() on the context; the fill must come first because t5
     * takes its realm, row and a_2 from this context.
     */
    static u4_2 T5(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(ImageSet.class), false, Collections.emptyList());
        u4_2 obj = new u4_2();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When I5 reports false, no getter is called and the fixed text is returned.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        // Produces, for example, VideoDetail =
        // proxy[{source:web},{videoId:null},...,{qParams:null}] with the columns in schema order;
        // each non-null getter is called twice, once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("VideoDetail = proxy[");
        stringBuilder.append("{source:");
        stringBuilder.append(u4() != null ? u4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(g3() != null ? g3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(W0() != null ? W0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabImageUrl:");
        stringBuilder.append(R2() != null ? R2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(z0() != null ? z0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qParams:");
        stringBuilder.append(D5() != null ? D5() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with the 17/31 scheme, so objects that
        // equals reports equal get the same hash; equals also compares U0 and the version, which
        // only excludes more pairs.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 5 has zero high bits and contributes 5, while
        // a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same class bound to a realm with the same path, U0 value and version
        // ID, and to the same table and row key; two proxies for one row at different versions are
        // therefore not equal.
        if (this == o) return true;
        if (o == null || u4_2.class != o.getClass()) return false;

        u4_2 aVideoDetail = (u4_2)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aVideoDetail.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        // Null-safe, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) {
            return false;
        }
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().l().o();
        String otherTableName = aVideoDetail.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().O() != aVideoDetail.proxyState.f().O()) return false;

        return true;
    }
}
