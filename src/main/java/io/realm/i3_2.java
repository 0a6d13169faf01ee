/*
 * Maps the Author model onto a two-column table named "AuthorDetail", with an INTEGER authorId and
 * a STRING authorName. Getters and setters read and write a row held in proxyState rather than
 * Java fields. newProxyInstance stages the realm, row and column info in the BaseRealm.v context
 * and then constructs the proxy. t5 later copies that staged state into columnInfo and proxyState;
 * until it runs, both fields are null and every accessor would fail. copy builds managed rows
 * through OsObjectBuilder, insert and insertList write straight into the native table, and
 * createDetachedCopy produces plain Author instances, each path sharing a caller-supplied cache
 * keyed by source object.
 */
package io.realm;

import app.model2.Author;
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

public class i3_2 extends Author
    implements RealmObjectProxy{

    /**
     * Holds the column keys for the two Author fields, looked up by property name in the
     * "AuthorDetail" entry of the schema, so no code here assumes a column position.
     */
    static final class a_2 extends ColumnInfo {

        long authorIdIndex;
        long authorNameIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 2 passed up equals the number of column keys resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AuthorDetail");
            this.authorIdIndex = a("authorId", "authorId", objectSchemaInfo);
            this.authorNameIndex = a("authorName", "authorName", objectSchemaInfo);
        }

        /**
         * Copies both keys from src into dst; both arguments must be a_2 instances or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.authorIdIndex = src1.authorIdIndex;
            dst1.authorNameIndex = src1.authorNameIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until t5 assigns it from the staged context; the getters, setters and equals all
     * dereference it, or proxyState, unguarded.
     */
    private a_2 columnInfo;
    private ProxyState<Author> proxyState;

    i3_2() {
        proxyState.k();
    }

    /**
     * A second call returns at once because proxyState is already set, so the staged values are
     * read only the first time. The cast to a_2 throws if the context holds column info for
     * another model.
     */
    @Override
    public void t5() {
        if(this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (a_2)context.c();
        this.proxyState = new ProxyState<Author>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int getAuthorId() {
        // Reads the stored long and narrows it to int, so a value outside int range is truncated:
        // for example, 4294967301 (2^32 + 5) comes back as 5.
        proxyState.e().v();
        return (int) proxyState.f().B(columnInfo.authorIdIndex);
    }

    @Override
    public void setAuthorId(int value) {
        // The two branches are chosen by proxyState.g(). The first writes through the row's table
        // at the row's index and writes nothing when proxyState.c() is false. The second writes
        // through the row itself.
        if(proxyState.g()) {
            if(!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Widening int to long is lossless, so the stored value always equals the argument.
            row.l().A(this.columnInfo.authorIdIndex, row.O(), (long) value, true);
        } else {
            proxyState.e().v();
            proxyState.f().F(columnInfo.authorIdIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getAuthorName() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.authorNameIndex);
    }

    @Override
    public void setAuthorName(String value) {
        if(proxyState.g()) {
            if(!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // A null name is written with a separate null write, because the string write takes a
            // value.
            if(value == null) {
                row.l().B(this.columnInfo.authorNameIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.authorNameIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if(value == null) {
                proxyState.f().p(columnInfo.authorNameIndex);
            } else {
                proxyState.f().g(columnInfo.authorNameIndex, value);
            }
        }
    }

    /**
     * The property names given here must match the names a_2 looks up, since a_2 resolves its keys
     * by these strings in the schema built from this info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AuthorDetail", false, 2, 0);
        builder.b("", "authorId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "authorName", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null once the depth limit is passed: currentDepth 3 with maxDepth 2 yields null. The
     * cache maps each source to the depth of its copy and the copy itself. If the cached depth is
     * already at or above the current depth, the copy is returned unchanged. If the current depth
     * is shallower, for example cached at 2 and now reached at 1, the copy is reused, its depth
     * lowered to 1 and its fields copied again.
     */
    @SuppressWarnings("cast")
    public static Author createDetachedCopy(Author realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a_2<RealmModel> cachedEntry = cache.get(realmObject);
        Author unmanagedObject;
        if (cachedEntry == null) {
            unmanagedObject = new Author();
            cache.put(realmObject, new RealmObjectProxy.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedEntry.a) {
                //noinspection unchecked
                return (Author) cachedEntry.b; // Reuse cached object or recursive structure
            }
            //noinspection unchecked
            unmanagedObject = (Author) cachedEntry.b;
            cachedEntry.a = currentDepth;
        }
        // Below the current object's values are updated from the "live" object.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        // Values are copied by value, so the returned Author holds its own snapshot and no longer
        // reads from the row.
        unmanagedObject.setAuthorId(realmObject.getAuthorId());
        unmanagedObject.setAuthorName(realmObject.getAuthorName());
        return unmanagedObject;
    }

    /**
     * If the object is a proxy whose BaseRealm has the same J0() value as the target, it is
     * returned as is. A BaseRealm whose o field differs is rejected with IllegalArgumentException.
     * Any other object goes through the cache, so an object reached twice in one operation maps to
     * a single copy, and only objects not yet seen reach copy.
     */
    public static Author copyOrUpdate(Realm realm, a_2 columnInfo, Author object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (Author) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Each call that misses the cache creates exactly one new row. The new proxy is cached under
     * the source object, so a later lookup in the same map returns it instead of creating a second
     * row.
     */
    public static Author copy(Realm realm, a_2 columnInfo, Author newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Author) cachedRealmObject;
        }

        Table table = realm.q1(Author.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k1(columnInfo.authorIdIndex, newObject.getAuthorId());
        builder.q1(columnInfo.authorNameIndex, newObject.getAuthorName());

        i3_2 realmObjectCopy = newProxyInstance(realm, builder.s1());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes without creating a proxy. An object already managed by a realm with a matching J0()
     * is not copied, and its existing row index is returned. Otherwise a new row is created, its
     * index is cached under the object and then returned.
     */
    public static long insert(Realm realm, Author object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !z0_2.G5(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.G3().e() != null && objProxy.G3().e().J0().equals(realm.J0())) {
                return objProxy.G3().f().O();
            }
        }
        Table table = realm.q1(Author.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Author.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // authorId is an int and cannot be null, so it is always written with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.authorIdIndex, rowIndex, object.getAuthorId(), false);
        String realmGet$authorName = object.getAuthorName();
        if (realmGet$authorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorNameIndex, rowIndex, realmGet$authorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column keys once, then handles each element as insert
     * does. Objects already in the cache are skipped, so iterating [a, b, a] creates two rows, not
     * three. Managed objects in the same realm record their existing row index instead of adding a
     * row. Any element that is not an Author makes the cast throw ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Author.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Author.class);
        Author object = null;
        while (objects.hasNext()) {
            object = (Author) objects.next();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.authorIdIndex, rowIndex, object.getAuthorId(), false);
            String realmGet$authorName = object.getAuthorName();
            if (realmGet$authorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authorNameIndex, rowIndex, realmGet$authorName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authorNameIndex, rowIndex, false);
            }
        }
    }

    static i3_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // Staging has to happen before the constructor runs, because t5 reads these values from
        // the same BaseRealm.v context.
        objectContext.g(realm, row, realm.R0().e(Author.class), false, Collections.<String>emptyList());
        i3_2 obj = new i3_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    /**
     * Compares identity rather than field values. Two proxies are equal only when they share the
     * class, the J0() path, the U0() value, the version ID of r, the table name and the row index.
     * For example, two separately created proxies on row 4 of AuthorDetail at the same version are
     * equal even if they were obtained separately.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || i3_2.class != o.getClass()) return false;

        i3_2 aAuthorDetail = (i3_2)o;

        String path = proxyState.e().J0();
        String otherPath = aAuthorDetail.proxyState.e().J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e().U0() != aAuthorDetail.proxyState.e().U0()) return false;
        if (!proxyState.e().r.getVersionID().equals(aAuthorDetail.proxyState.e().r.getVersionID())) return false;

        String tableName = proxyState.f().l().o();
        String otherTableName = aAuthorDetail.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().O() != aAuthorDetail.proxyState.f().O()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the path, table name and row index, all of which equals also checks, so
        // objects that are equal always hash the same.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves: an index of
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy for which z0_2.I5 returns false prints a fixed marker and its row is never read.
        // Otherwise the output looks like AuthorDetail = proxy[{authorId:7},{authorName:null}].
        if (!z0_2.I5(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("AuthorDetail = proxy[");
        stringBuilder.append("{authorId:");
        stringBuilder.append(getAuthorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorName:");
        stringBuilder.append(getAuthorName() != null ? getAuthorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
