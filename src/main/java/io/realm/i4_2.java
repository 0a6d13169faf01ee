/*
 * Backs the Reviewer model with a "ReviewerDetail" table of two STRING columns, reviewerId and
 * reviewerName, both of which accept null. Accessors go through the row held in proxyState.
 * newProxyInstance places the realm, row and column info in the BaseRealm.v context before
 * constructing the proxy, and t5 moves them into the instance. Until t5 runs, columnInfo and
 * proxyState are null and no accessor works. Managed copies go through OsObjectBuilder in copy and
 * copyOrUpdate, and raw rows through insert and insertList. createDetachedCopy returns plain
 * Reviewer objects. Every copy path uses a map from source object to its result, so no source is
 * processed twice in one operation.
 */
package io.realm;

import app.model2.Reviewer;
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

public class i4_2 extends Reviewer
    implements RealmObjectProxy{

    /**
     * Stores the column keys for reviewerId and reviewerName, resolved by name from the
     * "ReviewerDetail" schema entry instead of by fixed position.
     */
    static final class a_2 extends ColumnInfo {

        long reviewerIdIndex;
        long reviewerNameIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The count given here, 2, matches the two keys resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ReviewerDetail");
            this.reviewerIdIndex = a("reviewerId", "reviewerId", objectSchemaInfo);
            this.reviewerNameIndex = a("reviewerName", "reviewerName", objectSchemaInfo);
        }

        /**
         * Transfers both keys from src to dst; passing a ColumnInfo of any other subclass makes
         * the casts fail with ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.reviewerIdIndex = src1.reviewerIdIndex;
            dst1.reviewerNameIndex = src1.reviewerNameIndex;
        }
    }

    /**
     * Computed a single time during class initialization and shared by all proxies.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until t5 runs; accessors, equals and hashCode dereference this and proxyState without a
     * null check.
     */
    private a_2 columnInfo;
    private ProxyState<Reviewer> proxyState;

    i4_2() {
        proxyState.k();
    }

    /**
     * Idempotent: once proxyState exists, later calls return without reading the context again.
     * The cast on columnInfo fails if the staged ColumnInfo belongs to another model.
     */
    @Override
    public void t5() {
        if(this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (a_2)context.c();
        this.proxyState = new ProxyState<Reviewer>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getReviewerId() {
        proxyState.e().v();
        // reviewerId is stored as a string, so this getter returns the stored value directly, with
        // no numeric conversion.
        return proxyState.f().C(columnInfo.reviewerIdIndex);
    }

    @Override
    public void setReviewerId(String value) {
        // The branch is chosen by proxyState.g(). In the first branch the write goes through the
        // row's table at the row's index and is skipped entirely when proxyState.c() is false. The
        // second branch writes through the row directly.
        if(proxyState.g()) {
            if(!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // A null id cannot go through the string write, which takes a value, so it is turned
            // into an explicit null write in either branch.
            if(value == null) {
                row.l().B(this.columnInfo.reviewerIdIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.reviewerIdIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            // Same null handling on the direct-row branch: p stores a null, g stores the string.
            if(value == null) {
                proxyState.f().p(columnInfo.reviewerIdIndex);
            } else {
                proxyState.f().g(columnInfo.reviewerIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getReviewerName() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.reviewerNameIndex);
    }

    @Override
    public void setReviewerName(String value) {
        // Follows exactly the same branch and null rules as setReviewerId, differing only in the
        // column key.
        if(proxyState.g()) {
            if(!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if(value == null) {
                row.l().B(this.columnInfo.reviewerNameIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.reviewerNameIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if(value == null) {
                proxyState.f().p(columnInfo.reviewerNameIndex);
            } else {
                proxyState.f().g(columnInfo.reviewerNameIndex, value);
            }
        }
    }

    /**
     * Both properties share the STRING type held in the local variable. The names passed here are
     * the same strings a_2 uses to find its keys, so changing one without the other would break
     * that lookup.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReviewerDetail", false, 2, 0);
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("", "reviewerId", type, false, false, false);
        builder.b("", "reviewerName", type, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh a_2 whose keys come from the given schema, so the keys reflect whatever that
     * schema holds.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Gives null when realmObject is null or currentDepth exceeds maxDepth, for instance depth 4
     * with a limit of 3. On a cache hit whose recorded depth is less than or equal to
     * currentDepth, the stored copy comes back untouched. A hit with a larger recorded depth, say
     * 3 reached again at 1, reuses that copy, lowers its recorded depth to 1 and refreshes both
     * strings.
     */
    @SuppressWarnings("cast")
    public static Reviewer createDetachedCopy(Reviewer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a_2<RealmModel> cachedEntry = cache.get(realmObject);
        Reviewer unmanagedObject;
        if (cachedEntry == null) {
            unmanagedObject = new Reviewer();
            cache.put(realmObject, new RealmObjectProxy.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedEntry.a) {
                //noinspection unchecked
                return (Reviewer) cachedEntry.b; // Reuse cached object or recursive structure
            }
            //noinspection unchecked
            unmanagedObject = (Reviewer) cachedEntry.b;
            cachedEntry.a = currentDepth;
        }
        // Below the current object's values are updated from the "live" object.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        // The strings are copied into the plain object, which then keeps its own values
        // independent of the row.
        unmanagedObject.setReviewerId(realmObject.getReviewerId());
        unmanagedObject.setReviewerName(realmObject.getReviewerName());
        return unmanagedObject;
    }

    /**
     * A proxy belonging to a realm whose o field differs from the target's raises
     * IllegalArgumentException. One whose realm has an equal J0() is returned unchanged.
     * Everything else is looked up in the cache first and copied only on a miss, so repeated
     * references within one call resolve to the same managed object.
     */
    public static Reviewer copyOrUpdate(Realm realm, a_2 columnInfo, Reviewer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !z0_2.G5(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).G3().e();
            if (otherRealm != null) {
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reviewer) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * A cache hit returns the earlier result. Otherwise both strings, null or not, are passed to
     * the builder, and the Row from builder.s1() is wrapped in a new proxy. The proxy is
     * registered under the source, so the same map never yields two rows for one source.
     */
    public static Reviewer copy(Realm realm, a_2 columnInfo, Reviewer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reviewer) cachedRealmObject;
        }

        Table table = realm.q1(Reviewer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.reviewerIdIndex, newObject.getReviewerId());
        builder.q1(columnInfo.reviewerNameIndex, newObject.getReviewerName());

        i4_2 realmObjectCopy = newProxyInstance(realm, builder.s1());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes through static native setters rather than a proxy. A proxy whose realm has a matching
     * J0() returns its current row index and adds nothing. Otherwise a row is created and its
     * index is stored in the cache, then both columns are filled and the index is returned.
     */
    public static long insert(Realm realm, Reviewer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !z0_2.G5(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.G3().e() != null && objProxy.G3().e().J0().equals(realm.J0())) {
                return objProxy.G3().f().O();
            }
        }
        Table table = realm.q1(Reviewer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Reviewer.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Either column may be null, so each value is checked and a null goes to nativeSetNull
        // instead of nativeSetString.
        String realmGet$reviewerId = object.getReviewerId();
        if (realmGet$reviewerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewerIdIndex, rowIndex, realmGet$reviewerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewerIdIndex, rowIndex, false);
        }
        String realmGet$reviewerName = object.getReviewerName();
        if (realmGet$reviewerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewerNameIndex, rowIndex, realmGet$reviewerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewerNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table pointer and column keys once for the whole iterator. Elements already in
     * the cache are skipped, so feeding [x, y, x] writes two rows. Proxies managed by the same
     * realm only have their existing row index recorded. An element of another model type fails
     * the Reviewer cast.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Reviewer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Reviewer.class);
        Reviewer object = null;
        while (objects.hasNext()) {
            object = (Reviewer) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !z0_2.G5(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.G3().e() != null && objProxy.G3().e().J0().equals(realm.J0())) {
                    cache.put(object, objProxy.G3().f().O());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Same per-column null split as insert, repeated for each new row.
            String realmGet$reviewerId = object.getReviewerId();
            if (realmGet$reviewerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewerIdIndex, rowIndex, realmGet$reviewerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewerIdIndex, rowIndex, false);
            }
            String realmGet$reviewerName = object.getReviewerName();
            if (realmGet$reviewerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewerNameIndex, rowIndex, realmGet$reviewerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewerNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * The context must hold the realm, row and Reviewer column info before the constructor runs,
     * since t5 reads from this same BaseRealm.v context.
     */
    static i4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(Reviewer.class), false, Collections.<String>emptyList());
        i4_2 obj = new i4_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    /**
     * Equality depends on location, not content: class, J0() path, U0() value, the version ID of
     * r, table name and row index must all match. Two proxies holding identical strings but
     * sitting on different rows are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || i4_2.class != o.getClass()) return false;

        i4_2 aReviewerDetail = (i4_2)o;

        String path = proxyState.e().J0();
        String otherPath = aReviewerDetail.proxyState.e().J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e().U0() != aReviewerDetail.proxyState.e().U0()) return false;
        if (!proxyState.e().r.getVersionID().equals(aReviewerDetail.proxyState.e().r.getVersionID())) return false;

        String tableName = proxyState.f().l().o();
        String otherTableName = aReviewerDetail.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().O() != aReviewerDetail.proxyState.f().O()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Only the path, table name and row index feed the hash; equals checks each of these, so
        // equal proxies always share a hash code.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Mixes the upper and lower 32 bits of the row index; for row 3 the high half is 0, so 3
        // is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns a fixed marker when z0_2.I5 is false, without touching the row. Otherwise both
        // nullable strings print as "null" when absent, for example ReviewerDetail =
        // proxy[{reviewerId:null},{reviewerName:Kim}].
        if (!z0_2.I5(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("ReviewerDetail = proxy[");
        stringBuilder.append("{reviewerId:");
        stringBuilder.append(getReviewerId() != null ? getReviewerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewerName:");
        stringBuilder.append(getReviewerName() != null ? getReviewerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
