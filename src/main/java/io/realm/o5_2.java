/*
 * Maps StoryElement onto a managed row of the schema class "VisualStorySlides", whose title and
 * duration columns both hold strings. The instance accessors a/b (title) and S1/d5 (duration) go
 * through proxyState and the column keys in columnInfo. t5 fills both once from the current
 * thread's BaseRealm.v context, so it must run before any accessor. S5 loads that context with a
 * realm and a row before it constructs a proxy. L5 and K5 copy a StoryElement into a Realm through
 * an OsObjectBuilder, Q5 and R5 insert rows by direct native writes, and N5 copies a managed
 * object back into a new StoryElement.
 */
package io.realm;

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

import story.StoryElement;

@SuppressWarnings("all")
public class o5_2 extends StoryElement
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two properties: e comes from the "title" lookup and f from the
     * "duration" lookup in the "VisualStorySlides" schema entry.
     */
    static final class a_2 extends ColumnInfo {

        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VisualStorySlides");
            this.e = a("title", "title", objectSchemaInfo);
            this.f = a("duration", "duration", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    /**
     * Built once when the class loads; P5 returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    private a_2 columnInfo;
    private ProxyState<StoryElement> proxyState;

    o5_2() {
        proxyState.k();
    }

    @Override
    public void t5() {
        // Returns early so that a second call keeps the state set by the first.
        if (proxyState != null) {
            return;
        }
        // Everything below comes from the context stored for the current thread in BaseRealm.v;
        // the cast assumes that context holds a_2 keys.
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<StoryElement>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    @Override
    public String a() {
        // Calls v on the owning realm before reading; the read uses the title key e.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.e);
    }

    @Override
    public void b(String value) {
        // There are two write paths. When g() is true, the value goes through the row's table
        // using row key O(), and it is dropped without error when c() is false. Otherwise v runs
        // on the realm first and the row itself is written.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.e, row.O(), true);
                return;
            }
            row.l().C(columnInfo.e, row.O(), value, true);
            return;
        }

        proxyState.e().v();
        // Null goes through p and clears the column; any other value is written through g.
        if (value == null) {
            proxyState.f().p(columnInfo.e);
            return;
        }
        proxyState.f().g(columnInfo.e, value);
    }

    @Override
    public String S1() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.f);
    }

    @Override
    public void d5(String value) {
        // Same two write paths as b, applied to the duration key f.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.f, row.O(), true);
                return;
            }
            row.l().C(columnInfo.f, row.O(), value, true);
            return;
        }

        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.f);
            return;
        }
        proxyState.f().g(columnInfo.f, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Declares the class with two properties, both RealmFieldType.STRING; their names must
        // match the names a_2 looks up, or its key lookups cannot find them.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisualStorySlides", false, 2, 0);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "duration", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo P5() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 M5(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static StoryElement L5(Realm realm, a_2 columnInfo, StoryElement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object already tied to a realm can short-circuit here. One whose realm has a
        // different o is rejected. One whose realm path J0 equals this realm's path is returned as
        // is, with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.G3().e() != null) {
                final BaseRealm otherRealm = realmObjectProxy.G3().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // An object already copied during this same operation returns its earlier copy, so one
        // source maps to one new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoryElement) cachedRealmObject;
        }

        StoryElement realmObject = K5(realm, columnInfo,  object, update, cache, flags);
        return realmObject;
    }

    public static StoryElement K5(Realm realm, a_2 columnInfo, StoryElement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // Checked again because K5 can also be called directly, without going through L5.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoryElement) cachedRealmObject;
        }

        final Table table = realm.q1(StoryElement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.q1(columnInfo.e, newObject.a());
        builder.q1(columnInfo.f, newObject.S1());

        // Create the underlying object and cache it
        o5_2 realmObjectCopy = S5(realm, builder.s1());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long Q5(Realm realm, StoryElement object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path gets no new row; its existing
        // row key O() is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.G3().e() != null && objProxy.G3().e().J0().equals(realm.J0())) {
                return objProxy.G3().f().O();
            }
        }
        Table table = realm.q1(StoryElement.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(StoryElement.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so the object already maps to its new row key.
        cache.put(object, rowIndex);
        String realmGet$title = object.a();
        // A null title is written as null through nativeSetNull rather than skipped.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$duration = object.S1();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Works like Q5 for each object from the iterator but returns nothing; the row keys are left
     * only in cache.
     */
    public static void R5(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.q1(StoryElement.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(StoryElement.class);
        StoryElement object = null;
        while (objects.hasNext()) {
            object = (StoryElement) objects.next();
            // Objects already in cache, whether seen earlier in this loop or passed in, are
            // skipped, so duplicates in the iterator create one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.G3().e() != null && objProxy.G3().e().J0().equals(realm.J0())) {
                    // A managed object of a realm with the same path records its existing row key
                    // instead of getting a new row.
                    cache.put(object, objProxy.G3().f().O());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$title = object.a();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$duration = object.S1();
            if (realmGet$duration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$duration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    public static StoryElement N5(StoryElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth yields null; for example, currentDepth 3 with maxDepth 2 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoryElement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoryElement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused. If it was cached at depth 2
            // and is reached now at depth 1, then 1 >= 2 fails, so the copy is refilled and its
            // recorded depth drops to 1.
            if (currentDepth >= cachedObject.a) {
                return (StoryElement) cachedObject.b;
            }
            unmanagedObject = (StoryElement) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        // Only the two strings are copied, through the setters b and d5, so no references are
        // followed.
        unmanagedObject.b(realmObject.a());
        unmanagedObject.d5(realmObject.S1());
        return unmanagedObject;
    }

    static o5_2 S5(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // The context gets the realm, the row and that class's ColumnInfo before the constructor
        // runs, and a() is called on it afterwards; t5 reads its values from this same thread
        // context.
        objectContext.g(realm, row, realm.R0().e(StoryElement.class), false, Collections.emptyList());
        o5_2 obj = new o5_2();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.I5 is false, the method prints "Invalid object" without reading any
        // column.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisualStorySlides = proxy[");
        stringBuilder.append("{title:");
        // Null values print as the text null, e.g. VisualStorySlides =
        // proxy[{title:Intro},{duration:null}].
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(S1() != null ? S1() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Mixes the realm path, the table name from l().o() and the row key O(), the same values
        // that equals compares.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long colKey = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves: key 0x100000002 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (colKey ^ (colKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain StoryElement never equals a proxy.
        if (getClass() != o.getClass()) return false;

        o5_2 aStoryElement = (o5_2)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aStoryElement.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects whose realms differ in U0 or in the version ID of r are unequal even when the
        // path and row match.
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().l().o();
        String otherTableName = aStoryElement.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().O() != aStoryElement.proxyState.f().O()) return false;

        return true;
    }
}
