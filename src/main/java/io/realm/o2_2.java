/*
 * Proxy for GroupSection rows stored under the "ElectionButton" schema, with a string title and a
 * list of links to ButtonHolder rows. Column keys live in the nested a_2, and the per-object j0_2
 * state is filled by t5 from the thread-local context a_2.v, which R5 sets up just before it
 * constructs a proxy. Accessors read and write the bound row through that state. The static
 * helpers copy objects into and out of a realm: M5 builds detached copies down to a depth limit,
 * P5 and Q5 insert rows directly, and K5 and J5 return managed copies. Every copy helper keys a
 * cache by source object, so shared or cyclic references map to one result.
 */
package io.realm;

import app.chart.ButtonHolder;
import app.chart.GroupSection;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class o2_2 extends GroupSection
    implements io.realm.internal.o_2 {

    /**
     * Column keys for the ElectionButton table: e is the title column and f is the
     * electionButtonData list column, both looked up by name in the schema passed to the
     * constructor.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns looked up below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ElectionButton");
            this.e = a("title", "title", objectSchemaInfo);
            this.f = a("electionButtonData", "electionButtonData", objectSchemaInfo);
        }

        /**
         * Copies both column keys from one column-info object to another. The casts assume both
         * belong to this nested type, so column info from another class throws ClassCastException.
         */
        @Override
        protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final o2_2.a_2 src = (o2_2.a_2) rawSrc;
            final o2_2.a_2 dst = (o2_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Schema for this class, built once when the class loads and handed out unchanged by O5.
     */
    private static final OsObjectSchemaInfo f = N5();

    /**
     * Column keys taken from the object context in t5; null until then.
     */
    private o2_2.a_2 c;
    /**
     * Proxy state linking this object to its realm and row; t5 sets it once, and every accessor
     * goes through it.
     */
    private j0_2<GroupSection> d;
    /**
     * Cached wrapper for the electionButtonData list, created on the first j2 call and reused
     * afterwards.
     */
    private t0_2<ButtonHolder> e;

    o2_2() {
        d.k();
    }

    @Override
    public void t5() {
        // Returning early keeps the first injected context, so a later call cannot rebind the
        // proxy to another row.
        if (this.d != null) {
            return;
        }
        // Reads the context that R5 stores just before constructing the proxy. The column info
        // must be taken from it before the state is built.
        final io.realm.a_2.d_2 context = io.realm.a_2.v.get();
        this.c = (o2_2.a_2) context.c();
        this.d = new j0_2<GroupSection>(this);
        d.m(context.e());
        d.n(context.f());
        d.j(context.b());
        d.l(context.d());
    }

    @Override
    public String a() {
        // Calls v() on the owning realm before each read, then reads the title by its column key.
        d.e().v();
        return d.f().C(c.e);
    }

    @Override
    public void b(String value) {
        // When d.g() is true, the write goes through the row's table with a final true flag. It is
        // dropped entirely unless d.c() is also true.
        if (d.g()) {
            if (!d.c()) {
                return;
            }
            final io.realm.internal.q_2 row = d.f();
            // A null title clears the column instead of storing a string.
            if (value == null) {
                row.l().B(c.e, row.O(), true);
                return;
            }
            row.l().C(c.e, row.O(), value, true);
            return;
        }
        // Otherwise v() is called on the realm and the value is set on the row itself; null again
        // clears the column.
        d.e().v();
        if (value == null) {
            d.f().p(c.e);
            return;
        }
        d.f().g(c.e, value);
    }

    /**
     * Returns one list wrapper per proxy. The first call binds a t0_2 to the row's OsList for
     * column f, and later calls return that same object, so changes made through it are seen by
     * every caller.
     */
    @Override
    public t0_2<ButtonHolder> j2() {
        d.e().v();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = d.f().E(c.f);
            e = new t0_2<ButtonHolder>(ButtonHolder.class, osList, d.e());
            return e;
        }
    }

    @Override
    public void p2(t0_2<ButtonHolder> value) {
        if (d.g()) {
            if (!d.c()) {
                return;
            }
            // In this mode the list is left alone when the set returned by d.d() contains the name
            // electionButtonData.
            if (d.d().contains("electionButtonData")) {
                return;
            }
            // A list for which v() is false is rebuilt in the same order. Null items and items for
            // which z0_2.H5 holds are kept as they are, and every other item is replaced by what
            // realm.e1 returns for it.
            if (value != null && !value.v()) {
                final k0_2 realm = (k0_2) d.e();
                t0_2<ButtonHolder> original = value;
                value = new t0_2<>();
                for (ButtonHolder item : original) {
                    if (item == null || z0_2.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.e1(item));
                    }
                }
            }
        }

        d.e().v();
        OsList links = d.f().E(c.f);
        // Lists of equal length are updated in place by index. For example, 3 new items over 3
        // links set positions 0 to 2, while 2 items over 3 links clear the list and append both.
        // Each item passes d.b before its row key is taken.
        if (value != null && value.size() == links.V()) {
            // For lists of equal length, each element is set in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ButtonHolder linkedObject = value.get(i);
                d.b(linkedObject);
                links.S(i, ((io.realm.internal.o_2) linkedObject).G3().f().O());
            }
        } else {
            // Remove all links in the list and add the objects that are specified in the given list.
            links.H();
            // A null value therefore leaves the list empty.
            if (value == null) {
                return;
            }
            for (int i = 0, objectCount = value.size(); i < objectCount; i++) {
                ButtonHolder linkedObject = value.get(i);
                d.b(linkedObject);
                links.k(((io.realm.internal.o_2) linkedObject).G3().f().O());
            }
        }
    }

    @Override
    public j0_2<?> G3() {
        return d;
    }

    /**
     * Two proxies are equal only when they share the class, realm path, U0() result, realm version
     * and table name, and point at the same row key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o2_2.class != o.getClass()) return false;

        o2_2 aElectionButton = (o2_2) o;

        io.realm.a_2 realm = d.e();
        io.realm.a_2 otherRealm = aElectionButton.d.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = d.f().l().o();
        String otherTableName = aElectionButton.d.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return d.f().O() == aElectionButton.d.f().O();
    }

    /**
     * Hashes the realm path, table name and row key, the same data that equals compares, so equal
     * proxies hash alike. The row key is folded to an int by XOR-ing its high and low halves, so a
     * key of 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = d.e().J0();
        String tableName = d.f().l().o();
        long rowIndex = d.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when z0_2.I5 fails. Otherwise the list is shown only by its size;
     * for example, a title of Vote with two items gives ElectionButton =
     * proxy[{title:Vote},{electionButtonData:RealmList<ElectionButtonData>[2]}].
     */
    @Override
    public String toString() {
        if (!z0_2.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ElectionButton = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{electionButtonData:");
        stringBuilder.append("RealmList<ElectionButtonData>[").append(j2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds fresh column info for this class from the given schema.
     */
    public static o2_2.a_2 L5(OsSchemaInfo schemaInfo) {
        return new o2_2.a_2(schemaInfo);
    }

    /**
     * Declares the ElectionButton schema with two properties: title as a string column with its
     * three flags false, and electionButtonData as a list of links to ElectionButtonData objects.
     */
    private static OsObjectSchemaInfo N5() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "ElectionButton", false, 2, 0);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.a("", "electionButtonData", RealmFieldType.LIST, "ElectionButtonData");
        return builder.d();
    }

    public static OsObjectSchemaInfo O5() {
        return f;
    }

    /**
     * Makes a detached GroupSection copy that goes no deeper than maxDepth; a null source or a
     * depth past the limit yields null.
     */
    public static GroupSection M5(GroupSection realmObject, int currentDepth, int maxDepth, Map<w0_2, io.realm.internal.o_2.a_2<w0_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        io.realm.internal.o_2.a_2<w0_2> cachedObject = cache.get(realmObject);
        GroupSection unmanagedObject;
        // A copy cached at the same or a shallower depth is returned as is. One cached deeper is
        // reused but refilled from this depth, so it gains the levels it was cut short of. For
        // example, a copy first met at depth 2 and now met at depth 1 has its depth set to 1 and
        // its list copied again.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GroupSection) cachedObject.b;
            }
            unmanagedObject = (GroupSection) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new GroupSection();
            cache.put(realmObject, new io.realm.internal.o_2.a_2<w0_2>(currentDepth, unmanagedObject));
        }
        k0_2 realm = (k0_2) ((io.realm.internal.o_2) realmObject).G3().e();
        // Deep copy of title.
        unmanagedObject.b(realmObject.a());

        // Deep copy of electionButtonData.
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than copied.
            unmanagedObject.p2(null);
        } else {
            t0_2<ButtonHolder> managedelectionButtonDataList = realmObject.j2();
            t0_2<ButtonHolder> unmanagedelectionButtonDataList = new t0_2<ButtonHolder>();
            // The new list is attached before it is filled, and each item is copied one level
            // deeper by m2_2.M5 with the same cache.
            unmanagedObject.p2(unmanagedelectionButtonDataList);
            int nextDepth = currentDepth + 1;
            int size = managedelectionButtonDataList.size();
            for (int i = 0; i < size; i++) {
                ButtonHolder item = m2_2.M5(managedelectionButtonDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedelectionButtonDataList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Inserts the object as a new row and returns its row key. An object already managed by a
     * realm with the same path, and for which z0_2.G5 is false, is not copied; its existing row
     * key is returned instead.
     */
    public static long P5(k0_2 realm, GroupSection object, Map<w0_2, Long> cache) {
        if (object instanceof io.realm.internal.o_2 && !z0_2.G5(object) && ((io.realm.internal.o_2) object).G3().e() != null && ((io.realm.internal.o_2) object).G3().e().J0().equals(realm.J0())) {
            return ((io.realm.internal.o_2) object).G3().f().O();
        }
        Table table = realm.q1(GroupSection.class);
        long tableNativePtr = table.getNativePtr();
        o2_2.a_2 columnInfo = (o2_2.a_2) realm.R0().e(GroupSection.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the list is filled, so a list item that leads back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        java.lang.String realmGet$title = object.a();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        OsList electionButtonDataOsList = new OsList(table.r(rowIndex), columnInfo.f);
        t0_2<ButtonHolder> electionButtonDataList = object.j2();
        // Each item's row key comes from the cache, or failing that from inserting the item with
        // m2_2.P5. Equal lengths are set by index; otherwise the list is cleared and the keys are
        // appended. A null source list leaves the column cleared.
        if (electionButtonDataList != null && electionButtonDataList.size() == electionButtonDataOsList.V()) {
            int objectCount = electionButtonDataList.size();
            for (int i = 0; i < objectCount; i++) {
                ButtonHolder electionButtonDataItem = electionButtonDataList.get(i);
                Long cacheItemIndexelectionButtonData = cache.get(electionButtonDataItem);
                if (cacheItemIndexelectionButtonData == null) {
                    cacheItemIndexelectionButtonData = m2_2.P5(realm, electionButtonDataItem, cache);
                }
                electionButtonDataOsList.S(i, cacheItemIndexelectionButtonData);
            }
        } else {
            electionButtonDataOsList.H();
            if (electionButtonDataList != null) {
                for (ButtonHolder electionButtonDataItem : electionButtonDataList) {
                    Long cacheItemIndexelectionButtonData = cache.get(electionButtonDataItem);
                    if (cacheItemIndexelectionButtonData == null) {
                        cacheItemIndexelectionButtonData = m2_2.P5(realm, electionButtonDataItem, cache);
                    }
                    electionButtonDataOsList.k(cacheItemIndexelectionButtonData);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of P5 that looks up the table and column info once for many objects. Objects
     * already in the cache are skipped, and managed objects from a realm with the same path only
     * have their existing row key cached.
     */
    public static void Q5(k0_2 realm, Iterator<? extends w0_2> objects, Map<w0_2, Long> cache) {
        Table table = realm.q1(GroupSection.class);
        long tableNativePtr = table.getNativePtr();
        o2_2.a_2 columnInfo = (o2_2.a_2) realm.R0().e(GroupSection.class);
        GroupSection object = null;
        while (objects.hasNext()) {
            object = (GroupSection) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.o_2 && !z0_2.G5(object) && ((io.realm.internal.o_2) object).G3().e() != null && ((io.realm.internal.o_2) object).G3().e().J0().equals(realm.J0())) {
                cache.put(object, ((io.realm.internal.o_2) object).G3().f().O());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            java.lang.String realmGet$title = object.a();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            // The list column is written the same way as in P5.
            OsList electionButtonDataOsList = new OsList(table.r(rowIndex), columnInfo.f);
            t0_2<ButtonHolder> electionButtonDataList = object.j2();
            if (electionButtonDataList != null && electionButtonDataList.size() == electionButtonDataOsList.V()) {
                int objectCount = electionButtonDataList.size();
                for (int i = 0; i < objectCount; i++) {
                    ButtonHolder electionButtonDataItem = electionButtonDataList.get(i);
                    Long cacheItemIndexelectionButtonData = cache.get(electionButtonDataItem);
                    if (cacheItemIndexelectionButtonData == null) {
                        cacheItemIndexelectionButtonData = m2_2.P5(realm, electionButtonDataItem, cache);
                    }
                    electionButtonDataOsList.S(i, cacheItemIndexelectionButtonData);
                }
            } else {
                electionButtonDataOsList.H();
                if (electionButtonDataList != null) {
                    for (ButtonHolder electionButtonDataItem : electionButtonDataList) {
                        Long cacheItemIndexelectionButtonData = cache.get(electionButtonDataItem);
                        if (cacheItemIndexelectionButtonData == null) {
                            cacheItemIndexelectionButtonData = m2_2.P5(realm, electionButtonDataItem, cache);
                        }
                        electionButtonDataOsList.k(cacheItemIndexelectionButtonData);
                    }
                }
            }
        }
    }

    /**
     * Builds a proxy bound to the given row. The context is filled before the constructor runs,
     * because t5 reads column info and state from it; context.a() is called once the proxy exists.
     */
    static o2_2 R5(io.realm.a_2 realm, io.realm.internal.q_2 row) {
        // Default values are not accepted for proxies created here.
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.v.get();
        objectContext.g(realm, row, realm.R0().e(GroupSection.class), false, Collections.emptyList());
        o2_2 obj = new o2_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed copy of the object in this realm. Objects from a realm whose o differs are
     * rejected with IllegalArgumentException, and objects already in a realm with the same path
     * are returned unchanged. Otherwise it returns a cached copy or a new one from J5.
     */
    public static GroupSection K5(k0_2 realm, o2_2.a_2 columnInfo, GroupSection object, boolean update, Map<w0_2, io.realm.internal.o_2> cache, Set<u_2> flags) {
        if (object instanceof io.realm.internal.o_2 && !z0_2.G5(object) && ((io.realm.internal.o_2) object).G3().e() != null) {
            final io.realm.a_2 otherRealm = ((io.realm.internal.o_2) object).G3().e();
            if (otherRealm.o != realm.o) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.J0().equals(realm.J0())) {
                return object;
            }
        }
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.v.get();
        io.realm.internal.o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupSection) cachedRealmObject;
        } else {
            return J5(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row with its title through OsObjectBuilder, wraps it in a proxy via R5, and
     * caches that proxy before copying the list, so an item that refers back here resolves to this
     * same copy.
     */
    public static GroupSection J5(k0_2 realm, o2_2.a_2 columnInfo, GroupSection newObject, boolean update, Map<w0_2, io.realm.internal.o_2> cache, Set<u_2> flags) {
        io.realm.internal.o_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupSection) cachedRealmObject;
        }

        Table table = realm.q1(GroupSection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.e, newObject.a());
        o2_2 managedCopy = R5(realm, builder.s1());
        cache.put(newObject, managedCopy);

        t0_2<ButtonHolder> electionButtonDataList = newObject.j2();
        if (electionButtonDataList != null) {
            t0_2<ButtonHolder> electionButtonDataRealmList = managedCopy.j2();
            // The new row's list is cleared first, then each item is taken from the cache or
            // copied with m2_2.K5, keeping the source order; a null source list leaves the new
            // list untouched.
            electionButtonDataRealmList.clear();
            for (int i = 0; i < electionButtonDataList.size(); i++) {
                ButtonHolder electionButtonDataItem = electionButtonDataList.get(i);
                ButtonHolder cacheelectionButtonData = (ButtonHolder) cache.get(electionButtonDataItem);
                if (cacheelectionButtonData != null) {
                    electionButtonDataRealmList.add(cacheelectionButtonData);
                } else {
                    electionButtonDataRealmList.add(m2_2.K5(realm, (m2_2.a_2) realm.R0().e(ButtonHolder.class), electionButtonDataItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }
}
