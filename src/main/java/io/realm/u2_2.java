/*
 * Maps the NewsSection model onto a table named "ElectionNews" that holds a title string, which
 * may be stored as null, and a list of links to NewsHolder rows. The nested a_2 resolves both
 * column indices once, and every accessor, copy and insert routine reads rows through those
 * indices. Instance getters and setters work through the ProxyState that t5() fills from the
 * thread's object context, which newProxyInstance prepares before constructing a proxy. The static
 * copy, insert and detached-copy routines walk an object graph, and each shares a caller-supplied
 * identity cache so a source object is copied or written once. Linked NewsHolder items are passed
 * to s2_2 routines with that same cache.
 */
package io.realm;

import app.chart.NewsHolder;
import app.chart.NewsSection;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

@SuppressWarnings("all")
public class u2_2 extends NewsSection
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the schema's column indices, found by property name when constructed, so accessors can
     * address row columns by number instead of by name.
     */
    static final class a_2 extends ColumnInfo {
        long titleIndex;
        long electionNewsDataIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            // Looks up the object schema by the class name "ElectionNews", the name the expected
            // schema declares, and then resolves each property to its column index.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ElectionNews");
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.electionNewsDataIndex = a("electionNewsData", "electionNewsData", objectSchemaInfo);
        }

        /**
         * Copies both indices from src to dst; both arguments must be a_2 instances or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.electionNewsDataIndex = srcInfo.electionNewsDataIndex;
        }
    }

    /**
     * Set only in t5(); the accessors dereference it without a null check, so t5() must have run
     * before any accessor is called.
     */
    private a_2 columnInfo;
    private ProxyState<NewsSection> proxyState;
    /**
     * Lazily built wrapper for the link list, handed back unchanged by later getElectionNewsData
     * calls on this proxy.
     */
    private RealmList<NewsHolder> electionNewsDataList;

    u2_2() {
        proxyState.k();
    }

    /**
     * Copies the column info and four values from the thread's current
     * BaseRealm.RealmObjectContext into this proxy. The early return means a second call leaves
     * the first state in place.
     */
    @Override
    public void t5() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<NewsSection>(this);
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
    public String getTitle() {
        // Calls v() on the BaseRealm from proxyState.e() before reading the row, as each accessor
        // here does, then reads the title column by index.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // When proxyState.g() holds, the write goes through the row's table, keyed by the row's
        // O() value, and it is dropped silently if proxyState.c() is false.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.titleIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.titleIndex, row.O(), value, true);
            }
        } else {
            // Otherwise the row is written directly: a null value clears the column through p(),
            // and any other value stores the string.
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.titleIndex);
            } else {
                proxyState.f().g(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public RealmList<NewsHolder> getElectionNewsData() {
        // The cached-list check below means repeated calls return the same RealmList instance,
        // wrapping the OsList fetched on the first call.
        proxyState.e().v();
        // use the cached value if available
        if (electionNewsDataList != null) {
            return electionNewsDataList;
        } else {
            OsList osList = proxyState.f().E(columnInfo.electionNewsDataIndex);
            electionNewsDataList = new RealmList<NewsHolder>(NewsHolder.class, osList, proxyState.e());
            return electionNewsDataList;
        }
    }

    @Override
    public void setElectionNewsData(RealmList<NewsHolder> value) {
        if (proxyState.g()) {
            // In the g() branch the setter does nothing unless c() holds and "electionNewsData" is
            // absent from the set that d() returns.
            if (!proxyState.c() || proxyState.d().contains("electionNewsData")) {
                return;
            }
            // A list for which v() is false is rebuilt: null items and items for which
            // RealmObject.H5 holds are kept as they are, and every other item is replaced by
            // realm.e1(item) before the proxy casts below.
            if (value != null && !value.v()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<NewsHolder> original = value;
                value = new RealmList<NewsHolder>();
                for (NewsHolder item : original) {
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.e1(item));
                    }
                }
            }
        }

        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.electionNewsDataIndex);
        // The sizes choose the write strategy. A value of 3 items over a stored list of 3
        // overwrites slots 0 to 2 in place with S, while 2 items over 3 clear the list with H and
        // append both with k.
        int objs = (value != null) ? value.size() : 0;
        if (value == null || objs != osList.V()) {
            osList.H();
            // A null value leaves the stored list cleared.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                NewsHolder __this = value.get(i);
                // Each item goes to proxyState.b before its row key O() is read through the
                // RealmObjectProxy cast, so every item must be a proxy at this point.
                proxyState.b(__this);
                osList.k(((RealmObjectProxy) __this).G3().f().O());
            }
        } else {
            for (int i = 0; i < objs; i++) {
                NewsHolder __this = value.get(i);
                proxyState.b(__this);
                osList.S((long) i, ((RealmObjectProxy) __this).G3().f().O());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two properties: title as STRING, and electionNewsData as a LIST that links to
        // the "ElectionNewsData" class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ElectionNews", false, 2, 0);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.a("", "electionNewsData", RealmFieldType.LIST, "ElectionNewsData");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A proxy that RealmObject.G5 does not match is returned unchanged when its realm has the same
     * J0() value as the target, and it is rejected with IllegalArgumentException when its realm's
     * field o differs from the target's. Any other object is looked up in the cache and copied
     * only when it is absent.
     */
    public static NewsSection copyOrUpdate(Realm realm, a_2 columnInfo, NewsSection object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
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
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsSection) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static NewsSection copy(Realm realm, a_2 columnInfo, NewsSection newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsSection) cachedRealmObject;
        } else {
            // The builder targets the NewsSection table with the caller's flags, and only title is
            // set before s1() creates the row. The new proxy is cached before the links are
            // copied, so a lookup of newObject made while the nested items are copied finds the
            // new proxy.
            OsObjectBuilder builder = new OsObjectBuilder(realm.q1(NewsSection.class), flags);

            // add the values
            builder.q1(columnInfo.titleIndex, newObject.getTitle());

            // finalize the row
            u2_2 realmObject = newProxyInstance(realm, builder.s1());

            // add the object to cache
            cache.put(newObject, realmObject);

            // handle nested objects
            RealmList<NewsHolder> electionNewsDataList = newObject.getElectionNewsData();
            // A null source list leaves the new row's list as created; otherwise that list is
            // cleared and refilled in source order.
            if (electionNewsDataList != null) {
                RealmList<NewsHolder> electionNewsDataRealmList = realmObject.getElectionNewsData();
                electionNewsDataRealmList.clear();
                for (int i = 0; i < electionNewsDataList.size(); i++) {
                    NewsHolder electionNewsDataItem = electionNewsDataList.get(i);
                    // Items already copied during this call come from the cache. Others go to
                    // s2_2.K5 with the same update flag, cache and flags, together with the
                    // NewsHolder column info from the realm schema.
                    NewsHolder cacheelectionNewsData = (NewsHolder) cache.get(electionNewsDataItem);
                    if (cacheelectionNewsData != null) {
                        electionNewsDataRealmList.add(cacheelectionNewsData);
                    } else {
                        s2_2.a_2 columnInfo2 = (s2_2.a_2) realm.R0().e(NewsHolder.class);
                        electionNewsDataRealmList.add(s2_2.K5(realm, columnInfo2, electionNewsDataItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes the object as a new row through raw table calls and returns its row key. A proxy
     * whose realm has the same J0() value returns its existing row key and writes nothing. The new
     * key is cached before the links are written, so a nested insert that reaches this object
     * again gets this row.
     */
    public static long insert(Realm realm, NewsSection object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                return proxy.G3().f().O();
            }
        }
        Table table = realm.q1(NewsSection.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(NewsSection.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = object.getTitle();
        // A null title is stored as an explicit null rather than being skipped.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        OsList osList1 = new OsList(table.r(rowIndex), columnInfo.electionNewsDataIndex);
        RealmList<NewsHolder> electionNewsDataList = object.getElectionNewsData();
        // When the source list has as many entries as the row's list, each slot is overwritten by
        // index. Otherwise the row's list is cleared and refilled by appending, and a null source
        // leaves it empty.
        if (electionNewsDataList != null && electionNewsDataList.size() == osList1.V()) {
            int objectCount = electionNewsDataList.size();
            for (int i = 0; i < objectCount; i++) {
                NewsHolder linkedObject = electionNewsDataList.get(i);
                // Linked items that were already inserted reuse their cached row key, and the
                // others are passed to s2_2.P5 along with the same cache.
                Long l1 = cache.get(linkedObject);
                if (l1 == null) {
                    l1 = s2_2.P5(realm, linkedObject, cache);
                }
                osList1.S( (long) i, l1);
            }
        } else {
            osList1.H();
            if (electionNewsDataList != null) {
                for (NewsHolder linkedObject : electionNewsDataList) {
                    Long l1 = cache.get(linkedObject);
                    if (l1 == null) {
                        l1 = s2_2.P5(realm, linkedObject, cache);
                    }
                    osList1.k(l1);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the steps of insert to each object, fetching the table, native pointer and column
     * info once for the whole batch. An object already in the cache is skipped, so a duplicate in
     * the iterator yields one row, and a proxy from the same realm is only recorded with its
     * existing row key.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.q1(NewsSection.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(NewsSection.class);
        while (objects.hasNext()) {
            NewsSection object = (NewsSection) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                        cache.put(object, proxy.G3().f().O());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = object.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }

                OsList osList1 = new OsList(table.r(rowIndex), columnInfo.electionNewsDataIndex);
                RealmList<NewsHolder> electionNewsDataList = object.getElectionNewsData();
                if (electionNewsDataList != null && electionNewsDataList.size() == osList1.V()) {
                    int objectCount = electionNewsDataList.size();
                    for (int i = 0; i < objectCount; i++) {
                        NewsHolder linkedObject = electionNewsDataList.get(i);
                        Long l1 = cache.get(linkedObject);
                        if (l1 == null) {
                            l1 = s2_2.P5(realm, linkedObject, cache);
                        }
                        osList1.S( (long) i, l1);
                    }
                } else {
                    osList1.H();
                    if (electionNewsDataList != null) {
                        for (NewsHolder linkedObject : electionNewsDataList) {
                            Long l1 = cache.get(linkedObject);
                            if (l1 == null) {
                                l1 = s2_2.P5(realm, linkedObject, cache);
                            }
                            osList1.k(l1);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged NewsSection from a managed one and follows links down to maxDepth; it
     * returns null past that depth or for null input.
     */
    public static NewsSection createDetachedCopy(NewsSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {

        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheEntry<RealmModel> cachedEntry = cache.get(realmObject);
        NewsSection unmanagedObject;
        // On the first visit the new copy is cached with its depth, so shared or cyclic references
        // reuse it.
        if (cachedEntry == null) {
            unmanagedObject = new NewsSection();
            cache.put(realmObject, new CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedEntry.a) {
                @SuppressWarnings("unchecked") NewsSection cachedObject = (NewsSection) cachedEntry.b;
                return cachedObject;
            }
            // The object was reached at a shallower depth than before, for example cached at depth
            // 2 and now seen at depth 1. The same copy is kept, its recorded depth is lowered, and
            // its fields are refilled so its links reach one level further.
            unmanagedObject = (NewsSection) cachedEntry.b;
            cachedEntry.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        // Deep copy of title
        unmanagedObject.setTitle(realmObject.getTitle());

        // Deep copy of electionNewsData
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so a copy
            // made with maxDepth 0 has no list.
            unmanagedObject.setElectionNewsData(null);
        } else {
            RealmList<NewsHolder> electionNewsDataList = realmObject.getElectionNewsData();
            RealmList<NewsHolder> managedelectionNewsDataList = new RealmList<NewsHolder>();
            // The new list is attached before it is filled, and each item is passed to s2_2.M5
            // with nextDepth and the shared cache.
            unmanagedObject.setElectionNewsData(managedelectionNewsDataList);
            int nextDepth = currentDepth + 1;
            int size = electionNewsDataList.size();
            for (int i = 0; i < size; i++) {
                NewsHolder item = electionNewsDataList.get(i);
                NewsHolder newItem = s2_2.M5(item, nextDepth, maxDepth, cache);
                managedelectionNewsDataList.add(newItem);
            }
        }
        return unmanagedObject;
    }

    static u2_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // Loads the realm, the row and the NewsSection column info into the thread's object
        // context so t5() can read them, then calls a() on the context once the proxy exists.
        objectContext.g(realm, row, realm.R0().e(NewsSection.class), false, Collections.emptyList());
        u2_2 proxyObject = new u2_2();
        objectContext.a();
        return proxyObject;
    }

    @Override
    public String toString() {
        // A valid proxy prints as, for example, "ElectionNews =
        // proxy[{title:Foo},{electionNewsData:RealmList<ElectionNewsData>[3]}]".
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ElectionNews = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{electionNewsData:");
        stringBuilder.append("RealmList<ElectionNewsData>[").append(getElectionNewsData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the realm's J0() value, the table name and the row key. With null names
        // and row key 5: 31*17=527, then 31*527=16337, then 31*16337+5=506452.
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
        // Distinct Java instances are equal when they name the same row: the same J0() value, the
        // same U0() value, the same version ID from field r, the same table name and the same row
        // key. The getClass check excludes subclasses.
        if (this == o) return true;
        if (o == null) return false;
        if (u2_2.class != o.getClass()) return false;

        u2_2 aNews = (u2_2)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aNews.proxyState.e();
        String path1 = realm.J0();
        String path2 = otherRealm.J0();
        // A null-safe comparison in which two null values count as equal; the table names are
        // compared the same way.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName1 = proxyState.f().l().o();
        String tableName2 = aNews.proxyState.f().l().o();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.f().O() != aNews.proxyState.f().O()) return false;

        return true;
    }
}
